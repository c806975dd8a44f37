/*
 * Shows the queue-waiting page of the ESU site in a WebView. It reuses the daily-hours layout and
 * turns on zoom and JavaScript before the URL is loaded.
 */
package cat.barca.OrariMensaEsuPadova.AttesaCoda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cat.barca.OrariMensaEsuPadova.R;

public class AttesaInCodaFragment extends Fragment {
	private final String linkUrl = "http://www.esu.pd.it/it/ristorazione/rei/SitePages/rei_mobile.aspx?mobile=0#_screen2";
	public AttesaInCodaFragment(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.giornaliero_fragment_layout, container, false);
		View bar = rootView.findViewById(R.id.giornalieroProgressBar1);
		
		WebView wView= (WebView) rootView.findViewById(R.id.giornalieroWebView);
		
		WebSettings wsett = wView.getSettings();
		wsett.setSupportZoom(true);
		wsett.setJavaScriptEnabled(true);
		
		wView.loadUrl(linkUrl);
		
		// loadUrl only starts the load and returns at once, so the progress bar is hidden before
		// the page has arrived.
		bar.setVisibility(View.GONE);
		
		return rootView;
	}
}
