/*
 * Maps one row of the GCNS_NAVIGATION table to an object and runs its insert, update, delete, read
 * and search statements over JDBC. Each of the sixteen columns owns one bit in two 16-bit masks:
 * nullFlags records which columns hold SQL NULL, and modFlags records which were set since the
 * last load or successful write, so insert and update name only the changed columns. The class
 * writes OPTIMIST_LOCK itself: insert stores 1, update matches the old value and writes the next
 * one, and delete matches it too. The long text column NS_SYNTAX goes through a second statement
 * in updateLong after the main insert or update. Static helpers turn caller-supplied WHERE and
 * ORDER text into queries that return objects, an iterator, a count or an aggregate.
 */
package isf.persistence.gcns;

import isf.persistence.GcgcCorruptedRegisterException;
import isf.persistence.ISQLIterator;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class GcnsNavigation
{

	/**
	 * Lists all sixteen columns with OPTIMIST_LOCK last; insertAll binds its sixteen placeholders
	 * in exactly this order, so the column list and the binding sequence must change together.
	 */
	private static final String SQL_INSERT_ALL = "INSERT INTO GCNS_NAVIGATION(ID_NAVIGATION,NAVIGATION_TYPE,NAME_TYPE,DESCRIPTION,CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,NAME1,NAME2,NAME3,NAME4,NAME5,NAME6,NS_SYNTAX,OPTIMIST_LOCK) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Matching on the lock as well as the key means a row whose lock was bumped by another update
	 * since this object read it is not deleted, and delete reports zero rows instead.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCNS_NAVIGATION WHERE ID_NAVIGATION=? AND OPTIMIST_LOCK=?";
	private static final String SQL_READ = "SELECT * FROM GCNS_NAVIGATION WHERE ID_NAVIGATION=?";
	/**
	 * Used only by updateLong, which selects the row by its key alone and neither checks nor
	 * changes the lock.
	 */
	private static final String SQL_UPDATE_LONGVARCHAR = "UPDATE GCNS_NAVIGATION SET NS_SYNTAX=? WHERE ID_NAVIGATION=?";


  private long idNavigation;
	private String navigationType;
	private String nameType;
	private String description;
	private Date createDate;
	private Date updateDate;
	private String updateUser;
	private String updateProgram;
	/**
	 * Lock value loaded from the row or set by insert and update; update cycles it through 1..99
	 * and sends the old value in its WHERE clause.
	 */
	private long optimistLock;
	private String name1;
	private String name2;
	private String name3;
	private String name4;
	private String name5;
	private String name6;
	private String nsSyntax;

	/**
	 * A short of -1 has all sixteen bits set, so a new object reports every column as NULL until a
	 * setter or loadResultSet clears its bit. Bits: 0x01 ID_NAVIGATION, 0x02 NAVIGATION_TYPE, 0x04
	 * NAME_TYPE, 0x08 DESCRIPTION, 0x10 CREATE_DATE, 0x20 UPDATE_DATE, 0x40 UPDATE_USER, 0x80
	 * UPDATE_PROGRAM, 0x100 OPTIMIST_LOCK, 0x200 to 0x4000 NAME1 to NAME6, 0x8000 NS_SYNTAX.
	 */
	private short nullFlags = -1;


	/**
	 * Same bit layout as nullFlags; starts at 0, so a fresh object has nothing pending and insert
	 * would write only OPTIMIST_LOCK.
	 */
	private short modFlags = 0;

	public long getIdNavigation()
	{
		return ( idNavigation );
	}

	/**
	 * The int mask 0xFFFE is narrowed back to short by the compound assignment, so the upper bits
	 * survive: -1 & 0xFFFE gives 0xFFFE, stored as -2, which clears only the ID bit.
	 */
	public void setIdNavigation( long idNavigation )
	{
		this.idNavigation = idNavigation;
		modFlags |= 0x01;
		nullFlags &= 0xFFFE;
	}
	/**
	 * The field is zeroed but the null bit is what the write paths test, so insert and update bind
	 * SQL NULL here, not 0.
	 */
	public void setNullIdNavigation()
	{
		idNavigation = 0L;
		modFlags |= 0x01;
		nullFlags |= 0x01;
	}

  /**
   * Sums ID_NAVIGATION over the rows matching the caller's WHERE text; yields 0 when no row
   * matches, through sumByCriteria.
   */
  public static double sumIdNavigation( java.sql.Connection connection, String WHERE ) throws java.sql.SQLException {
    return sumByCriteria( connection, WHERE, "ID_NAVIGATION" );
  }

	public  boolean isNullIdNavigation()
	{
		return ( ( nullFlags & 0x01 ) != 0 );
 	}


	/**
	 * Returns "" both for a Java null and for the literal four-letter text "null", so callers
	 * cannot tell them apart here; isNullNavigationType reports the flag, and the write paths and
	 * copy read the field rather than this getter.
	 */
	public String getNavigationType()
	{
		if ( navigationType == null )
			return ( "" );
		else if ( navigationType.equals( "null"  ) )
			return ( "" );
		else
			return ( navigationType );
	}

	/**
	 * Passing null is the same as setNullNavigationType: the null bit is set and the column is
	 * written as SQL NULL; any other value clears bit 0x02 with mask 0xFFFD.
	 */
	public void setNavigationType( String navigationType )
	{
		this.navigationType = navigationType;
		modFlags |= 0x02;
		if ( this.navigationType == null )
			nullFlags |= 0x02;
		else
			nullFlags &= 0xFFFD;
	}
	public void setNullNavigationType()
	{
		navigationType = null;
		modFlags |= 0x02;
		nullFlags |= 0x02;
	}
	public  boolean isNullNavigationType()
	{
		return ( ( nullFlags & 0x02 ) != 0 );
 	}


	public String getNameType()
	{
		if ( nameType == null )
			return ( "" );
		else if ( nameType.equals( "null"  ) )
			return ( "" );
		else
			return ( nameType );
	}

	/**
	 * Same pattern as setNavigationType on bit 0x04; an empty string is stored as a value, not as
	 * NULL.
	 */
	public void setNameType( String nameType )
	{
		this.nameType = nameType;
		modFlags |= 0x04;
		if ( this.nameType == null )
			nullFlags |= 0x04;
		else
			nullFlags &= 0xFFFB;
	}
	public void setNullNameType()
	{
		nameType = null;
		modFlags |= 0x04;
		nullFlags |= 0x04;
	}
	public  boolean isNullNameType()
	{
		return ( ( nullFlags & 0x04 ) != 0 );
 	}


	public String getDescription()
	{
		if ( description == null )
			return ( "" );
		else if ( description.equals( "null"  ) )
			return ( "" );
		else
			return ( description );
	}

	/**
	 * Same pattern on bit 0x08 for DESCRIPTION.
	 */
	public void setDescription( String description )
	{
		this.description = description;
		modFlags |= 0x08;
		if ( this.description == null )
			nullFlags |= 0x08;
		else
			nullFlags &= 0xFFF7;
	}
	public void setNullDescription()
	{
		description = null;
		modFlags |= 0x08;
		nullFlags |= 0x08;
	}
	public  boolean isNullDescription()
	{
		return ( ( nullFlags & 0x08 ) != 0 );
 	}


	/**
	 * Returns the stored Date reference itself, or null; unlike the string getters there is no
	 * empty substitute.
	 */
	public Date getCreateDate()
	{
		return ( createDate );
	}

	/**
	 * Stores whatever SQLLanguageHelper.simpleDateWithoutTime returns, and the null bit follows
	 * that result rather than the argument; setCreateDateExtended skips the helper and stores the
	 * argument as given.
	 */
	public void setCreateDate( Date createDate )
	{
		this.createDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(createDate);
		modFlags |= 0x10;
		if ( this.createDate == null )
			nullFlags |= 0x10;
		else
			nullFlags &= 0xFFEF;
	}

	/**
	 * Used by copy so the duplicate keeps the exact stored value without passing it through the
	 * helper a second time.
	 */
	public void setCreateDateExtended( Date createDate )
	{
		this.createDate = createDate;
		modFlags |= 0x10;
		if ( this.createDate == null )
			nullFlags |= 0x10;
		else
			nullFlags &= 0xFFEF;
	}

	public void setNullCreateDate()
	{
		createDate = null;
		modFlags |= 0x10;
		nullFlags |= 0x10;
	}
	public  boolean isNullCreateDate()
	{
		return ( ( nullFlags & 0x10 ) != 0 );
 	}


	public Date getUpdateDate()
	{
		return ( updateDate );
	}

	/**
	 * Same as setCreateDate for UPDATE_DATE on bit 0x20: routed through the helper, null bit taken
	 * from its result.
	 */
	public void setUpdateDate( Date updateDate )
	{
		this.updateDate = isf.persistence.SQLLanguageHelper.simpleDateWithoutTime(updateDate);
		modFlags |= 0x20;
		if ( this.updateDate == null )
			nullFlags |= 0x20;
		else
			nullFlags &= 0xFFDF;
	}

	/**
	 * Stores the argument unchanged; copy uses this variant for UPDATE_DATE.
	 */
	public void setUpdateDateExtended( Date updateDate )
	{
		this.updateDate = updateDate;
		modFlags |= 0x20;
		if ( this.updateDate == null )
			nullFlags |= 0x20;
		else
			nullFlags &= 0xFFDF;
	}

	public void setNullUpdateDate()
	{
		updateDate = null;
		modFlags |= 0x20;
		nullFlags |= 0x20;
	}
	public  boolean isNullUpdateDate()
	{
		return ( ( nullFlags & 0x20 ) != 0 );
 	}


	public String getUpdateUser()
	{
		if ( updateUser == null )
			return ( "" );
		else if ( updateUser.equals( "null"  ) )
			return ( "" );
		else
			return ( updateUser );
	}

	/**
	 * Same string pattern on bit 0x40 for UPDATE_USER.
	 */
	public void setUpdateUser( String updateUser )
	{
		this.updateUser = updateUser;
		modFlags |= 0x40;
		if ( this.updateUser == null )
			nullFlags |= 0x40;
		else
			nullFlags &= 0xFFBF;
	}
	public void setNullUpdateUser()
	{
		updateUser = null;
		modFlags |= 0x40;
		nullFlags |= 0x40;
	}
	public  boolean isNullUpdateUser()
	{
		return ( ( nullFlags & 0x40 ) != 0 );
 	}


	public String getUpdateProgram()
	{
		if ( updateProgram == null )
			return ( "" );
		else if ( updateProgram.equals( "null"  ) )
			return ( "" );
		else
			return ( updateProgram );
	}

	/**
	 * Same string pattern on bit 0x80; the clear mask 0xFF7F keeps every other bit.
	 */
	public void setUpdateProgram( String updateProgram )
	{
		this.updateProgram = updateProgram;
		modFlags |= 0x80;
		if ( this.updateProgram == null )
			nullFlags |= 0x80;
		else
			nullFlags &= 0xFF7F;
	}
	public void setNullUpdateProgram()
	{
		updateProgram = null;
		modFlags |= 0x80;
		nullFlags |= 0x80;
	}
	public  boolean isNullUpdateProgram()
	{
		return ( ( nullFlags & 0x80 ) != 0 );
 	}


	public long getOptimistLock()
	{
		return ( optimistLock );
	}

	/**
	 * Bit 0x100 is never tested by insert or update, so calling only this setter does not make
	 * update issue a statement; the value set here is what update and delete match in their WHERE
	 * clauses.
	 */
	public void setOptimistLock( long optimistLock )
	{
		this.optimistLock = optimistLock;
		modFlags |= 0x100;
		nullFlags &= 0xFEFF;
	}
	public void setNullOptimistLock()
	{
		optimistLock = 0L;
		modFlags |= 0x100;
		nullFlags |= 0x100;
	}

  /**
   * Sums OPTIMIST_LOCK for rows matching WHERE; 0 when none match.
   */
  public static double sumOptimistLock( java.sql.Connection connection, String WHERE ) throws java.sql.SQLException {
    return sumByCriteria( connection, WHERE, "OPTIMIST_LOCK" );
  }

	public  boolean isNullOptimistLock()
	{
		return ( ( nullFlags & 0x100 ) != 0 );
 	}


	public String getName1()
	{
		if ( name1 == null )
			return ( "" );
		else if ( name1.equals( "null"  ) )
			return ( "" );
		else
			return ( name1 );
	}

	/**
	 * NAME1 uses bit 0x200; NAME2 to NAME6 follow with 0x400, 0x800, 0x1000, 0x2000 and 0x4000,
	 * each cleared with the complementary 16-bit mask.
	 */
	public void setName1( String name1 )
	{
		this.name1 = name1;
		modFlags |= 0x200;
		if ( this.name1 == null )
			nullFlags |= 0x200;
		else
			nullFlags &= 0xFDFF;
	}
	public void setNullName1()
	{
		name1 = null;
		modFlags |= 0x200;
		nullFlags |= 0x200;
	}
	public  boolean isNullName1()
	{
		return ( ( nullFlags & 0x200 ) != 0 );
 	}


	public String getName2()
	{
		if ( name2 == null )
			return ( "" );
		else if ( name2.equals( "null"  ) )
			return ( "" );
		else
			return ( name2 );
	}

	public void setName2( String name2 )
	{
		this.name2 = name2;
		modFlags |= 0x400;
		if ( this.name2 == null )
			nullFlags |= 0x400;
		else
			nullFlags &= 0xFBFF;
	}
	public void setNullName2()
	{
		name2 = null;
		modFlags |= 0x400;
		nullFlags |= 0x400;
	}
	public  boolean isNullName2()
	{
		return ( ( nullFlags & 0x400 ) != 0 );
 	}


	public String getName3()
	{
		if ( name3 == null )
			return ( "" );
		else if ( name3.equals( "null"  ) )
			return ( "" );
		else
			return ( name3 );
	}

	public void setName3( String name3 )
	{
		this.name3 = name3;
		modFlags |= 0x800;
		if ( this.name3 == null )
			nullFlags |= 0x800;
		else
			nullFlags &= 0xF7FF;
	}
	public void setNullName3()
	{
		name3 = null;
		modFlags |= 0x800;
		nullFlags |= 0x800;
	}
	public  boolean isNullName3()
	{
		return ( ( nullFlags & 0x800 ) != 0 );
 	}


	public String getName4()
	{
		if ( name4 == null )
			return ( "" );
		else if ( name4.equals( "null"  ) )
			return ( "" );
		else
			return ( name4 );
	}

	public void setName4( String name4 )
	{
		this.name4 = name4;
		modFlags |= 0x1000;
		if ( this.name4 == null )
			nullFlags |= 0x1000;
		else
			nullFlags &= 0xEFFF;
	}
	public void setNullName4()
	{
		name4 = null;
		modFlags |= 0x1000;
		nullFlags |= 0x1000;
	}
	public  boolean isNullName4()
	{
		return ( ( nullFlags & 0x1000 ) != 0 );
 	}


	public String getName5()
	{
		if ( name5 == null )
			return ( "" );
		else if ( name5.equals( "null"  ) )
			return ( "" );
		else
			return ( name5 );
	}

	public void setName5( String name5 )
	{
		this.name5 = name5;
		modFlags |= 0x2000;
		if ( this.name5 == null )
			nullFlags |= 0x2000;
		else
			nullFlags &= 0xDFFF;
	}
	public void setNullName5()
	{
		name5 = null;
		modFlags |= 0x2000;
		nullFlags |= 0x2000;
	}
	public  boolean isNullName5()
	{
		return ( ( nullFlags & 0x2000 ) != 0 );
 	}


	public String getName6()
	{
		if ( name6 == null )
			return ( "" );
		else if ( name6.equals( "null"  ) )
			return ( "" );
		else
			return ( name6 );
	}

	public void setName6( String name6 )
	{
		this.name6 = name6;
		modFlags |= 0x4000;
		if ( this.name6 == null )
			nullFlags |= 0x4000;
		else
			nullFlags &= 0xBFFF;
	}
	public void setNullName6()
	{
		name6 = null;
		modFlags |= 0x4000;
		nullFlags |= 0x4000;
	}
	public  boolean isNullName6()
	{
		return ( ( nullFlags & 0x4000 ) != 0 );
 	}


	public String getNsSyntax()
	{
		if ( nsSyntax == null )
			return ( "" );
		else if ( nsSyntax.equals( "null"  ) )
			return ( "" );
		else
			return ( nsSyntax );
	}

	/**
	 * NS_SYNTAX owns the top bit 0x8000, the sign bit of the short; clearing it with 0x7FFF leaves
	 * the other fifteen bits as they were.
	 */
	public void setNsSyntax( String nsSyntax )
	{
		this.nsSyntax = nsSyntax;
		modFlags |= 0x8000;
		if ( this.nsSyntax == null )
			nullFlags |= 0x8000;
		else
			nullFlags &= 0x7FFF;
	}
	public void setNullNsSyntax()
	{
		nsSyntax = null;
		modFlags |= 0x8000;
		nullFlags |= 0x8000;
	}
	public  boolean isNullNsSyntax()
	{
		return ( ( nullFlags & 0x8000 ) != 0 );
 	}


	/**
	 * Every branch calls a setter, so the duplicate has all sixteen modified bits set and the same
	 * null bits as this object. String fields are passed directly, so a stored "null" text
	 * survives. Date objects are shared by reference, not cloned.
	 */
	public GcnsNavigation copy()
	{
        GcnsNavigation o = new GcnsNavigation();

		if ((this.nullFlags & 0x01) != 0)
		  o.setNullIdNavigation();
		else
		  o.setIdNavigation( this.getIdNavigation() );
		if ((this.nullFlags & 0x02) != 0)
		  o.setNullNavigationType();
		else
		  o.setNavigationType( this.navigationType );
		if ((this.nullFlags & 0x04) != 0)
		  o.setNullNameType();
		else
		  o.setNameType( this.nameType );
		if ((this.nullFlags & 0x08) != 0)
		  o.setNullDescription();
		else
		  o.setDescription( this.description );
		if ((this.nullFlags & 0x10) != 0)
		  o.setNullCreateDate();
		else
		  o.setCreateDateExtended( this.getCreateDate() );
		if ((this.nullFlags & 0x20) != 0)
		  o.setNullUpdateDate();
		else
		  o.setUpdateDateExtended( this.getUpdateDate() );
		if ((this.nullFlags & 0x40) != 0)
		  o.setNullUpdateUser();
		else
		  o.setUpdateUser( this.updateUser );
		if ((this.nullFlags & 0x80) != 0)
		  o.setNullUpdateProgram();
		else
		  o.setUpdateProgram( this.updateProgram );
		if ((this.nullFlags & 0x100) != 0)
		  o.setNullOptimistLock();
		else
		  o.setOptimistLock( this.getOptimistLock() );
		if ((this.nullFlags & 0x200) != 0)
		  o.setNullName1();
		else
		  o.setName1( this.name1 );
		if ((this.nullFlags & 0x400) != 0)
		  o.setNullName2();
		else
		  o.setName2( this.name2 );
		if ((this.nullFlags & 0x800) != 0)
		  o.setNullName3();
		else
		  o.setName3( this.name3 );
		if ((this.nullFlags & 0x1000) != 0)
		  o.setNullName4();
		else
		  o.setName4( this.name4 );
		if ((this.nullFlags & 0x2000) != 0)
		  o.setNullName5();
		else
		  o.setName5( this.name5 );
		if ((this.nullFlags & 0x4000) != 0)
		  o.setNullName6();
		else
		  o.setName6( this.name6 );
		if ((this.nullFlags & 0x8000) != 0)
		  o.setNullNsSyntax();
		else
		  o.setNsSyntax( this.nsSyntax );

		return o;
	}

	/**
	 * Clears the sixteen bits one at a time, leaving modFlags at 0; called after each successful
	 * write and after loadResultSet so that only later setter calls count as pending.
	 */
	protected void resetModifiedFlags()
	{
		modFlags &= 0xFFFE;
		modFlags &= 0xFFFD;
		modFlags &= 0xFFFB;
		modFlags &= 0xFFF7;
		modFlags &= 0xFFEF;
		modFlags &= 0xFFDF;
		modFlags &= 0xFFBF;
		modFlags &= 0xFF7F;
		modFlags &= 0xFEFF;
		modFlags &= 0xFDFF;
		modFlags &= 0xFBFF;
		modFlags &= 0xF7FF;
		modFlags &= 0xEFFF;
		modFlags &= 0xDFFF;
		modFlags &= 0xBFFF;
		modFlags &= 0x7FFF;
	}

	/**
	 * Sets all sixteen bits, leaving modFlags at -1; delete calls it so that a later insert on the
	 * same object writes every column again.
	 */
	protected void setModifiedFlags()
	{
		modFlags |= 0x01;
		modFlags |= 0x02;
		modFlags |= 0x04;
		modFlags |= 0x08;
		modFlags |= 0x10;
		modFlags |= 0x20;
		modFlags |= 0x40;
		modFlags |= 0x80;
		modFlags |= 0x100;
		modFlags |= 0x200;
		modFlags |= 0x400;
		modFlags |= 0x800;
		modFlags |= 0x1000;
		modFlags |= 0x2000;
		modFlags |= 0x4000;
		modFlags |= 0x8000;
	}

  /**
   * Builds an INSERT naming only the columns whose modified bit is set, plus OPTIMIST_LOCK, binds
   * the values, executes, then writes NS_SYNTAX through updateLong. Returns true or throws.
   */
  public boolean insert( Connection connection ) throws SQLException
  {
    // Initial capacities are sizing hints only; StringBuffer grows if the quoted column list is
    // longer.
    StringBuffer tempfields = new StringBuffer( 195 );
    StringBuffer tempvalues = new StringBuffer( 48 );
    // The separator starts as a space and becomes a comma after the first column, so the list
    // needs no trailing trim: with ID and NAME1 modified, fields become `
    // "ID_NAVIGATION","NAME1","OPTIMIST_LOCK"` and values ` ?,?,?`.
    char ch = ' ';

 		// Bit 0x100 is deliberately absent from this sequence because OPTIMIST_LOCK is always
 		// appended once at the end.
 		if ((this.modFlags & 0x01) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "ID_NAVIGATION" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x02) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAVIGATION_TYPE" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x04) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME_TYPE" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x08) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "DESCRIPTION" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x10) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "CREATE_DATE" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x20) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "UPDATE_DATE" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x40) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "UPDATE_USER" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x80) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "UPDATE_PROGRAM" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x200) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME1" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x400) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME2" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x800) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME3" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x1000) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME4" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x2000) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME5" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}
 		if ((this.modFlags & 0x4000) != 0)
		{
			tempfields.append( ch );
			tempfields.append( '\"' );
			tempfields.append( "NAME6" );
			tempfields.append( '\"' );
			tempvalues.append( ch );
			tempvalues.append('?');
			ch = ',';
		}

	if ((this.modFlags & 0x8000) != 0)
	{
		tempfields.append( ch );
		tempfields.append( '\"' );
		tempfields.append( "NS_SYNTAX" );
		tempfields.append( '\"' );
		tempvalues.append( ch );
		tempvalues.append('?');
		ch = ',';
	}

    // Appended unconditionally, so even with no modified bits the statement is INSERT INTO
    // GCNS_NAVIGATION( "OPTIMIST_LOCK") VALUES ( ?).
    tempfields.append( ch );
    tempfields.append( '\"' );
    tempfields.append( "OPTIMIST_LOCK" );
    tempfields.append( '\"' );
    tempvalues.append( ch );
    tempvalues.append('?');
    ch = ',';


    // 39 is the length of the fixed text: 28 for the opening through "(", 10 for ") VALUES (", and
    // 1 for the closing ")".
    StringBuffer sentencia = new StringBuffer( 39 + tempfields.length() + tempvalues.length());

    sentencia.append( "INSERT INTO GCNS_NAVIGATION(" );
    sentencia.append( tempfields );
    sentencia.append( ") VALUES (" );
    sentencia.append( tempvalues );
    sentencia.append( ")" );

    PreparedStatement statement = null;

    int i=1;
    try
    {
      // The binding blocks below test the same bits in the same order as the column list above; i
      // counts placeholders, so the two sequences must stay aligned.
      statement = connection.prepareStatement( sentencia.toString() );

 		if ((this.modFlags & 0x01) != 0)
		{
			if ((this.nullFlags & 0x01) != 0)
				statement.setNull (i++, java.sql.Types.NUMERIC);
			else
				statement.setLong(i++, this.idNavigation);
		}
 		if ((this.modFlags & 0x02) != 0)
		{
			if ((this.nullFlags & 0x02) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.navigationType );
		}
 		if ((this.modFlags & 0x04) != 0)
		{
			if ((this.nullFlags & 0x04) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.nameType );
		}
 		if ((this.modFlags & 0x08) != 0)
		{
			if ((this.nullFlags & 0x08) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.description );
		}
 		// A non-null date is bound as a Timestamp built from its milliseconds, so any time part
 		// the Date carries is sent; the null case uses the DATE type code.
 		if ((this.modFlags & 0x10) != 0)
		{
			if ((this.nullFlags & 0x10) != 0)
				statement.setNull (i++, java.sql.Types.DATE);
			else
				statement.setTimestamp(i++, new java.sql.Timestamp( this.createDate.getTime() ) );
		}
 		if ((this.modFlags & 0x20) != 0)
		{
			if ((this.nullFlags & 0x20) != 0)
				statement.setNull (i++, java.sql.Types.DATE);
			else
				statement.setTimestamp(i++, new java.sql.Timestamp( this.updateDate.getTime() ) );
		}
 		if ((this.modFlags & 0x40) != 0)
		{
			if ((this.nullFlags & 0x40) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.updateUser );
		}
 		if ((this.modFlags & 0x80) != 0)
		{
			if ((this.nullFlags & 0x80) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.updateProgram );
		}
 		if ((this.modFlags & 0x200) != 0)
		{
			if ((this.nullFlags & 0x200) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name1 );
		}
 		if ((this.modFlags & 0x400) != 0)
		{
			if ((this.nullFlags & 0x400) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name2 );
		}
 		if ((this.modFlags & 0x800) != 0)
		{
			if ((this.nullFlags & 0x800) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name3 );
		}
 		if ((this.modFlags & 0x1000) != 0)
		{
			if ((this.nullFlags & 0x1000) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name4 );
		}
 		if ((this.modFlags & 0x2000) != 0)
		{
			if ((this.nullFlags & 0x2000) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name5 );
		}
 		if ((this.modFlags & 0x4000) != 0)
		{
			if ((this.nullFlags & 0x4000) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name6 );
		}


 		if ((this.modFlags & 0x8000) != 0)
		{
			if ((this.nullFlags & 0x8000) != 0)
				statement.setNull (i++, java.sql.Types.LONGVARCHAR);
			else
				// placeholder; the real text is written by updateLong
				statement.setString( i++, "CB" );
		}

		// The new row always starts with lock 1, bound last to match OPTIMIST_LOCK's position. The
		// local field is set before executeUpdate, so it already reads 1 even if the insert then
		// fails.
		statement.setLong(i++, 1);
		this.setOptimistLock(1);

		statement.executeUpdate();
    }
    finally
    {
      // Closing in finally releases the statement when binding or execution throws; the exception
      // then skips updateLong and the flag reset, leaving modFlags as they were.
      if( statement != null )
      {
        statement.close();
      }
    }
		// Runs as a separate statement after the insert is closed; if it throws, the row already
		// exists and modFlags are not reset.
		if ((this.modFlags & 0x8000) != 0)
			updateLong(connection);


    // Clears the pending bits, including the 0x100 bit that setOptimistLock(1) just raised.
    this.resetModifiedFlags();
    return ( true );
  }

  /**
   * Writes all sixteen columns with the fixed SQL_INSERT_ALL text, choosing NULL or value from
   * nullFlags only; modFlags are ignored when binding and reset afterwards.
   */
  public boolean insertAll( Connection connection ) throws SQLException
  {
    PreparedStatement statement = null;

    int i=1;
    try
    {
      statement = connection.prepareStatement( SQL_INSERT_ALL );


      if ((this.nullFlags & 0x01) != 0)
          statement.setNull (i++, java.sql.Types.NUMERIC);
      else
          statement.setLong(i++, this.idNavigation);
      if ((this.nullFlags & 0x02) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.navigationType );
      if ((this.nullFlags & 0x04) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.nameType );
      if ((this.nullFlags & 0x08) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.description );
      // A clear null bit implies a non-null field, because the setters and loadResultSet set the
      // bit whenever they store null.
      if ((this.nullFlags & 0x10) != 0)
          statement.setNull (i++, java.sql.Types.DATE);
      else
          statement.setTimestamp(i++, new java.sql.Timestamp( this.createDate.getTime() ) );
      if ((this.nullFlags & 0x20) != 0)
          statement.setNull (i++, java.sql.Types.DATE);
      else
          statement.setTimestamp(i++, new java.sql.Timestamp( this.updateDate.getTime() ) );
      if ((this.nullFlags & 0x40) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.updateUser );
      if ((this.nullFlags & 0x80) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.updateProgram );
      if ((this.nullFlags & 0x200) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.name1 );
      if ((this.nullFlags & 0x400) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.name2 );
      if ((this.nullFlags & 0x800) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.name3 );
      if ((this.nullFlags & 0x1000) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.name4 );
      if ((this.nullFlags & 0x2000) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.name5 );
      if ((this.nullFlags & 0x4000) != 0)
          statement.setNull (i++, java.sql.Types.VARCHAR);
      else
          statement.setString( i++, this.name6 );

 		  if ((this.nullFlags & 0x8000) != 0)
				statement.setNull (i++, java.sql.Types.LONGVARCHAR);
			else
				// placeholder; the real text is written by updateLong
				statement.setString( i++, "CB" );

		// Same starting lock of 1 as insert, bound to the sixteenth placeholder.
		statement.setLong(i++, 1);
		this.setOptimistLock(1);

		statement.executeUpdate();
    }
    finally
    {
      if( statement != null )
        statement.close();
    }
		// Tests nullFlags rather than modFlags: a NULL NS_SYNTAX was already written by the insert
		// above, so only a real value needs the second statement.
		if ((this.nullFlags & 0x8000) == 0)
			updateLong(connection);

    this.resetModifiedFlags();
    return( true );
  }

  /**
   * Builds an UPDATE whose SET clause lists the modified columns plus the next lock value, matched
   * on key and current lock. When nothing is pending it runs no SQL and still returns true.
   */
  public boolean update( Connection connection ) throws SQLException, GcgcCorruptedRegisterException
  {


    StringBuffer tempfields = new StringBuffer( 227 );
    char ch = ' ';
    // Becomes true when any column other than OPTIMIST_LOCK is pending; only then is a statement
    // sent.
    boolean fueModificado = false;

 		// As in insert, bit 0x100 has no entry here because the lock column is appended below in
 		// every statement.
 		if ((this.modFlags & 0x01) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "ID_NAVIGATION" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x02) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAVIGATION_TYPE" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x04) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME_TYPE" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x08) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "DESCRIPTION" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x10) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "CREATE_DATE" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x20) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "UPDATE_DATE" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x40) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "UPDATE_USER" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x80) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "UPDATE_PROGRAM" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x200) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME1" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x400) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME2" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x800) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME3" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x1000) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME4" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x2000) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME5" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}
 		if ((this.modFlags & 0x4000) != 0)
		{
			tempfields.append( ch );
			tempfields.append( "NAME6" );
			tempfields.append( "=?" );
			fueModificado = true;
			ch = ',';
		}

	// NS_SYNTAX never appears in the SET clause, but a pending change still forces the statement
	// so the lock advances; the text itself is written afterwards by updateLong.
	if ((this.modFlags & 0x8000) != 0)
	{
			fueModificado = true;
	}



    // With only NAME1 pending the clause is ` NAME1=?,OPTIMIST_LOCK=?`.
    tempfields.append( ch );
    tempfields.append( "OPTIMIST_LOCK" );
    tempfields.append( "=?" );
    ch = ',';



    // When false, no statement runs, the lock is unchanged and modFlags are left as they were.
    if( fueModificado )
    {
      // 69 is the length of the fixed text: 27 for the UPDATE ... SET prefix, 22 for the key
      // condition and 20 for the lock condition.
      StringBuffer sentencia = new StringBuffer( 69 + tempfields.length());
      sentencia.append( "UPDATE GCNS_NAVIGATION SET " );
      sentencia.append( tempfields );
      sentencia.append( " WHERE ID_NAVIGATION=?" );
      sentencia.append( " AND OPTIMIST_LOCK=?" );

      PreparedStatement statement = null;
      int i = 1;
      long newLock;
      try
      {
        statement = connection.prepareStatement( sentencia.toString() );

 		if ((this.modFlags & 0x01) != 0)
		{
			if ((this.nullFlags & 0x01) != 0)
				statement.setNull (i++, java.sql.Types.NUMERIC);
			else
				statement.setLong(i++, this.idNavigation);
		}
 		if ((this.modFlags & 0x02) != 0)
		{
			if ((this.nullFlags & 0x02) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.navigationType );
		}
 		if ((this.modFlags & 0x04) != 0)
		{
			if ((this.nullFlags & 0x04) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.nameType );
		}
 		if ((this.modFlags & 0x08) != 0)
		{
			if ((this.nullFlags & 0x08) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.description );
		}
 		if ((this.modFlags & 0x10) != 0)
		{
			if ((this.nullFlags & 0x10) != 0)
				statement.setNull (i++, java.sql.Types.DATE);
			else
				statement.setTimestamp(i++, new java.sql.Timestamp( this.createDate.getTime() ) );
		}
 		if ((this.modFlags & 0x20) != 0)
		{
			if ((this.nullFlags & 0x20) != 0)
				statement.setNull (i++, java.sql.Types.DATE);
			else
				statement.setTimestamp(i++, new java.sql.Timestamp( this.updateDate.getTime() ) );
		}
 		if ((this.modFlags & 0x40) != 0)
		{
			if ((this.nullFlags & 0x40) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.updateUser );
		}
 		if ((this.modFlags & 0x80) != 0)
		{
			if ((this.nullFlags & 0x80) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.updateProgram );
		}
 		if ((this.modFlags & 0x200) != 0)
		{
			if ((this.nullFlags & 0x200) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name1 );
		}
 		if ((this.modFlags & 0x400) != 0)
		{
			if ((this.nullFlags & 0x400) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name2 );
		}
 		if ((this.modFlags & 0x800) != 0)
		{
			if ((this.nullFlags & 0x800) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name3 );
		}
 		if ((this.modFlags & 0x1000) != 0)
		{
			if ((this.nullFlags & 0x1000) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name4 );
		}
 		if ((this.modFlags & 0x2000) != 0)
		{
			if ((this.nullFlags & 0x2000) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name5 );
		}
 		if ((this.modFlags & 0x4000) != 0)
		{
			if ((this.nullFlags & 0x4000) != 0)
				statement.setNull (i++, java.sql.Types.VARCHAR);
			else
				statement.setString( i++, this.name6 );
		}

 		if ((this.modFlags & 0x8000) != 0)
		{
		}
		// the lock counter wraps back to 1 after 99
		if( this.optimistLock < 99 )
		  newLock = this.optimistLock + 1;
		else
		  newLock = 1;
		// Examples of the rule: a lock of 5 becomes 6, 98 becomes 99, 99 becomes 1, and a value of
		// 0 from setNullOptimistLock becomes 1. It fills the last SET placeholder.
		statement.setLong(i++, newLock);

	      // The key placeholder takes the current idNavigation field, so after setIdNavigation the
	      // WHERE clause looks for the new value; the lock placeholder takes the old lock.
	      statement.setLong (i++ , this.idNavigation);
        statement.setLong (i++, this.optimistLock);


        // Zero rows means no row has this key with this lock, for example because another update
        // already advanced it; the exception leaves the local lock and modFlags unchanged.
        if( statement.executeUpdate() == 0 )
        {
          throw new GcgcCorruptedRegisterException( "No rows updated in table GCNS_NAVIGATION" );
        }
      }
      finally
      {
        if( statement != null )
          statement.close();
      }
		// Runs only after the main update succeeded and its statement was closed; it selects the
		// row by key only.
		if ((this.modFlags & 0x8000) != 0)
			updateLong(connection);

      // The local lock is advanced only after the row was written, so it stays equal to the stored
      // value for the next update or delete.
      this.setOptimistLock(newLock);
      this.resetModifiedFlags();
    }

    return( true );
  }

  /**
   * Deletes the row matching both key and current lock; throws when nothing matched. The object's
   * field values are kept.
   */
  public boolean delete( Connection connection ) throws SQLException, GcgcCorruptedRegisterException
  {
    PreparedStatement statement = null;
    int i=1;
    try
    {
      statement = connection.prepareStatement( SQL_DELETE );
      	      statement.setLong (i++ , this.idNavigation);
				
        statement.setLong(i++, this.optimistLock);
      if( statement.executeUpdate() == 0 )
      {
        throw new GcgcCorruptedRegisterException( "No rows updated in table GCNS_NAVIGATION" );
      }
    }
    finally
    {
      if( statement != null )
        statement.close();
    }

    // Marks every column pending, so calling insert on the same object afterwards recreates the
    // row with all values.
    setModifiedFlags();

    return( true );
  }

  /**
   * Returns a loaded object for the key, or null when no row matches; only the first row is read.
   */
  public static GcnsNavigation read(Connection connection, long ID_NAVIGATION) throws SQLException
  {
    GcnsNavigation o = new GcnsNavigation();
    PreparedStatement statement = null;
    ResultSet resultSet = null;
    int i = 1;


    try
    {
      statement = connection.prepareStatement( SQL_READ );
					 			 	statement.setLong (i++ , ID_NAVIGATION);
		resultSet = statement.executeQuery();


      if( resultSet.next() )
        o.loadResultSet( resultSet );
      else
        o = null;
    }
    finally
    {
      // Closing the statement also closes the result set it produced, under standard JDBC rules.
      if( statement != null )
        statement.close();
    }
    return( o );
  }

  /**
   * Copies the current row of the caller's result set by column name, so the cursor must already
   * be on a row. Each column's null bit comes from wasNull right after that column's getter.
   */
  public void loadResultSet( ResultSet resultSet ) throws SQLException
  {
    // getLong yields 0 for SQL NULL; the null bit set next is what distinguishes NULL from a
    // stored 0.
    this.idNavigation = resultSet.getLong( "ID_NAVIGATION" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x01) : (short) (this.nullFlags & 0xFFFE);
    this.navigationType = resultSet.getString( "NAVIGATION_TYPE" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x02) : (short) (this.nullFlags & 0xFFFD);
    this.nameType = resultSet.getString( "NAME_TYPE" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x04) : (short) (this.nullFlags & 0xFFFB);
    this.description = resultSet.getString( "DESCRIPTION" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x08) : (short) (this.nullFlags & 0xFFF7);
    // The timestamp is fetched twice when it is not null; wasNull below reflects the last fetch.
    // The stored Date keeps the full milliseconds and does not pass through the date helper.
    if( resultSet.getTimestamp( "CREATE_DATE" ) != null )
      this.createDate = new Date( resultSet.getTimestamp( "CREATE_DATE" ).getTime() );
    else
      this.createDate = null;
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x10) : (short) (this.nullFlags & 0xFFEF);
    if( resultSet.getTimestamp( "UPDATE_DATE" ) != null )
      this.updateDate = new Date( resultSet.getTimestamp( "UPDATE_DATE" ).getTime() );
    else
      this.updateDate = null;
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x20) : (short) (this.nullFlags & 0xFFDF);
    this.updateUser = resultSet.getString( "UPDATE_USER" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x40) : (short) (this.nullFlags & 0xFFBF);
    this.updateProgram = resultSet.getString( "UPDATE_PROGRAM" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x80) : (short) (this.nullFlags & 0xFF7F);
    this.optimistLock = resultSet.getLong( "OPTIMIST_LOCK" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x100) : (short) (this.nullFlags & 0xFEFF);
    this.name1 = resultSet.getString( "NAME1" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x200) : (short) (this.nullFlags & 0xFDFF);
    this.name2 = resultSet.getString( "NAME2" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x400) : (short) (this.nullFlags & 0xFBFF);
    this.name3 = resultSet.getString( "NAME3" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x800) : (short) (this.nullFlags & 0xF7FF);
    this.name4 = resultSet.getString( "NAME4" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x1000) : (short) (this.nullFlags & 0xEFFF);
    this.name5 = resultSet.getString( "NAME5" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x2000) : (short) (this.nullFlags & 0xDFFF);
    this.name6 = resultSet.getString( "NAME6" );
    this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x4000) : (short) (this.nullFlags & 0xBFFF);
    this.nsSyntax = resultSet.getString( "NS_SYNTAX" );
    
	this.nullFlags = (resultSet.wasNull()) ? (short) (this.nullFlags | 0x8000) : (short) (this.nullFlags & 0x7FFF);

    // A freshly loaded object has no pending changes, so update sends nothing until a setter is
    // called.
    this.resetModifiedFlags();
  }

  /**
   * The WHERE and ORDER texts are pasted into the SQL as given, without their keywords; null or
   * blank text is skipped. With "NAME_TYPE='X'" and "NAME1" the query is SELECT * FROM
   * GCNS_NAVIGATION WHERE NAME_TYPE='X'  ORDER BY NAME1. An empty Vector comes back when nothing
   * matches.
   */
  public static java.util.Vector search( Connection connection, String WHERE, String ORDER ) throws SQLException
  {
    String sentencia = "SELECT * FROM GCNS_NAVIGATION ";

    if( WHERE != null && WHERE.trim().length() > 0)
      sentencia = sentencia + "WHERE " + WHERE + " ";

    if( ORDER != null && ORDER.trim().length() > 0)
      sentencia = sentencia + " ORDER BY " + ORDER + " ";

    Vector object = new Vector();
    Statement statement = connection.createStatement();
    try
    {
      ResultSet resultSet = statement.executeQuery( sentencia );

      while( resultSet.next() )
      {
        GcnsNavigation o = new GcnsNavigation();
        o.loadResultSet( resultSet );
        object.addElement( o );
      }

      resultSet.close();
    }
    finally
    {
      // Runs even if loading a row throws, and closing the statement also closes the result set
      // left open on that path.
      statement.close();
    }

    return( object );
  }

  /**
   * Builds the same query as search but hands back a lazy iterator; the statement stays open until
   * the caller closes the iterator.
   */
  public static ISQLIterator searchIterator( Connection connection, String WHERE, String ORDER ) throws SQLException
  {
    String sentence = "SELECT * FROM GCNS_NAVIGATION ";

    if( WHERE != null && WHERE.trim().length() > 0)
      sentence = sentence + "WHERE " + WHERE + " ";

    if( ORDER != null && ORDER.trim().length() > 0)
      sentence = sentence + " ORDER BY " + ORDER + " ";

    Statement statement = connection.createStatement();
    try
    {
      ResultSet rs = statement.executeQuery( sentence );

      return( new SQLIterator( rs ) );
    }
    catch( SQLException e )
    {
      // On failure the statement is closed here, because no iterator exists to close it later;
      // this also covers the first next() inside the SQLIterator constructor.
      statement.close();
      throw e;
    }
  }

  /**
   * COUNT(*) always returns exactly one row, even when no row matches, so next() is not checked
   * before reading RECORD_COUNT.
   */
  public static long countByCriteria(java.sql.Connection connection, String WHERE) throws java.sql.SQLException {

    long numRecords = 0;
    String sentencia = "SELECT COUNT(*) AS RECORD_COUNT FROM GCNS_NAVIGATION ";
    if( WHERE != null && WHERE.trim().length() > 0)
      sentencia = sentencia + "WHERE " + WHERE + " ";

    Statement statement = connection.createStatement();
    try
    {
      ResultSet resultSet = statement.executeQuery( sentencia );
      resultSet.next();
      numRecords = resultSet.getLong( "RECORD_COUNT" );

      resultSet.close();
    }
    finally
    {
      statement.close();
    }

    return numRecords;
  }

  /**
   * The field name is pasted into the SQL. SUM over no rows is NULL, and getDouble returns 0 for
   * NULL, so both sum helpers return 0 in that case.
   */
  private static double sumByCriteria(java.sql.Connection connection, String WHERE, String field) throws java.sql.SQLException {

    double valor = 0;
    String sentencia = "SELECT SUM(" + field + ") AS SUMATORY FROM GCNS_NAVIGATION ";
    if( WHERE != null && WHERE.trim().length() > 0)
      sentencia = sentencia + "WHERE " + WHERE + " ";

    Statement statement = connection.createStatement();
    try
    {
      ResultSet resultSet = statement.executeQuery( sentencia );

      resultSet.next();
      valor = resultSet.getDouble( "SUMATORY" );

      resultSet.close();
    }
    finally
    {
      statement.close();
    }

    return valor;
  }

  /**
   * Runs an aggregate of the given function name over the given column; returns null when there is
   * no row or the aggregate is NULL.
   */
  private static Object functionByCriteria(java.sql.Connection connection, String WHERE, String field, String function) throws java.sql.SQLException {

    Object result = null;
    String sentencia = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCNS_NAVIGATION ";
    if( WHERE != null && WHERE.trim().length() > 0)
      sentencia = sentencia + "WHERE " + WHERE + " ";

    Statement statement = connection.createStatement();
    try
    {
      ResultSet resultSet = statement.executeQuery( sentencia );

      if ( resultSet.next())
        {
          result = resultSet.getObject( "CALCULATION" );

          // Numeric results arriving as BigDecimal become Double and timestamps become
          // java.sql.Date; any other type is returned as the driver gives it.
          if (result instanceof java.math.BigDecimal) {
            java.math.BigDecimal bd = (java.math.BigDecimal) result;
            result = new Double(bd.doubleValue());
          }
          else
            if (result instanceof java.sql.Timestamp) {
              java.sql.Timestamp ts = (java.sql.Timestamp) result;
              result = new Date(ts.getTime());
            }
        }

      resultSet.close();
    }
    finally
    {
      statement.close();
    }

    return result;
  }

  /**
   * Accepts any column name; for example, field "CREATE_DATE" makes the caller receive a Date when
   * the driver returns a Timestamp.
   */
  public static Object maxByCriteria(java.sql.Connection connection, String WHERE, String field) throws java.sql.SQLException {
    return functionByCriteria(connection, WHERE, field, "MAX");
  }

  public static Object minByCriteria(java.sql.Connection connection, String WHERE, String field) throws java.sql.SQLException {
    return functionByCriteria(connection, WHERE, field, "MIN");
  }

  /**
   * Takes the next value of the pool sequence keyed by the class name and marks the ID pending, so
   * the following insert includes ID_NAVIGATION.
   */
  public  void newId(Connection connection) throws SQLException
  {
    setIdNavigation(isf.db.Pool.getInstance().getSequence(getClass().getName()));
  }

	/**
	 * Same sequence key and effect as the overload that takes a connection.
	 */
	public void newId() throws java.sql.SQLException
	{
		setIdNavigation(isf.db.Pool.getInstance().getSequence(getClass().getName()));
	}


  /**
   * Writes NS_SYNTAX alone for this row's key, as NULL when its null bit is set or else as a
   * character stream. Insert, insertAll and update call it after their own statement.
   */
  public void updateLong(Connection connection) throws SQLException
  {
    PreparedStatement statement = connection.prepareStatement(SQL_UPDATE_LONGVARCHAR);
    try
    {
		// The stream length is the string's char count, so a 12-character text is sent as a stream
		// of length 12.
		if ((this.nullFlags & 0x8000) != 0)
				statement.setNull (1, java.sql.Types.LONGVARCHAR);
		else
				statement.setCharacterStream(1, new StringReader(this.nsSyntax), this.nsSyntax.length());

			// Only the key selects the row; the lock is neither matched nor advanced, and the
			// updated row count is not checked.
			statement.setLong (2, this.idNavigation);

	    statement.executeUpdate();

    }
    finally
    {
      // Closed even when binding or execution throws.
      statement.close();
    }

  }

  /**
   * Walks an open result set one row at a time, building a GcnsNavigation per row; the caller owns
   * it and must call close.
   */
  protected static class SQLIterator implements ISQLIterator {
    ResultSet rs;
    boolean hasRow;

    public SQLIterator(ResultSet rs) throws SQLException {
      this.rs = rs;
      // Reads one row ahead, so hasRow says whether the row under the cursor is still unconsumed;
      // an empty result makes hasNext false at once.
      hasRow = this.rs.next();
    }

    public boolean hasNext() throws SQLException {
      return hasRow;
    }

    /**
     * Loads the current row, then moves the cursor on; after the last row it throws
     * NoSuchElementException.
     */
    public Object next() throws SQLException {
      if (hasNext()) {
        GcnsNavigation object = new GcnsNavigation();
        object.loadResultSet(rs);
        hasRow = rs.next();
        return object;
      }
      else
        throw new java.util.NoSuchElementException();
    }

    /**
     * The statement is fetched through the result set before either is closed, since
     * searchIterator kept no other reference to it.
     */
    public void close() throws SQLException {
      rs.getStatement().close();

      rs.close();
    }
  }

}
