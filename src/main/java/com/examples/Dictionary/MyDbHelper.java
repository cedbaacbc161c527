/*
 * Opens Dictionary.sqlite at version 1.
 */
package com.examples.Dictionary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDbHelper extends SQLiteOpenHelper {
	/**
	 * This must match Constants.DB_NAME so that the helper opens the file MyApplication copied
	 * from the assets.
	 */
	private static final String DB_NAME = "Dictionary.sqlite";
	private static final int VERSION = 1;

	public MyDbHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	/**
	 * This creates no tables, because the dictionary table comes from that copied file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
