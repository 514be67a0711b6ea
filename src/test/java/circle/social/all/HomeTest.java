/*
 * Robolectric tests of Home after the splash has been passed. They cover the action bar title, the
 * Home tab, the site grid or name list, and taps that append a site page and tab. They also check
 * that tab and pager selection stay in step, that the ad banner shows once loaded, that the store
 * and share menu items start their intents, and that back closes the activity.
 */
package circle.social.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import circle.social.all.b.BrowserFragment;
import circle.social.all.c.AppContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Taps continue on a fresh Splash first, so the first-run flag is already stored when Home is
     * created. BrowserPageTest uses this too.
     */
    static Home startHome() {
        Robolectric.setupActivity(Splash.class).findViewById(R.id.btn_continue).performClick();
        return Robolectric.setupActivity(Home.class);
    }

    /**
     * The tab host's child 0 is its strip of tab views, added in order, so a tab's view is the
     * strip's child at the tab's position.
     */
    private static TextView tab(Home home, int position) {
        return (TextView) ((ViewGroup) home.materialTabHost.getChildAt(0)).getChildAt(position);
    }

    private static int tabCount(Home home) {
        return ((ViewGroup) home.materialTabHost.getChildAt(0)).getChildCount();
    }

    /**
     * A tab counts as selected when its background is the accent colour, which MaterialTabHost
     * gives only to the selected tab.
     */
    private static boolean selected(Home home, int position) {
        return ((ColorDrawable) tab(home, position).getBackground()).getColor()
                == ContextCompat.getColor(home, R.color.colorAccent);
    }

    /** Taps row 2 of the first page and checks that site's page and tab are appended and shown. */
    private static void assertTapOpensSite(Home home, int listId) {
        AbsListView list = (AbsListView) home.findViewById(listId);
        // Row 2 is Instagram. Idling the main looper runs posted work before the checks.
        list.performItemClick(list.getChildAt(2), 2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The new page lands at index 1 because the home page holds index 0. Its tab is labelled
        // AppContent.getTitle(2), which is Instagram.
        assertEquals(2, home.pagerAdapter.getCount());
        assertTrue(home.pagerAdapter.getItem(1) instanceof BrowserFragment);
        assertEquals(2, tabCount(home));
        assertEquals(AppContent.getTitle(2), tab(home, 1).getText().toString());
        assertEquals(1, home.viewPager.getCurrentItem());
    }

    @Test
    public void opensWithTitleHomeTabAndSiteGrid() {
        Home home = startHome();
        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle());
        assertEquals(1, tabCount(home));
        assertEquals("Home", tab(home, 0).getText().toString());
        AbsListView grid = (AbsListView) home.findViewById(R.id.grid);
        // The grid count is checked against icons and the labels against titles. The parallel
        // arrays keep both at six.
        assertEquals(AppContent.icons.length, grid.getAdapter().getCount());
        for (int i = 0; i < AppContent.titles.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(AppContent.titles[i],
                    ((TextView) cell.findViewById(R.id.grid_text)).getText());
        }
        assertTapOpensSite(home, R.id.grid);
    }

    @Test
    @Config(instrumentedPackages = "circle.social.all")
    public void beforeLiveOpensWithSiteNameList() {
        Home home = startHome();
        AbsListView list = (AbsListView) home.findViewById(R.id.list_view);
        assertEquals(AppContent.names.length, list.getAdapter().getCount());
        // Row 3 is LinkedIn, read from names, which is the same array as titles.
        View row = list.getAdapter().getView(3, null, list);
        assertEquals(AppContent.names[3], ((TextView) row.findViewById(R.id.name)).getText());
        assertTapOpensSite(home, R.id.list_view);
    }

    @Test
    public void tabsAndPagerFollowEachOther() {
        Home home = startHome();
        // Opening sites 0 and 1 gives the tabs Home, Facebook and Twitter, and the last one
        // opened, index 2, is selected.
        home.showPage(0);
        home.showPage(1);
        assertTrue(selected(home, 2));
        // Tapping tab 0 must move the pager to page 0. Moving the pager to page 1 must then give
        // the accent to tab 1 alone, so each side drives the other.
        tab(home, 0).performClick();
        assertEquals(0, home.viewPager.getCurrentItem());
        home.viewPager.setCurrentItem(1);
        assertTrue(selected(home, 1));
        assertFalse(selected(home, 0) || selected(home, 2));
    }

    @Test
    public void adBannerShowsOnceLoaded() {
        Home home = startHome();
        // AdView reports a load through a post to the main looper, so the looper is idled before
        // the banner's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ad_mob).getVisibility());
    }

    @Test
    public void menuItemsStartStoreAndShareIntents() {
        Home home = startHome();
        // The rate URI is built from the package name, here circle.social.all.
        shadowOf(home).clickMenuItem(R.id.rateit);
        assertEquals("market://details?id=circle.social.all",
                shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.more_apps);
        assertEquals("market://search?q=pub:" + home.getString(R.string.publisher),
                shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home).clickMenuItem(R.id.share);
        // shareApp wraps the send intent in a chooser, so the text/plain intent is read from the
        // chooser's EXTRA_INTENT extra.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("details?id=circle.social.all"));
    }

    @Test
    public void backClosesHome() {
        Home home = startHome();
        // Back on a freshly started Home must finish it.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
