/*
 * Fetches the Murialdo menu page chosen by position from menu_link_murialdo and keeps the heading
 * and dish list, or the closed notice. It renders the result in the WebView once the background
 * task finishes.
 */
package cat.barca.OrariMensaEsuPadova.Menu;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cat.barca.OrariMensaEsuPadova.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class MenuMurialdoFragment extends Fragment {

	public static final String MENU_MENSA_Murialdo = "menu_murialdo"; 
	WebView webView;
	View progBar;
	
	public MenuMurialdoFragment(){
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.menu_fragment_layout, container, false);
		
		progBar = rootView.findViewById(R.id.menuProgressBar);
		
		webView = (WebView) rootView.findViewById(R.id.menuWebView);
		
		// Defaults to 0 when the argument is missing; a value outside the array bounds throws.
		int pos = getArguments().getInt(MENU_MENSA_Murialdo, 0);
		String[] menuMurialdo = getResources().getStringArray(R.array.menu_link_murialdo);
		
		new DownloadMenuOnBackground().execute(menuMurialdo[pos]);
		
		return rootView;
	}

	private class DownloadMenuOnBackground extends AsyncTask<String, Void, String>{

		@Override
		protected String doInBackground(String... params) {
			String str = "";
			try {
				// Runs off the UI thread; Jsoup gives up after 7000 ms and throws an IOException.
				Document doc = Jsoup.connect(params[0]).timeout(7000).get();
				
				Element p = doc.select("div#elencopiatti").first();
				if(p != null){
					Element nomeMensa = doc.getElementsByTag("h1").first();
					str = nomeMensa.outerHtml();
					str += p.outerHtml();
				}else{
					// Checked only when the dish list is absent; str is still empty here, so +=
					// yields just this block.
					Element mensaChiusa = doc.select("div#testomensachiusa").first();
					if(mensaChiusa != null)
						str += mensaChiusa.outerHtml();
					else
						str = "<p>Errore nel caricare il  Men&ugrave; </p>";
				}
				
			} catch (IOException e) {
				// On failure the task returns plain text, which onPostExecute wraps like any other
				// result.
				e.printStackTrace();
				return "Connection Error !!!!!!!";
			}

			return str;
		}
		@Override
		protected void onPostExecute(String result) {
			String data = "<html>" + "<head>"
					+ "<body>"
					+ result
					+ "</body></head></html>";
			webView.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
			// The bar is hidden only after the content has been handed to the WebView.
			progBar.setVisibility(View.GONE);
		}
	}
	
}
