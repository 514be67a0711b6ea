/*
 * Browser page for one content entry. newInstance stores the entry index as an argument, and
 * onCreate turns it into a URL through AppContent.getUrl. onCreateView, which the lifecycle runs
 * after onCreate, then loads that URL if a network is connected and shows a notice instead if not.
 * The back, forward, refresh and top buttons all route to onClick. webView and progressBar are
 * package-visible because BrowserWebViewClient, BrowserChromeClient and ScrollToTopRunnable read
 * them directly.
 */
package circle.social.all.b;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import circle.social.all.R;
import circle.social.all.c.AppContent;

public class BrowserFragment extends Fragment implements View.OnClickListener {
	
	private int position;
	
    /**
     * Each instance keeps its own url, set from its position in onCreate.
     */
    String url, savedUrl;
    
	WebView webView;
	ProgressBar progressBar;
	View rootView;

    public static BrowserFragment newInstance(int position) {
        
    	BrowserFragment pageFragment = new BrowserFragment();
        
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        pageFragment.setArguments(arguments);
      
        return pageFragment;
    }
    
    public boolean isNetworkAvailable() {
    	
        // Returns false both when there is no active network and when one exists but is not
        // connected; it needs the fragment attached, since it calls getActivity.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity()
              .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	
    	rootView = inflater.inflate(R.layout.browser_fragment, container, false);

    	// rootView must be inflated before these calls, because setButtonListener looks each
    	// button up in it.
    	setButtonListener(R.id.backward);
    	setButtonListener(R.id.forward);
    	setButtonListener(R.id.refresh);
    	setButtonListener(R.id.top);
     
    	webView = (WebView) rootView.findViewById(R.id.webview);
    	progressBar = (ProgressBar) rootView.findViewById(R.id.progressbar);
    	progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.customprogressbar1));
    	
    	// Connectivity is checked only here, when the view is built; a page created offline stays
    	// on the notice until its view is rebuilt.
    	if (isNetworkAvailable()) {
	        webView.setWebViewClient(new BrowserWebViewClient(this));
	        webView.getSettings().setJavaScriptEnabled(true);
	        webView.getSettings().setAppCacheEnabled(true);
	        webView.setWebChromeClient(new BrowserChromeClient(this));
	        webView.loadUrl(url);
    	} else {
    		webView.setVisibility(View.GONE);
    		rootView.findViewById(R.id.browser_tools).setVisibility(View.GONE);
    		rootView.findViewById(R.id.notification).setVisibility(View.VISIBLE);
    	}
     
        return rootView;
    }
    
    public void setButtonListener(int id) {
    	 final Button button = (Button) rootView.findViewById(id);
         button.setOnClickListener(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = getArguments().getInt("position");
        url = AppContent.getUrl(position);
        savedUrl = url;
    }
    
    public void onClick(View v) {
    	if (v.getId() == R.id.backward) {
    		if (webView.canGoBack()) {
    			webView.goBack();
    		}
    	} else if (v.getId() == R.id.forward) {
    		if (webView.canGoForward()) {
    			webView.goForward();
    		}
    	} else if (v.getId() == R.id.refresh) {
    		webView.reload();
    	} else if (v.getId() == R.id.top) {
    		// The scroll is posted with a 500 ms delay on a Handler for the calling thread, which
    		// is the UI thread for a click.
    		Handler handler = new Handler();
			handler.postDelayed(new ScrollToTopRunnable(this), 500);
    	}
    }
}
