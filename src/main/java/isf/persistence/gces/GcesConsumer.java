package isf.persistence.gces;

/**
* Este es el objeto persistente de la tabla GCES_CONSUMER.
*/
public class GcesConsumer {

  private static final String SQL_INSERT_ALL = "INSERT INTO GCES_CONSUMER(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,CONSUMER_ID,CONSUMER_NAME,OPTIMIST_LOCK) VALUES"
  + "(?,?,?,?,?,?,?)";
  private static final String SQL_DELETE = "DELETE FROM GCES_CONSUMER WHERE CONSUMER_ID=? AND OPTIMIST_LOCK=?";
  private static final String SQL_READ = "SELECT * FROM GCES_CONSUMER WHERE CONSUMER_ID=?";

  /** Null values bitmask flags. */
  private byte nullFlags;
  /** Updated values bitmask flags. */
  private byte modFlags;

  /* Column value holders... */

  /**
   * Fecha de creacion del registro.
   */
  private java.sql.Date createDate;

  /**
   * Fecha de actualizacion del registro.
   */
  private java.sql.Date updateDate;

  /**
   * Usuario que actualiza el registro.
   */
  private String updateUser;

  /**
   * Programa que actualiza el registro.
   */
  private String updateProgram;

  /**
   * Lock optimista de actualizacion.
   */
  private long optimistLock;

  /**
   * Identificador del consumer usado en los demas modulos.
   */
  private long consumerId;

  /**
   * Nombre del consumer.
   */
  private String consumerName;

  /* Constructor... */

  /**
   * This is the constructor. Initialize all fields with default values.
   */
  public GcesConsumer() {

    // Initialize every field
    this.createDate = null;
    this.updateDate = null;
    this.updateUser = null;
    this.updateProgram = null;
    this.optimistLock = 0;
    this.consumerId = 0;
    this.consumerName = null;

    // All null values
    this.nullFlags = (byte) 0xff;
    // No modified values
    this.modFlags = 0;
  }

  /* Setters... */

  /**
   * Setter method for CREATE_DATE column.
   *  @param createDate - Parameter to set.
   */
  public void setCreateDate(java.sql.Date createDate) {
    this.createDate =  isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(createDate);

    // Mark as modified
    this.modFlags |= 0x1;

    // Mark as null
    this.nullFlags = (this.createDate == null) ? (byte)(this.nullFlags | 0x01) : (byte)(this.nullFlags & 0xfe);
  }

  /**
   * Setter method for CREATE_DATE column, it saves full date including time.
   *  @param createDate - Date to set.
   */
  public void setCreateDateExtended(java.sql.Date createDate) {
    this.createDate =  createDate;

    // Mark as modified
    this.modFlags |= 0x1;

    // Mark as null
    this.nullFlags = (this.createDate == null) ? (byte)(this.nullFlags | 0x01) : (byte)(this.nullFlags & 0xfe);
  }

  /**
   * Set default null value for CREATE_DATE column.
   */
  public void setNullCreateDate() {
    this.createDate = null;

    // Mark as modified
    this.modFlags |= 0x1;                            // Mark as null
    this.nullFlags |= 0x01;
  }

  /**
   * Returns if CREATE_DATE is null.
   *  @return true if CREATE_DATE is null.
   */
  public boolean isNullCreateDate() {
    return (this.nullFlags & 0x01) != 0;
  }

  /**
   * Setter method for UPDATE_DATE column.
   *  @param updateDate - Parameter to set.
   */
  public void setUpdateDate(java.sql.Date updateDate) {
    this.updateDate =  isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(updateDate);

    // Mark as modified
    this.modFlags |= 0x2;

    // Mark as null
    this.nullFlags = (this.updateDate == null) ? (byte)(this.nullFlags | 0x02) : (byte)(this.nullFlags & 0xfd);
  }

  /**
   * Setter method for UPDATE_DATE column, it saves full date including time.
   *  @param updateDate - Date to set.
   */
  public void setUpdateDateExtended(java.sql.Date updateDate) {
    this.updateDate =  updateDate;

    // Mark as modified
    this.modFlags |= 0x2;

    // Mark as null
    this.nullFlags = (this.updateDate == null) ? (byte)(this.nullFlags | 0x02) : (byte)(this.nullFlags & 0xfd);
  }

