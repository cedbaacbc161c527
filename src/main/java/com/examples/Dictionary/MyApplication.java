/*
 * Keeps state shared across the activities for the whole process. On first start it copies the
 * bundled database from the assets into the app's database directory. It also holds the in-memory
 * history list, which SecondActivity appends to and historyActivity shows and clears.
 */
package com.examples.Dictionary;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

public class MyApplication extends Application {
	/**
	 * Entries live only as long as the process, and the same word can be added more than once.
	 */
	public ArrayList<Words> historyArray = new ArrayList<Words>();

	/**
	 * The dictionary table ships in the assets. It is copied once to the file MyDbHelper opens.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		File db = getDatabasePath(Constants.DB_NAME);
		if (!db.exists()) {
			try (InputStream in = getAssets().open(Constants.DB_NAME)) {
				// The databases directory may not exist yet on a fresh install, and the copy needs
				// its parent folder.
				db.getParentFile().mkdirs();
				Files.copy(in, db.toPath());
			} catch (IOException e) {
				Log.e("DB", "Copy failed", e);
			}
		}
	}

	public ArrayList<Words> getGlobalVariable() {
		return historyArray;
	}

	public void setGlobalVariable(Words s) {
		historyArray.add(s);
	}

	public void clearGlobalVariableData() {
		historyArray.clear();
	}

}
