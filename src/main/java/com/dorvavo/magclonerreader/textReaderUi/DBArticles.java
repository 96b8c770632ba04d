/*
 * A SQLite store of article text for issues. Each row holds an issue id, an inclusive page range,
 * HTML content and an optional title. Callers must call open() before any add, delete or query,
 * because the db field is only set there, and close() afterwards. A schema version change drops
 * the table and recreates it empty.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvavo.magclonerreader.datamodel.v5.Article;

import java.util.ArrayList;

public class DBArticles {

  /**
   * Every column except the title is required; _id is generated automatically.
   */
  private static final String DATABASE_CREATE =
      "create table if not exists articlesdata (_id integer primary key autoincrement, issueid int not null, pagefrom int not null, pageto int not null, content text not null, title text);";

  public static final String DATABASE_NAME = "articles";

  private static final String DATABASE_TABLE = "articlesdata";
  /**
   * Raising this triggers onUpgrade, which discards all stored articles.
   */
  private static final int DATABASE_VERSION = 3;

  private static final String KEY_CONTENT = "content";
  private static final String KEY_ISSUE_ID = "issueid";
  private static final String KEY_PAGE_FROM = "pagefrom";
  private static final String KEY_PAGE_TO = "pageto";

  private static final String KEY_ROWID = "_id";
  private static final String KEY_TITLE = "title";
  private SQLiteDatabase db;

  private DBArticles.DatabaseHelper DBHelper;

  public DBArticles(Context ctx) {
    DBHelper = new DBArticles.DatabaseHelper(ctx);
  }

  /**
   * Because _id is never supplied, replace adds a new row each time. It returns the new row id, or
   * -1 on error.
   */
  public long addArticle(int issueId, Article article) {

    ContentValues values = new ContentValues();
    values.put(KEY_ISSUE_ID, issueId);
    values.put(KEY_PAGE_FROM, article.PageFrom);
    values.put(KEY_PAGE_TO, article.PageTo);
    values.put(KEY_CONTENT, article.Content);
    values.put(KEY_TITLE, article.Title);

    return db.replace(DATABASE_TABLE, null, values);
  }

  public void close() {
    DBHelper.close();
  }

  public void deleteAll() {
    db.delete(DATABASE_TABLE, null, null);
  }

  /**
   * Removes all articles of one issue and leaves the other issues untouched.
   */
  public void deleteAllFromIssue(int id) {
    String where = KEY_ISSUE_ID + " ='" + id + "'";
    db.delete(DATABASE_TABLE, where, null);
  }

  /**
   * A page of -1 means all pages of the issue. Otherwise the row's range must contain the page:
   * page 5 matches 3–7 and 5–5 but not 6–9. Rows are ordered by starting page. The result is empty
   * when nothing matches and null when the query throws. The cursor is closed in every case.
   */
  public ArrayList<Article> getArticles(int id, int page) {

    // cursor
    Cursor mCursor = null;

    String where = KEY_ISSUE_ID + " ='" + id + "'";
    if (page != -1) where += " AND " + page + " BETWEEN " + KEY_PAGE_FROM
        + " AND " + KEY_PAGE_TO;

    ArrayList<Article> articles = new ArrayList<Article>();

    try {
      mCursor = db.query(DATABASE_TABLE, null, where, null, null, null,
          KEY_PAGE_FROM + " asc");

      int numRows = mCursor.getCount();

      for (int i = 0; i < numRows; ++i) {

        mCursor.moveToPosition(i);

        int pagefrom = mCursor.getInt(mCursor.getColumnIndex(KEY_PAGE_FROM));
        int pageto = mCursor.getInt(mCursor.getColumnIndex(KEY_PAGE_TO));
        String content = mCursor.getString(mCursor.getColumnIndex(KEY_CONTENT));
        String title = mCursor.getString(mCursor.getColumnIndex(KEY_TITLE));

        Article article = new Article(pagefrom, pageto, content, title);
        articles.add(article);
      }

    } catch (Exception e) {
      return null;
    } finally {
      if (mCursor != null) mCursor.close();
    }

    return articles;
  }

  public ArrayList<Article> getArticles(int id) {
    return getArticles(id, -1);
  }

  /**
   * Also creates the table the first time the database file is opened.
   */
  public DBArticles open() throws SQLException {
    db = DBHelper.getWritableDatabase();
    return this;
  }

  private static class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override public void onCreate(SQLiteDatabase db) {
      db.execSQL(DATABASE_CREATE);
    }

    /**
     * The upgrade does not migrate data; the table is dropped and recreated through onCreate.
     */
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
      onCreate(db);
    }
  }
}