  /**
   * Set default null value for UPDATE_DATE column.
   */
  public void setNullUpdateDate() {
    this.updateDate = null;

    // Mark as modified
    this.modFlags |= 0x2;                            // Mark as null
    this.nullFlags |= 0x02;
  }

  /**
   * Returns if UPDATE_DATE is null.
   *  @return true if UPDATE_DATE is null.
   */
  public boolean isNullUpdateDate() {
    return (this.nullFlags & 0x02) != 0;
  }

  /**
   * Setter method for UPDATE_USER column.
   *  @param updateUser - Parameter to set.
   */
  public void setUpdateUser(String updateUser) {
    this.updateUser =  updateUser;

    // Mark as modified
    this.modFlags |= 0x4;

    // Mark as null
    this.nullFlags = (this.updateUser == null) ? (byte) (this.nullFlags | 0x04) : (byte)(this.nullFlags & 0xfb);
  }

  /**
   * Set default null value for UPDATE_USER column.
   */
  public void setNullUpdateUser() {
    this.updateUser = null;

    // Mark as modified
    this.modFlags |= 0x4;                            // Mark as null
    this.nullFlags |= 0x04;
  }

  /**
   * Returns if UPDATE_USER is null.
   *  @return true if UPDATE_USER is null.
   */
  public boolean isNullUpdateUser() {
    return (this.nullFlags & 0x04) != 0;
  }

  /**
   * Setter method for UPDATE_PROGRAM column.
   *  @param updateProgram - Parameter to set.
   */
  public void setUpdateProgram(String updateProgram) {
    this.updateProgram =  updateProgram;

    // Mark as modified
    this.modFlags |= 0x8;

    // Mark as null
    this.nullFlags = (this.updateProgram == null) ? (byte) (this.nullFlags | 0x08) : (byte)(this.nullFlags & 0xf7);
  }

  /**
   * Set default null value for UPDATE_PROGRAM column.
   */
  public void setNullUpdateProgram() {
    this.updateProgram = null;

    // Mark as modified
    this.modFlags |= 0x8;                            // Mark as null
    this.nullFlags |= 0x08;
  }

  /**
   * Returns if UPDATE_PROGRAM is null.
   *  @return true if UPDATE_PROGRAM is null.
   */
  public boolean isNullUpdateProgram() {
    return (this.nullFlags & 0x08) != 0;
  }

  /**
   * Setter method for OPTIMIST_LOCK column.
   *  @param optimistLock - Parameter to set.
   */
  public void setOptimistLock(long optimistLock) {
    this.optimistLock =  optimistLock;

    // Mark as modified
    this.modFlags |= 0x10;

    // Mark as null
    this.nullFlags &= 0xef;
  }

  /**
   * Set default null value for OPTIMIST_LOCK column.
   */
  public void setNullOptimistLock() {
    this.optimistLock = 0;

    // Mark as modified
    this.modFlags |= 0x10;                            // Mark as null
    this.nullFlags |= 0x10;
  }

  /**
   * Returns if OPTIMIST_LOCK is null.
   *  @return true if OPTIMIST_LOCK is null.
   */
  public boolean isNullOptimistLock() {
    return (this.nullFlags & 0x10) != 0;
  }

  /**
   * Setter method for CONSUMER_ID column.
   *  @param consumerId - Parameter to set.
   */
  public void setConsumerId(long consumerId) {
    this.consumerId =  consumerId;

    // Mark as modified
    this.modFlags |= 0x20;

    // Mark as null
    this.nullFlags &= 0xdf;
  }

  /**
   * Set default null value for CONSUMER_ID column.
   */
  public void setNullConsumerId() {
    this.consumerId = 0;

    // Mark as modified
    this.modFlags |= 0x20;                            // Mark as null
    this.nullFlags |= 0x20;
  }

  /**
   * Returns if CONSUMER_ID is null.
   *  @return true if CONSUMER_ID is null.
   */
  public boolean isNullConsumerId() {
    return (this.nullFlags & 0x20) != 0;
  }

  /**
   * Setter method for CONSUMER_NAME column.
   *  @param consumerName - Parameter to set.
   */
  public void setConsumerName(String consumerName) {
    this.consumerName =  consumerName;

    // Mark as modified
    this.modFlags |= 0x40;

    // Mark as null
    this.nullFlags = (this.consumerName == null) ? (byte) (this.nullFlags | 0x40) : (byte)(this.nullFlags & 0xbf);
  }

