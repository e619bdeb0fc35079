/*
 * Maps one row of GCSS_ACCESS_CONFIGURATION to an object with one field per column, and supplies
 * insert, update, delete, read and criteria-based queries over that table. Two int bitmasks share
 * one bit per column: __flagsNul marks which fields hold SQL NULL, and __flagsMod marks which
 * fields were set since the last load or write. Setters keep both masks current, and insert and
 * update build their column lists from the modified bits. Update and delete only succeed while
 * OPTIMIST_LOCK still holds the version this instance carries. CONFIGURATION_URL is written by
 * updateLong in a second statement after the main one.
 */
package isf.persistence.gcss;

import isf.db.Pool;
import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;
import isf.persistence.SQLLanguageHelper;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Acceso a la tabla GCSS_ACCESS_CONFIGURATION.
 */
public class GcssAccessConfiguration {
  //Campos de la clase
  private String nAME6;
  private String nAME5;
  private String nAME4;
  private String nAME3;
  private String nAME2;
  private String nAME1;
  private Date cREATE_DATE;
  private Date uPDATE_DATE;
  private String uPDATE_USER;
  private String uPDATE_PROGRAM;
  /**
   * Version number for optimistic locking: update and delete match it in their WHERE clause,
   * insert sets it to 1, and update advances it up to 99 before wrapping back to 1.
   */
  private long oPTIMIST_LOCK;
  /**
   * Primary key used by read, update, delete and updateLong to find the row; newId fills it from
   * the pool sequence.
   */
  private long iD_ACCESS_CONFIGURATION;
  private String nAME;
  private String dESCRIPTION6;
  private String dESCRIPTION4;
  private String dESCRIPTION3;
  private String dESCRIPTION2;
  private String dESCRIPTION1;
  private String dESCRIPTION;
  private String tNAME;
  private String dESCRIPTION5;
  /**
   * Long text column whose real value never goes through the main insert, insertAll or update
   * statement; updateLong writes it separately.
   */
  private String cONFIGURATION_URL;

  // Flags para manejar los registros nulos
  private int __flagsNul = 0xFFFFFFFF;

  // Flags para manejar las ediciones de campos
  private int __flagsMod = 0;

  /**
   * Column order here fixes the order in which insertAll binds its 22 parameters, with
   * OPTIMIST_LOCK last and always bound to 1, so adding or moving a column means changing both
   * places together.
   */
  private static final String SQL_INSERT_ALL =
      "INSERT INTO GCSS_ACCESS_CONFIGURATION(" +
      "NAME6," +
      "NAME5," +
      "NAME4," +
      "NAME3," +
      "NAME2," +
      "NAME1," +
      "CREATE_DATE," +
      "UPDATE_DATE," +
      "UPDATE_USER," +
      "UPDATE_PROGRAM," +
      "ID_ACCESS_CONFIGURATION," +
      "NAME," +
      "DESCRIPTION6," +
      "DESCRIPTION4," +
      "DESCRIPTION3," +
      "DESCRIPTION2," +
      "DESCRIPTION1," +
      "DESCRIPTION," +
      "TNAME," +
      "DESCRIPTION5," +
      "CONFIGURATION_URL," +
      "OPTIMIST_LOCK)" +
      " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

  /**
   * Deletes only when both the key and the version match; a row changed by another writer since it
   * was read carries a different OPTIMIST_LOCK and is left alone, which delete reports as an
   * exception.
   */
  private static final String SQL_DELETE =
      "DELETE FROM GCSS_ACCESS_CONFIGURATION" +
      " WHERE ID_ACCESS_CONFIGURATION=? AND OPTIMIST_LOCK=?";

  /**
   * Key lookup used by read; at most the first returned row is loaded.
   */
  private static final String SQL_READ =
      "SELECT * FROM GCSS_ACCESS_CONFIGURATION" +
      " WHERE ID_ACCESS_CONFIGURATION=?";

  /**
   * Second statement used by updateLong; it matches on the key alone, with no version check.
   */
  private static final String SQL_UPDATE_LONGVARCHAR =
      "UPDATE GCSS_ACCESS_CONFIGURATION SET CONFIGURATION_URL=? WHERE ID_ACCESS_CONFIGURATION=?";

  //Constructor
  public GcssAccessConfiguration() {
  }

  /**
   * Obtiene el atributo nAME6.
   * @return El valor de nAME6.
   */
  public String getName6() {
    // Both a Java null and the four-letter text "null" come back as an empty string, so callers
    // cannot tell them apart here; isNullName6 reads the null flag instead.
    if (this.nAME6 == null)
      return "";

    if (this.nAME6.equals("null"))
      return "";

    return this.nAME6;
  }

  /**
   * Establece el atributo nAME6.
   * @param nAME6 Nuevo valor para el atributo nAME6.
   */
  public void setName6(String nAME6) {
    this.nAME6 = nAME6;
    // NAME6 owns bit 0x1 in both masks; marking it modified makes insert and update include the
    // column.
    this.__flagsMod |= 0x1L;
    // Sets or clears the null bit to match the new value: 0xFFFFFFFEL is every bit except 0x1, so
    // the AND keeps all other flags. Passing null therefore has the same effect as setNullName6.
    this.__flagsNul = (this.nAME6 == null) ? (int) (this.__flagsNul | 0x1L) : (int) (this.__flagsNul & 0xFFFFFFFEL);
  }

  /**
   * Establece nulo el atributo nAME6.
   */
  public void setNullName6() {
    // Clearing the value and raising both bits makes insert and update bind SQL NULL for this
    // column.
    this.nAME6 = null;
    this.__flagsMod |= 0x1L;
    this.__flagsNul |= 0x1L;
  }

  /**
   * Verdadero si nAME6 es nulo.
   */
  public boolean isNullName6() {
    // Reads the null bit only; a fresh instance answers true because __flagsNul starts with every
    // bit set.
    return ((this.__flagsNul & 0x1L) != 0);
  }

  /**
   * Obtiene el atributo nAME5.
   * @return El valor de nAME5.
   */
  public String getName5() {
    if (this.nAME5 == null)
      return "";

    if (this.nAME5.equals("null"))
      return "";

    return this.nAME5;
  }

  /**
   * Establece el atributo nAME5.
   * @param nAME5 Nuevo valor para el atributo nAME5.
   */
  public void setName5(String nAME5) {
    this.nAME5 = nAME5;
    // NAME5 owns bit 0x2; 0xFFFFFFFDL below is its complement, used to clear the null bit when a
    // non-null value arrives.
    this.__flagsMod |= 0x2L;
    this.__flagsNul = (this.nAME5 == null) ? (int) (this.__flagsNul | 0x2L) : (int) (this.__flagsNul & 0xFFFFFFFDL);
  }

  /**
   * Establece nulo el atributo nAME5.
   */
  public void setNullName5() {
    this.nAME5 = null;
    this.__flagsMod |= 0x2L;
    this.__flagsNul |= 0x2L;
  }

  /**
   * Verdadero si nAME5 es nulo.
   */
  public boolean isNullName5() {
    return ((this.__flagsNul & 0x2L) != 0);
  }

  /**
   * Obtiene el atributo nAME4.
   * @return El valor de nAME4.
   */
  public String getName4() {
    if (this.nAME4 == null)
      return "";

    if (this.nAME4.equals("null"))
      return "";

    return this.nAME4;
  }

  /**
   * Establece el atributo nAME4.
   * @param nAME4 Nuevo valor para el atributo nAME4.
   */
  public void setName4(String nAME4) {
    this.nAME4 = nAME4;
    // NAME4 owns bit 0x4, cleared from the null mask through 0xFFFFFFFBL.
    this.__flagsMod |= 0x4L;
    this.__flagsNul = (this.nAME4 == null) ? (int) (this.__flagsNul | 0x4L) : (int) (this.__flagsNul & 0xFFFFFFFBL);
  }

  /**
   * Establece nulo el atributo nAME4.
   */
  public void setNullName4() {
    this.nAME4 = null;
    this.__flagsMod |= 0x4L;
    this.__flagsNul |= 0x4L;
  }

  /**
   * Verdadero si nAME4 es nulo.
   */
  public boolean isNullName4() {
    return ((this.__flagsNul & 0x4L) != 0);
  }

  /**
   * Obtiene el atributo nAME3.
   * @return El valor de nAME3.
   */
  public String getName3() {
    if (this.nAME3 == null)
      return "";

    if (this.nAME3.equals("null"))
      return "";

    return this.nAME3;
  }

  /**
   * Establece el atributo nAME3.
   * @param nAME3 Nuevo valor para el atributo nAME3.
   */
  public void setName3(String nAME3) {
    this.nAME3 = nAME3;
    // NAME3 owns bit 0x8, cleared from the null mask through 0xFFFFFFF7L.
    this.__flagsMod |= 0x8L;
    this.__flagsNul = (this.nAME3 == null) ? (int) (this.__flagsNul | 0x8L) : (int) (this.__flagsNul & 0xFFFFFFF7L);
  }

  /**
   * Establece nulo el atributo nAME3.
   */
  public void setNullName3() {
    this.nAME3 = null;
    this.__flagsMod |= 0x8L;
    this.__flagsNul |= 0x8L;
  }

  /**
   * Verdadero si nAME3 es nulo.
   */
  public boolean isNullName3() {
    return ((this.__flagsNul & 0x8L) != 0);
  }

