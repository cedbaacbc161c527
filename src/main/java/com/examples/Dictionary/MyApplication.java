package com.examples.Dictionary;

import android.app.Application;

import java.util.ArrayList;

public class MyApplication extends Application {
	/**
	 * Every activity shares this list. Each pick appends, including repeated words.
	 */
	public ArrayList<Words> historyArray = new ArrayList<Words>();

	/**
	 * Returns the live list rather than a copy, so callers see later additions and clears.
	 */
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
