/*
 * Robolectric tests that drive the dictionary screens against the shipped table and check what
 * each user action leaves behind. They start SecondActivity and historyActivity and pick entries
 * from their lists. Each pick must be spoken by the newest TextToSpeech, start MeaningActivity
 * with the matching Words, and append that record to the application's global list.
 * historyActivity later reads that list. A few tests check database closing, speech initialisation
 * logging and Parcel round trips.
 */
package com.examples.Dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Parcel;
import android.speech.tts.TextToSpeech;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	/**
	 * Expected texts of the shipped rows in table order; each carries a leading space because that
	 * is how the adapters' items print.
	 */
	private static final List<String> SHIPPED = Arrays.asList(" apple", " apricot", " book",
			" cat", " dictionary");

	/**
	 * Turns an adapter into the toString of every item, in position order, so whole lists compare
	 * with one assertEquals; an empty adapter gives an empty list.
	 */
	private static List<String> texts(Adapter adapter) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			texts.add(adapter.getItem(i).toString());
		}
		return texts;
	}

	private static MyApplication app() {
		return (MyApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * Each screen builds its own TextToSpeech, so this follows whichever engine was created last,
	 * and that changes once a second activity is set up.
	 */
	private static ShadowTextToSpeech lastTts() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	/** The picked word is spoken and MeaningActivity is started with it as "Data". */
	private static void assertOpened(android.app.Activity from, String word) {
		assertEquals(word, lastTts().getLastSpokenText());
		// Robolectric removes the intent it returns from its queue, so each started activity can
		// be checked only once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(MeaningActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(word, ((Words) next.getParcelableExtra("Data")).Words);
	}

	/**
	 * One fixed record, shared by the meaning-screen test and the Parcel round trip so their
	 * expected strings match.
	 */
	private static Words cat() {
		Words w = new Words();
		w.Words = "cat";
		w.Meaning = "a small furry animal";
		w.More = "The cat sat on the mat.";
		return w;
	}

	private static SecondActivity start() {
		return Robolectric.buildActivity(SecondActivity.class).setup().get();
	}

	@Test
	public void startListsEveryRowOfTheShippedTableAndDestroyClosesTheDatabase() {
		// Keeping the controller lets the test drive the activity through pause, stop and destroy
		// after setup.
		ActivityController<SecondActivity> c = Robolectric.buildActivity(SecondActivity.class);
		SecondActivity a = c.setup().get();
		assertEquals(SHIPPED, texts(((ListView) a.findViewById(R.id.listDisplay)).getAdapter()));
		assertEquals(SHIPPED,
				texts(((AutoCompleteTextView) a.findViewById(R.id.Autocomplete)).getAdapter()));
		c.pause().stop().destroy();
		// The activity's field is read by its name, "database", so renaming that field breaks this
		// check.
		assertFalse(((SQLiteDatabase) ReflectionHelpers.getField(a, "database")).isOpen());
	}

	@Test
	public void searchReloadsTheListsAndAnEmptyTableKeepsThem() {
		SecondActivity a = start();
		ListView list = a.findViewById(R.id.listDisplay);
		AutoCompleteTextView ac = a.findViewById(R.id.Autocomplete);
		MyDbHelper helper = new MyDbHelper(a);
		// A separate helper writes to the same database file, so the activity sees the new row
		// only after it searches again.
		helper.getWritableDatabase().execSQL("INSERT INTO dictionary VALUES (?, ?, ?)",
				new Object[] { "zebra", "a striped animal", "It lives in Africa." });
		a.findViewById(R.id.buttonSearch).performClick();
		assertEquals(6, list.getCount());
		// The inserted row sorts last: it is at index 5, after the five shipped rows at 0 to 4.
		assertEquals(" zebra", list.getItemAtPosition(5).toString());
		assertEquals(6, ac.getAdapter().getCount());

		helper.getWritableDatabase().delete("dictionary", null, null);
		a.findViewById(R.id.buttonSearch).performClick();
		// Deleting every row and searching leaves the earlier six entries in place, so an empty
		// result does not clear either list.
		assertEquals(6, list.getCount());
		assertEquals(6, ac.getAdapter().getCount());
	}

	@Test
	public void typingOffersMatchesAndPickingOneOpensIt() {
		SecondActivity a = start();
		AutoCompleteTextView ac = a.findViewById(R.id.Autocomplete);
		ac.setText("a");
		// Draining the main looper lets the adapter's filter finish before its contents are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(" apple", " apricot"), texts(ac.getAdapter()));

		// Robolectric's window has no focus, so the dropdown is shown by hand.
		ac.showDropDown();
		shadowOf(Looper.getMainLooper()).idle();
		// Index 1 refers to the filtered list of two entries, so it picks apricot rather than the
		// second shipped row.
		shadowOf(app()).getLatestListPopupWindow().performItemClick(1);
		assertOpened(a, "apricot");
		// Index 0 holds this pick because every test gets a new application with an empty global
		// list.
		assertEquals("apricot", app().getGlobalVariable().get(0).Words);
	}

	@Test
	public void listPickSpeaksRecordsAndOpensTheWord() {
		SecondActivity a = start();
		ListView list = a.findViewById(R.id.listDisplay);
		// Position 2 of the shipped order is book.
		list.performItemClick(null, 2, 2);
		assertOpened(a, "book");
		assertEquals("book", app().getGlobalVariable().get(0).Words);
	}

	@Test
	public void meaningScreenShowsTheDataExtra() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), MeaningActivity.class);
		i.putExtra("Data", cat());
		MeaningActivity m = Robolectric.buildActivity(MeaningActivity.class, i).setup().get();
		assertEquals("cat", ((TextView) m.findViewById(R.id.textViewWord)).getText().toString());
		assertEquals("a small furry animal",
				((TextView) m.findViewById(R.id.textViewMeaning)).getText().toString());
		assertEquals("The cat sat on the mat.",
				((TextView) m.findViewById(R.id.textViewMore)).getText().toString());
	}

	@Test
	public void menuHasHistoryAndExitAndHistoryOpensTheHistoryScreen() {
		SecondActivity a = start();
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		assertEquals("History", menu.findItem(R.id.history).getTitle().toString());
		assertEquals("Exit", menu.findItem(R.id.exit).getTitle().toString());

		shadowOf(a).clickMenuItem(R.id.history);
		assertEquals(historyActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void historyListsPicksInOrderReopensThemAndClears() {
		SecondActivity a = start();
		ListView list = a.findViewById(R.id.listDisplay);
		// Picks apple, then cat at index 3, then apple again, to show that history keeps
		// duplicates in the order they were picked.
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 3, 3);
		list.performItemClick(null, 0, 0);

		historyActivity h = Robolectric.buildActivity(historyActivity.class).setup().get();
		TextView title = h.findViewById(R.id.textViewHistory);
		assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
		ListView history = h.findViewById(R.id.listHistory);
		assertEquals(Arrays.asList(" apple", " cat", " apple"), texts(history.getAdapter()));

		history.performItemClick(null, 1, 1);
		assertOpened(h, "cat");
		// Reopening a word from history does not record it again, so the size stays at the three
		// earlier picks.
		assertEquals(3, app().getGlobalVariable().size());

		h.findViewById(R.id.buttonClear).performClick();
		// Clear empties both the on-screen adapter and the shared list it reads from.
		assertEquals(0, history.getCount());
		assertEquals(0, app().getGlobalVariable().size());
	}

	@Test
	public void successfulInitChoosesUsEnglishInBothScreens() {
		start();
		// The shadow engine never calls onInit itself, so the test delivers the result through the
		// registered listener.
		lastTts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.US, lastTts().getCurrentLanguage());
		Robolectric.buildActivity(historyActivity.class).setup();
		lastTts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals(Locale.US, lastTts().getCurrentLanguage());
	}

	@Test
	public void failedInitAndMissingLanguageAreLogged() {
		start();
		lastTts().getOnInitListener().onInit(TextToSpeech.ERROR);
		// Making only France available means the later attempt to choose US English is refused,
		// which produces the second log entry.
		ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
		lastTts().getOnInitListener().onInit(TextToSpeech.SUCCESS);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TTS");
		// Log entries appear in the order of the onInit calls, and their text must match exactly.
		assertEquals("Initilization Failed!", logs.get(0).msg);
		assertEquals("This Language is not supported", logs.get(1).msg);
	}

	@Test
	public void wordsSurviveAParcelRoundTrip() {
		Parcel p = Parcel.obtain();
		cat().writeToParcel(p, 0);
		// Rewinds the parcel, because the CREATOR reads from the current position and writing left
		// it at the end.
		p.setDataPosition(0);
		Words back = Words.CREATOR.createFromParcel(p);
		assertEquals(Arrays.asList("cat", "a small furry animal", "The cat sat on the mat."),
				Arrays.asList(back.Words, back.Meaning, back.More));
	}
}