  /**
   * Obtiene el atributo nAME2.
   * @return El valor de nAME2.
   */
  public String getName2() {
    if (this.nAME2 == null)
      return "";

    if (this.nAME2.equals("null"))
      return "";

    return this.nAME2;
  }

  /**
   * Establece el atributo nAME2.
   * @param nAME2 Nuevo valor para el atributo nAME2.
   */
  public void setName2(String nAME2) {
    this.nAME2 = nAME2;
    // NAME2 owns bit 0x10, cleared from the null mask through 0xFFFFFFEFL.
    this.__flagsMod |= 0x10L;
    this.__flagsNul = (this.nAME2 == null) ? (int) (this.__flagsNul | 0x10L) : (int) (this.__flagsNul & 0xFFFFFFEFL);
  }

  /**
   * Establece nulo el atributo nAME2.
   */
  public void setNullName2() {
    this.nAME2 = null;
    this.__flagsMod |= 0x10L;
    this.__flagsNul |= 0x10L;
  }

  /**
   * Verdadero si nAME2 es nulo.
   */
  public boolean isNullName2() {
    return ((this.__flagsNul & 0x10L) != 0);
  }

  /**
   * Obtiene el atributo nAME1.
   * @return El valor de nAME1.
   */
  public String getName1() {
    if (this.nAME1 == null)
      return "";

    if (this.nAME1.equals("null"))
      return "";

    return this.nAME1;
  }

  /**
   * Establece el atributo nAME1.
   * @param nAME1 Nuevo valor para el atributo nAME1.
   */
  public void setName1(String nAME1) {
    this.nAME1 = nAME1;
    // NAME1 owns bit 0x20, cleared from the null mask through 0xFFFFFFDFL.
    this.__flagsMod |= 0x20L;
    this.__flagsNul = (this.nAME1 == null) ? (int) (this.__flagsNul | 0x20L) : (int) (this.__flagsNul & 0xFFFFFFDFL);
  }

  /**
   * Establece nulo el atributo nAME1.
   */
  public void setNullName1() {
    this.nAME1 = null;
    this.__flagsMod |= 0x20L;
    this.__flagsNul |= 0x20L;
  }

  /**
   * Verdadero si nAME1 es nulo.
   */
  public boolean isNullName1() {
    return ((this.__flagsNul & 0x20L) != 0);
  }

  /**
   * Obtiene el atributo cREATE_DATE.
   * @return El valor de cREATE_DATE.
   */
  public Date getCreateDate() {
    // Unlike the text getters, dates come back exactly as stored, including null.
    return this.cREATE_DATE;
  }

  /**
   * Establece el atributo cREATE_DATE.
   * @param cREATE_DATE Nuevo valor para el atributo cREATE_DATE.
   */
  public void setCreateDate(Date cREATE_DATE) {
    // The value passes through SQLLanguageHelper.simpleDateWithoutTime before it is stored, and
    // the null bit below is taken from that result rather than from the argument.
    this.cREATE_DATE = SQLLanguageHelper.simpleDateWithoutTime(cREATE_DATE);
    // CREATE_DATE owns bit 0x40 in both masks.
    this.__flagsMod |= 0x40L;
    this.__flagsNul = (this.cREATE_DATE == null) ? (int) (this.__flagsNul | 0x40L) : (int) (this.__flagsNul & 0xFFFFFFBFL);
  }

  /**
   * Stores the date exactly as given, skipping the SQLLanguageHelper step; copy uses this form so
   * the copied date keeps the stored value unchanged.
   */
  public void setCreateDateExtended(Date cREATE_DATE) {
    this.cREATE_DATE = cREATE_DATE;
    this.__flagsMod |= 0x40L;
    this.__flagsNul = (this.cREATE_DATE == null) ? (int) (this.__flagsNul | 0x40L) : (int) (this.__flagsNul & 0xFFFFFFBFL);
  }

  /**
   * Establece nulo el atributo cREATE_DATE.
   */
  public void setNullCreateDate() {
    this.cREATE_DATE = null;
    this.__flagsMod |= 0x40L;
    this.__flagsNul |= 0x40L;
  }

  /**
   * Verdadero si cREATE_DATE es nulo.
   */
  public boolean isNullCreateDate() {
    return ((this.__flagsNul & 0x40L) != 0);
  }

  /**
   * Obtiene el atributo uPDATE_DATE.
   * @return El valor de uPDATE_DATE.
   */
  public Date getUpdateDate() {
    // Returned as stored, so a null date stays null rather than becoming an empty value.
    return this.uPDATE_DATE;
  }

  /**
   * Establece el atributo uPDATE_DATE.
   * @param uPDATE_DATE Nuevo valor para el atributo uPDATE_DATE.
   */
  public void setUpdateDate(Date uPDATE_DATE) {
    // Same SQLLanguageHelper step as setCreateDate, with the null bit following the helper's
    // result.
    this.uPDATE_DATE = SQLLanguageHelper.simpleDateWithoutTime(uPDATE_DATE);
    // UPDATE_DATE owns bit 0x80 in both masks.
    this.__flagsMod |= 0x80L;
    this.__flagsNul = (this.uPDATE_DATE == null) ? (int) (this.__flagsNul | 0x80L) : (int) (this.__flagsNul & 0xFFFFFF7FL);
  }

  /**
   * Stores the date as given without the helper step; used by copy.
   */
  public void setUpdateDateExtended(Date uPDATE_DATE) {
    this.uPDATE_DATE = uPDATE_DATE;
    this.__flagsMod |= 0x80L;
    this.__flagsNul = (this.uPDATE_DATE == null) ? (int) (this.__flagsNul | 0x80L) : (int) (this.__flagsNul & 0xFFFFFF7FL);
  }

  /**
   * Establece nulo el atributo uPDATE_DATE.
   */
  public void setNullUpdateDate() {
    this.uPDATE_DATE = null;
    this.__flagsMod |= 0x80L;
    this.__flagsNul |= 0x80L;
  }

  /**
   * Verdadero si uPDATE_DATE es nulo.
   */
  public boolean isNullUpdateDate() {
    return ((this.__flagsNul & 0x80L) != 0);
  }

  /**
   * Obtiene el atributo uPDATE_USER.
   * @return El valor de uPDATE_USER.
   */
  public String getUpdateUser() {
    if (this.uPDATE_USER == null)
      return "";

    if (this.uPDATE_USER.equals("null"))
      return "";

    return this.uPDATE_USER;
  }

  /**
   * Establece el atributo uPDATE_USER.
   * @param uPDATE_USER Nuevo valor para el atributo uPDATE_USER.
   */
  public void setUpdateUser(String uPDATE_USER) {
    this.uPDATE_USER = uPDATE_USER;
    // UPDATE_USER owns bit 0x100, cleared from the null mask through 0xFFFFFEFFL.
    this.__flagsMod |= 0x100L;
    this.__flagsNul = (this.uPDATE_USER == null) ? (int) (this.__flagsNul | 0x100L) : (int) (this.__flagsNul & 0xFFFFFEFFL);
  }

  /**
   * Establece nulo el atributo uPDATE_USER.
   */
  public void setNullUpdateUser() {
    this.uPDATE_USER = null;
    this.__flagsMod |= 0x100L;
    this.__flagsNul |= 0x100L;
  }

  /**
   * Verdadero si uPDATE_USER es nulo.
   */
  public boolean isNullUpdateUser() {
    return ((this.__flagsNul & 0x100L) != 0);
  }

  /**
   * Obtiene el atributo uPDATE_PROGRAM.
   * @return El valor de uPDATE_PROGRAM.
   */
  public String getUpdateProgram() {
    if (this.uPDATE_PROGRAM == null)
      return "";

    if (this.uPDATE_PROGRAM.equals("null"))
      return "";

    return this.uPDATE_PROGRAM;
  }

  /**
   * Establece el atributo uPDATE_PROGRAM.
   * @param uPDATE_PROGRAM Nuevo valor para el atributo uPDATE_PROGRAM.
   */
  public void setUpdateProgram(String uPDATE_PROGRAM) {
    this.uPDATE_PROGRAM = uPDATE_PROGRAM;
    // UPDATE_PROGRAM owns bit 0x200, cleared from the null mask through 0xFFFFFDFFL.
    this.__flagsMod |= 0x200L;
    this.__flagsNul = (this.uPDATE_PROGRAM == null) ? (int) (this.__flagsNul | 0x200L) : (int) (this.__flagsNul & 0xFFFFFDFFL);
  }

  /**
   * Establece nulo el atributo uPDATE_PROGRAM.
   */
  public void setNullUpdateProgram() {
    this.uPDATE_PROGRAM = null;
    this.__flagsMod |= 0x200L;
    this.__flagsNul |= 0x200L;
  }

  /**
   * Verdadero si uPDATE_PROGRAM es nulo.
   */
  public boolean isNullUpdateProgram() {
    return ((this.__flagsNul & 0x200L) != 0);
  }

  /**
   * Obtiene el atributo oPTIMIST_LOCK.
   * @return El valor de oPTIMIST_LOCK.
   */
  public long getOptimistLock() {
    return this.oPTIMIST_LOCK;
  }

  /**
   * Establece el atributo oPTIMIST_LOCK.
   * @param oPTIMIST_LOCK Nuevo valor para el atributo oPTIMIST_LOCK.
   */
  public void setOptimistLock(long oPTIMIST_LOCK) {
    this.oPTIMIST_LOCK = oPTIMIST_LOCK;
    // OPTIMIST_LOCK owns bit 0x400. Insert and update still send their own version value whatever
    // this modified bit says.
    this.__flagsMod |= 0x400L;
    // Any number clears the null bit; 0 counts as a real value here, so only setNullOptimistLock
    // marks the column null.
    this.__flagsNul &= 0xFFFFFBFFL;
  }

