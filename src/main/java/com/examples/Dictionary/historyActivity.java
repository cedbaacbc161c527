/*
 * Shows the lookup history kept in MyApplication and lets the user reopen or clear it. The adapter
 * is built on the application's list itself, so entries added elsewhere and clears made here show
 * without copying. Tapping an entry speaks the word and opens MeaningActivity with it as the
 * "Data" extra, and it does not add the entry to history again. The speech engine created in
 * onCreate is shut down in onDestroy.
 */
package com.examples.Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

public class historyActivity extends Activity implements AdapterView.OnItemClickListener,
		TextToSpeech.OnInitListener, View.OnClickListener {

	private Button buttonClear;

	private ListView historyList;
	private ArrayAdapter<Words> adapter;
	private String SelectedWord;

	private TextToSpeech tts;

	private MyApplication myApp;

	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.history);
		super.onCreate(savedInstanceState);

		tts = new TextToSpeech(this, this);
		tts.setPitch(0.6f);

		TextView t = findViewById(R.id.textViewHistory);
		t.setTypeface(null, Typeface.BOLD);

		buttonClear = findViewById(R.id.buttonClear);
		buttonClear.setOnClickListener(this);

		historyList = findViewById(R.id.listHistory);
		// The adapter is built on the application's list itself, so this screen shows the current
		// history each time it is opened.
		adapter = new ArrayAdapter<Words>(this,
				android.R.layout.simple_list_item_1,
				((MyApplication) this.getApplication()).getGlobalVariable());
		historyList.setAdapter(adapter);
		historyList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The entry is already in the history, so it is not appended again here.
		Words w = (Words) parent.getAdapter().getItem(position);
		SelectedWord = w.Words;
		speakOut();

		Intent i = new Intent(historyActivity.this, MeaningActivity.class);
		i.putExtra("Data", w);
		startActivity(i);
	}

	/**
	 * Runs asynchronously after the engine starts. It selects US English, and failures are only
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
		// QUEUE_FLUSH cuts off any word still being spoken.
		tts.speak(SelectedWord, TextToSpeech.QUEUE_FLUSH, null);
	}

	@Override
	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buttonClear) {
			((MyApplication) this.getApplication()).clearGlobalVariableData();
			// The shared list was emptied in place, so the adapter must be told or the ListView
			// keeps the old rows.
			adapter.notifyDataSetChanged();
		}
	}
}
