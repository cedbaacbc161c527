/*
 * Fills the meaning screen's three text views with the word, meaning and extra text of the record
 * it was launched with.
 */
package com.examples.Dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the Words object that arrives as the "Data" extra.
 */
public class MeaningActivity extends Activity {

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be inflated first, because the findViewById lookups below search only
		// the views it creates.
		setContentView(R.layout.meaning);

		Words w = getIntent().getParcelableExtra("Data");
		((TextView) findViewById(R.id.textViewWord)).setText(w.Words);
		((TextView) findViewById(R.id.textViewMeaning)).setText(w.Meaning);
		((TextView) findViewById(R.id.textViewMore)).setText(w.More);
	}
}
