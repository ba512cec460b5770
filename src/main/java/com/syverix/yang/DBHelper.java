/*
 * Creates the score database's single table on first open; onUpgrade does nothing, so a version
 * change leaves the stored rows untouched.
 */
package com.syverix.yang;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the score database. Table winner holds one row per stored score.
 */
public class DBHelper extends SQLiteOpenHelper{
	public DBHelper(Context context, String name, CursorFactory factory, int version) {
		super(context, name, factory, version);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Scores are stored as bare integer rows with no key, so equal scores make duplicate rows.
		db.execSQL("create table winner(score integer)");
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
