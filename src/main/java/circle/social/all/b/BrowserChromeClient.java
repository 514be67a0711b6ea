/*
 * Copies WebView load progress into BrowserFragment's progress bar.
 */
package circle.social.all.b;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BrowserChromeClient extends WebChromeClient {
	
	final BrowserFragment fragment;
	
	BrowserChromeClient(BrowserFragment fragment) {
		super();
		this.fragment = fragment;
	}
	
	public void onProgressChanged(WebView view, int progress) {
		fragment.progressBar.setProgress(progress);
		// The bar hides once progress passes half: 51 hides it, 50 leaves it showing, and
		// BrowserWebViewClient.onPageStarted shows it again for the next page.
		if (progress > 50) {
			fragment.progressBar.setVisibility(View.GONE);
		}
	}
}
