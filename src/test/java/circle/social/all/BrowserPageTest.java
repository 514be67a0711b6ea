/*
 * Robolectric tests for the site pages Home opens. They cover loading a site's URL with JavaScript
 * enabled, keeping followed links in the WebView, and showing the progress bar from page start.
 * They also check that each page reloads its own site after the activity is recreated, that the
 * back, forward, refresh and top buttons work, and that the offline notice replaces the page and
 * its tools.
 */
package circle.social.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;

import circle.social.all.b.BrowserFragment;
import circle.social.all.c.AppContent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BrowserPageTest {

    /**
     * Shows the site at position through Home.showPage, then returns the first view with id
     * webview found in Home's hierarchy.
     */
    private static WebView openSite(Home home, int position) {
        home.showPage(position);
        return (WebView) home.findViewById(R.id.webview);
    }

    @Test
    public void onlineLoadsSiteKeepsLinksAndTracksProgress() {
        Home home = HomeTest.startHome();
        // Position 4 is Pinterest in AppContent's order.
        WebView webView = openSite(home, 4);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(AppContent.getUrl(4), shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        // Returning true means the WebView's default handling is skipped. The next assertion
        // checks that the client loaded the link into this same WebView itself.
        assertTrue(shadow.getWebViewClient()
                .shouldOverrideUrlLoading(webView, "https://example.org/a"));
        assertEquals("https://example.org/a", shadow.getLastLoadedUrl());

        View progress = home.findViewById(R.id.progressbar);
        // A progress report alone does not show the bar. onPageStarted shows it, and a later
        // report of 50 leaves it shown.
        shadow.getWebChromeClient().onProgressChanged(webView, 60);
        assertEquals(View.GONE, progress.getVisibility());
        shadow.getWebViewClient().onPageStarted(webView, "https://example.org/b", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 50);
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void recreatedPagesReloadTheirOwnSites() {
        // Tapping continue stores Splash's first-run flag, so Home starts as it does after the
        // splash.
        Robolectric.setupActivity(Splash.class).findViewById(R.id.btn_continue).performClick();
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        // Opens positions 4 and 2, so two site pages exist before recreation.
        openSite(controller.get(), 4);
        openSite(controller.get(), 2);
        // recreate destroys and rebuilds Home. Each restored page must load the site named by its
        // own position argument again.
        controller.recreate();
        int pages = 0;
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof BrowserFragment) {
                WebView webView = (WebView) page.getView().findViewById(R.id.webview);
                assertEquals(AppContent.getUrl(page.getArguments().getInt("position")),
                        shadowOf(webView).getLastLoadedUrl());
                pages++;
            }
        }
        // Only BrowserFragment pages are counted, so 2 means one page per opened site with no
        // duplicate after recreation.
        assertEquals(2, pages);
    }

    @Test
    public void toolBarButtonsDriveTheWebView() {
        Home home = HomeTest.startHome();
        WebView webView = openSite(home, 0);
        ShadowWebView shadow = shadowOf(webView);
        // Pushes two history entries with the second one current. Back should then land on the
        // site URL, and forward should return to example.org/next.
        shadow.pushEntryToHistory(AppContent.getUrl(0));
        shadow.pushEntryToHistory("https://example.org/next");
        home.findViewById(R.id.backward).performClick();
        assertEquals(AppContent.getUrl(0), webView.getUrl());
        home.findViewById(R.id.forward).performClick();
        assertEquals("https://example.org/next", webView.getUrl());
        home.findViewById(R.id.refresh).performClick();
        // Refresh is checked by counting reload calls: one per tap.
        assertEquals(1, shadow.getReloadInvocations());

        // Scrolls to 300 and then taps top. After 400 ms of main-looper time the page is still at
        // 300, and after 500 ms it is at 0. So the move to the top happens more than 400 ms and no
        // later than 500 ms after the tap.
        webView.scrollTo(0, 300);
        home.findViewById(R.id.top).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(300, webView.getScrollY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, webView.getScrollY());
    }

    @Test
    public void offlineHidesPageAndToolsAndShowsNotice() {
        Home home = HomeTest.startHome();
        // A null active network means no connection. It is set before openSite so that the page is
        // opened while offline.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEquals(View.GONE, openSite(home, 0).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.browser_tools).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification).getVisibility());
    }
}
