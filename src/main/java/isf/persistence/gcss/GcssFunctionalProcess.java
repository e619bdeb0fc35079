/*
 * Maps one row of table GCSS_FUNCTIONAL_PROCESS to an object with 21 column fields, and runs its
 * insert, update, delete, read and query statements over JDBC. Two int bit masks hold the shared
 * state: one marks which fields hold SQL NULL and one marks which fields were set since the last
 * load or write, and every setter updates both. insert and update build their column lists from
 * the modified bits, bind parameters in the same bit order, and clear the modified bits on
 * success; loadResultSet fills fields from a row and also clears them. OPTIMIST_LOCK carries a
 * version counter: update and delete match the row by id and current counter, and fail with
 * GcgcCorruptedRegisterException when no row matches. Static helpers run searches, counts and
 * aggregates from caller-supplied WHERE text, and the nested SQLIterator streams rows lazily.
 */
package isf.persistence.gcss;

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

public class GcssFunctionalProcess
{

	/**
	 * OPTIMIST_LOCK comes last here, after NAME6, although its flag bit (16) sits between
	 * UPDATE_PROGRAM and FUNCTIONAL_PROCESS_ID. insertAll binds its 21 parameters in this column
	 * order, so adding or moving a column means changing both places together.
	 */
	private static final String SQL_INSERT_ALL = 
		"INSERT INTO GCSS_FUNCTIONAL_PROCESS"+
		"(CREATE_DATE,UPDATE_DATE,UPDATE_USER,UPDATE_PROGRAM,"+
		"FUNCTIONAL_PROCESS_ID,MODULE_ID,NAME,DESCRIPTION,DESCRIPTION1,"+
		"DESCRIPTION2,DESCRIPTION3,DESCRIPTION4,DESCRIPTION5,DESCRIPTION6,"+
		"NAME1,NAME2,NAME3,NAME4,NAME5,NAME6,OPTIMIST_LOCK) "+
		"VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		
	/**
	 * Deletes only when both the id and the lock counter still match the stored row, so a row
	 * changed by another writer since it was read is left untouched and delete reports it.
	 */
	private static final String SQL_DELETE = "DELETE FROM GCSS_FUNCTIONAL_PROCESS WHERE FUNCTIONAL_PROCESS_ID=? AND OPTIMIST_LOCK=?";
	/**
	 * Used by read to fetch a row by its id; loadResultSet maps the select-star result by column
	 * name, so column order in the table does not matter.
	 */
	private static final String SQL_READ   = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS WHERE FUNCTIONAL_PROCESS_ID=?";

	/**
	 * Each field owns one bit in both flag words, doubling in declaration order: createDate 1,
	 * updateDate 2, updateUser 4, updateProgram 8, optimistLock 16, functionalProcessId 32,
	 * moduleId 64, name 128, description 256, description1 to description6 512 through 16384,
	 * name1 to name6 32768 through 1048576.
	 */
	private Date createDate;
	
	private Date updateDate;
	
	private String updateUser;
	
	private String updateProgram;
	
	/**
	 * Version counter for the row; update writes one more than the held value, and both update and
	 * delete match on it.
	 */
	private long optimistLock;
	
	private long functionalProcessId;
	
	private long moduleId;
	
	private String name;
	
	private String description;
	
	private String description1;
	
	private String description2;
	
	private String description3;
	
	private String description4;
	
	private String description5;
	
	private String description6;
	
	private String name1;
	
	private String name2;
	
	private String name3;
	
	private String name4;
	
	private String name5;
	
	private String name6;
	

	// One bit per field, set when the field holds SQL NULL.
	private int __flagsNul = -1;
	
	// One bit per field, set when the field was modified and must be written on INSERT or UPDATE.
	private int __flagsMod = 0;
	
		


    /**
     * Returns the stored date as is; it is null when the column is NULL or was never set.
     */
    public Date getCreateDate()
    {
        return createDate;
    }

    /**
     * Stores the date with its time of day removed by SQLLanguageHelper.simpleDateWithoutTime and
     * marks it modified. It then sets or clears the null bit to match the stored result, so
     * passing null marks the column as NULL.
     */
    public void setCreateDate(Date createDate) 
    {
        this.createDate = SQLLanguageHelper.simpleDateWithoutTime(createDate);
        __flagsMod |= 1l;
        // The long literal makes the expression long, so the cast narrows it back to int; every
        // bit in use lies in the low 21 bits, so nothing is lost.
        __flagsNul = (int)(this.createDate==null?__flagsNul|1l:__flagsNul&~(1l));
    	
    } 
    
    /**
     * Same as setCreateDate but keeps the time part; copy uses this form so a copied date keeps
     * exactly what the source held.
     */
    public void setCreateDateExtended(Date createDate) 
    {
        this.createDate = createDate;
        __flagsMod |= 1l;
        __flagsNul = (int)(this.createDate==null?__flagsNul|1l:__flagsNul&~(1l));
    	
    } 
    
    /**
     * Marks the column to be written as SQL NULL on the next insert or update.
     */
    public void setNullCreateDate()
    {
        this.createDate = null;
        __flagsMod |= 1l;
        __flagsNul |= 1l;
    }
    
    /**
     * A fresh object starts with every null bit set, so this is true until a setter or
     * loadResultSet clears bit 1.
     */
    public boolean isNullCreateDate() 
    {
        return ((__flagsNul&1l)==0)?false:true;
    }    
    
    public Date getUpdateDate()
    {
        return updateDate;
    }

    /**
     * Strips the time of day like setCreateDate; setUpdateDateExtended keeps it.
     */
    public void setUpdateDate(Date updateDate) 
    {
        this.updateDate = SQLLanguageHelper.simpleDateWithoutTime(updateDate);
        __flagsMod |= 2l;
        __flagsNul = (int)(this.updateDate==null?__flagsNul|2l:__flagsNul&~(2l));
    	
    } 
    
    public void setUpdateDateExtended(Date updateDate) 
    {
        this.updateDate = updateDate;
        __flagsMod |= 2l;
        __flagsNul = (int)(this.updateDate==null?__flagsNul|2l:__flagsNul&~(2l));
    	
    } 
    
    public void setNullUpdateDate()
    {
        this.updateDate = null;
        __flagsMod |= 2l;
        __flagsNul |= 2l;
    }
    
    public boolean isNullUpdateDate() 
    {
        return ((__flagsNul&2l)==0)?false:true;
    }    
    
    /**
     * SQL NULL and the four-character text null both read back as an empty string, so this getter
     * cannot tell them apart from a stored empty string; isNullUpdateUser tells whether the column
     * is NULL.
     */
    public String getUpdateUser()
    {
        if(this.updateUser==null)
            return "";
        if( this.updateUser.equals("null") )
            return "";
        return this.updateUser;
    }

