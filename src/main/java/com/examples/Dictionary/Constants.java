/*
 * Holds the shared names used to reach the dictionary data: the database file name, the table and
 * column names read by SecondActivity's query, and content URIs built from the authority string.
 */
package com.examples.Dictionary;

import android.net.Uri;

public class Constants {
	public static String DB_PATH = "/data/data/com.examples.Dictionary/databases/";
	public static final String DB_NAME = "Dictionary.sqlite";
	public final static String TABLE_WORDS = "words";
	public final static String TABLE_DICTIONARY = "dictionary";

	public static final String COL_WORDS = "Words";
	public static final String COL_MEANING = "Meaning";
	public static final String COL_MORE = "more";

	public static final String AUTHORITY = "com.examples.Dictionary";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	public static final Uri CONTENT_URI_DICTIONARY = Uri.parse("content://"
			+ AUTHORITY + "/" + TABLE_DICTIONARY);
}