  /**
   * Set default null value for CONSUMER_NAME column.
   */
  public void setNullConsumerName() {
    this.consumerName = null;

    // Mark as modified
    this.modFlags |= 0x40;                            // Mark as null
    this.nullFlags |= 0x40;
  }

  /**
   * Returns if CONSUMER_NAME is null.
   *  @return true if CONSUMER_NAME is null.
   */
  public boolean isNullConsumerName() {
    return (this.nullFlags & 0x40) != 0;
  }

  /* Getters ... */

  /**
   * Getter method for CREATE_DATE column.
   *  @return Fecha de creacion del registro.
   */
  public java.sql.Date getCreateDate() {
    return this.createDate;
  }

  /**
   * Getter method for UPDATE_DATE column.
   *  @return Fecha de actualizacion del registro.
   */
  public java.sql.Date getUpdateDate() {
    return this.updateDate;
  }

  /**
   * Getter method for UPDATE_USER column.
   *  @return Usuario que actualiza el registro.
   */
  public String getUpdateUser() {
    // Return a non-null value
    if (this.updateUser == null) {
      return "";
    } else if (this.updateUser.equals("null")) {
      // This can happen if the column data is the string value "null".
      return "";
    } else {
      return this.updateUser;
    }
  }

  /**
   * Getter method for UPDATE_PROGRAM column.
   *  @return Programa que actualiza el registro.
   */
  public String getUpdateProgram() {
    // Return a non-null value
    if (this.updateProgram == null) {
      return "";
    } else if (this.updateProgram.equals("null")) {
      // This can happen if the column data is the string value "null".
      return "";
    } else {
      return this.updateProgram;
    }
  }

  /**
   * Getter method for OPTIMIST_LOCK column.
   *  @return Lock optimista de actualizacion.
   */
  public long getOptimistLock() {
    return this.optimistLock;
  }

  /**
   * Getter method for sum(OPTIMIST_LOCK) function.
   *  @return Calculo sumatoria de OPTIMIST_LOCK where criteria.
   */
  public static double sumOptimistLock(java.sql.Connection conn, String criteria) throws java.sql.SQLException {
    return sumByCriteria(conn, criteria, "OPTIMIST_LOCK");
  }

  /**
   * Getter method for CONSUMER_ID column.
   *  @return Identificador del consumer usado en los demas modulos.
   */
  public long getConsumerId() {
    return this.consumerId;
  }

  /**
   * Getter method for sum(CONSUMER_ID) function.
   *  @return Calculo sumatoria de CONSUMER_ID where criteria.
   */
  public static double sumConsumerId(java.sql.Connection conn, String criteria) throws java.sql.SQLException {
    return sumByCriteria(conn, criteria, "CONSUMER_ID");
  }

  /**
   * Getter method for CONSUMER_NAME column.
   *  @return Nombre del consumer.
   */
  public String getConsumerName() {
    // Return a non-null value
    if (this.consumerName == null) {
      return "";
    } else if (this.consumerName.equals("null")) {
      // This can happen if the column data is the string value "null".
      return "";
    } else {
      return this.consumerName;
    }
  }

  /* Copy method... */

  /**
   * Makes a copy of the object.
   *  @return A clon of the object.
   */
  public GcesConsumer copy() {
    GcesConsumer dataObject = new GcesConsumer();

    if ((this.nullFlags & 0x01) != 0) {
      dataObject.setNullCreateDate();
    } else {
      dataObject.setCreateDateExtended(this.getCreateDate());
    }
    if ((this.nullFlags & 0x02) != 0) {
      dataObject.setNullUpdateDate();
    } else {
      dataObject.setUpdateDateExtended(this.getUpdateDate());
    }
    if ((this.nullFlags & 0x04) != 0) {
      dataObject.setNullUpdateUser();
    } else {
      dataObject.setUpdateUser(this.updateUser);
    }
    if ((this.nullFlags & 0x08) != 0) {
      dataObject.setNullUpdateProgram();
    } else {
      dataObject.setUpdateProgram(this.updateProgram);
    }
    if ((this.nullFlags & 0x10) != 0) {
      dataObject.setNullOptimistLock();
    } else {
      dataObject.setOptimistLock(this.getOptimistLock());
    }
    if ((this.nullFlags & 0x20) != 0) {
      dataObject.setNullConsumerId();
    } else {
      dataObject.setConsumerId(this.getConsumerId());
    }
    if ((this.nullFlags & 0x40) != 0) {
      dataObject.setNullConsumerName();
    } else {
      dataObject.setConsumerName(this.consumerName);
    }

    return dataObject;
  }

