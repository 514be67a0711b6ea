/*
 * Builds the main screen: a toolbar, a tabbed ViewPager and a banner ad. setupTabs connects a
 * HomePagerAdapter to the pager and tab host and adds one start page, which is a grid or a list
 * depending on the clock. Clicks in that page call showPage, which appends a BrowserFragment with
 * its tab and moves the pager to it. Tab taps go to the adapter and swipes go to
 * HomePageChangeListener, which keeps tab and page selection in step. Both read the
 * package-visible viewPager and materialTabHost fields, so setupTabs must run before either one
 * fires.
 */
package circle.social.all;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import circle.social.all.b.BrowserFragment;
import circle.social.all.b.ImageGridFragment;
import circle.social.all.b.TextListFragment;
import circle.social.all.c.AppContent;
import circle.social.all.materialtab.MaterialTabHost;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Home extends BaseActivity {

    private Toolbar toolbar;

    ViewPager viewPager;
    HomePagerAdapter pagerAdapter;

    MaterialTabHost materialTabHost;

    AdView adView;

    /**
     * The tab host is looked up before the adapter is built, because the adapter adds a tab for
     * every page it adds.
     */
    private void setupTabs() {
        materialTabHost = (MaterialTabHost) findViewById(R.id.materialTabHost);
        materialTabHost.setAccentColor(ContextCompat.getColor(this, R.color.colorAccent));
        materialTabHost.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary));
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter's constructor already attaches itself to viewPager and registers itself as
        // page listener. setOnPageChangeListener below replaces that listener, so swipes reach
        // HomePageChangeListener instead of the adapter.
        pagerAdapter = new HomePagerAdapter(this, getSupportFragmentManager(), viewPager, materialTabHost);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new HomePageChangeListener(this));

        // Wall-clock milliseconds are compared with Constants.LIVE: a time strictly later picks
        // the image grid, and an equal or earlier time picks the text list. Either page gets index
        // 0 and the fixed tab title "Home".
        if (System.currentTimeMillis() > Constants.LIVE)
            pagerAdapter.addFragment(ImageGridFragment.newInstance(0));
        else
            pagerAdapter.addFragment(TextListFragment.newInstance(0));

        pagerAdapter.notifyDataSetChanged();
    }

    private void setupAds() {
        adView = (AdView) findViewById(R.id.ad_mob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // HomeAdListener makes adView visible only once an ad has loaded.
        adView.setAdListener(new HomeAdListener(this));
    }

    /**
     * Each call appends a new page and tab, even when the same position is already open. getCount()
     * returns the page count, one past the new page's index, and ViewPager clamps that to the last
     * page.
     */
    public void showPage(int position) {
        // position is an AppContent index: the same index gives this tab's title here and the
        // page's URL inside BrowserFragment.
        pagerAdapter.addFragment(BrowserFragment.newInstance(position), AppContent.getTitle(position));
        pagerAdapter.notifyDataSetChanged();
        materialTabHost.notifyDataSetChanged();
        viewPager.setCurrentItem(pagerAdapter.getCount());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        toolbar = (Toolbar) findViewById(R.id.app_bar);
        // The toolbar must become the support action bar before getSupportActionBar is called, or
        // that call returns null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getResources().getString(R.string.app_name));

        // Both setups look up views from the layout set above, so setContentView must come first.
        setupTabs();
        setupAds();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        boolean handled;

        int id = menuItem.getItemId();
        if (id == R.id.rateit) {
            rateApp();
            handled = true;
        } else {
            // More apps and share run their action and then still fall through to the superclass,
            // whose result is returned; only rate is reported as handled directly.
            if (id == R.id.more_apps)
                showMoreApps();
            else if (id == R.id.share)
                shareApp();
            handled = super.onOptionsItemSelected(menuItem);
        }

        return handled;
    }
}