  /**
   * Establece nulo el atributo oPTIMIST_LOCK.
   */
  public void setNullOptimistLock() {
    // The field reads 0 afterwards; isNullOptimistLock, not the value, tells a null apart from a
    // real 0.
    this.oPTIMIST_LOCK = 0;
    this.__flagsMod |= 0x400L;
    this.__flagsNul |= 0x400L;
  }

  /**
   * Devuelve la suma de los valores del campo OPTIMIST_LOCK.
   * @param connection La conexion con la BD.
   * @param criteria El criterio de seleccion.
   * @return La suma de los atributos oPTIMIST_LOCK.
   */
  public static double sumOptimistLock(Connection connection,
                                         String criteria) throws
      SQLException {
    // Delegates to sumByCriteria with this column name; criteria is raw SQL placed after WHERE,
    // and a null or blank criteria sums every row.
    return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");

  }

  /**
   * Verdadero si oPTIMIST_LOCK es nulo.
   */
  public boolean isNullOptimistLock() {
    return ((this.__flagsNul & 0x400L) != 0);
  }

  /**
   * Obtiene el atributo iD_ACCESS_CONFIGURATION.
   * @return El valor de iD_ACCESS_CONFIGURATION.
   */
  public long getIdAccessConfiguration() {
    return this.iD_ACCESS_CONFIGURATION;
  }

  /**
   * Establece el atributo iD_ACCESS_CONFIGURATION.
   * @param iD_ACCESS_CONFIGURATION Nuevo valor para el atributo iD_ACCESS_CONFIGURATION.
   */
  public void setIdAccessConfiguration(long iD_ACCESS_CONFIGURATION) {
    this.iD_ACCESS_CONFIGURATION = iD_ACCESS_CONFIGURATION;
    // ID_ACCESS_CONFIGURATION owns bit 0x800; a modified key is sent by insert and also appears in
    // update's SET list.
    this.__flagsMod |= 0x800L;
    // As with the lock, any number including 0 clears the null bit.
    this.__flagsNul &= 0xFFFFF7FFL;
  }

  /**
   * Establece nulo el atributo iD_ACCESS_CONFIGURATION.
   */
  public void setNullIdAccessConfiguration() {
    // The key reads 0 afterwards, and insertAll would then bind SQL NULL for it.
    this.iD_ACCESS_CONFIGURATION = 0;
    this.__flagsMod |= 0x800L;
    this.__flagsNul |= 0x800L;
  }

  /**
   * Devuelve la suma de los valores del campo ID_ACCESS_CONFIGURATION.
   * @param connection La conexion con la BD.
   * @param criteria El criterio de seleccion.
   * @return La suma de los atributos iD_ACCESS_CONFIGURATION.
   */
  public static double sumIdAccessConfiguration(Connection connection,
                                         String criteria) throws
      SQLException {
    // Same delegation as sumOptimistLock, summing the key column over the matching rows.
    return sumByCriteria(connection, criteria, "ID_ACCESS_CONFIGURATION");

  }

  /**
   * Verdadero si iD_ACCESS_CONFIGURATION es nulo.
   */
  public boolean isNullIdAccessConfiguration() {
    return ((this.__flagsNul & 0x800L) != 0);
  }

  /**
   * Obtiene el atributo nAME.
   * @return El valor de nAME.
   */
  public String getName() {
    // Same empty-string rule as the other text getters: null or the text "null" yields "".
    if (this.nAME == null)
      return "";

    if (this.nAME.equals("null"))
      return "";

    return this.nAME;
  }

  /**
   * Establece el atributo nAME.
   * @param nAME Nuevo valor para el atributo nAME.
   */
  public void setName(String nAME) {
    this.nAME = nAME;
    // NAME owns bit 0x1000, cleared from the null mask through 0xFFFFEFFFL.
    this.__flagsMod |= 0x1000L;
    this.__flagsNul = (this.nAME == null) ? (int) (this.__flagsNul | 0x1000L) : (int) (this.__flagsNul & 0xFFFFEFFFL);
  }

  /**
   * Establece nulo el atributo nAME.
   */
  public void setNullName() {
    this.nAME = null;
    this.__flagsMod |= 0x1000L;
    this.__flagsNul |= 0x1000L;
  }