    /**
     * A null argument sets the null bit, so the column is written as SQL NULL; any other string,
     * including an empty one, clears it.
     */
    public void setUpdateUser(String updateUser) 
    {
        this.updateUser = updateUser;
        __flagsMod |= 4l;
        __flagsNul = (int)(this.updateUser==null?__flagsNul|4l:__flagsNul&~(4l));
    	
    } 
    
    
    public void setNullUpdateUser()
    {
        this.updateUser = null;
        __flagsMod |= 4l;
        __flagsNul |= 4l;
    }
    
    public boolean isNullUpdateUser() 
    {
        return ((__flagsNul&4l)==0)?false:true;
    }    
    
    public String getUpdateProgram()
    {
        if(this.updateProgram==null)
            return "";
        if( this.updateProgram.equals("null") )
            return "";
        return this.updateProgram;
    }

    public void setUpdateProgram(String updateProgram) 
    {
        this.updateProgram = updateProgram;
        __flagsMod |= 8l;
        __flagsNul = (int)(this.updateProgram==null?__flagsNul|8l:__flagsNul&~(8l));
    	
    } 
    
    
    public void setNullUpdateProgram()
    {
        this.updateProgram = null;
        __flagsMod |= 8l;
        __flagsNul |= 8l;
    }
    
    public boolean isNullUpdateProgram() 
    {
        return ((__flagsNul&8l)==0)?false:true;
    }    
    
    public long getOptimistLock()
    {
        return optimistLock;
    }

    /**
     * Setters for primitive fields always clear the null bit, since a long cannot be null. insert,
     * insertAll and update set this value themselves after writing.
     */
    public void setOptimistLock(long optimistLock) 
    {
        this.optimistLock = optimistLock;
        __flagsMod |= 16l;
        __flagsNul &= ~(16l);
    	
    } 
    
    
    /**
     * The field is zeroed, but insert, update and copy look only at the null bit to decide on
     * NULL; getOptimistLock returns 0 here.
     */
    public void setNullOptimistLock()
    {
        this.optimistLock = 0;
        __flagsMod |= 16l;
        __flagsNul |= 16l;
    }
    
 	/**
 	 * Sums the column over the rows matching criteria; sumByCriteria describes how the text is
 	 * used and what an empty match gives.
 	 */
 	public static double sumOptimistLock(Connection connection, String criteria)
		throws SQLException
	{
		return sumByCriteria(connection, criteria, "OPTIMIST_LOCK");
	}

		

    public boolean isNullOptimistLock() 
    {
        return ((__flagsNul&16l)==0)?false:true;
    }    
    
    public long getFunctionalProcessId()
    {
        return functionalProcessId;
    }

    /**
     * This value is also the key that update and delete put in their WHERE clause, so changing it
     * points those statements at the row with the new id.
     */
    public void setFunctionalProcessId(long functionalProcessId) 
    {
        this.functionalProcessId = functionalProcessId;
        __flagsMod |= 32l;
        __flagsNul &= ~(32l);
    	
    } 
    
    
    public void setNullFunctionalProcessId()
    {
        this.functionalProcessId = 0;
        __flagsMod |= 32l;
        __flagsNul |= 32l;
    }
    
 	public static double sumFunctionalProcessId(Connection connection, String criteria)
		throws SQLException
	{
		return sumByCriteria(connection, criteria, "FUNCTIONAL_PROCESS_ID");
	}

		

    public boolean isNullFunctionalProcessId() 
    {
        return ((__flagsNul&32l)==0)?false:true;
    }    
    
    public long getModuleId()
    {
        return moduleId;
    }

    public void setModuleId(long moduleId) 
    {
        this.moduleId = moduleId;
        __flagsMod |= 64l;
        __flagsNul &= ~(64l);
    	
    } 
    
    
    public void setNullModuleId()
    {
        this.moduleId = 0;
        __flagsMod |= 64l;
        __flagsNul |= 64l;
    }
    
 	public static double sumModuleId(Connection connection, String criteria)
		throws SQLException
	{
		return sumByCriteria(connection, criteria, "MODULE_ID");
	}

		

    public boolean isNullModuleId() 
    {
        return ((__flagsNul&64l)==0)?false:true;
    }    
    
    /**
     * Same read rule as the other string getters: NULL or the text null gives an empty string.
     */
    public String getName()
    {
        if(this.name==null)
            return "";
        if( this.name.equals("null") )
            return "";
        return this.name;
    }

    public void setName(String name) 
    {
        this.name = name;
        __flagsMod |= 128l;
        __flagsNul = (int)(this.name==null?__flagsNul|128l:__flagsNul&~(128l));
    	
    } 
    
    
    public void setNullName()
    {
        this.name = null;
        __flagsMod |= 128l;
        __flagsNul |= 128l;
    }
    
    public boolean isNullName() 
    {
        return ((__flagsNul&128l)==0)?false:true;
    }    
    
    public String getDescription()
    {
        if(this.description==null)
            return "";
        if( this.description.equals("null") )
            return "";
        return this.description;
    }

    public void setDescription(String description) 
    {
        this.description = description;
        __flagsMod |= 256l;
        __flagsNul = (int)(this.description==null?__flagsNul|256l:__flagsNul&~(256l));
    	
    } 
    
    
    public void setNullDescription()
    {
        this.description = null;
        __flagsMod |= 256l;
        __flagsNul |= 256l;
    }
    
    public boolean isNullDescription() 
    {
        return ((__flagsNul&256l)==0)?false:true;
    }    
    
    public String getDescription1()
    {
        if(this.description1==null)
            return "";
        if( this.description1.equals("null") )
            return "";
        return this.description1;
    }

    public void setDescription1(String description1) 
    {
        this.description1 = description1;
        __flagsMod |= 512l;
        __flagsNul = (int)(this.description1==null?__flagsNul|512l:__flagsNul&~(512l));
    	
    } 
    
    
    public void setNullDescription1()
    {
        this.description1 = null;
        __flagsMod |= 512l;
        __flagsNul |= 512l;
    }
    
    public boolean isNullDescription1() 
    {
        return ((__flagsNul&512l)==0)?false:true;
    }    
    
    public String getDescription2()
    {
        if(this.description2==null)
            return "";
        if( this.description2.equals("null") )
            return "";
        return this.description2;
    }

    public void setDescription2(String description2) 
    {
        this.description2 = description2;
        __flagsMod |= 1024l;
        __flagsNul = (int)(this.description2==null?__flagsNul|1024l:__flagsNul&~(1024l));
    	
    } 
    
    
    public void setNullDescription2()
    {
        this.description2 = null;
        __flagsMod |= 1024l;
        __flagsNul |= 1024l;
    }
    
    public boolean isNullDescription2() 
    {
        return ((__flagsNul&1024l)==0)?false:true;
    }    
    
    public String getDescription3()
    {
        if(this.description3==null)
            return "";
        if( this.description3.equals("null") )
            return "";
        return this.description3;
    }

    public void setDescription3(String description3) 
    {
        this.description3 = description3;
        __flagsMod |= 2048l;
        __flagsNul = (int)(this.description3==null?__flagsNul|2048l:__flagsNul&~(2048l));
    	
    } 
    
    
    public void setNullDescription3()
    {
        this.description3 = null;
        __flagsMod |= 2048l;
        __flagsNul |= 2048l;
    }
    
