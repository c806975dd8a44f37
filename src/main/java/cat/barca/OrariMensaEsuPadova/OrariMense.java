/*
 * Loads content into one WebView from two click handlers. The monthly calendar is opened as a PDF
 * through an online viewer. The daily hours are scraped from the ESU home page on a background
 * task, reduced to one block and shown as HTML.
 */
package cat.barca.OrariMensaEsuPadova;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

public class OrariMense extends Activity {
	private WebView wv;
	/**
	 * The calendar PDF address is passed to the Google Docs viewer, which presents it as a web
	 * page.
	 */
	private final String mensileUrl = "https://docs.google.com/viewer?url=http://www.esu.pd.it/it/ristorazione/Documents/Calendario.pdf";
	private final String giornalieroUrl = "http://www.esu.pd.it/it/Pagine/default.aspx";
	ProgressBar progB;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orari_mense);
		
		wv = (WebView)findViewById(R.id.webview1);
		WebSettings wsett = wv.getSettings();
		wsett.setJavaScriptEnabled(true);
		wsett.setSupportZoom(true);
		wsett.setBuiltInZoomControls(true);

		
	}

	public void onClickMensile(View view){
		wv.loadUrl(mensileUrl);
	}
	
	public void onClickGiornaliero(View view){
		new DoItInBackground().execute(giornalieroUrl);
	}
	
	public class DoItInBackground extends AsyncTask<String, Void, String>{

		@Override
		protected String doInBackground(String... params) {
			 return downloadJsoup(params[0]);
		}
		@Override
		protected void onPostExecute(String result) {			
			wv.loadDataWithBaseURL("", result, "text/html", "UTF-8", "");
		}
		
	}
	
	/**
	 * Keeps only the div#obj-risto-box block, cleaned with the relaxed whitelist. The wait is
	 * bounded by a 7000 ms timeout, and an IOException or a page without the block returns the
	 * connection error text.
	 */
	public String downloadJsoup(String url){
		// This stays the result unless the block is found and cleaned.
		String res = "Connection Error !!!!!!!";
		try {
			Document doc = Jsoup.connect(url).timeout(7000).get();
			// Image sources are made absolute first, because the cleaned HTML is loaded with an
			// empty base URL and relative paths would not resolve.
			Elements elems = doc.select("div#obj-risto-box img");
			for(Element elm : elems){
				String src = elm.attr("abs:src");
				elm.attr("src", src);
			}
			// Only the first match is kept, and the page URL is the base given to Jsoup.clean.
			Element box = doc.select("div#obj-risto-box").first();
			if(box != null)
				res = "<html>" + "<head>"
						+ "<body>"
						+ Jsoup.clean(box.outerHtml(), url, Whitelist.relaxed())
						+ "</body></head></html>";
			
		} catch (IOException e) {
			
		}
		
		return res;
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		
	}
	
}
