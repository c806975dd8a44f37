/*
 * Follows the path from the main screen to a day's menu: a mensa button shows the week-day list,
 * and a click on a day fires an intent for LoadMenuDataActivity. Robolectric does not start that
 * activity, so open() takes the intent and builds the activity from it by hand. The extras "mensa"
 * and "list_post" carry the mensa and the day's position from the list's callback. The tests cover
 * a day with dishes, a closed day, a load error and a failed download.
 */
package cat.barca.OrariMensaEsuPadova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cat.barca.OrariMensaEsuPadova.Menu.ListWeekDaysFragment;
import cat.barca.OrariMensaEsuPadova.Menu.LoadMenuDataActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	private LoadMenuDataActivity menu;

	@Before
	public void serve() throws Exception {
		TestSite.serve();
		InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
	}

	/** From the app's start: the left button, then the day; menu is the screen it starts. */
	private void open(int button, String mensa, int day) {
		// Each call builds a fresh MainActivity, so a test can call open twice and start from the
		// list both times.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(button).performClick();
		TestSite.settle(main);
		ListWeekDaysFragment days = (ListWeekDaysFragment) main.getSupportFragmentManager()
				.findFragmentById(R.id.contet_fragment_container);
		ListView list = days.getListView();
		// The list shows seven days with Monday first; the clicked position is the day's index, 0
		// for Lunedì up to 6.
		assertEquals(7, list.getCount());
		assertEquals("Lunedì", list.getItemAtPosition(0));
		shadowOf(list).performItemClick(day);

		// getNextStartedActivity takes the fired intent from Robolectric's queue. list_post
		// defaults to -1, so a missing extra fails the check.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(LoadMenuDataActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(mensa, intent.getStringExtra("mensa"));
		assertEquals(day, intent.getIntExtra("list_post", -1));
		menu = Robolectric.buildActivity(LoadMenuDataActivity.class, intent).setup().get();
		assertEquals("Menù " + mensa, menu.getSupportActionBar().getTitle());
	}

	/**
	 * Waits for the HTML and then requires the progress bar to be gone, so the spinner must hide
	 * on success and on error alike.
	 */
	private String shown() throws InterruptedException {
		String html = TestSite.shown((WebView) menu.findViewById(R.id.menuWebView));
		assertEquals(View.GONE, menu.findViewById(R.id.menuProgressBar).getVisibility());
		return html;
	}

	@Test
	public void forcelliniShowsTheDishesOfTheDay() throws Exception {
		open(R.id.leftBtnForcellini, "Forcellini", 1);
		String html = shown();
		assertTrue(html, html.contains("<h1>Mensa Forcellini - Martedì</h1><div id=\"elencopiatti\">"));
		assertTrue(html, html.contains("<li>Lasagne</li>"));
		assertTrue(TestSite.hits().contains("activityStart LoadMenuDataActivity"));

		assertTrue(shadowOf(menu).clickMenuItem(android.R.id.home));
		// Up goes to the parent that the manifest names; Robolectric does not carry out navigateUpTo.
		assertEquals(MainActivity.class.getName(), menu.getSupportParentActivityIntent().getComponent().getClassName());
	}

	@Test
	public void murialdoShowsTheDishesOfTheDay() throws Exception {
		open(R.id.leftBtnMurialdo, "Murialdo", 0);
		String html = shown();
		assertTrue(html, html.contains("<h1>Mensa Murialdo - Lunedì</h1><div id=\"elencopiatti\">"));
		assertTrue(html, html.contains("<li>Risotto ai funghi</li>"));
	}

	@Test
	public void aDayWithoutDishesShowsTheClosedNoticeOrTheError() throws Exception {
		// Day 6 at Forcellini shows the closed notice with no title. At Murialdo the same day
		// gives the load error, whose text, double space included, must match exactly.
		open(R.id.leftBtnForcellini, "Forcellini", 6);
		String html = shown();
		assertTrue(html, html.contains("<body><div id=\"testomensachiusa\">"));
		assertFalse(html, html.contains("<h1>"));

		open(R.id.leftBtnMurialdo, "Murialdo", 6);
		assertEquals("<html><head><body><p>Errore nel caricare il  Men&ugrave; </p></body></head></html>", shown());
	}

	@Test
	public void aFailedDownloadShowsTheConnectionError() throws Exception {
		// With the proxy on a closed port, both mense must show the same full connection-error
		// page.
		TestSite.unreachable();
		open(R.id.leftBtnForcellini, "Forcellini", 0);
		assertEquals("<html><head><body>Connection Error !!!!!!!</body></head></html>", shown());
		open(R.id.leftBtnMurialdo, "Murialdo", 0);
		assertEquals("<html><head><body>Connection Error !!!!!!!</body></head></html>", shown());
	}
}