    public boolean isNullDescription3() 
    {
        return ((__flagsNul&2048l)==0)?false:true;
    }    
    
    public String getDescription4()
    {
        if(this.description4==null)
            return "";
        if( this.description4.equals("null") )
            return "";
        return this.description4;
    }

    public void setDescription4(String description4) 
    {
        this.description4 = description4;
        __flagsMod |= 4096l;
        __flagsNul = (int)(this.description4==null?__flagsNul|4096l:__flagsNul&~(4096l));
    	
    } 
    
    
    public void setNullDescription4()
    {
        this.description4 = null;
        __flagsMod |= 4096l;
        __flagsNul |= 4096l;
    }
    
    public boolean isNullDescription4() 
    {
        return ((__flagsNul&4096l)==0)?false:true;
    }    
    
    public String getDescription5()
    {
        if(this.description5==null)
            return "";
        if( this.description5.equals("null") )
            return "";
        return this.description5;
    }

    public void setDescription5(String description5) 
    {
        this.description5 = description5;
        __flagsMod |= 8192l;
        __flagsNul = (int)(this.description5==null?__flagsNul|8192l:__flagsNul&~(8192l));
    	
    } 
    
    
    public void setNullDescription5()
    {
        this.description5 = null;
        __flagsMod |= 8192l;
        __flagsNul |= 8192l;
    }
    
    public boolean isNullDescription5() 
    {
        return ((__flagsNul&8192l)==0)?false:true;
    }    
    
    public String getDescription6()
    {
        if(this.description6==null)
            return "";
        if( this.description6.equals("null") )
            return "";
        return this.description6;
    }

    public void setDescription6(String description6) 
    {
        this.description6 = description6;
        __flagsMod |= 16384l;
        __flagsNul = (int)(this.description6==null?__flagsNul|16384l:__flagsNul&~(16384l));
    	
    } 
    
    
    public void setNullDescription6()
    {
        this.description6 = null;
        __flagsMod |= 16384l;
        __flagsNul |= 16384l;
    }
    
    public boolean isNullDescription6() 
    {
        return ((__flagsNul&16384l)==0)?false:true;
    }    
    
    public String getName1()
    {
        if(this.name1==null)
            return "";
        if( this.name1.equals("null") )
            return "";
        return this.name1;
    }

    public void setName1(String name1) 
    {
        this.name1 = name1;
        __flagsMod |= 32768l;
        __flagsNul = (int)(this.name1==null?__flagsNul|32768l:__flagsNul&~(32768l));
    	
    } 
    
    
    public void setNullName1()
    {
        this.name1 = null;
        __flagsMod |= 32768l;
        __flagsNul |= 32768l;
    }
    
    public boolean isNullName1() 
    {
        return ((__flagsNul&32768l)==0)?false:true;
    }    
    
    public String getName2()
    {
        if(this.name2==null)
            return "";
        if( this.name2.equals("null") )
            return "";
        return this.name2;
    }

    public void setName2(String name2) 
    {
        this.name2 = name2;
        __flagsMod |= 65536l;
        __flagsNul = (int)(this.name2==null?__flagsNul|65536l:__flagsNul&~(65536l));
    	
    } 
    
    
    public void setNullName2()
    {
        this.name2 = null;
        __flagsMod |= 65536l;
        __flagsNul |= 65536l;
    }
    
    public boolean isNullName2() 
    {
        return ((__flagsNul&65536l)==0)?false:true;
    }    
    
    public String getName3()
    {
        if(this.name3==null)
            return "";
        if( this.name3.equals("null") )
            return "";
        return this.name3;
    }

    public void setName3(String name3) 
    {
        this.name3 = name3;
        __flagsMod |= 131072l;
        __flagsNul = (int)(this.name3==null?__flagsNul|131072l:__flagsNul&~(131072l));
    	
    } 
    
    
    public void setNullName3()
    {
        this.name3 = null;
        __flagsMod |= 131072l;
        __flagsNul |= 131072l;
    }
    
    public boolean isNullName3() 
    {
        return ((__flagsNul&131072l)==0)?false:true;
    }    
    
    public String getName4()
    {
        if(this.name4==null)
            return "";
        if( this.name4.equals("null") )
            return "";
        return this.name4;
    }

    public void setName4(String name4) 
    {
        this.name4 = name4;
        __flagsMod |= 262144l;
        __flagsNul = (int)(this.name4==null?__flagsNul|262144l:__flagsNul&~(262144l));
    	
    } 
    
    
    public void setNullName4()
    {
        this.name4 = null;
        __flagsMod |= 262144l;
        __flagsNul |= 262144l;
    }
    
    public boolean isNullName4() 
    {
        return ((__flagsNul&262144l)==0)?false:true;
    }    
    
    public String getName5()
    {
        if(this.name5==null)
            return "";
        if( this.name5.equals("null") )
            return "";
        return this.name5;
    }

    public void setName5(String name5) 
    {
        this.name5 = name5;
        __flagsMod |= 524288l;
        __flagsNul = (int)(this.name5==null?__flagsNul|524288l:__flagsNul&~(524288l));
    	
    } 
    
    
    public void setNullName5()
    {
        this.name5 = null;
        __flagsMod |= 524288l;
        __flagsNul |= 524288l;
    }
    
    public boolean isNullName5() 
    {
        return ((__flagsNul&524288l)==0)?false:true;
    }    
    
    public String getName6()
    {
        if(this.name6==null)
            return "";
        if( this.name6.equals("null") )
            return "";
        return this.name6;
    }

    public void setName6(String name6) 
    {
        this.name6 = name6;
        __flagsMod |= 1048576l;
        __flagsNul = (int)(this.name6==null?__flagsNul|1048576l:__flagsNul&~(1048576l));
    	
    } 
    
    
    public void setNullName6()
    {
        this.name6 = null;
        __flagsMod |= 1048576l;
        __flagsNul |= 1048576l;
    }
    
    public boolean isNullName6() 
    {
        return ((__flagsNul&1048576l)==0)?false:true;
    }    
    

