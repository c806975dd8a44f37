/*
 * Drives MainActivity under Robolectric and checks the sliding two-pane layout: the section
 * buttons, whether the pane is open, the Up arrow, the list's menu and the fragment each button
 * puts in the content container. After a click, TestSite.settle runs the looper and draws frames
 * so the pane reaches its final position before the asserts. TestSite.shown waits for the HTML
 * that the download hands to the WebView, and TestSite.hits reads the analytics lines back in
 * order.
 */
package cat.barca.OrariMensaEsuPadova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cat.barca.OrariMensaEsuPadova.AttesaCoda.AttesaInCodaFragment;
import cat.barca.OrariMensaEsuPadova.Menu.ListWeekDaysFragment;
import cat.barca.OrariMensaEsuPadova.OrariApertur.GiornalieroFragment;
import cat.barca.OrariMensaEsuPadova.OrariApertur.MensileFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * BUTTONS sets the order: the button test indexes sections and events by the same position, so
	 * a new button needs an entry at that place in all three arrays.
	 */
	private static final int[] BUTTONS = { R.id.leftBtnGiornalioro, R.id.leftBtnMensile, R.id.leftBtnForcellini,
			R.id.leftBtnMurialdo, R.id.leftBtnCoda };
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private SlidingPaneLayout pane;

	@Before
	public void start() throws Exception {
		// serve comes before the activity is built, because the first test expects the daily hours
		// fetched at start to come from the local site.
		TestSite.serve();
		// A phone is in touch mode; out of it the pane follows the keyboard focus.
		InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
		// setup runs the lifecycle through resume, so the start hit and the default daily section
		// are in place when a test begins.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		pane = (SlidingPaneLayout) activity.findViewById(R.id.sliding_pane_layout);
	}

	private Fragment content() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.contet_fragment_container);
	}

	/**
	 * This is the fragment holding the buttons. The tests expect it to have its options menu only
	 * while the pane slides and is open.
	 */
	private Fragment list() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.list_pane);
	}

	/**
	 * The mask keeps only the Up bit, so other action bar options do not affect the answer.
	 */
	private boolean homeAsUp() {
		return (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
	}

	@Test
	public void startShowsTheListAndTheDailyHours() throws Exception {
		for (int id : BUTTONS)
			assertTrue(list().getView().findViewById(id).isShown());
		assertTrue(pane.isSlideable());
		assertTrue(pane.isOpen());
		assertFalse(homeAsUp());
		assertTrue(list().hasOptionsMenu());
		assertTrue(content() instanceof GiornalieroFragment);

		// The HTML must be the box alone, with the hours and an absolute image src and none of the
		// page's news.
		String html = TestSite.shown((WebView) activity.findViewById(R.id.giornalieroWebView));
		assertTrue(html, html.contains("<div id=\"obj-risto-box\">"));
		assertTrue(html, html.contains("Forcellini: 11.45 - 14.30"));
		assertTrue(html, html.contains("src=\"http://www.esu.pd.it/it/Immagini/mensa.png\""));
		assertFalse(html, html.contains("Notizie"));
		assertEquals(View.GONE, activity.findViewById(R.id.giornalieroProgressBar1).getVisibility());
		// The default section's event must be the first line logged, ahead of the activityStart
		// line.
		assertTrue(TestSite.hits().contains("activityStart MainActivity"));
		assertTrue(TestSite.hits().get(0).contains("&ec=Aperture Giornaliero"));
	}

	@Test
	public void dailyHoursShowTheErrorWhenTheSiteIsUnreachableOrLacksTheBox() throws Exception {
		// An unreachable site and a page without the box must both end in the same error text.
		TestSite.unreachable();
		activity.findViewById(R.id.leftBtnGiornalioro).performClick();
		TestSite.settle(activity);
		String html = TestSite.shown((WebView) activity.findViewById(R.id.giornalieroWebView));
		assertEquals("Connection Error !!!", html);

		TestSite.maintenance();
		activity.findViewById(R.id.leftBtnGiornalioro).performClick();
		TestSite.settle(activity);
		html = TestSite.shown((WebView) activity.findViewById(R.id.giornalieroWebView));
		assertEquals("Connection Error !!!", html);
	}

	@Test
	public void eachButtonShowsItsSectionClosesThePaneAndHomeReopensIt() {
		// These arrays follow BUTTONS; both menu buttons open the same list fragment, which tells
		// the two mense apart by its "mensa" argument.
		Class<?>[] sections = { GiornalieroFragment.class, MensileFragment.class, ListWeekDaysFragment.class,
				ListWeekDaysFragment.class, AttesaInCodaFragment.class };
		String[] events = { "Aperture Giornaliero", "Aperture Mensile", "Menu Forcellini", "Menu Murialdo",
				"Attesa in Coda" };
		for (int i = 0; i < BUTTONS.length; i++) {
			activity.findViewById(BUTTONS[i]).performClick();
			TestSite.settle(activity);
			assertEquals(sections[i], content().getClass());
			assertFalse(pane.isOpen());
			assertTrue(homeAsUp());
			assertFalse(list().hasOptionsMenu());
			// The click's event must be the last line logged.
			assertTrue(TestSite.hits().get(TestSite.hits().size() - 1).contains("&ec=" + events[i]));

			// clickMenuItem returns true only if home was handled. Handling it must reopen the
			// pane and hide Up, so the next iteration starts from the list.
			assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
			TestSite.settle(activity);
			assertTrue(pane.isOpen());
			assertFalse(homeAsUp());
		}
	}

	@Test
	public void recreationKeepsTheRestoredSection() {
		activity.findViewById(R.id.leftBtnMensile).performClick();
		TestSite.settle(activity);
		// Sends are counted before recreate. The same count afterwards means recreation sends no
		// new event, even though the calendar is restored.
		long sent = TestSite.hits().stream().filter(hit -> hit.startsWith("send")).count();
		controller.recreate();
		activity = controller.get();
		assertTrue(content() instanceof MensileFragment);
		assertEquals(sent, TestSite.hits().stream().filter(hit -> hit.startsWith("send")).count());
	}

	@Test
	public void calendarAndQueueLoadTheirPagesWithJavaScript() {
		activity.findViewById(R.id.leftBtnMensile).performClick();
		TestSite.settle(activity);
		WebView web = (WebView) activity.findViewById(R.id.giornalieroWebView);
		assertEquals("https://docs.google.com/viewer?url=http://www.esu.pd.it/it/ristorazione/Documents/Calendario.pdf",
				shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());

		activity.findViewById(R.id.leftBtnCoda).performClick();
		TestSite.settle(activity);
		web = (WebView) activity.findViewById(R.id.giornalieroWebView);
		assertEquals("http://www.esu.pd.it/it/ristorazione/rei/SitePages/rei_mobile.aspx?mobile=0#_screen2",
				shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals(View.GONE, activity.findViewById(R.id.giornalieroProgressBar1).getVisibility());
	}

	@Test
	@Config(qualifiers = "w1024dp-h768dp")
	public void aWideScreenShowsBothPanes() {
		activity.findViewById(R.id.leftBtnMensile).performClick();
		TestSite.settle(activity);
		assertFalse(pane.isSlideable());
		assertTrue(pane.isOpen());
		assertTrue(list().getView().isShown());
		assertTrue(content() instanceof MensileFragment);
		assertFalse(homeAsUp());
		assertFalse(list().hasOptionsMenu());
	}
}
