/*
 * Main lookup screen. It opens the dictionary database, loads every row of the dictionary table
 * into Words objects, and shows them both in a list and in an autocomplete dropdown. queryRecords
 * refills both lists on each onResume and each press of the search button. Picking a word from
 * either view speaks it through TextToSpeech, appends it to MyApplication's history, and opens
 * MeaningActivity with the Words as the "Data" extra. The database and the speech engine opened in
 * onCreate are released in onDestroy.
 */
package com.examples.Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

public class SecondActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {

	private SQLiteDatabase database;
	private ListView listView;
	/**
	 * Both lists hold the same Words objects. array backs the result list and dropdownArray
	 * backs the autocomplete dropdown.
	 */
	private ArrayList<Words> array;
	private ArrayAdapter<Words> adapter;
	private AutoCompleteTextView acTextView;
	private ArrayList<Words> dropdownArray;
	private ArrayAdapter<Words> dropdownAdapter;
	private Button buttonSearch;
	/**
	 * Set just before each speakOut call, which reads it.
	 */
	protected String SelectedWord;

	private MyApplication myApp;

	private TextToSpeech tts;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.words);

		MyDbHelper dbHelper = new MyDbHelper(this);
		// The database stays open for the activity's whole life and is closed in onDestroy.
		database = dbHelper.getWritableDatabase();

		tts = new TextToSpeech(this, this);
		// Normal pitch is 1.0, so speech comes out lower.
		tts.setPitch(0.6f);

		array = new ArrayList<Words>();
		dropdownArray = new ArrayList<Words>();

		listView = findViewById(R.id.listDisplay);
		adapter = new ArrayAdapter<Words>(this,
				android.R.layout.simple_list_item_1, array);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		acTextView = findViewById(R.id.Autocomplete);
		dropdownAdapter = new ArrayAdapter<Words>(this,
				android.R.layout.simple_dropdown_item_1line, dropdownArray);
		// Suggestions appear after one typed character. The adapter filters by each
		// Words.toString() value.
		acTextView.setThreshold(1);
		acTextView.setAdapter(dropdownAdapter);

		acTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// position indexes the filtered suggestions, not dropdownArray, so the entry is read
			// from the adapter.
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// fetch the data behind this dropdown listview
				Words words = (Words) parent.getAdapter().getItem(position);
				SelectedWord = words.Words;
				Log.e("word", SelectedWord);
				speakOut();
				((MyApplication) getApplication()).setGlobalVariable(words);

				Intent i = new Intent(getApplicationContext(),
						MeaningActivity.class);
				i.putExtra("Data", words);
				startActivity(i);
			}
		});

		buttonSearch = findViewById(R.id.buttonSearch);
		buttonSearch.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.history) {
			Intent intent = new Intent(this, historyActivity.class);
			startActivity(intent);
		}

		if (item.getItemId() == R.id.exit) {
			// This ends the whole process, so the in-memory history in MyApplication is lost as
			// well.
			System.exit(0);
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reads the three columns of every row, with no filter or order. Both lists are cleared and
	 * refilled with the same Words objects. If the table is empty, isAfterLast is already true, so
	 * the old contents stay.
	 */
	private void queryRecords() {

		String columns[] = { Constants.COL_WORDS, Constants.COL_MEANING,
				Constants.COL_MORE };

		Cursor cursor = database.query(Constants.TABLE_DICTIONARY, columns,
				null, null, null, null, null);

		if (!cursor.isAfterLast()) {

			array.clear();
			dropdownArray.clear();

			// A new cursor sits before the first row, so it must be moved before any read.
			cursor.moveToFirst();
			// Loop to query over all the records
			while (!cursor.isAfterLast()) {

				Words w = new Words();
				w.Words = cursor.getString(cursor
						.getColumnIndex(Constants.COL_WORDS));
				w.Meaning = cursor.getString(cursor
						.getColumnIndex(Constants.COL_MEANING));
				w.More = cursor.getString(cursor
						.getColumnIndex(Constants.COL_MORE));
				array.add(w);
				dropdownArray.add(w);
				cursor.moveToNext();
			}
		}
		cursor.close();
		// The lists were changed in place, so both adapters must be told or the views keep stale
		// rows.
		adapter.notifyDataSetChanged();
		dropdownAdapter.notifyDataSetChanged();
	}

	/**
	 * Same loop as queryRecords, but only dropdownArray is rebuilt.
	 */
	private void queryDropdownRecords() {

		String columns[] = { Constants.COL_WORDS, Constants.COL_MEANING,
				Constants.COL_MORE };

		Cursor cursor = database.query(Constants.TABLE_DICTIONARY, columns,
				null, null, null, null, null);
		if (!cursor.isAfterLast()) {

			dropdownArray.clear();

			cursor.moveToFirst();
			// Loop to query over all the records
			while (!cursor.isAfterLast()) {

				Words w = new Words();
				w.Words = cursor.getString(cursor
						.getColumnIndex(Constants.COL_WORDS));
				w.Meaning = cursor.getString(cursor
						.getColumnIndex(Constants.COL_MEANING));
				w.More = cursor.getString(cursor
						.getColumnIndex(Constants.COL_MORE));
				dropdownArray.add(w);
				cursor.moveToNext();
			}
		}
		cursor.close();
		dropdownAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.buttonSearch:
			// The button reloads every row. The typed text is not used as a query filter.
			this.queryRecords();
			break;

		default:
			break;
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every return to this screen, for example back from MeaningActivity, rebuilds both lists
		// from the database.
		this.queryRecords();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A tap on the result list follows the same steps as a pick in the dropdown.
		Words w = (Words) parent.getAdapter().getItem(position);
		SelectedWord = w.Words;
		speakOut();

		((MyApplication) getApplication()).setGlobalVariable(w);

		Intent i = new Intent(SecondActivity.this, MeaningActivity.class);
		i.putExtra("Data", w);
		startActivity(i);
	}

	/**
	 * Called asynchronously once the engine started in onCreate is ready. Any failure is only
	 * logged.
	 */
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			int result = tts.setLanguage(Locale.US);

			if (result == TextToSpeech.LANG_MISSING_DATA
					|| result == TextToSpeech.LANG_NOT_SUPPORTED) {
				Log.e("TTS", "This Language is not supported");
			}
		} else {
			Log.e("TTS", "Initilization Failed!");
		}

	}

	private void speakOut() {
		// QUEUE_FLUSH drops speech still queued, so quick taps speak only the latest word.
		tts.speak(SelectedWord, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		database.close();
		super.onDestroy();
	}
}