	/**
	 * Builds a new object field by field through the public setters, so all 21 modified bits end
	 * up set on the copy and its null bits mirror this object; the copy therefore writes every
	 * column on insert. Example: a source loaded with NAME as NULL gives a copy whose isNullName
	 * is true and whose insert binds NAME as SQL NULL.
	 */
	public GcssFunctionalProcess copy()
	{
		GcssFunctionalProcess t = new GcssFunctionalProcess();
       	// Dates go through the Extended setters so their time part survives; setCreateDate would
       	// strip it.
       	if ( (this.__flagsNul&1) !=0)
			t.setNullCreateDate();
      	else
			t.setCreateDateExtended(this.createDate);
       	if ( (this.__flagsNul&2) !=0)
			t.setNullUpdateDate();
      	else
			t.setUpdateDateExtended(this.updateDate);
       	if ( (this.__flagsNul&4) !=0)
			t.setNullUpdateUser();
      	else
			t.setUpdateUser(this.updateUser);
       	if ( (this.__flagsNul&8) !=0)
			t.setNullUpdateProgram();
      	else
			t.setUpdateProgram(this.updateProgram);
       	// For numeric fields the getter value is copied; when the null bit is set, the setNull
       	// form leaves the copy at 0 with its null bit on.
       	if ( (this.__flagsNul&16) !=0)
			t.setNullOptimistLock();
      	else
			t.setOptimistLock(this.getOptimistLock());
       	if ( (this.__flagsNul&32) !=0)
			t.setNullFunctionalProcessId();
      	else
			t.setFunctionalProcessId(this.getFunctionalProcessId());
       	if ( (this.__flagsNul&64) !=0)
			t.setNullModuleId();
      	else
			t.setModuleId(this.getModuleId());
       	if ( (this.__flagsNul&128) !=0)
			t.setNullName();
      	else
			t.setName(this.name);
       	if ( (this.__flagsNul&256) !=0)
			t.setNullDescription();
      	else
			t.setDescription(this.description);
       	if ( (this.__flagsNul&512) !=0)
			t.setNullDescription1();
      	else
			t.setDescription1(this.description1);
       	if ( (this.__flagsNul&1024) !=0)
			t.setNullDescription2();
      	else
			t.setDescription2(this.description2);
       	if ( (this.__flagsNul&2048) !=0)
			t.setNullDescription3();
      	else
			t.setDescription3(this.description3);
       	if ( (this.__flagsNul&4096) !=0)
			t.setNullDescription4();
      	else
			t.setDescription4(this.description4);
       	if ( (this.__flagsNul&8192) !=0)
			t.setNullDescription5();
      	else
			t.setDescription5(this.description5);
       	if ( (this.__flagsNul&16384) !=0)
			t.setNullDescription6();
      	else
			t.setDescription6(this.description6);
       	if ( (this.__flagsNul&32768) !=0)
			t.setNullName1();
      	else
			t.setName1(this.name1);
       	if ( (this.__flagsNul&65536) !=0)
			t.setNullName2();
      	else
			t.setName2(this.name2);
       	if ( (this.__flagsNul&131072) !=0)
			t.setNullName3();
      	else
			t.setName3(this.name3);
       	if ( (this.__flagsNul&262144) !=0)
			t.setNullName4();
      	else
			t.setName4(this.name4);
       	if ( (this.__flagsNul&524288) !=0)
			t.setNullName5();
      	else
			t.setName5(this.name5);
       	if ( (this.__flagsNul&1048576) !=0)
			t.setNullName6();
      	else
			t.setName6(this.name6);
		return t;
	}

    /**
     * Clears all 21 modified bits, after which update sends no statement until a setter marks a
     * field again; bits above the low 21 are left as they are.
     */
    protected void resetModifiedFlags()
    {
        __flagsMod &= ~(1l);
        __flagsMod &= ~(2l);
        __flagsMod &= ~(4l);
        __flagsMod &= ~(8l);
        __flagsMod &= ~(16l);
        __flagsMod &= ~(32l);
        __flagsMod &= ~(64l);
        __flagsMod &= ~(128l);
        __flagsMod &= ~(256l);
        __flagsMod &= ~(512l);
        __flagsMod &= ~(1024l);
        __flagsMod &= ~(2048l);
        __flagsMod &= ~(4096l);
        __flagsMod &= ~(8192l);
        __flagsMod &= ~(16384l);
        __flagsMod &= ~(32768l);
        __flagsMod &= ~(65536l);
        __flagsMod &= ~(131072l);
        __flagsMod &= ~(262144l);
        __flagsMod &= ~(524288l);
        __flagsMod &= ~(1048576l);
    }

    /**
     * Marks every field for writing, so a following insert lists all columns; delete calls this so
     * a deleted object can be inserted again in full.
     */
    protected void setModifiedFlags()
    {
        __flagsMod |= 1l;
        __flagsMod |= 2l;
        __flagsMod |= 4l;
        __flagsMod |= 8l;
        __flagsMod |= 16l;
        __flagsMod |= 32l;
        __flagsMod |= 64l;
        __flagsMod |= 128l;
        __flagsMod |= 256l;
        __flagsMod |= 512l;
        __flagsMod |= 1024l;
        __flagsMod |= 2048l;
        __flagsMod |= 4096l;
        __flagsMod |= 8192l;
        __flagsMod |= 16384l;
        __flagsMod |= 32768l;
        __flagsMod |= 65536l;
        __flagsMod |= 131072l;
        __flagsMod |= 262144l;
        __flagsMod |= 524288l;
        __flagsMod |= 1048576l;
    }