  /* Modified flags utility methods ... */

  /**
   * Deletes modified flags for the object.
   */
  protected void resetModifiedFlags() {
    this.modFlags &= 0xfe;
    this.modFlags &= 0xfd;
    this.modFlags &= 0xfb;
    this.modFlags &= 0xf7;
    this.modFlags &= 0xef;
    this.modFlags &= 0xdf;
    this.modFlags &= 0xbf;
  }

  /**
   * Marks every member of the object as modified.
   */
  protected void setModifiedFlags() {
    this.modFlags |= 0x01;
    this.modFlags |= 0x02;
    this.modFlags |= 0x04;
    this.modFlags |= 0x08;
    this.modFlags |= 0x10;
    this.modFlags |= 0x20;
    this.modFlags |= 0x40;
  }

  /* Insertion method... */

  /**
   * Insert the object on the persistance medium (BD).
   *  @param conn Connection to BD.
   *
   *  @return true on success.
   */
  public boolean insert(java.sql.Connection conn) throws java.sql.SQLException {
    StringBuffer columns = new StringBuffer(15 * 7);

    StringBuffer values;
    values = new StringBuffer(3 * 7);
    char separator = ' ';
    if ((this.modFlags & 0x1) != 0) {
      columns.append(separator);

      columns.append('"');
      columns.append("CREATE_DATE");
      columns.append('"');

      values.append(separator);
      values.append('?');


      separator = ',';
    }
    if ((this.modFlags & 0x2) != 0) {
      columns.append(separator);

      columns.append('"');
      columns.append("UPDATE_DATE");
      columns.append('"');

      values.append(separator);
      values.append('?');


      separator = ',';
    }
    if ((this.modFlags & 0x4) != 0) {
      columns.append(separator);

      columns.append('"');
      columns.append("UPDATE_USER");
      columns.append('"');

      values.append(separator);
      values.append('?');


      separator = ',';
    }
    if ((this.modFlags & 0x8) != 0) {
      columns.append(separator);

      columns.append('"');
      columns.append("UPDATE_PROGRAM");
      columns.append('"');

      values.append(separator);
      values.append('?');


      separator = ',';
    }
    if ((this.modFlags & 0x20) != 0) {
      columns.append(separator);

      columns.append('"');
      columns.append("CONSUMER_ID");
      columns.append('"');

      values.append(separator);
      values.append('?');


      separator = ',';
    }
    if ((this.modFlags & 0x40) != 0) {
      columns.append(separator);

      columns.append('"');
      columns.append("CONSUMER_NAME");
      columns.append('"');

      values.append(separator);
      values.append('?');


      separator = ',';
    }
    {
      // Autogenerated fields.
      columns.append(separator);

      columns.append('"');
      columns.append("OPTIMIST_LOCK");
      columns.append('"');

      values.append(separator);
      values.append('?');
    }

    StringBuffer insertSQL = new StringBuffer("INSERT INTO GCES_CONSUMER(".length() + columns.length() + ") VALUES (".length() + values.length() + ")".length());
    insertSQL.append("INSERT INTO GCES_CONSUMER(");
    insertSQL.append(columns);
    insertSQL.append(") VALUES (");
    insertSQL.append(values);
    insertSQL.append(")");

    java.sql.PreparedStatement pstmt = null;
    int columnIndex = 1;

    try {
      pstmt = conn.prepareStatement(insertSQL.toString());

      if ((this.modFlags & 0x1) != 0) {
        if ((this.nullFlags & 0x01) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.DATE);
        } else {
          pstmt.setTimestamp(columnIndex, new java.sql.Timestamp(this.createDate.getTime()));
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x2) != 0) {
        if ((this.nullFlags & 0x02) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.DATE);
        } else {
          pstmt.setTimestamp(columnIndex, new java.sql.Timestamp(this.updateDate.getTime()));
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x4) != 0) {
        if ((this.nullFlags & 0x04) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString( columnIndex, this.updateUser);
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x8) != 0) {
        if ((this.nullFlags & 0x08) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString( columnIndex, this.updateProgram);
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x20) != 0) {
        if ((this.nullFlags & 0x20) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.NUMERIC);
        } else {
          pstmt.setLong(columnIndex, this.consumerId);
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x40) != 0) {
        if ((this.nullFlags & 0x40) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString( columnIndex, this.consumerName);
        }
        columnIndex++;
      }

      pstmt.setLong(columnIndex, 1);
      this.setOptimistLock(1);
      pstmt.executeUpdate();
    } finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }

    // Delete updated flags
    this.resetModifiedFlags();
    return true;
  }

  /* Complete insertion method... */

  /**
   * Insert the object in the persistance medium (BD) with a complete SQL statement.
   *  @param conn Connection to BD.
   *
   *  @return true on success.
   */
  public boolean insertAll(java.sql.Connection conn) throws java.sql.SQLException {
    java.sql.PreparedStatement pstmt = null;
    int columnIndex = 1;

    try {
      pstmt = conn.prepareStatement(SQL_INSERT_ALL);

      if ((this.nullFlags & 0x01) != 0) {
        pstmt.setNull(columnIndex, java.sql.Types.DATE);
      } else {
        pstmt.setTimestamp(columnIndex, new java.sql.Timestamp(this.createDate.getTime()));
      }
      columnIndex++;
      if ((this.nullFlags & 0x02) != 0) {
        pstmt.setNull(columnIndex, java.sql.Types.DATE);
      } else {
        pstmt.setTimestamp(columnIndex, new java.sql.Timestamp(this.updateDate.getTime()));
      }
      columnIndex++;
      if ((this.nullFlags & 0x04) != 0) {
        pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString( columnIndex, this.updateUser);
      }
      columnIndex++;
      if ((this.nullFlags & 0x08) != 0) {
        pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString( columnIndex, this.updateProgram);
      }
      columnIndex++;
      if ((this.nullFlags & 0x20) != 0) {
        pstmt.setNull(columnIndex, java.sql.Types.NUMERIC);
      } else {
        pstmt.setLong(columnIndex, this.consumerId);
      }
      columnIndex++;
      if ((this.nullFlags & 0x40) != 0) {
        pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
      } else {
        pstmt.setString( columnIndex, this.consumerName);
      }
      columnIndex++;

      pstmt.setLong(columnIndex, 1);
      this.setOptimistLock(1);
      pstmt.executeUpdate();
    } finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }

    // Delete updated flags
    this.resetModifiedFlags();
    return true;
  }

  /* Update method... */

  /**
   * Update the object on the persistance medium (BD) with lock checking.
   *  @param conn Connection to BD.
   *
   *  @return always true, or throws exceptions.
   */
  public boolean update(java.sql.Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
    StringBuffer columns = new StringBuffer(17 * 7);

    char separator = ' ';
    boolean columnsUpdated = false;

    if ((this.modFlags & 0x1) != 0) {
      columns.append(separator);
      columns.append("CREATE_DATE");
      columns.append("=?");
      separator = ',';
      columnsUpdated = true;
    }
    if ((this.modFlags & 0x2) != 0) {
      columns.append(separator);
      columns.append("UPDATE_DATE");
      columns.append("=?");
      separator = ',';
      columnsUpdated = true;
    }
    if ((this.modFlags & 0x4) != 0) {
      columns.append(separator);
      columns.append("UPDATE_USER");
      columns.append("=?");
      separator = ',';
      columnsUpdated = true;
    }
    if ((this.modFlags & 0x8) != 0) {
      columns.append(separator);
      columns.append("UPDATE_PROGRAM");
      columns.append("=?");
      separator = ',';
      columnsUpdated = true;
    }
    if ((this.modFlags & 0x20) != 0) {
      columns.append(separator);
      columns.append("CONSUMER_ID");
      columns.append("=?");
      separator = ',';
      columnsUpdated = true;
    }
    if ((this.modFlags & 0x40) != 0) {
      columns.append(separator);
      columns.append("CONSUMER_NAME");
      columns.append("=?");
      separator = ',';
      columnsUpdated = true;
    }
    {
      // Autogenerated fields.
      columns.append(separator);
      columns.append("OPTIMIST_LOCK");
      columns.append("=?");
    }

    if (!columnsUpdated) {
      // Object has not been modified. No need for updating
      // simply return true
      return true;
    }

    StringBuffer updateSQL = new StringBuffer("UPDATE GCES_CONSUMER SET ".length() + columns.length() + " WHERE CONSUMER_ID=? AND OPTIMIST_LOCK=?".length());
    updateSQL.append("UPDATE GCES_CONSUMER SET ");
    updateSQL.append(columns);
    updateSQL.append(" WHERE CONSUMER_ID=? AND OPTIMIST_LOCK=?");
    java.sql.PreparedStatement pstmt = null;
    int columnIndex = 1;

    // The lock value cycles back to 1 after 99
    long assignableOptimistLock = optimistLock < 99 ? optimistLock + 1 : 1;

    try {
      pstmt = conn.prepareStatement(updateSQL.toString());

      if ((this.modFlags & 0x1) != 0) {
        if ((this.nullFlags & 0x01) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.DATE);
        } else {
          pstmt.setTimestamp(columnIndex, new java.sql.Timestamp(this.createDate.getTime()));
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x2) != 0) {
        if ((this.nullFlags & 0x02) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.DATE);
        } else {
          pstmt.setTimestamp(columnIndex, new java.sql.Timestamp(this.updateDate.getTime()));
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x4) != 0) {
        if ((this.nullFlags & 0x04) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString( columnIndex, this.updateUser);
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x8) != 0) {
        if ((this.nullFlags & 0x08) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString( columnIndex, this.updateProgram);
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x20) != 0) {
        if ((this.nullFlags & 0x20) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.NUMERIC);
        } else {
          pstmt.setLong(columnIndex, this.consumerId);
        }
        columnIndex++;
      }
      if ((this.modFlags & 0x40) != 0) {
        if ((this.nullFlags & 0x40) != 0) {
          pstmt.setNull(columnIndex, java.sql.Types.VARCHAR);
        } else {
          pstmt.setString( columnIndex, this.consumerName);
        }
        columnIndex++;
      }
      // OPTIMIST_LOCK
      pstmt.setLong(columnIndex, assignableOptimistLock);
      columnIndex++;

      pstmt.setLong(columnIndex , this.consumerId);
      columnIndex++;

      pstmt.setLong(columnIndex , this.optimistLock);

      int rowsModified = pstmt.executeUpdate();

      if (rowsModified == 0) {
        throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCES_CONSUMER");
      }
    } finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }
    this.setOptimistLock(assignableOptimistLock);
    // Delete updated flags
    this.resetModifiedFlags();
    return true;
  }

  /* Delete method... */

  /**
   * Deletes the object from the persistance medium (BD) with lock checking.
   *  @param conn Connection to BD.
   *
   *  @return true on success.
   */
  public boolean delete(java.sql.Connection conn) throws java.sql.SQLException, isf.persistence.GcgcCorruptedRegisterException {
    java.sql.PreparedStatement pstmt = null;
    int columnIndex = 1;

    try {
      pstmt = conn.prepareStatement(SQL_DELETE);

      pstmt.setLong(columnIndex, this.consumerId);
      columnIndex++;

      pstmt.setLong(columnIndex, this.optimistLock);

      int rowsModified = pstmt.executeUpdate();

      if (rowsModified == 0) {
        throw new isf.persistence.GcgcCorruptedRegisterException("No rows updated in table GCES_CONSUMER");
      }
    } finally {
      if (pstmt != null) {
        pstmt.close();
      }
    }
    this.setModifiedFlags();

    return true;
  }

  /* Reading static method... */

  /**
   * Read an object's data from the persistance medium (BD). Reads an object that is already in the database.
   *  @param conn Connection to BD.
   *  @param consumerId The identifier of the element to be read
   *  @return Repository with data, or null if object does not exist.
   */
  public static GcesConsumer read(java.sql.Connection conn, long consumerId) throws java.sql.SQLException {
    GcesConsumer dataObject = null;
    java.sql.PreparedStatement pstmt = null;
    java.sql.ResultSet rs = null;
    int columnIndex = 1;

    dataObject = new GcesConsumer();
    pstmt = conn.prepareStatement(SQL_READ);
    try {
      pstmt.setLong(columnIndex, consumerId);
      columnIndex++;

      rs = pstmt.executeQuery();
      if (rs.next()) {
        dataObject.loadResultSet(rs);
      } else {
        dataObject = null;
      }
    } finally {
      if (rs != null) {
        rs.close();
      }
      pstmt.close();
    }

    return dataObject;
  }

  /* ResultSet loading... */

  /**
   * Load the object with data in the ResultSet.
   *  @param rs Data source.
   */
  public void loadResultSet(java.sql.ResultSet rs) throws java.sql.SQLException {
    // Retrieve every column...
    java.sql.Timestamp auxCreateDate = rs.getTimestamp("CREATE_DATE");
    if (auxCreateDate != null) {
      this.createDate = new java.sql.Date(auxCreateDate.getTime());
    } else {
      this.createDate = null;
    }
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x01);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xfe);
    }
    java.sql.Timestamp auxUpdateDate = rs.getTimestamp("UPDATE_DATE");
    if (auxUpdateDate != null) {
      this.updateDate = new java.sql.Date(auxUpdateDate.getTime());
    } else {
      this.updateDate = null;
    }
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x02);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xfd);
    }
    this.updateUser = rs.getString("UPDATE_USER");
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x04);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xfb);
    }
    this.updateProgram = rs.getString("UPDATE_PROGRAM");
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x08);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xf7);
    }
    this.optimistLock = rs.getLong("OPTIMIST_LOCK");
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x10);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xef);
    }
    this.consumerId = rs.getLong("CONSUMER_ID");
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x20);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xdf);
    }
    this.consumerName = rs.getString("CONSUMER_NAME");
    if (rs.wasNull()) {
      // Mark as null
      this.nullFlags = (byte)(this.nullFlags | 0x40);
    } else {
      // Mark as not null
      this.nullFlags = (byte)(this.nullFlags & 0xbf);
    }
    // Reset modified flags
    this.resetModifiedFlags();
  }

  /* Batch reading... */

  /**
   * Perform a batch reading of objects.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @param orderBy Sorting criteria.
   *  @return A vector with the result objects.
   */
  public static java.util.Vector search(java.sql.Connection conn, String criteria, String orderBy) throws java.sql.SQLException {
    String searchSQL = "SELECT * FROM GCES_CONSUMER ";

    if ((criteria != null) && (criteria.trim().length() > 0)) {
      searchSQL = searchSQL + "WHERE " + criteria + " ";
    }
    if ((orderBy != null) && (orderBy.trim().length() > 0)) {
      searchSQL = searchSQL + " ORDER BY " + orderBy + " ";
    }
    java.sql.Statement stm = conn.createStatement();
    try {
      java.sql.ResultSet rs = stm.executeQuery(searchSQL);
      java.util.Vector results = new java.util.Vector();
      // Add each object
      while (rs.next()) {
        GcesConsumer dataObject = new GcesConsumer();
        dataObject.loadResultSet(rs);
        results.addElement(dataObject);
      }
      rs.close();
      return results;
    } finally {
      stm.close();
    }
  }

  /**
   * Perform a batch reading in the form of an iterator of objects.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @param orderBy Sorting criteria.
   *  @return An iterator over the result objects.
   */
  public static isf.persistence.ISQLIterator searchIterator(java.sql.Connection conn, String criteria, String orderBy) throws java.sql.SQLException {
    String searchSQL = "SELECT * FROM GCES_CONSUMER ";

    if ((criteria != null) && (criteria.trim().length() > 0)) {
      searchSQL = searchSQL + "WHERE " + criteria + " ";
    }
    if ((orderBy != null) && (orderBy.trim().length() > 0)) {
      searchSQL = searchSQL + " ORDER BY " + orderBy + " ";
    }
    java.sql.Statement stm = conn.createStatement();
    try {
      java.sql.ResultSet rs = stm.executeQuery(searchSQL);
      return new SQLIterator(rs);
    } catch (java.sql.SQLException e) {
      stm.close();
      throw e;
    }
  }

  /**
   * Return an iterator.
   */
  protected static class SQLIterator implements isf.persistence.ISQLIterator {
    java.sql.ResultSet rs;
    boolean hasNextRow;

    public SQLIterator(java.sql.ResultSet rs) throws java.sql.SQLException {
      this.rs = rs;
      this.hasNextRow = this.rs.next();
    }

    public boolean hasNext() throws java.sql.SQLException {
      return this.hasNextRow;
    }

    public Object next() throws java.sql.SQLException {
      if (this.hasNext()) {
        GcesConsumer dataObject = new GcesConsumer();

        dataObject.loadResultSet(rs);

        hasNextRow = this.rs.next();

        return dataObject;
      } else {
        throw new java.util.NoSuchElementException();
      }
    }

    public void close() throws java.sql.SQLException {
      this.rs.getStatement().close();
      this.rs.close();
    }
  }

  /* Records count... */

  /**
   * Return the count of records that meet the criteria.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @return Quantity of records.
   */
  public static long countByCriteria(java.sql.Connection conn, String criteria) throws java.sql.SQLException {
    String countSQL = "SELECT COUNT(*) AS RECORD_COUNT FROM GCES_CONSUMER ";

    if ((criteria != null) && (criteria.trim().length() > 0)) {
      countSQL = countSQL + "WHERE " + criteria + " ";
    }
    long recordCount;
    java.sql.Statement stm = conn.createStatement();
    try {
      java.sql.ResultSet rs = stm.executeQuery(countSQL);
      // Move
      rs.next();

      recordCount = rs.getLong("RECORD_COUNT");

      rs.close();
    } finally {
      stm.close();
    }
    return recordCount;
  }

  /**
   * Private method that sums a given column.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @param column Nombre de la columna sobre la cual se calcularara la sumatoria.
   *  @return Sum of the column over the records that meet the criteria.
   */
  private static double sumByCriteria(java.sql.Connection conn, String criteria, String column) throws java.sql.SQLException {
    String countSQL = "SELECT SUM(" + column + ") AS SUMATORY FROM GCES_CONSUMER ";

    if ((criteria != null) && (criteria.trim().length() > 0)) {
      countSQL = countSQL + "WHERE " + criteria + " ";
    }
    double calculation;
    java.sql.Statement stm = conn.createStatement();
    try {
      java.sql.ResultSet rs = stm.executeQuery(countSQL);
      // Move
      rs.next();

      calculation = rs.getDouble("SUMATORY");

      rs.close();
    } finally {
      stm.close();
    }
    return calculation;
  }

  /**
   * Private method that supports public functions on a given column.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @param column Nombre de la columna sobre la cual se calcularara la funci&oacute;n.
   *  @param function SQL Function name.
   *  @return Value of the function over the column that meets the criteria.
   */
  private static Object functionByCriteria(java.sql.Connection conn, String criteria, String column, String function) throws java.sql.SQLException {
    String countSQL = "SELECT " + function + "(" + column + ") AS CALCULATION FROM GCES_CONSUMER ";

    if ((criteria != null) && (criteria.trim().length() > 0)) {
      countSQL = countSQL + "WHERE " + criteria + " ";
    }
    Object calculation;
    java.sql.Statement stm = conn.createStatement();
    try {
      java.sql.ResultSet rs = stm.executeQuery(countSQL);
      // Try to move
      calculation = null;
      if (rs.next()) {
        calculation = rs.getObject("CALCULATION");

        // BigDecimal values are returned as Double and timestamps as dates
        if (calculation instanceof java.math.BigDecimal) {
          calculation = new Double(((java.math.BigDecimal)calculation).doubleValue());
        } else if (calculation instanceof java.sql.Timestamp) {
          calculation = new java.sql.Date(((java.sql.Timestamp)calculation).getTime());
        }
      }
      rs.close();
    } finally {
      stm.close();
    }
    return calculation;
  }

  /**
   * Returns the maximum value of a column for records that meet the criteria.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @param column Nombre de la columna sobre la cual se calcularara el m&aacute;ximo.
   *  @return Objeto con el m&aacute;ximo valor de la columna especificada.
   */
  public static Object maxByCriteria(java.sql.Connection conn, String criteria, String column) throws java.sql.SQLException {
    return functionByCriteria(conn, criteria, column, "MAX");
  }

  /**
   * Returns the minimum value of a column for records that meet the criteria.
   *  @param conn Connection to BD.
   *  @param criteria Filtering criteria.
   *  @param column Nombre de la columna sobre la cual se calcularara el m&iacute;nimo.
   *  @return Objeto con el m&iacute;nimo valor de la columna especificada.
   */
  public static Object minByCriteria(java.sql.Connection conn, String criteria, String column) throws java.sql.SQLException {
    return functionByCriteria(conn, criteria, column, "MIN");
  }

  /**
   * Assigns a new CONSUMER_ID taken from the sequence associated with this class.
   *  @param conn Connection to BD.
   */
  public void newId(java.sql.Connection conn) throws java.sql.SQLException {

    this.setConsumerId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
  }

  /**
   * Assigns a new CONSUMER_ID taken from the sequence associated with this class.
   */
  public void newId() throws java.sql.SQLException {

    this.setConsumerId(isf.db.Pool.getInstance().getSequence(this.getClass().getName()));
  }

}
