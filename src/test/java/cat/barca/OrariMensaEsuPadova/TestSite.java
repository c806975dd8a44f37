package cat.barca.OrariMensaEsuPadova;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.webkit.WebView;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.shadows.ShadowLog;

import esu.EsuSite;

/** Serves the ESU site stand-in for the tests, and lets the app's downloads and animations finish. */
final class TestSite {
	private static int port;

	/** Points the JVM's HTTP proxy at the stand-in, so the app's own URLs reach it. */
	static synchronized void serve() throws Exception {
		if (port == 0)
			port = EsuSite.start(new File("stubs/esu"), 0).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Points the proxy at a closed port: the site is unreachable. */
	static void unreachable() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
		}
	}

	/** Points the proxy at a site whose daily page is a maintenance page, without div#obj-risto-box. */
	static void maintenance() throws Exception {
		File folder = Files.createTempDirectory("esu").toFile();
		File page = new File(folder, "www.esu.pd.it/it/Pagine/default.aspx");
		page.getParentFile().mkdirs();
		Files.write(page.toPath(), "<html><body><h1>Sito in manutenzione</h1></body></html>".getBytes("UTF-8"));
		System.setProperty("http.proxyPort", String.valueOf(EsuSite.start(folder, 0).getAddress().getPort()));
	}

	/** Runs the main looper until done holds: AsyncTask results wait for it. */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The HTML that the app last handed to the WebView, once it has handed any. */
	static String shown(WebView webView) throws InterruptedException {
		await(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
		return shadowOf(webView).getLastLoadDataWithBaseURL().data;
	}

	/** Draws frames while the clock runs, so that the sliding pane moves where it was sent. */
	static void settle(Activity activity) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			activity.getWindow().getDecorView().draw(canvas);
		}
	}

	/** What the analytics stand-in was handed, in order. */
	static List<String> hits() {
		return ShadowLog.getLogsForTag("EasyTracker").stream().map(log -> log.msg).collect(Collectors.toList());
	}
}
