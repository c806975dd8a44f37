/*
 * Shows a monthly calendar PDF in a WebView through an online document viewer, reusing the daily
 * fragment's layout.
 */
package cat.barca.OrariMensaEsuPadova.OrariApertur;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cat.barca.OrariMensaEsuPadova.R;

public class MensileFragment extends Fragment{
    /**
     * The PDF address is passed as the viewer's url query parameter, so the viewer fetches and
     * renders the PDF.
     */
    private final String mensileUrl = "https://docs.google.com/viewer?url=http://www.esu.pd.it/it/ristorazione/Documents/Calendario.pdf";
    public MensileFragment() {
    }
    
    @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	             Bundle savedInstanceState) {
	      	View rootView = inflater.inflate(R.layout.giornaliero_fragment_layout, container, false);
	      	View bar = rootView.findViewById(R.id.giornalieroProgressBar1);
	      	WebView webView = (WebView) rootView.findViewById(R.id.giornalieroWebView);

	      	WebSettings ws = webView.getSettings();
	      	ws.setSupportZoom(true);
	      	ws.setJavaScriptEnabled(true);
	      
	      	webView.loadUrl(mensileUrl); 

	      	// loadUrl returns before the page finishes loading, so hiding the bar here means no
	      	// progress shows while the calendar loads.
	      	bar.setVisibility(View.GONE);
	     return rootView;
	 }
}