  /**
   * Verdadero si nAME es nulo.
   */
  public boolean isNullName() {
    return ((this.__flagsNul & 0x1000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION6.
   * @return El valor de dESCRIPTION6.
   */
  public String getDescription6() {
    if (this.dESCRIPTION6 == null)
      return "";

    if (this.dESCRIPTION6.equals("null"))
      return "";

    return this.dESCRIPTION6;
  }

  /**
   * Establece el atributo dESCRIPTION6.
   * @param dESCRIPTION6 Nuevo valor para el atributo dESCRIPTION6.
   */
  public void setDescription6(String dESCRIPTION6) {
    this.dESCRIPTION6 = dESCRIPTION6;
    // DESCRIPTION6 owns bit 0x2000, cleared from the null mask through 0xFFFFDFFFL.
    this.__flagsMod |= 0x2000L;
    this.__flagsNul = (this.dESCRIPTION6 == null) ? (int) (this.__flagsNul | 0x2000L) : (int) (this.__flagsNul & 0xFFFFDFFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION6.
   */
  public void setNullDescription6() {
    this.dESCRIPTION6 = null;
    this.__flagsMod |= 0x2000L;
    this.__flagsNul |= 0x2000L;
  }

  /**
   * Verdadero si dESCRIPTION6 es nulo.
   */
  public boolean isNullDescription6() {
    return ((this.__flagsNul & 0x2000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION4.
   * @return El valor de dESCRIPTION4.
   */
  public String getDescription4() {
    if (this.dESCRIPTION4 == null)
      return "";

    if (this.dESCRIPTION4.equals("null"))
      return "";

    return this.dESCRIPTION4;
  }

  /**
   * Establece el atributo dESCRIPTION4.
   * @param dESCRIPTION4 Nuevo valor para el atributo dESCRIPTION4.
   */
  public void setDescription4(String dESCRIPTION4) {
    this.dESCRIPTION4 = dESCRIPTION4;
    // DESCRIPTION4 owns bit 0x4000, cleared from the null mask through 0xFFFFBFFFL.
    this.__flagsMod |= 0x4000L;
    this.__flagsNul = (this.dESCRIPTION4 == null) ? (int) (this.__flagsNul | 0x4000L) : (int) (this.__flagsNul & 0xFFFFBFFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION4.
   */
  public void setNullDescription4() {
    this.dESCRIPTION4 = null;
    this.__flagsMod |= 0x4000L;
    this.__flagsNul |= 0x4000L;
  }

  /**
   * Verdadero si dESCRIPTION4 es nulo.
   */
  public boolean isNullDescription4() {
    return ((this.__flagsNul & 0x4000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION3.
   * @return El valor de dESCRIPTION3.
   */
  public String getDescription3() {
    if (this.dESCRIPTION3 == null)
      return "";

    if (this.dESCRIPTION3.equals("null"))
      return "";

    return this.dESCRIPTION3;
  }

  /**
   * Establece el atributo dESCRIPTION3.
   * @param dESCRIPTION3 Nuevo valor para el atributo dESCRIPTION3.
   */
  public void setDescription3(String dESCRIPTION3) {
    this.dESCRIPTION3 = dESCRIPTION3;
    // DESCRIPTION3 owns bit 0x8000, cleared from the null mask through 0xFFFF7FFFL.
    this.__flagsMod |= 0x8000L;
    this.__flagsNul = (this.dESCRIPTION3 == null) ? (int) (this.__flagsNul | 0x8000L) : (int) (this.__flagsNul & 0xFFFF7FFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION3.
   */
  public void setNullDescription3() {
    this.dESCRIPTION3 = null;
    this.__flagsMod |= 0x8000L;
    this.__flagsNul |= 0x8000L;
  }

  /**
   * Verdadero si dESCRIPTION3 es nulo.
   */
  public boolean isNullDescription3() {
    return ((this.__flagsNul & 0x8000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION2.
   * @return El valor de dESCRIPTION2.
   */
  public String getDescription2() {
    if (this.dESCRIPTION2 == null)
      return "";

    if (this.dESCRIPTION2.equals("null"))
      return "";

    return this.dESCRIPTION2;
  }

  /**
   * Establece el atributo dESCRIPTION2.
   * @param dESCRIPTION2 Nuevo valor para el atributo dESCRIPTION2.
   */
  public void setDescription2(String dESCRIPTION2) {
    this.dESCRIPTION2 = dESCRIPTION2;
    // DESCRIPTION2 owns bit 0x10000, cleared from the null mask through 0xFFFEFFFFL.
    this.__flagsMod |= 0x10000L;
    this.__flagsNul = (this.dESCRIPTION2 == null) ? (int) (this.__flagsNul | 0x10000L) : (int) (this.__flagsNul & 0xFFFEFFFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION2.
   */
  public void setNullDescription2() {
    this.dESCRIPTION2 = null;
    this.__flagsMod |= 0x10000L;
    this.__flagsNul |= 0x10000L;
  }

  /**
   * Verdadero si dESCRIPTION2 es nulo.
   */
  public boolean isNullDescription2() {
    return ((this.__flagsNul & 0x10000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION1.
   * @return El valor de dESCRIPTION1.
   */
  public String getDescription1() {
    if (this.dESCRIPTION1 == null)
      return "";

    if (this.dESCRIPTION1.equals("null"))
      return "";

    return this.dESCRIPTION1;
  }

  /**
   * Establece el atributo dESCRIPTION1.
   * @param dESCRIPTION1 Nuevo valor para el atributo dESCRIPTION1.
   */
  public void setDescription1(String dESCRIPTION1) {
    this.dESCRIPTION1 = dESCRIPTION1;
    // DESCRIPTION1 owns bit 0x20000, cleared from the null mask through 0xFFFDFFFFL.
    this.__flagsMod |= 0x20000L;
    this.__flagsNul = (this.dESCRIPTION1 == null) ? (int) (this.__flagsNul | 0x20000L) : (int) (this.__flagsNul & 0xFFFDFFFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION1.
   */
  public void setNullDescription1() {
    this.dESCRIPTION1 = null;
    this.__flagsMod |= 0x20000L;
    this.__flagsNul |= 0x20000L;
  }

  /**
   * Verdadero si dESCRIPTION1 es nulo.
   */
  public boolean isNullDescription1() {
    return ((this.__flagsNul & 0x20000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION.
   * @return El valor de dESCRIPTION.
   */
  public String getDescription() {
    if (this.dESCRIPTION == null)
      return "";

    if (this.dESCRIPTION.equals("null"))
      return "";

    return this.dESCRIPTION;
  }

  /**
   * Establece el atributo dESCRIPTION.
   * @param dESCRIPTION Nuevo valor para el atributo dESCRIPTION.
   */
  public void setDescription(String dESCRIPTION) {
    this.dESCRIPTION = dESCRIPTION;
    // DESCRIPTION owns bit 0x40000, cleared from the null mask through 0xFFFBFFFFL.
    this.__flagsMod |= 0x40000L;
    this.__flagsNul = (this.dESCRIPTION == null) ? (int) (this.__flagsNul | 0x40000L) : (int) (this.__flagsNul & 0xFFFBFFFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION.
   */
  public void setNullDescription() {
    this.dESCRIPTION = null;
    this.__flagsMod |= 0x40000L;
    this.__flagsNul |= 0x40000L;
  }

  /**
   * Verdadero si dESCRIPTION es nulo.
   */
  public boolean isNullDescription() {
    return ((this.__flagsNul & 0x40000L) != 0);
  }

  /**
   * Obtiene el atributo tNAME.
   * @return El valor de tNAME.
   */
  public String getTname() {
    if (this.tNAME == null)
      return "";

    if (this.tNAME.equals("null"))
      return "";

    return this.tNAME;
  }

  /**
   * Establece el atributo tNAME.
   * @param tNAME Nuevo valor para el atributo tNAME.
   */
  public void setTname(String tNAME) {
    this.tNAME = tNAME;
    // TNAME owns bit 0x80000, cleared from the null mask through 0xFFF7FFFFL.
    this.__flagsMod |= 0x80000L;
    this.__flagsNul = (this.tNAME == null) ? (int) (this.__flagsNul | 0x80000L) : (int) (this.__flagsNul & 0xFFF7FFFFL);
  }

  /**
   * Establece nulo el atributo tNAME.
   */
  public void setNullTname() {
    this.tNAME = null;
    this.__flagsMod |= 0x80000L;
    this.__flagsNul |= 0x80000L;
  }

  /**
   * Verdadero si tNAME es nulo.
   */
  public boolean isNullTname() {
    return ((this.__flagsNul & 0x80000L) != 0);
  }

  /**
   * Obtiene el atributo dESCRIPTION5.
   * @return El valor de dESCRIPTION5.
   */
  public String getDescription5() {
    if (this.dESCRIPTION5 == null)
      return "";

    if (this.dESCRIPTION5.equals("null"))
      return "";

    return this.dESCRIPTION5;
  }

  /**
   * Establece el atributo dESCRIPTION5.
   * @param dESCRIPTION5 Nuevo valor para el atributo dESCRIPTION5.
   */
  public void setDescription5(String dESCRIPTION5) {
    this.dESCRIPTION5 = dESCRIPTION5;
    // DESCRIPTION5 owns bit 0x100000, cleared from the null mask through 0xFFEFFFFFL.
    this.__flagsMod |= 0x100000L;
    this.__flagsNul = (this.dESCRIPTION5 == null) ? (int) (this.__flagsNul | 0x100000L) : (int) (this.__flagsNul & 0xFFEFFFFFL);
  }

  /**
   * Establece nulo el atributo dESCRIPTION5.
   */
  public void setNullDescription5() {
    this.dESCRIPTION5 = null;
    this.__flagsMod |= 0x100000L;
    this.__flagsNul |= 0x100000L;
  }

  /**
   * Verdadero si dESCRIPTION5 es nulo.
   */
  public boolean isNullDescription5() {
    return ((this.__flagsNul & 0x100000L) != 0);
  }

  /**
   * Obtiene el atributo cONFIGURATION_URL.
   * @return El valor de cONFIGURATION_URL.
   */
  public String getConfigurationUrl() {
    // Returns "" for a null URL, so a caller that writes this value back through
    // setConfigurationUrl stores an empty string with the null bit clear, not NULL.
    if (this.cONFIGURATION_URL == null)
      return "";

    if (this.cONFIGURATION_URL.equals("null"))
      return "";

    return this.cONFIGURATION_URL;
  }

  /**
   * Establece el atributo cONFIGURATION_URL.
   * @param cONFIGURATION_URL Nuevo valor para el atributo cONFIGURATION_URL.
   */
  public void setConfigurationUrl(String cONFIGURATION_URL) {
    this.cONFIGURATION_URL = cONFIGURATION_URL;
    // CONFIGURATION_URL owns bit 0x200000, the highest bit in use; 22 bits in all, from 0x1 to
    // 0x200000, map the columns.
    this.__flagsMod |= 0x200000L;
    this.__flagsNul = (this.cONFIGURATION_URL == null) ? (int) (this.__flagsNul | 0x200000L) : (int) (this.__flagsNul & 0xFFDFFFFFL);
  }

  /**
   * Establece nulo el atributo cONFIGURATION_URL.
   */
  public void setNullConfigurationUrl() {
    this.cONFIGURATION_URL = null;
    this.__flagsMod |= 0x200000L;
    this.__flagsNul |= 0x200000L;
  }

  /**
   * Verdadero si cONFIGURATION_URL es nulo.
   */
  public boolean isNullConfigurationUrl() {
    return ((this.__flagsNul & 0x200000L) != 0);
  }

  /**
   * Crea una copia de la instancia en memoria.
   */
  public GcssAccessConfiguration copy() {
    // Builds the new instance through the public setters, so the copy's null flags match this one.
    // Every setter also raises its modified bit, so all 22 columns count as modified in the copy
    // whatever this instance's modified bits were, and inserting the copy writes every column.
    GcssAccessConfiguration copy = new GcssAccessConfiguration();
    if ((__flagsNul & 0x1L) != 0L)
      copy.setNullName6();
    else
      copy.setName6(nAME6);

    if ((__flagsNul & 0x2L) != 0L)
      copy.setNullName5();
    else
      copy.setName5(nAME5);

    if ((__flagsNul & 0x4L) != 0L)
      copy.setNullName4();
    else
      copy.setName4(nAME4);

    if ((__flagsNul & 0x8L) != 0L)
      copy.setNullName3();
    else
      copy.setName3(nAME3);

    if ((__flagsNul & 0x10L) != 0L)
      copy.setNullName2();
    else
      copy.setName2(nAME2);

    if ((__flagsNul & 0x20L) != 0L)
      copy.setNullName1();
    else
      copy.setName1(nAME1);

    // Dates go through the Extended setters so the stored value is copied as is, without the
    // SQLLanguageHelper step that setCreateDate would apply.
    if ((__flagsNul & 0x40L) != 0L)
      copy.setNullCreateDate();
    else
      copy.setCreateDateExtended(cREATE_DATE);

    if ((__flagsNul & 0x80L) != 0L)
      copy.setNullUpdateDate();
    else
      copy.setUpdateDateExtended(uPDATE_DATE);

    if ((__flagsNul & 0x100L) != 0L)
      copy.setNullUpdateUser();
    else
      copy.setUpdateUser(uPDATE_USER);

    if ((__flagsNul & 0x200L) != 0L)
      copy.setNullUpdateProgram();
    else
      copy.setUpdateProgram(uPDATE_PROGRAM);

    // Numeric fields are copied through their getters; the null branch leaves 0 in the copy
    // together with a raised null bit.
    if ((__flagsNul & 0x400L) != 0L)
      copy.setNullOptimistLock();
    else
      copy.setOptimistLock(getOptimistLock());

    if ((__flagsNul & 0x800L) != 0L)
      copy.setNullIdAccessConfiguration();
    else
      copy.setIdAccessConfiguration(getIdAccessConfiguration());

    if ((__flagsNul & 0x1000L) != 0L)
      copy.setNullName();
    else
      copy.setName(nAME);

    if ((__flagsNul & 0x2000L) != 0L)
      copy.setNullDescription6();
    else
      copy.setDescription6(dESCRIPTION6);

    if ((__flagsNul & 0x4000L) != 0L)
      copy.setNullDescription4();
    else
      copy.setDescription4(dESCRIPTION4);

    if ((__flagsNul & 0x8000L) != 0L)
      copy.setNullDescription3();
    else
      copy.setDescription3(dESCRIPTION3);

    if ((__flagsNul & 0x10000L) != 0L)
      copy.setNullDescription2();
    else
      copy.setDescription2(dESCRIPTION2);

    if ((__flagsNul & 0x20000L) != 0L)
      copy.setNullDescription1();
    else
      copy.setDescription1(dESCRIPTION1);

    if ((__flagsNul & 0x40000L) != 0L)
      copy.setNullDescription();
    else
      copy.setDescription(dESCRIPTION);

    if ((__flagsNul & 0x80000L) != 0L)
      copy.setNullTname();
    else
      copy.setTname(tNAME);

    if ((__flagsNul & 0x100000L) != 0L)
      copy.setNullDescription5();
    else
      copy.setDescription5(dESCRIPTION5);

    if ((__flagsNul & 0x200000L) != 0L)
      copy.setNullConfigurationUrl();
    else
      copy.setConfigurationUrl(cONFIGURATION_URL);

    return copy;
  }

  /**
   * Resetea los flags de arrays de modificacion.
   */
  protected void resetModifiedFlags() {
    // Clears the 22 column bits one at a time, from 0x1 up to 0x200000, by AND-ing with each bit's
    // complement; afterwards no column counts as modified, and the next update sends nothing
    // unless a setter runs first.
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFFEL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFFDL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFFBL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFF7L);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFEFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFDFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFFBFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFF7FL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFEFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFDFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFFBFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFF7FFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFEFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFDFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFFBFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFF7FFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFEFFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFDFFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFFBFFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFF7FFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFEFFFFFL);
    this.__flagsMod = (int) (this.__flagsMod & 0xFFDFFFFFL);
  }

  /**
   * Establece los flags de arrays de modificacion.
   */
  protected void setModifiedFlags() {
    // Sets every column bit from 0x1 through 0x200000, so the next insert or update treats all
    // columns as changed.
    this.__flagsMod = (int) (this.__flagsMod | 0x1L);
    this.__flagsMod = (int) (this.__flagsMod | 0x2L);
    this.__flagsMod = (int) (this.__flagsMod | 0x4L);
    this.__flagsMod = (int) (this.__flagsMod | 0x8L);
    this.__flagsMod = (int) (this.__flagsMod | 0x10L);
    this.__flagsMod = (int) (this.__flagsMod | 0x20L);
    this.__flagsMod = (int) (this.__flagsMod | 0x40L);
    this.__flagsMod = (int) (this.__flagsMod | 0x80L);
    this.__flagsMod = (int) (this.__flagsMod | 0x100L);
    this.__flagsMod = (int) (this.__flagsMod | 0x200L);
    this.__flagsMod = (int) (this.__flagsMod | 0x400L);
    this.__flagsMod = (int) (this.__flagsMod | 0x800L);
    this.__flagsMod = (int) (this.__flagsMod | 0x1000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x2000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x4000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x8000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x10000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x20000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x40000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x80000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x100000L);
    this.__flagsMod = (int) (this.__flagsMod | 0x200000L);
  }

  /**
   * Inserta la instancia en memoria.
   * @return Verdadero si termina correctamente.
   */
  public boolean insert(Connection connection) throws SQLException {
    // Only columns whose modified bit is set go into the statement, and unmodified columns are
    // left out of the INSERT entirely. The two buffers grow in step: one quoted name and one ? per
    // column.
    StringBuffer ins_names = new StringBuffer(18 * 16);
    StringBuffer ins_values = new StringBuffer(18 * 3);
    // comma starts as a space so the first entry needs no special case; both lists therefore begin
    // with a blank, which SQL ignores.
    char comma = ' ';
    if ((__flagsMod & 0x1L) != 0L) {
      ins_names.append(comma).append('"' + "NAME6" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x2L) != 0L) {
      ins_names.append(comma).append('"' + "NAME5" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x4L) != 0L) {
      ins_names.append(comma).append('"' + "NAME4" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x8L) != 0L) {
      ins_names.append(comma).append('"' + "NAME3" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x10L) != 0L) {
      ins_names.append(comma).append('"' + "NAME2" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x20L) != 0L) {
      ins_names.append(comma).append('"' + "NAME1" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x40L) != 0L) {
      ins_names.append(comma).append('"' + "CREATE_DATE" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x80L) != 0L) {
      ins_names.append(comma).append('"' + "UPDATE_DATE" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x100L) != 0L) {
      ins_names.append(comma).append('"' + "UPDATE_USER" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x200L) != 0L) {
      ins_names.append(comma).append('"' + "UPDATE_PROGRAM" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    // The lock's own bit 0x400 is skipped here; OPTIMIST_LOCK is always added at the end instead.
    if ((__flagsMod & 0x800L) != 0L) {
      ins_names.append(comma).append('"' + "ID_ACCESS_CONFIGURATION" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x1000L) != 0L) {
      ins_names.append(comma).append('"' + "NAME" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x2000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION6" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x4000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION4" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x8000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION3" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x10000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION2" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x20000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION1" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x40000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x80000L) != 0L) {
      ins_names.append(comma).append('"' + "TNAME" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x100000L) != 0L) {
      ins_names.append(comma).append('"' + "DESCRIPTION5" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    if ((__flagsMod & 0x200000L) != 0L) {
      ins_names.append(comma).append('"' + "CONFIGURATION_URL" + '"');
      ins_values.append(comma).append('?');
      comma = ',';
    }
    // Always last, so its ? is the final parameter and is bound to 1 below.
    ins_names.append(comma).append('"' + "OPTIMIST_LOCK" + '"');
    ins_values.append(comma).append('?');
    comma = ',';
    // The capacity is only a sizing hint for the buffer; it does not affect the SQL text.
    StringBuffer sql = new StringBuffer("INSERT INTO GCSS_ACCESS_CONFIGURATION".length() +
      1 + ins_names.length() + 1 + ("VALUES".length() +
      1) + ins_values.length() + 1);
    // With only ID_ACCESS_CONFIGURATION and NAME modified, the text becomes INSERT INTO
    // GCSS_ACCESS_CONFIGURATION( "ID_ACCESS_CONFIGURATION","NAME","OPTIMIST_LOCK") VALUES( ?,?,?),
    // with three parameters.
    sql.append("INSERT INTO GCSS_ACCESS_CONFIGURATION").
      append('(').
      append(ins_names.toString()).
      append(')').
      append(" VALUES").
      append('(').
      append(ins_values.toString()).
      append(')');
    PreparedStatement stmt = null;
    // col advances once per bound value, so the binding blocks below must test the same bits in
    // the same order as the name list above, or values land on the wrong columns.
    int col = 1;
    try {
      stmt = connection.prepareStatement(sql.toString());
      if ((__flagsMod & 0x1L) != 0L) {
        // Within a modified column, the null bit chooses between SQL NULL and the field's value.
        if ((__flagsNul & 0x1L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME6);
      }
      if ((__flagsMod & 0x2L) != 0L) {
        if ((__flagsNul & 0x2L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME5);
      }
      if ((__flagsMod & 0x4L) != 0L) {
        if ((__flagsNul & 0x4L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME4);
      }
      if ((__flagsMod & 0x8L) != 0L) {
        if ((__flagsNul & 0x8L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME3);
      }
      if ((__flagsMod & 0x10L) != 0L) {
        if ((__flagsNul & 0x10L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME2);
      }
      if ((__flagsMod & 0x20L) != 0L) {
        if ((__flagsNul & 0x20L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME1);
      }
      if ((__flagsMod & 0x40L) != 0L) {
        // Dates are sent as timestamps built from the stored milliseconds, so any time part kept
        // by setCreateDateExtended or loadResultSet reaches the database.
        if ((__flagsNul & 0x40L) != 0L)
          stmt.setNull(col++, Types.DATE);
        else
          stmt.setTimestamp(col++, new java.sql.Timestamp(cREATE_DATE.getTime()));
      }
      if ((__flagsMod & 0x80L) != 0L) {
        if ((__flagsNul & 0x80L) != 0L)
          stmt.setNull(col++, Types.DATE);
        else
          stmt.setTimestamp(col++, new java.sql.Timestamp(uPDATE_DATE.getTime()));
      }
      if ((__flagsMod & 0x100L) != 0L) {
        if ((__flagsNul & 0x100L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, uPDATE_USER);
      }
      if ((__flagsMod & 0x200L) != 0L) {
        if ((__flagsNul & 0x200L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, uPDATE_PROGRAM);
      }
      if ((__flagsMod & 0x800L) != 0L) {
        // A null key is sent as Types.NUMERIC NULL.
        if ((__flagsNul & 0x800L) != 0L)
          stmt.setNull(col++, Types.NUMERIC);
        else
          stmt.setLong(col++, iD_ACCESS_CONFIGURATION);
      }
      if ((__flagsMod & 0x1000L) != 0L) {
        if ((__flagsNul & 0x1000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, nAME);
      }
      if ((__flagsMod & 0x2000L) != 0L) {
        if ((__flagsNul & 0x2000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION6);
      }
      if ((__flagsMod & 0x4000L) != 0L) {
        if ((__flagsNul & 0x4000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION4);
      }
      if ((__flagsMod & 0x8000L) != 0L) {
        if ((__flagsNul & 0x8000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION3);
      }
      if ((__flagsMod & 0x10000L) != 0L) {
        if ((__flagsNul & 0x10000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION2);
      }
      if ((__flagsMod & 0x20000L) != 0L) {
        if ((__flagsNul & 0x20000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION1);
      }
      if ((__flagsMod & 0x40000L) != 0L) {
        if ((__flagsNul & 0x40000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION);
      }
      if ((__flagsMod & 0x80000L) != 0L) {
        if ((__flagsNul & 0x80000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, tNAME);
      }
      if ((__flagsMod & 0x100000L) != 0L) {
        if ((__flagsNul & 0x100000L) != 0L)
          stmt.setNull(col++, Types.VARCHAR);
        else
          stmt.setString(col++, dESCRIPTION5);
      }
      if ((__flagsMod & 0x200000L) != 0L) {
        // For a non-null URL the main insert binds a fixed literal; updateLong overwrites that
        // column with the field's text once this statement has run. A null URL is sent here as
        // LONGVARCHAR NULL.
        if ((__flagsNul & 0x200000L) != 0L)
          stmt.setNull(col++, Types.LONGVARCHAR);
        else
          stmt.setString(col++, "CB");
      }
      // A new row always starts at version 1, and the field is set to match so that a following
      // update or delete finds the row.
      stmt.setLong(col++, 1);
      setOptimistLock(1);
      stmt.executeUpdate();

    }
    finally {
      // Closing in finally releases the statement even when executeUpdate throws.
      if (stmt != null) {
        stmt.close();

      }
    }
    // The long column is written only after the row exists, because updateLong finds it by
    // ID_ACCESS_CONFIGURATION. If this second statement throws, the row stays inserted and the
    // modified flags are not reset.
    if ((__flagsMod & 0x200000L) != 0L) {
      updateLong(connection);

    }
    // Clearing the flags afterwards means a later update sends only columns changed after the
    // insert; the 0x400 bit raised by setOptimistLock(1) is cleared here too.
    resetModifiedFlags();
    return true;
  }

  /**
   * Inserta en memoria todos los datos actuales.
   * @return Verdadero si termina correctamente.
   */
  public boolean insertAll(Connection connection) throws SQLException {
    // Writes every column whatever the modified bits say, binding NULL wherever the null bit is
    // set; on a fresh instance that is every column except the lock, which is always 1.
    String sql;
    sql = SQL_INSERT_ALL;
    PreparedStatement stmt = null;
    int col = 1;
    try {
      stmt = connection.prepareStatement(sql);
      // Bindings follow the column order of SQL_INSERT_ALL exactly; col reaches 23 after the 22nd
      // value.
      if ((__flagsNul & 0x1L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME6);
      if ((__flagsNul & 0x2L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME5);
      if ((__flagsNul & 0x4L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME4);
      if ((__flagsNul & 0x8L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME3);
      if ((__flagsNul & 0x10L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME2);
      if ((__flagsNul & 0x20L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME1);
      if ((__flagsNul & 0x40L) != 0L)
        stmt.setNull(col++, Types.DATE);
      else
        stmt.setTimestamp(col++, new java.sql.Timestamp(cREATE_DATE.getTime()));
      if ((__flagsNul & 0x80L) != 0L)
        stmt.setNull(col++, Types.DATE);
      else
        stmt.setTimestamp(col++, new java.sql.Timestamp(uPDATE_DATE.getTime()));
      if ((__flagsNul & 0x100L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, uPDATE_USER);
      if ((__flagsNul & 0x200L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, uPDATE_PROGRAM);
      if ((__flagsNul & 0x800L) != 0L)
        stmt.setNull(col++, Types.NUMERIC);
      else
        stmt.setLong(col++, iD_ACCESS_CONFIGURATION);
      if ((__flagsNul & 0x1000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, nAME);
      if ((__flagsNul & 0x2000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION6);
      if ((__flagsNul & 0x4000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION4);
      if ((__flagsNul & 0x8000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION3);
      if ((__flagsNul & 0x10000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION2);
      if ((__flagsNul & 0x20000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION1);
      if ((__flagsNul & 0x40000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION);
      if ((__flagsNul & 0x80000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, tNAME);
      if ((__flagsNul & 0x100000L) != 0L)
        stmt.setNull(col++, Types.VARCHAR);
      else
        stmt.setString(col++, dESCRIPTION5);
      // Same fixed literal as in insert for a non-null URL; updateLong below replaces it.
      if ((__flagsNul & 0x200000L) != 0L)
        stmt.setNull(col++, Types.LONGVARCHAR);
      else
        stmt.setString(col++, "CB");
      stmt.setLong(col++, 1);
      setOptimistLock(1);
      stmt.executeUpdate();

    }
    finally {
      if (stmt != null) {
        stmt.close();

      }
    }
    // Here the test is the null bit rather than the modified bit: any non-null URL is rewritten
    // through updateLong, while a null one was already sent as NULL.
    if ((__flagsNul & 0x200000L) == 0L) {
      updateLong(connection);

    }
    resetModifiedFlags();
    return true;
  }

  /**
   * Actualiza la instancia en memoria.
   * @return Verdadero si termina correctamente.
   */
  public boolean update(Connection connection)
      throws SQLException,
      GcgcCorruptedRegisterException {
    // Builds a SET list from the modified bits only, in the same column order as insert;
    // CONFIGURATION_URL is left out and written by updateLong afterwards.
    StringBuffer upd_sets = new StringBuffer(18 * 20);
    char comma = ' ';
    // changesDetected stays false when no column bit is set; then nothing is sent, the version is
    // not advanced and the method still returns true.
    boolean changesDetected = false;
    // Starts at 1, so the wrap below only has to handle the increment case.
    long newOptimistVersion = 1;
    if ((__flagsMod & 0x1L) != 0L) {
      upd_sets.append(comma).append("NAME6").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x2L) != 0L) {
      upd_sets.append(comma).append("NAME5").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x4L) != 0L) {
      upd_sets.append(comma).append("NAME4").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x8L) != 0L) {
      upd_sets.append(comma).append("NAME3").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x10L) != 0L) {
      upd_sets.append(comma).append("NAME2").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x20L) != 0L) {
      upd_sets.append(comma).append("NAME1").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x40L) != 0L) {
      upd_sets.append(comma).append("CREATE_DATE").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x80L) != 0L) {
      upd_sets.append(comma).append("UPDATE_DATE").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x100L) != 0L) {
      upd_sets.append(comma).append("UPDATE_USER").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x200L) != 0L) {
      upd_sets.append(comma).append("UPDATE_PROGRAM").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x800L) != 0L) {
      upd_sets.append(comma).append("ID_ACCESS_CONFIGURATION").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x1000L) != 0L) {
      upd_sets.append(comma).append("NAME").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x2000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION6").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x4000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION4").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x8000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION3").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x10000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION2").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x20000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION1").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x40000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x80000L) != 0L) {
      upd_sets.append(comma).append("TNAME").append("=?");
      comma = ',';
      changesDetected = true;
    }
    if ((__flagsMod & 0x100000L) != 0L) {
      upd_sets.append(comma).append("DESCRIPTION5").append("=?");
      comma = ',';
      changesDetected = true;
    }
    // CONFIGURATION_URL se actualiza aparte en updateLong
    if ((__flagsMod & 0x200000L) != 0L) {
      // A change to the URL alone still runs the main statement, which then only advances
      // OPTIMIST_LOCK, so the version check happens before updateLong writes the text.
      changesDetected = true;
    }
    // OPTIMIST_LOCK is always the last SET entry and is followed by the two WHERE parameters, so
    // the final three bindings are new version, key and old version.
    upd_sets.append(comma).append("OPTIMIST_LOCK").append("=?");
    comma = ',';
    if (changesDetected) {
      StringBuffer sql = new StringBuffer("UPDATE GCSS_ACCESS_CONFIGURATION".length() +
        5 + upd_sets.length() + 7 + 50);
      // With NAME and DESCRIPTION modified, the text is UPDATE GCSS_ACCESS_CONFIGURATION SET
      // NAME=?,DESCRIPTION=?,OPTIMIST_LOCK=? WHERE ID_ACCESS_CONFIGURATION=? AND OPTIMIST_LOCK=?,
      // five parameters in all.
      sql.append("UPDATE GCSS_ACCESS_CONFIGURATION").
        append(" SET ").
        append(upd_sets.toString()).
        append(" WHERE ID_ACCESS_CONFIGURATION=? AND OPTIMIST_LOCK=?");
      PreparedStatement stmt = null;
      int col = 1;
      try {
        stmt = connection.prepareStatement(sql.toString());
        // Same bit order as the SET list, so each value lands on its own ?.
        if ((__flagsMod & 0x1L) != 0L) {
          if ((__flagsNul & 0x1L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME6);
        }
        if ((__flagsMod & 0x2L) != 0L) {
          if ((__flagsNul & 0x2L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME5);
        }
        if ((__flagsMod & 0x4L) != 0L) {
          if ((__flagsNul & 0x4L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME4);
        }
        if ((__flagsMod & 0x8L) != 0L) {
          if ((__flagsNul & 0x8L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME3);
        }
        if ((__flagsMod & 0x10L) != 0L) {
          if ((__flagsNul & 0x10L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME2);
        }
        if ((__flagsMod & 0x20L) != 0L) {
          if ((__flagsNul & 0x20L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME1);
        }
        if ((__flagsMod & 0x40L) != 0L) {
          if ((__flagsNul & 0x40L) != 0L)
            stmt.setNull(col++, Types.DATE);
          else
            stmt.setTimestamp(col++, new java.sql.Timestamp(cREATE_DATE.getTime()));
        }
        if ((__flagsMod & 0x80L) != 0L) {
          if ((__flagsNul & 0x80L) != 0L)
            stmt.setNull(col++, Types.DATE);
          else
            stmt.setTimestamp(col++, new java.sql.Timestamp(uPDATE_DATE.getTime()));
        }
        if ((__flagsMod & 0x100L) != 0L) {
          if ((__flagsNul & 0x100L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, uPDATE_USER);
        }
        if ((__flagsMod & 0x200L) != 0L) {
          if ((__flagsNul & 0x200L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, uPDATE_PROGRAM);
        }
        if ((__flagsMod & 0x800L) != 0L) {
          if ((__flagsNul & 0x800L) != 0L)
            stmt.setNull(col++, Types.NUMERIC);
          else
            stmt.setLong(col++, iD_ACCESS_CONFIGURATION);
        }
        if ((__flagsMod & 0x1000L) != 0L) {
          if ((__flagsNul & 0x1000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, nAME);
        }
        if ((__flagsMod & 0x2000L) != 0L) {
          if ((__flagsNul & 0x2000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION6);
        }
        if ((__flagsMod & 0x4000L) != 0L) {
          if ((__flagsNul & 0x4000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION4);
        }
        if ((__flagsMod & 0x8000L) != 0L) {
          if ((__flagsNul & 0x8000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION3);
        }
        if ((__flagsMod & 0x10000L) != 0L) {
          if ((__flagsNul & 0x10000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION2);
        }
        if ((__flagsMod & 0x20000L) != 0L) {
          if ((__flagsNul & 0x20000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION1);
        }
        if ((__flagsMod & 0x40000L) != 0L) {
          if ((__flagsNul & 0x40000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION);
        }
        if ((__flagsMod & 0x80000L) != 0L) {
          if ((__flagsNul & 0x80000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, tNAME);
        }
        if ((__flagsMod & 0x100000L) != 0L) {
          if ((__flagsNul & 0x100000L) != 0L)
            stmt.setNull(col++, Types.VARCHAR);
          else
            stmt.setString(col++, dESCRIPTION5);
        }
        if ((__flagsMod & 0x200000L) != 0L) {
        }
        // La version del bloqueo optimista vuelve a 1 al llegar a 99
        if (oPTIMIST_LOCK < 99) {
          // A stored version of 5 becomes 6 and 98 becomes 99, while 99 fails the test and the new
          // version stays 1.
          newOptimistVersion = oPTIMIST_LOCK + 1;
        }
        stmt.setLong(col++, newOptimistVersion);
        // The WHERE clause matches the key and the version this instance last read or wrote, so a
        // row changed elsewhere in between no longer matches.
        stmt.setLong(col++, iD_ACCESS_CONFIGURATION);
        stmt.setLong(col++, oPTIMIST_LOCK);
        // Zero rows means the key is gone or the version has moved on. The exception leaves the
        // in-memory version and modified flags as they were.
        if (stmt.executeUpdate() == 0)
          throw new GcgcCorruptedRegisterException(
            "No rows updated in table GCSS_ACCESS_CONFIGURATION");

      }
      finally {
        if (stmt != null) {
          stmt.close();

        }
      }
      // Runs only after the versioned statement succeeded, so update never calls updateLong for a
      // row whose version did not match.
      if ((__flagsMod & 0x200000L) != 0L) {
        updateLong(connection);

      }
      // The field takes the value now stored in the row so that the next update or delete matches;
      // resetting the flags afterwards also clears the 0x400 bit this call raises.
      setOptimistLock(newOptimistVersion);
      resetModifiedFlags();
    }
    return true;
  }

  /**
   * Borra de la BD la instancia en memoria.
   * @return Verdadero si termina correctamente.
   */
  public boolean delete(Connection connection)
      throws SQLException,
      GcgcCorruptedRegisterException {
    // Removes the row only while both the key and the version match what this instance holds.
    String sql;
    sql = SQL_DELETE;
    PreparedStatement stmt = null;
    int col = 1;
    try {
      stmt = connection.prepareStatement(sql);
      stmt.setLong(col++, iD_ACCESS_CONFIGURATION);
      stmt.setLong(col++, oPTIMIST_LOCK);
      // No matching row raises GcgcCorruptedRegisterException, as in update.
      if (stmt.executeUpdate() == 0)
        throw new GcgcCorruptedRegisterException(
          "No rows updated in table GCSS_ACCESS_CONFIGURATION");

    }
    finally {
      if (stmt != null) {
        stmt.close();

      }
    }
    // Marking every column modified means a later insert of this instance would send every column.
    setModifiedFlags();
    return true;
  }

  /**
   * Devuelve una instancia de la clase con los datos de la tabla en memoria.
   * @return Una instancia de la clase, null si no la encuentra.
   */
  public static GcssAccessConfiguration read(Connection connection, long idAccessConfiguration) throws SQLException {
    // Looks the row up by key; a missing row yields null rather than an exception.
    GcssAccessConfiguration tableClass = new GcssAccessConfiguration();
    ResultSet rs = null;
    String sql = SQL_READ;
    PreparedStatement stmt = null;
    int col = 1;
    // Prepared before the try, so a failure here leaves no statement to close.
    stmt = connection.prepareStatement(sql);
    try {
      stmt.setLong(col++, idAccessConfiguration);
      rs = stmt.executeQuery();
      if (rs.next()) {
        tableClass.loadResultSet(rs);
      }
      else {
        tableClass = null;
      }
    }
    finally {
      // Under JDBC, closing the statement also closes the result set it produced.
      stmt.close();
    }
    return tableClass;
  }

  /**
  * Llena, leyendo el resultset, los atributos de la instancia actual.
  */
  public void loadResultSet(ResultSet rs) throws SQLException {
    // Each column is read by name and followed at once by wasNull, which reports on the most
    // recent get call, so a column's null bit must be set right after its own read.
    nAME6 = rs.getString("NAME6");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x1L) : (int) (__flagsNul & 0xFFFFFFFEL);
    nAME5 = rs.getString("NAME5");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x2L) : (int) (__flagsNul & 0xFFFFFFFDL);
    nAME4 = rs.getString("NAME4");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x4L) : (int) (__flagsNul & 0xFFFFFFFBL);
    nAME3 = rs.getString("NAME3");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x8L) : (int) (__flagsNul & 0xFFFFFFF7L);
    nAME2 = rs.getString("NAME2");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x10L) : (int) (__flagsNul & 0xFFFFFFEFL);
    nAME1 = rs.getString("NAME1");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x20L) : (int) (__flagsNul & 0xFFFFFFDFL);
    // getTimestamp is called twice for a non-null value, and the second call is the one wasNull
    // checks below. Keeping the milliseconds in a java.sql.Date preserves the time of day.
    if (rs.getTimestamp("CREATE_DATE") != null)
      cREATE_DATE = new Date(rs.getTimestamp("CREATE_DATE").getTime());
    else
      cREATE_DATE = null;
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x40L) : (int) (__flagsNul & 0xFFFFFFBFL);
    if (rs.getTimestamp("UPDATE_DATE") != null)
      uPDATE_DATE = new Date(rs.getTimestamp("UPDATE_DATE").getTime());
    else
      uPDATE_DATE = null;
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x80L) : (int) (__flagsNul & 0xFFFFFF7FL);
    uPDATE_USER = rs.getString("UPDATE_USER");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x100L) : (int) (__flagsNul & 0xFFFFFEFFL);
    uPDATE_PROGRAM = rs.getString("UPDATE_PROGRAM");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x200L) : (int) (__flagsNul & 0xFFFFFDFFL);
    // getLong gives 0 for NULL, so the null bit, not the value, tells the two apart.
    oPTIMIST_LOCK = rs.getLong("OPTIMIST_LOCK");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x400L) : (int) (__flagsNul & 0xFFFFFBFFL);
    iD_ACCESS_CONFIGURATION = rs.getLong("ID_ACCESS_CONFIGURATION");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x800L) : (int) (__flagsNul & 0xFFFFF7FFL);
    nAME = rs.getString("NAME");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x1000L) : (int) (__flagsNul & 0xFFFFEFFFL);
    dESCRIPTION6 = rs.getString("DESCRIPTION6");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x2000L) : (int) (__flagsNul & 0xFFFFDFFFL);
    dESCRIPTION4 = rs.getString("DESCRIPTION4");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x4000L) : (int) (__flagsNul & 0xFFFFBFFFL);
    dESCRIPTION3 = rs.getString("DESCRIPTION3");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x8000L) : (int) (__flagsNul & 0xFFFF7FFFL);
    dESCRIPTION2 = rs.getString("DESCRIPTION2");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x10000L) : (int) (__flagsNul & 0xFFFEFFFFL);
    dESCRIPTION1 = rs.getString("DESCRIPTION1");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x20000L) : (int) (__flagsNul & 0xFFFDFFFFL);
    dESCRIPTION = rs.getString("DESCRIPTION");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x40000L) : (int) (__flagsNul & 0xFFFBFFFFL);
    tNAME = rs.getString("TNAME");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x80000L) : (int) (__flagsNul & 0xFFF7FFFFL);
    dESCRIPTION5 = rs.getString("DESCRIPTION5");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x100000L) : (int) (__flagsNul & 0xFFEFFFFFL);
    cONFIGURATION_URL = rs.getString("CONFIGURATION_URL");
    __flagsNul = rs.wasNull() ? (int) (__flagsNul | 0x200000L) : (int) (__flagsNul & 0xFFDFFFFFL);
    // Freshly loaded values match the row, so no column counts as modified, and an update right
    // after loading sends nothing.
    resetModifiedFlags();
  }

  /**
   * Returns every matching row as a Vector of loaded instances, empty when none match. criteria
   * and order are raw SQL text placed after WHERE and ORDER BY, and null or blank text leaves the
   * clause out.
   */
  public static Vector search(Connection connection,
                       String criteria,
                       String order) throws SQLException {
    ResultSet rs = null;
    String sql = "SELECT * FROM GCSS_ACCESS_CONFIGURATION ";
    if (criteria != null && criteria.trim().length() > 0) {
      // With criteria NAME = 'A' and order NAME, the text becomes SELECT * FROM
      // GCSS_ACCESS_CONFIGURATION WHERE NAME = 'A'  ORDER BY NAME.
      sql = sql + "WHERE " + criteria + " ";

    }
    if (order != null && order.trim().length() > 0) {
      sql = sql + " ORDER BY " + order + " ";

    }
    // A plain Statement is used because the whole SQL text is assembled from the arguments.
    Statement stmt = connection.createStatement();
    Vector vRet = new Vector();
    try {
      rs = stmt.executeQuery(sql);
      while (rs.next()) {
        GcssAccessConfiguration tableClass = new GcssAccessConfiguration();
        tableClass.loadResultSet(rs);
        vRet.addElement(tableClass);
      }
      rs.close();
    }
    finally {
      // Closing the statement in finally also covers the path where rs.close is never reached.
      stmt.close();
    }
    return vRet;
  }

  /**
   * Busqueda tipo iterator.
   * @param criteria Criterio
   * @param order Ordenamiento por campo como condiguracion de salida.
   * @return Un ISQLIterator.
   */
  public static ISQLIterator searchIterator(Connection connection,
                       String criteria,
                       String order) throws SQLException {
    // Same SQL as search, but rows are loaded one at a time by SQLIterator instead of all at once.
    ResultSet rs = null;
    String sql = "SELECT * FROM GCSS_ACCESS_CONFIGURATION ";
    if (criteria != null && criteria.trim().length() > 0) {
      sql = sql + "WHERE " + criteria + " ";
    }
    if (order != null && order.trim().length() > 0) {
      sql = sql + " ORDER BY " + order + " ";
    }
    Statement stmt = connection.createStatement();
    try {
      rs = stmt.executeQuery(sql);
      // On success the statement stays open for the iterator; the caller must call close on the
      // returned ISQLIterator, which closes the statement through the result set.
      return new SQLIterator(rs);
    }
    catch (SQLException e) {
      // Any failure, including the first row fetch in the SQLIterator constructor, closes the
      // statement before rethrowing.
      stmt.close();
      throw e;
    }
  }
  /**
   * COUNT(*) always yields exactly one row, so the result of next() is not checked; null or blank
   * criteria counts the whole table.
   */
  public static long countByCriteria(Connection connection,
                               String criteria) throws SQLException {
    ResultSet rs = null;
    String strSql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_ACCESS_CONFIGURATION ";
    if (criteria != null && criteria.trim().length() > 0) {
      strSql = strSql + "WHERE " + criteria + " ";
    }
    Statement stmt = connection.createStatement();
    long iReturn;
    try {
      rs = stmt.executeQuery(strSql);
      rs.next();
      iReturn = rs.getLong("RECORD_COUNT");
      rs.close();
    }
    finally {
      stmt.close();
    }
    return iReturn;
  }
  /**
   * field is inserted into SUM( ) as written. When no row matches, SUM yields SQL NULL and
   * getDouble turns that into 0.0.
   */
  private static double sumByCriteria(Connection connection, String criteria, String field) throws SQLException {
    ResultSet rs = null;
    String strSql= "SELECT SUM("+ field + ") AS SUMATORY FROM GCSS_ACCESS_CONFIGURATION ";
    if (criteria != null && criteria.trim().length() > 0) {
      strSql = strSql + "WHERE " + criteria + " ";
    }
    Statement stmt = connection.createStatement();
    double dReturn;
    try {
      rs = stmt.executeQuery(strSql);
      rs.next();
      dReturn = rs.getDouble("SUMATORY");
      rs.close();
    }
    finally {
      stmt.close();
    }
    return dReturn;
  }
  /**
   * Runs a one-argument SQL aggregate named by function over field and returns a single value, or
   * null when there is no row or the aggregate is NULL.
   */
  private static Object functionByCriteria(Connection connection,String criteria, String field, String function
    ) throws SQLException {
    ResultSet rs = null;
    String strSql = "SELECT " + function + "(" + field +
        ") AS CALCULATION FROM GCSS_ACCESS_CONFIGURATION ";
    if (criteria != null && criteria.trim().length() > 0) {
      strSql = strSql + "WHERE " + criteria + " ";
    }
    Statement stmt = connection.createStatement();
    Object oReturn = null;
    try {
      rs = stmt.executeQuery(strSql);
      if (rs.next()) {
        oReturn = rs.getObject("CALCULATION");
        // BigDecimal results become Double and Timestamp results become java.sql.Date; other types
        // are returned as the driver gives them. A BigDecimal of 12.50 comes back as Double 12.5.
        if (oReturn instanceof java.math.BigDecimal) {
          oReturn = new Double(((java.math.BigDecimal) oReturn).doubleValue());
        }
        else if (oReturn instanceof java.sql.Timestamp) {
          oReturn = new Date(((java.sql.Timestamp) oReturn).getTime());
        }
      }
      rs.close();
    }
    finally {
      stmt.close();
    }
    return oReturn;
  }
  /**
   * MAX of field over the matching rows, with the result types set by functionByCriteria.
   */
  public static Object maxByCriteria(Connection connection,String criteria, String field ) throws SQLException {
    return functionByCriteria(connection, criteria, field, "MAX");
  }
  /**
   * MIN of field over the matching rows, with the same conversions as maxByCriteria.
   */
  public static Object minByCriteria(Connection connection,String criteria, String field ) throws SQLException {
    return functionByCriteria(connection, criteria, field, "MIN");
  }

  /**
   * Actualiza la secuencia.
   */
  public void newId(Connection connection) throws SQLException {
    // Takes the next number from Pool's sequence, keyed by the runtime class name, and stores it
    // as the key, which also marks ID_ACCESS_CONFIGURATION modified and not null.
    setIdAccessConfiguration(Pool.getInstance().getSequence(getClass().getName()));
  }

  /**
   * Actualiza la secuencia.
   */
  public void newId() throws SQLException {
    // Same sequence lookup as the overload above, giving the same result.
    setIdAccessConfiguration(Pool.getInstance().getSequence(getClass().getName()));
  }

  /**
   * Actualiza los campos long.
   */
  public void updateLong(Connection connection) throws SQLException {
    // Writes CONFIGURATION_URL alone, matched by key, with no version check and no change to
    // either mask; insert, insertAll and update call it after their main statement.
    String sql = SQL_UPDATE_LONGVARCHAR;
    PreparedStatement stmt = connection.prepareStatement(sql);
    try {
      // A non-null value is streamed through a StringReader with its character count as the
      // length, so a 40-character URL goes out as a 40-character stream.
      if ((__flagsNul & 0x200000L) != 0L)
        stmt.setNull(1, Types.LONGVARCHAR);
      else
        stmt.setCharacterStream(1,new StringReader(cONFIGURATION_URL),cONFIGURATION_URL.length());
      // The key must already be in the table, which is why callers run this after their main
      // statement.
      stmt.setLong(2, iD_ACCESS_CONFIGURATION);
      stmt.executeUpdate();
    }
    finally {
      stmt.close();
    }
  }

  /**
   * Clase interna para implementar un iterator sobre la sql.
   */
  protected static class SQLIterator implements ISQLIterator {
    /**
     * Cursor handed over by searchIterator; its statement is closed only by close().
     */
    ResultSet resultSet;
    /**
     * True while the cursor stands on an unread row; reading one row ahead lets hasNext answer
     * without moving the cursor.
     */
    boolean nextAvailable;
    public SQLIterator(ResultSet rs) throws SQLException {
      resultSet = rs;
      // Advances once up front, so an empty result makes hasNext false at once.
      nextAvailable = resultSet.next();
    }
    public boolean hasNext() throws SQLException {
      return nextAvailable;
    }
    /**
     * Loads the current row into a new instance, then advances so that hasNext reflects the
     * following row; once the rows are used up it throws NoSuchElementException.
     */
    public Object next() throws SQLException {
      if (hasNext()) {
        GcssAccessConfiguration object = new GcssAccessConfiguration();
        object.loadResultSet(resultSet);
        nextAvailable = resultSet.next();
        return object;
      }
      throw new NoSuchElementException();
    }
    /**
     * Closes the statement first, then the result set; the statement was created in searchIterator
     * and nothing else closes it.
     */
    public void close() throws SQLException {
      resultSet.getStatement().close();
      resultSet.close();
    }
  }
}
