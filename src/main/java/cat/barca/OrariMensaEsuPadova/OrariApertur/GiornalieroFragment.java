package cat.barca.OrariMensaEsuPadova.OrariApertur;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cat.barca.OrariMensaEsuPadova.R;

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class GiornalieroFragment extends Fragment{
    View bar;
    WebView webView;
    private final String giornalieroUrl = "http://www.esu.pd.it/it/Pagine/default.aspx";
    public GiornalieroFragment() {
    }
    
    @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	             Bundle savedInstanceState) {
	      	View rootView = inflater.inflate(R.layout.giornaliero_fragment_layout, container, false);
	      	bar = rootView.findViewById(R.id.giornalieroProgressBar1);
	      	webView = (WebView) rootView.findViewById(R.id.giornalieroWebView);
	      	// The download runs on a background thread. onPostExecute then runs on the UI thread,
	      	// where the views are touched.
	      	new DoItInBackground().execute(giornalieroUrl);

	     return rootView;
	 }
    public class DoItInBackground extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // This is returned if the download throws IOException or the page lacks div#obj-risto-box,
            // so the WebView shows this text instead of the menu.
            String html = "Connection Error !!!";
            try {
                // The timeout is 7000 ms, so a stalled connection ends after 7 seconds.
                Connection link = Jsoup.connect(params[0]).timeout(7000);

                //Download and parse the page
                Document doc = link.get();

                // "abs:src" resolves each relative image path against the page URL. This is needed
                // because the HTML is later loaded with an empty base URL.
                for (Element img_src : doc.select("div#obj-risto-box img")) {
                    String src = img_src.attr("abs:src");
                    //Make the image path absolute so it loads without a base URL
                    img_src.attr("src", src);
                }
                
                Element box = doc.select("div#obj-risto-box").first();
                if (box != null)
                    html = "<html><head><body>" + box.outerHtml() + "</body></head></html>";
               
            }
            catch (IOException e) {
            }

            return html;
        }


        @Override
        protected void onPostExecute(final String result) {
            //Done in background, result stores the results to show when the job is done
            bar.setVisibility(View.GONE);
            webView.loadDataWithBaseURL("", result, "text/html", "UTF-8", ""); 
        }
    }

}
