/*
 * Keeps link navigation inside BrowserFragment's WebView and resets its progress bar at the start
 * of each page load.
 */
package circle.social.all.b;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BrowserWebViewClient extends WebViewClient {
	
	final BrowserFragment fragment;
	
	public BrowserWebViewClient(BrowserFragment fragment) {
		super();
		this.fragment = fragment;
	}
     
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	// Loading the URL here and returning true keeps every followed link in this WebView
    	// instead of handing it to another app.
    	view.loadUrl(url);
    	return true;
    }
     
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    	fragment.progressBar.setVisibility(View.VISIBLE);
    	fragment.progressBar.setProgress(0);
        super.onPageStarted(view, url, favicon);
    }
     
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

}
