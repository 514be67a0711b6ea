/*
 * Scrolls BrowserFragment's WebView back to its top-left corner when run after the top button's
 * delay.
 */
package circle.social.all.b;

class ScrollToTopRunnable implements Runnable {
	
	final BrowserFragment fragment;
	
	ScrollToTopRunnable(BrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	public void run() {
		fragment.webView.scrollTo(0, 0);
	}
}
