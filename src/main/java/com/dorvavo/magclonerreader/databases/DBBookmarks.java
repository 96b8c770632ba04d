/*
 * Stores reader bookmarks in a local SQLite table, one row per issue and page, through an
 * SQLiteOpenHelper subclass that builds the table on first use and rebuilds it empty on any
 * version change. Callers construct the class, call open() to get the writable database held in
 * db, then insert, query or delete, and finally call close(). createBookmark(Issue, ...) derives
 * the stored strings from the issue and passes them to the protected overload, which refuses a
 * second bookmark for the same issue GUID and page. getBookmarks returns every row newest first as
 * DbBookmark objects. getBookmarksForIssue returns one issue's rows as Bookmark objects in page
 * order.
 */
package com.dorvavo.magclonerreader.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.models.DbBookmark;

import java.util.ArrayList;

public class DBBookmarks {
	

	public static final String KEY_PAGE = "page";	
	
	/** Data base starts here **/
	public static final String DATABASE_NAME = "dbBookmarks";
	private static final String DATABASE_TABLE = "bookmarksdata";
	/**
	 * Changing this number makes onUpgrade drop the table, so all saved bookmarks are lost on that
	 * upgrade.
	 */
	private static final int DATABASE_VERSION = 20;

	private static final String KEY_ROWID = "_id";	
	private static final String KEY_MAG_GUID = "magguid";
	private static final String KEY_MAG_NAME = "magname";
	private static final String KEY_MAG_COVER_URL = "magcoverurl";	
	private static final String KEY_ISSUE_GUID = "issueguid";
	private static final String KEY_ISSUE_NAME = "issuename";
	private static final String KEY_ISSUE_COVER_URL = "issuecoverurl";	
	private static final String KEY_PAGETITLE = "pagetitle";

	/**
	 * Database creation sql statement
	 */
	private static final String DATABASE_CREATE =
			"create table " + DATABASE_TABLE + 
			"(" + KEY_ROWID + " integer primary key autoincrement, "
			+ KEY_MAG_GUID + " text not null, " 
			+ KEY_MAG_NAME + " text not null, "				
			+ KEY_ISSUE_GUID + " text not null, " 
			+ KEY_ISSUE_NAME + " text not null, " 
			
			+ KEY_MAG_COVER_URL + " text not null, "
			+ KEY_ISSUE_COVER_URL + " text not null, "
			
			+ KEY_PAGE + " int not null, " 			
			+ KEY_PAGETITLE + " text not null" 
			+ ");";


	private static class DatabaseHelper extends SQLiteOpenHelper {		

