/*
 * Checks the single-screen OrariMense activity. One button loads the monthly calendar by URL; the
 * other fetches the daily page through the proxy set up by TestSite and shows the cleaned box. The
 * error cases wait with TestSite.await on the WebView's last loaded data, because the result
 * arrives through the main looper.
 */
package cat.barca.OrariMensaEsuPadova;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrariMenseTest {
	private OrariMense activity;
	private WebView web;

	@Before
	public void start() throws Exception {
		TestSite.serve();
		activity = Robolectric.setupActivity(OrariMense.class);
		web = (WebView) activity.findViewById(R.id.webview1);
	}

	@Test
	public void mensileLoadsTheCalendar() {
		// The test reads the calendar URL straight after the click, with no wait, so the load must
		// happen during the click.
		activity.findViewById(R.id.btnMensile).performClick();
		assertEquals("https://docs.google.com/viewer?url=http://www.esu.pd.it/it/ristorazione/Documents/Calendario.pdf",
				shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void giornalieroShowsTheCleanedBoxOrTheError() throws Exception {
		activity.findViewById(R.id.btnGiornaliero).performClick();
		String html = TestSite.shown(web);
		assertTrue(html, html.contains("<p>Murialdo: 11.45 - 14.30</p>"));
		assertTrue(html, html.contains("src=\"http://www.esu.pd.it/it/Immagini/mensa.png\""));
		// Whitelist.relaxed drops the script and the div's id.
		assertFalse(html, html.contains("script"));
		assertFalse(html, html.contains("obj-risto-box"));

		TestSite.unreachable();
		activity.findViewById(R.id.btnGiornaliero).performClick();
		// The earlier success already set the last load, so this wait checks the text itself to
		// know the error has arrived.
		TestSite.await(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.startsWith("Connection"));
		assertEquals("Connection Error !!!!!!!", shadowOf(web).getLastLoadDataWithBaseURL().data);

		// The maintenance error has the same text as the one before, so this wait compares the
		// load object to know a new result was shown.
		Object before = shadowOf(web).getLastLoadDataWithBaseURL();
		TestSite.maintenance();
		activity.findViewById(R.id.btnGiornaliero).performClick();
		TestSite.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != before);
		assertNotSame(before, shadowOf(web).getLastLoadDataWithBaseURL());
		assertEquals("Connection Error !!!!!!!", shadowOf(web).getLastLoadDataWithBaseURL().data);
	}
}