	/**
	 * Inserts a row holding only the modified columns plus OPTIMIST_LOCK, which is always written
	 * as 1; unmodified columns are left to the table's defaults. Returns true on success and lets
	 * any SQLException propagate, in which case the modified bits stay set.
	 */
	public boolean insert(Connection connection)
		throws SQLException
	{
    	// The starting capacities are only size hints; the buffers grow as needed.
    	StringBuffer fields_values = new StringBuffer(5*54);
    	StringBuffer values = new StringBuffer(3*21);
    	// Holds the separator for the next column: a space before the first one and a comma after
    	// it, so the list never starts with a comma. Example: with only bits 32 and 128 set, the
    	// column list becomes space "FUNCTIONAL_PROCESS_ID","NAME","OPTIMIST_LOCK" and the values
    	// list becomes space ?,?,?.
    	int useComma = ' ';
    	
   		// Column names are written in double quotes, so standard SQL treats them as quoted
   		// identifiers and matches them case-sensitively.
   		if ( ( __flagsMod & 1l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("CREATE_DATE").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 2l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("UPDATE_DATE").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 4l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("UPDATE_USER").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 8l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("UPDATE_PROGRAM").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		// Bit 16, the lock counter, has no block here because OPTIMIST_LOCK is appended
   		// unconditionally after the last field; a block here would list the column twice.
   		if ( ( __flagsMod & 32l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("FUNCTIONAL_PROCESS_ID").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 64l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("MODULE_ID").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 128l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 256l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 512l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION1").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 1024l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION2").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 2048l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION3").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 4096l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION4").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 8192l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION5").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 16384l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("DESCRIPTION6").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 32768l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME1").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 65536l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME2").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 131072l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME3").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 262144l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME4").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 524288l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME5").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
   		if ( ( __flagsMod & 1048576l ) !=0) 
		{
            fields_values.append((char)useComma).append('"').append("NAME6").append('"');
            values.append((char)useComma).append('?');
            useComma=',';
		}
            // Always last, so its placeholder is the final one and pairs with the setLong that
            // follows all field bindings.
            fields_values.append((char)useComma).append('"').append("OPTIMIST_LOCK").append('"');
            values.append((char)useComma).append('?');
			useComma=0;
		
		
    	// Build SQL instruction
		String sql = new StringBuffer(39+fields_values.length()+values.length())
			.append("INSERT INTO GCSS_FUNCTIONAL_PROCESS(")
			.append(fields_values)
			.append(") VALUES (")
			.append(values)
			.append(")")
    		.toString();
		// pc counts parameter positions from 1 and each binding below increments it once. The
		// bindings must therefore follow the same bit order and conditions as the column list
		// above, or values land in the wrong columns.
		PreparedStatement preparedStatement = null;
		int pc = 1;
		try
		{
			preparedStatement = connection.prepareStatement(sql);
			
			
	   		// Dates are bound as a Timestamp built from the millisecond value, so any time part
	   		// kept by an Extended setter is sent; NULL is bound with type DATE.
	   		if ( ( __flagsMod & 1l ) !=0) 
			{
				if ( (__flagsNul&1)!=0)
                    preparedStatement.setNull(pc++,Types.DATE);
				else
					preparedStatement.setTimestamp(pc++, new Timestamp(this.createDate.getTime()));
			}	
	   		if ( ( __flagsMod & 2l ) !=0) 
			{
				if ( (__flagsNul&2)!=0)
                    preparedStatement.setNull(pc++,Types.DATE);
				else
					preparedStatement.setTimestamp(pc++, new Timestamp(this.updateDate.getTime()));
			}	
	   		if ( ( __flagsMod & 4l ) !=0) 
			{
				if ( (__flagsNul&4)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.updateUser );
			}	
	   		if ( ( __flagsMod & 8l ) !=0) 
			{
				if ( (__flagsNul&8)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.updateProgram );
			}	
	   		// Numeric NULLs are bound with type NUMERIC; otherwise the primitive value is bound.
	   		if ( ( __flagsMod & 32l ) !=0) 
			{
				if ( (__flagsNul&32)!=0)
                    preparedStatement.setNull(pc++,Types.NUMERIC);
				else
					preparedStatement.setLong(pc++, this.functionalProcessId);
			}	
	   		if ( ( __flagsMod & 64l ) !=0) 
			{
				if ( (__flagsNul&64)!=0)
                    preparedStatement.setNull(pc++,Types.NUMERIC);
				else
					preparedStatement.setLong(pc++, this.moduleId);
			}	
	   		// Strings are bound as given; an empty string is sent as empty, not as NULL, because
	   		// only the null bit decides.
	   		if ( ( __flagsMod & 128l ) !=0) 
			{
				if ( (__flagsNul&128)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name );
			}	
	   		if ( ( __flagsMod & 256l ) !=0) 
			{
				if ( (__flagsNul&256)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description );
			}	
	   		if ( ( __flagsMod & 512l ) !=0) 
			{
				if ( (__flagsNul&512)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description1 );
			}	
	   		if ( ( __flagsMod & 1024l ) !=0) 
			{
				if ( (__flagsNul&1024)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description2 );
			}	
	   		if ( ( __flagsMod & 2048l ) !=0) 
			{
				if ( (__flagsNul&2048)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description3 );
			}	
	   		if ( ( __flagsMod & 4096l ) !=0) 
			{
				if ( (__flagsNul&4096)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description4 );
			}	
	   		if ( ( __flagsMod & 8192l ) !=0) 
			{
				if ( (__flagsNul&8192)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description5 );
			}	
	   		if ( ( __flagsMod & 16384l ) !=0) 
			{
				if ( (__flagsNul&16384)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description6 );
			}	
	   		if ( ( __flagsMod & 32768l ) !=0) 
			{
				if ( (__flagsNul&32768)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name1 );
			}	
	   		if ( ( __flagsMod & 65536l ) !=0) 
			{
				if ( (__flagsNul&65536)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name2 );
			}	
	   		if ( ( __flagsMod & 131072l ) !=0) 
			{
				if ( (__flagsNul&131072)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name3 );
			}	
	   		if ( ( __flagsMod & 262144l ) !=0) 
			{
				if ( (__flagsNul&262144)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name4 );
			}	
	   		if ( ( __flagsMod & 524288l ) !=0) 
			{
				if ( (__flagsNul&524288)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name5 );
			}	
	   		if ( ( __flagsMod & 1048576l ) !=0) 
			{
				if ( (__flagsNul&1048576)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name6 );
			}	
			// A new row always starts at version 1, and the object is set to match before
			// executing; if executeUpdate throws, the object still holds 1.
			preparedStatement.setLong(pc++, 1l);
			this.setOptimistLock(1);
            preparedStatement.executeUpdate();

		}
		finally
		{
			// Closing in finally releases the statement whether or not the insert succeeded.
			if (preparedStatement != null)
                preparedStatement.close();
		}
    	// Reached only after a successful execute, so a failed insert leaves the modified bits in
    	// place for a retry.
    	this.resetModifiedFlags();
        return true;
	}


	/**
	 * Inserts every column with the fixed statement, ignoring the modified bits; each value comes
	 * from its field or is bound as NULL according to the null bits. OPTIMIST_LOCK is set to 1 as
	 * in insert. A fresh object with nothing set inserts NULL in every column except the lock.
	 */
	public boolean insertAll(Connection connection)
		throws SQLException
	{
		PreparedStatement preparedStatement = null;
		int pc = 1;
		try
		{
			// The bindings below follow the column order of SQL_INSERT_ALL, not bit order, which
			// is why bit 16 has no binding among them and the lock is bound last.
			preparedStatement = connection.prepareStatement(SQL_INSERT_ALL);
			
			if ((__flagsNul&1)!=0)
                preparedStatement.setNull(pc++,Types.DATE);
			else
				preparedStatement.setTimestamp(pc++, new Timestamp(this.createDate.getTime()));
			if ((__flagsNul&2)!=0)
                preparedStatement.setNull(pc++,Types.DATE);
			else
				preparedStatement.setTimestamp(pc++, new Timestamp(this.updateDate.getTime()));
			if ((__flagsNul&4)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.updateUser);
			if ((__flagsNul&8)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.updateProgram);
			if ((__flagsNul&32)!=0)
                preparedStatement.setNull(pc++,Types.NUMERIC);
			else
				preparedStatement.setLong(pc++, this.functionalProcessId);
			if ((__flagsNul&64)!=0)
                preparedStatement.setNull(pc++,Types.NUMERIC);
			else
				preparedStatement.setLong(pc++, this.moduleId);
			if ((__flagsNul&128)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name);
			if ((__flagsNul&256)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description);
			if ((__flagsNul&512)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description1);
			if ((__flagsNul&1024)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description2);
			if ((__flagsNul&2048)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description3);
			if ((__flagsNul&4096)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description4);
			if ((__flagsNul&8192)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description5);
			if ((__flagsNul&16384)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.description6);
			if ((__flagsNul&32768)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name1);
			if ((__flagsNul&65536)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name2);
			if ((__flagsNul&131072)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name3);
			if ((__flagsNul&262144)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name4);
			if ((__flagsNul&524288)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name5);
			if ((__flagsNul&1048576)!=0)
                preparedStatement.setNull(pc++,Types.VARCHAR);
			else
				preparedStatement.setString(pc++, this.name6);
			preparedStatement.setLong(pc++, 1l);
			this.setOptimistLock(1);

			preparedStatement.executeUpdate();
		}
		finally
		{
			if (preparedStatement != null)
                preparedStatement.close();
		}
		this.resetModifiedFlags();
        return true;
	}

	/**
	 * Writes the modified columns to the row that matches both the current id and the current lock
	 * counter, and raises the counter. Returns true without touching the database when no data
	 * column is modified. A lock mismatch or a missing row raises GcgcCorruptedRegisterException
	 * and leaves the object's lock and modified bits unchanged.
	 */
	public boolean update(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException
	{
        StringBuffer sets = new StringBuffer(6*45);
        // Same space-then-comma scheme as insert, but the column names are not quoted here.
        int useComma = ' ';
        // Only data columns set this flag; OPTIMIST_LOCK alone never leads to a statement.
        boolean doUpdate = false;

    	// Build SQL sentence
   		if ( ( __flagsMod & 1l ) !=0) 
		{
            sets.append((char)useComma).append("CREATE_DATE").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 2l ) !=0) 
		{
            sets.append((char)useComma).append("UPDATE_DATE").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 4l ) !=0) 
		{
            sets.append((char)useComma).append("UPDATE_USER").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 8l ) !=0) 
		{
            sets.append((char)useComma).append("UPDATE_PROGRAM").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		// Bit 16 is skipped for the same reason as in insert: OPTIMIST_LOCK is appended after the
   		// last field with the new counter value.
   		if ( ( __flagsMod & 32l ) !=0) 
		{
            sets.append((char)useComma).append("FUNCTIONAL_PROCESS_ID").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 64l ) !=0) 
		{
            sets.append((char)useComma).append("MODULE_ID").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 128l ) !=0) 
		{
            sets.append((char)useComma).append("NAME").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 256l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 512l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION1").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 1024l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION2").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 2048l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION3").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 4096l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION4").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 8192l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION5").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 16384l ) !=0) 
		{
            sets.append((char)useComma).append("DESCRIPTION6").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 32768l ) !=0) 
		{
            sets.append((char)useComma).append("NAME1").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 65536l ) !=0) 
		{
            sets.append((char)useComma).append("NAME2").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 131072l ) !=0) 
		{
            sets.append((char)useComma).append("NAME3").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 262144l ) !=0) 
		{
            sets.append((char)useComma).append("NAME4").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 524288l ) !=0) 
		{
            sets.append((char)useComma).append("NAME5").append("=?");
			useComma=',';
			doUpdate = true;
		}
   		if ( ( __flagsMod & 1048576l ) !=0) 
		{
            sets.append((char)useComma).append("NAME6").append("=?");
			useComma=',';
			doUpdate = true;
		}
            // Always appended, so every update that runs also raises the counter.
            sets.append((char)useComma).append("OPTIMIST_LOCK").append("=?");
			useComma=0;
		
		
		// Returns before any SQL is built or run, so calling update on a freshly loaded, unchanged
		// object costs nothing.
		if (! doUpdate)//check is something to be updated.
			return true;
    	// Build SQL sentence
		String sql = new StringBuffer(17+sets.length()+68)
			.append("UPDATE GCSS_FUNCTIONAL_PROCESS SET ")
			.append(sets)
			.append(" WHERE FUNCTIONAL_PROCESS_ID=? AND OPTIMIST_LOCK=?")
    		.toString();
		PreparedStatement preparedStatement = null;
		// Parameter order is: modified columns in bit order, then the new lock, then the id and
		// the old lock for the WHERE clause.
		int pc = 1;
		try
		{
			preparedStatement = connection.prepareStatement(sql);
			
			
	   		if ( ( __flagsMod & 1l ) !=0) 
			{
				if ( (__flagsNul&1)!=0)
                    preparedStatement.setNull(pc++,Types.DATE);
				else
					preparedStatement.setTimestamp(pc++, new Timestamp(this.createDate.getTime()));
			}	
	   		if ( ( __flagsMod & 2l ) !=0) 
			{
				if ( (__flagsNul&2)!=0)
                    preparedStatement.setNull(pc++,Types.DATE);
				else
					preparedStatement.setTimestamp(pc++, new Timestamp(this.updateDate.getTime()));
			}	
	   		if ( ( __flagsMod & 4l ) !=0) 
			{
				if ( (__flagsNul&4)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.updateUser );
			}	
	   		if ( ( __flagsMod & 8l ) !=0) 
			{
				if ( (__flagsNul&8)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.updateProgram );
			}	
	   		if ( ( __flagsMod & 32l ) !=0) 
			{
				if ( (__flagsNul&32)!=0)
                    preparedStatement.setNull(pc++,Types.NUMERIC);
				else
					preparedStatement.setLong(pc++, this.functionalProcessId);
			}	
	   		if ( ( __flagsMod & 64l ) !=0) 
			{
				if ( (__flagsNul&64)!=0)
                    preparedStatement.setNull(pc++,Types.NUMERIC);
				else
					preparedStatement.setLong(pc++, this.moduleId);
			}	
	   		if ( ( __flagsMod & 128l ) !=0) 
			{
				if ( (__flagsNul&128)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name );
			}	
	   		if ( ( __flagsMod & 256l ) !=0) 
			{
				if ( (__flagsNul&256)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description );
			}	
	   		if ( ( __flagsMod & 512l ) !=0) 
			{
				if ( (__flagsNul&512)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description1 );
			}	
	   		if ( ( __flagsMod & 1024l ) !=0) 
			{
				if ( (__flagsNul&1024)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description2 );
			}	
	   		if ( ( __flagsMod & 2048l ) !=0) 
			{
				if ( (__flagsNul&2048)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description3 );
			}	
	   		if ( ( __flagsMod & 4096l ) !=0) 
			{
				if ( (__flagsNul&4096)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description4 );
			}	
	   		if ( ( __flagsMod & 8192l ) !=0) 
			{
				if ( (__flagsNul&8192)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description5 );
			}	
	   		if ( ( __flagsMod & 16384l ) !=0) 
			{
				if ( (__flagsNul&16384)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.description6 );
			}	
	   		if ( ( __flagsMod & 32768l ) !=0) 
			{
				if ( (__flagsNul&32768)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name1 );
			}	
	   		if ( ( __flagsMod & 65536l ) !=0) 
			{
				if ( (__flagsNul&65536)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name2 );
			}	
	   		if ( ( __flagsMod & 131072l ) !=0) 
			{
				if ( (__flagsNul&131072)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name3 );
			}	
	   		if ( ( __flagsMod & 262144l ) !=0) 
			{
				if ( (__flagsNul&262144)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name4 );
			}	
	   		if ( ( __flagsMod & 524288l ) !=0) 
			{
				if ( (__flagsNul&524288)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name5 );
			}	
	   		if ( ( __flagsMod & 1048576l ) !=0) 
			{
				if ( (__flagsNul&1048576)!=0)
                    preparedStatement.setNull(pc++,Types.VARCHAR);
				else
					preparedStatement.setString(pc++, this.name6 );
			}	
			// The lock counter wraps back to 1 after 99.
			long lock = 1;
			// Any value below 99, including 0, is incremented. Example: 5 becomes 6 and 98 becomes
			// 99, while 99 or anything higher becomes 1.
			if (optimistLock < 99)
				lock = optimistLock+1;
			preparedStatement.setLong(pc++, lock);
			// The WHERE clause uses the id and lock held in memory now, so the row must be
			// unchanged by other writers since loadResultSet or this object's last successful
			// write.
			preparedStatement.setLong(pc++, this.functionalProcessId);
			preparedStatement.setLong(pc++, this.optimistLock);
            // Zero affected rows means no row had both this id and this lock value, either because
            // it was deleted or because another writer raised its counter.
            if (preparedStatement.executeUpdate()==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_PROCESS");
			// The object takes the new counter only after the row is written, so a retry after a
			// failure still sends the old value in the WHERE clause.
			this.setOptimistLock(lock);

		}
		finally
		{
			if (preparedStatement != null)
                preparedStatement.close();
		}
    	this.resetModifiedFlags();
        return true;
	}

	

	/**
	 * Deletes the row that matches the current id and lock; if no row is deleted it raises
	 * GcgcCorruptedRegisterException. The object's field values are kept.
	 */
	public boolean delete(Connection connection)
		throws SQLException, GcgcCorruptedRegisterException
	{

		PreparedStatement preparedStatement = null;
		int pc = 1;
		try
		{
			preparedStatement = connection.prepareStatement(SQL_DELETE);
			preparedStatement.setLong(pc++, this.functionalProcessId);
			preparedStatement.setLong(pc++, this.optimistLock);
            if (preparedStatement.executeUpdate()==0)
				throw new GcgcCorruptedRegisterException("No rows updated in table GCSS_FUNCTIONAL_PROCESS");
		}
		finally
		{
			if (preparedStatement != null)
                preparedStatement.close();
		}
		// Marks every field modified so the same object can be passed to insert to recreate the
		// row with all its columns.
		setModifiedFlags();
        return true;

	}

	/**
	 * Returns a fully loaded object with clear modified bits, or null when no row has that id.
	 */
	public static GcssFunctionalProcess read(Connection connection, long in_id)
		throws SQLException
	{
		GcssFunctionalProcess o = new GcssFunctionalProcess();
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
		int pc = 1;
		// If prepareStatement throws, nothing is open yet; once it succeeds, the finally below
		// closes the statement on every path.
		preparedStatement = connection.prepareStatement(SQL_READ);
		try
		{
			preparedStatement.setLong(pc++, in_id);
			resultSet = preparedStatement.executeQuery();
			// Only the first row is loaded, even if more rows match.
			if (resultSet.next())
				o.loadResultSet(resultSet);
			else
				o = null;
		}
		finally
		{
			preparedStatement.close();
		}
		return o;
	}

	/**
	 * Copies the current row of res into the fields by column name, setting or clearing each null
	 * bit from wasNull right after each read. It does not move the cursor, so the caller must
	 * position it. It ends by clearing the modified bits, so the object counts as unchanged.
	 */
	public void loadResultSet(ResultSet res)
		throws SQLException
	{
		// getTimestamp runs once when the column is NULL and twice otherwise, so wasNull below
		// always reports a read of this column. The timestamp becomes a java.sql.Date holding its
		// full millisecond value, so the time part is kept, not stripped.
		if (res.getTimestamp("CREATE_DATE")!=null)
			this.createDate = new Date(res.getTimestamp("CREATE_DATE").getTime());
		else
			this.createDate = null;
		__flagsNul = (res.wasNull()?__flagsNul|1:__flagsNul&~1);
			
		if (res.getTimestamp("UPDATE_DATE")!=null)
			this.updateDate = new Date(res.getTimestamp("UPDATE_DATE").getTime());
		else
			this.updateDate = null;
		__flagsNul = (res.wasNull()?__flagsNul|2:__flagsNul&~2);
			
		this.updateUser = res.getString("UPDATE_USER");
		__flagsNul = (res.wasNull()?__flagsNul|4:__flagsNul&~4);
		this.updateProgram = res.getString("UPDATE_PROGRAM");
		__flagsNul = (res.wasNull()?__flagsNul|8:__flagsNul&~8);
		// getLong returns 0 for SQL NULL, so only the null bit set from wasNull tells a stored 0
		// apart from NULL.
		this.optimistLock = res.getLong("OPTIMIST_LOCK");
		__flagsNul = (res.wasNull()?__flagsNul|16:__flagsNul&~16);
		this.functionalProcessId = res.getLong("FUNCTIONAL_PROCESS_ID");
		__flagsNul = (res.wasNull()?__flagsNul|32:__flagsNul&~32);
		this.moduleId = res.getLong("MODULE_ID");
		__flagsNul = (res.wasNull()?__flagsNul|64:__flagsNul&~64);
		this.name = res.getString("NAME");
		__flagsNul = (res.wasNull()?__flagsNul|128:__flagsNul&~128);
		this.description = res.getString("DESCRIPTION");
		__flagsNul = (res.wasNull()?__flagsNul|256:__flagsNul&~256);
		this.description1 = res.getString("DESCRIPTION1");
		__flagsNul = (res.wasNull()?__flagsNul|512:__flagsNul&~512);
		this.description2 = res.getString("DESCRIPTION2");
		__flagsNul = (res.wasNull()?__flagsNul|1024:__flagsNul&~1024);
		this.description3 = res.getString("DESCRIPTION3");
		__flagsNul = (res.wasNull()?__flagsNul|2048:__flagsNul&~2048);
		this.description4 = res.getString("DESCRIPTION4");
		__flagsNul = (res.wasNull()?__flagsNul|4096:__flagsNul&~4096);
		this.description5 = res.getString("DESCRIPTION5");
		__flagsNul = (res.wasNull()?__flagsNul|8192:__flagsNul&~8192);
		this.description6 = res.getString("DESCRIPTION6");
		__flagsNul = (res.wasNull()?__flagsNul|16384:__flagsNul&~16384);
		this.name1 = res.getString("NAME1");
		__flagsNul = (res.wasNull()?__flagsNul|32768:__flagsNul&~32768);
		this.name2 = res.getString("NAME2");
		__flagsNul = (res.wasNull()?__flagsNul|65536:__flagsNul&~65536);
		this.name3 = res.getString("NAME3");
		__flagsNul = (res.wasNull()?__flagsNul|131072:__flagsNul&~131072);
		this.name4 = res.getString("NAME4");
		__flagsNul = (res.wasNull()?__flagsNul|262144:__flagsNul&~262144);
		this.name5 = res.getString("NAME5");
		__flagsNul = (res.wasNull()?__flagsNul|524288:__flagsNul&~524288);
		this.name6 = res.getString("NAME6");
		__flagsNul = (res.wasNull()?__flagsNul|1048576:__flagsNul&~1048576);
		// Clearing last means the direct field writes above leave no modified bits, and any bits
		// left from earlier edits are dropped as well.
		this.resetModifiedFlags();
	}


	/**
	 * criteria is placed verbatim after WHERE and orderBy after ORDER BY, so both must be valid
	 * SQL text; a null or blank string drops its clause. Example: criteria MODULE_ID=3 and orderBy
	 * NAME give SELECT * FROM GCSS_FUNCTIONAL_PROCESS WHERE MODULE_ID=3 ORDER BY NAME. Returns an
	 * empty Vector when nothing matches.
	 */
	public static Vector search(Connection connection, String criteria, String orderBy)
		throws SQLException
	{
		String sql = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS ";
		if (criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sql = sql + " ORDER BY " + orderBy + " ";
		Statement s = connection.createStatement();
		Vector v = new Vector();
		try
		{
			ResultSet res = s.executeQuery(sql);
			while (res.next())
			{
				GcssFunctionalProcess o = new GcssFunctionalProcess();
				// Each row becomes a separate object with clear modified bits; loadResultSet reads
				// only the current row.
				o.loadResultSet(res);
				v.addElement(o);
			}
			res.close();
		}
		finally
		{
			// Closing the statement in finally also closes its result set, as JDBC specifies, if
			// the loop throws.
			s.close();
		}
		return v;
	}

	/**
	 * Unlike search, the statement stays open on success and belongs to the returned iterator, so
	 * the caller must call its close to release it. If the query or the first row fetch fails, the
	 * statement is closed here and the exception rethrown.
	 */
	public static ISQLIterator searchIterator(Connection connection, String criteria, String orderBy)
		throws SQLException
	{
		String sql = "SELECT * FROM GCSS_FUNCTIONAL_PROCESS ";
		if (criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		if (orderBy != null && orderBy.trim().length() > 0)
			sql = sql + " ORDER BY " + orderBy + " ";
		Statement s = connection.createStatement();
		try
		{
			// The result set is handed to the iterator still open; the iterator's constructor
			// already moves to the first row, which can throw and is caught below.
			ResultSet res = s.executeQuery(sql);
			return new SQLIterator(res);
		}
		catch (SQLException e)
		{
			s.close();
			throw e;
		}
	}

	/**
	 * COUNT always yields exactly one row, so next is called without a check; criteria follows the
	 * same rules as in search.
	 */
	public static long countByCriteria(Connection connection, String criteria)
		throws SQLException
	{
		String sql = "SELECT COUNT(*) AS RECORD_COUNT FROM GCSS_FUNCTIONAL_PROCESS ";
		if (criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		Statement s = connection.createStatement();
		long count;
		try
		{
			ResultSet res = s.executeQuery(sql);
			res.next();
			count = res.getLong("RECORD_COUNT");
			res.close();
		}
		finally
		{
			s.close();
		}
		return count;
	}

	/**
	 * field is put verbatim inside SUM, so it must be a column name or expression. When no rows
	 * match, SUM is NULL and getDouble returns 0, so an empty match and a true zero sum look the
	 * same.
	 */
	private static double sumByCriteria(Connection connection, String criteria, String field)
		throws SQLException
	{
		// Example: field OPTIMIST_LOCK with criteria MODULE_ID=3 runs SELECT SUM(OPTIMIST_LOCK) AS
		// SUMATORY FROM GCSS_FUNCTIONAL_PROCESS WHERE MODULE_ID=3.
		String sql = "SELECT SUM(" + field + ") AS SUMATORY FROM GCSS_FUNCTIONAL_PROCESS ";
		if (criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		Statement s = connection.createStatement();
		double count;
		try
		{
			ResultSet res = s.executeQuery(sql);
			res.next();
			count = res.getDouble("SUMATORY");
			res.close();
		}
		finally
		{
			s.close();
		}
		return count;
	}

	/**
	 * function and field are put verbatim into the select list. Returns null when there is no row
	 * or the result is SQL NULL. A BigDecimal result becomes a Double and a Timestamp becomes a
	 * java.sql.Date that keeps its time; any other type is returned as the driver gives it.
	 * Example: a numeric MAX read as BigDecimal 42 comes back as Double 42.0.
	 */
	private static Object functionByCriteria(Connection connection, String criteria, String field, String function)
		throws SQLException
	{
		String sql = "SELECT " + function + "(" + field + ") AS CALCULATION FROM GCSS_FUNCTIONAL_PROCESS ";
		if (criteria != null && criteria.trim().length() > 0)
			sql = sql + "WHERE " + criteria + " ";
		Statement s = connection.createStatement();
		Object count = null;
		try
		{
			ResultSet res = s.executeQuery(sql);
			if (res.next()) {
			    count = res.getObject("CALCULATION");
		    	if ( count instanceof BigDecimal)
		    		count = new Double(((BigDecimal)count).doubleValue());
		    	else if ( count instanceof Timestamp)
		    		count = new Date(((Timestamp)count).getTime());
			}
			res.close();
		}
		finally
		{
			s.close();
		}
		return count;
	}

	/**
	 * Example: maxByCriteria(con, "MODULE_ID=3", "FUNCTIONAL_PROCESS_ID") returns the largest id
	 * in module 3, or null if there is none.
	 */
	public static Object maxByCriteria(Connection connection, String criteria, String field)
		throws SQLException
	{
		return functionByCriteria(connection, criteria, field, "MAX");
	}

	public static Object minByCriteria(Connection connection, String criteria, String field)
		throws SQLException
	{
		return functionByCriteria(connection, criteria, field, "MIN");
	}


	/**
	 * Obtains the id the same way as newId() below, from the Pool sequence named after this class.
	 */
	public void newId(Connection con)
		throws SQLException
	{
		this.setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Takes the next value from the Pool sequence keyed by this class's fully qualified name and
	 * stores it as the id, which marks that column modified for the next insert.
	 */
	public void newId()
		throws SQLException
	{
		this.setFunctionalProcessId(Pool.getInstance().getSequence(this.getClass().getName()));
	}

	/**
	 * Lazy iterator over a query result: it reads one row ahead so hasNext can answer without
	 * moving the cursor, and it builds each object only when next is called.
	 */
	protected static class SQLIterator
		implements ISQLIterator
	{
		ResultSet rs;
		boolean nextAvailable;

		public SQLIterator(ResultSet rs)
			throws SQLException
		{
			this.rs = rs;
			// Moves to the first row at construction, so an empty result gives hasNext false from
			// the start.
			this.nextAvailable = this.rs.next();
		}
		public boolean hasNext()
			throws SQLException
		{
			return nextAvailable;
		}
		/**
		 * Loads the row under the cursor and then advances, so the flag always describes the row
		 * the following call will return; once the rows run out it throws NoSuchElementException.
		 */
		public Object next()
			throws SQLException
		{
			if(hasNext())
			{
				GcssFunctionalProcess o = new GcssFunctionalProcess();
				o.loadResultSet(rs);
				nextAvailable = rs.next();
				return o;
			}
			else throw new NoSuchElementException();
		}
		public void close() throws SQLException
		{
			// Closes the statement that produced the result set; the iterator owns it because
			// searchIterator left it open.
			rs.getStatement().close();
			rs.close();
		}
	}

}