		DatabaseHelper(Context context){			
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) 
		{
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
		{
			Log.w("ReaderApp", "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			// Drops and recreates the table rather than migrating it, for any pair of old and new
			// versions.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);	        
			onCreate(db);
		}
	}
    
    private DatabaseHelper DBHelper;
    /**
     * Null until open() runs, and every query and delete method uses it directly, so open() must
     * be called first.
     */
    private SQLiteDatabase db;

    public DBBookmarks(Context ctx) 
    {
        DBHelper = new DatabaseHelper(ctx);
    }        
    
    //---opens the database---
    public DBBookmarks open() throws SQLException 
    {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---    
    public void close() 
    {
        // Closing the helper closes the database it handed out, but db still holds that reference,
        // so call open() again before any further use.
        DBHelper.close();
    }

    
    public long createBookmark(Issue latestIssue, String magName, int pagenumber){

		// Drops the last 37 characters of the issue URL to form the magazine cover URL; a URL
		// shorter than 37 characters makes substring throw.
		String magCover = latestIssue.getUrl().substring(0, latestIssue.getUrl().length() - 37);
		String page= latestIssue.getUrl();

			

    	// Arguments map by position: the magName argument lands in the pageTitle parameter and the
    	// full issue URL in issuecoverUrl, while the issue's title GUID and title name fill the
    	// magazine columns.
    	return createBookmark(
    			latestIssue.getTitleGuid(),
    			latestIssue.getTitleName(),    			
    			
    			latestIssue.getGuid(),    			
    			latestIssue.getName(),    			
    			
    			pagenumber,
    			magName,
    			
    			magCover,
    			page
    			);
    }
    
    //---insert a bookmark into the database, -1 if the page is already bookmarked---
    protected long createBookmark(String magGuid, String magName, String issueGuid, String issueName, int pagenumber, String pageTitle, String magCoverUrl, String issuecoverUrl) 
    {
    	// Looks for an existing row with the same issue GUID and page. The page is an int
    	// concatenated into the selection, while the GUID is bound as an argument.
    	Cursor cur = db.query(DATABASE_TABLE, null, KEY_ISSUE_GUID + " = ? AND " + KEY_PAGE + " = " + pagenumber, new String[] {String.valueOf(issueGuid)}, null, null, null);
    	if(cur.getCount()>0){
    		cur.close();
    		return -1;
    	}
    	cur.close();
    	
        ContentValues initialValues = new ContentValues();
        
        initialValues.put(KEY_MAG_GUID, magGuid);
        // The magname column is not null, so a null name is stored as an empty string. The other
        // text columns get no such guard, and a null there makes replace fail and return -1.
        if(magName == null){
        	magName = "";
        }
        initialValues.put(KEY_MAG_NAME, magName);  
        
        initialValues.put(KEY_ISSUE_GUID, issueGuid);        
    	initialValues.put(KEY_ISSUE_NAME, issueName);
        
    	initialValues.put(KEY_MAG_COVER_URL, magCoverUrl);

        initialValues.put(KEY_ISSUE_COVER_URL, issuecoverUrl);
        
        initialValues.put(KEY_PAGE, pagenumber);
        initialValues.put(KEY_PAGETITLE, pageTitle);

        // replace inserts the row and returns its new row id, or -1 on a database error, which is
        // the same value as the duplicate case above.
        return db.replace(DATABASE_TABLE, null, initialValues);
    }    
    
    
    //---deletes a particular bookmark---
    public boolean deleteBookmark(String issueguid, int page) 
    {
    	// Returns true when at least one row matched both the issue GUID and the page.
    	return db.delete(DATABASE_TABLE, KEY_ISSUE_GUID + " = ? AND " + KEY_PAGE + " = " + page, new String[] {String.valueOf(issueguid)}) > 0;    	    	
    }
    
    /**
     * Inside this method the parameter named db hides the database field, but the delegate call
     * still uses the field.
     */
    public boolean deleteBookmark(DbBookmark db) 
    {
    	return deleteBookmark(db.getIssueGuid(), db.getPage());
    }
        
    public void deleteAll()
    {
    	// Errors are printed and swallowed, so callers get no signal when the table was not
    	// cleared.
    	try {        	
        	db.delete(DATABASE_TABLE, null, null);
        } 
        catch (final Exception e){
        	e.printStackTrace();        	
        }
    }    
    
    //---retrieves all the bookmarks---   
    
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    
    
    public ArrayList<DbBookmark> getBookmarks(){
    	
    	ArrayList<DbBookmark> list = new ArrayList<>();
    	
    	// Distinct query over the seven listed columns, newest insert first by descending row id.
    	// Rows that are equal in all seven columns collapse into one, and the magazine cover
    	// column is not read.
    	Cursor c =
    			db.query(true, DATABASE_TABLE, 
    					new String[] {
    							KEY_MAG_GUID,
    							KEY_MAG_NAME,

    							KEY_ISSUE_GUID,
    							KEY_ISSUE_NAME,    							
    			
    							KEY_ISSUE_COVER_URL,
    			
    							KEY_PAGE,
    							KEY_PAGETITLE
    							}, 
    							null, 
    							null, 
    							null, 
    							null, 
    							KEY_ROWID + " desc", 
    							null);

    	int numRows = c.getCount();

    	for(int i = 0; i < numRows; i++){    		
    		c.moveToPosition(i);    		

    		DbBookmark dbb = new DbBookmark( 
    				c.getString(c.getColumnIndex(KEY_MAG_GUID)),
    				c.getString(c.getColumnIndex(KEY_MAG_NAME)),

    				c.getString(c.getColumnIndex(KEY_ISSUE_GUID)),
    				c.getString(c.getColumnIndex(KEY_ISSUE_NAME)),
    				
    				c.getString(c.getColumnIndex(KEY_ISSUE_COVER_URL)),
    				
    				c.getInt(c.getColumnIndex(KEY_PAGE)),
    				c.getString(c.getColumnIndex(KEY_PAGETITLE))
    				);



    		list.add(dbb);

    	}
    	c.close();

    	return list;
    }

    //---retrieves the bookmarks of a particular issue---
    public ArrayList<Bookmark> getBookmarksForIssue(String issueGuid) 
    {
    	
    	ArrayList<Bookmark> list = new ArrayList<Bookmark>();
    	Cursor c = null;
    	try{
    		// Ordered by ascending page so the list follows reading order; the GUID is bound as an
    		// argument, not concatenated.
    		c =  db.query(DATABASE_TABLE, null, KEY_ISSUE_GUID + " = ?", new String[] {String.valueOf(issueGuid)}, null, null, KEY_PAGE + " asc");
    			
    		int numRows = c.getCount();
    		
    		for(int i = 0; i < numRows; i++){    		
				c.moveToPosition(i);    		
				list.add(new Bookmark(
						c.getString(c.getColumnIndex(KEY_MAG_GUID)),
						c.getString(c.getColumnIndex(KEY_ISSUE_GUID)),
						c.getInt(c.getColumnIndex(KEY_PAGE))));
			}
    	}catch(Exception e){
    		// return whatever was read so far
    	}
    	finally{
    		// Closes the cursor on both the normal and the failing path, including when the catch
    		// above returns a partial list.
    		if(c!=null){
    			c.close();
    		}
    	}
    	return  list;
    }    
    
    
    
}
