/*
 * Backs Home's ViewPager with a growing list of fragments and adds one tab for each page it adds.
 * Pages and tabs are appended together in the same order, so list index i is both pager position i
 * and tab position i. A tab tap calls onTabSelected, which moves Home's pager to that tab's
 * position. The page-change callbacks here are empty and only receive events until Home installs
 * its own pager listener.
 */
package circle.social.all;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import circle.social.all.materialtab.MaterialTab;
import circle.social.all.materialtab.MaterialTabHost;
import circle.social.all.materialtab.MaterialTabListener;

import java.util.ArrayList;
import java.util.List;

class HomePagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener, MaterialTabListener {

    final Home home;
    private Fragment currentFragment;
    private List<Fragment> fragments;
    private ViewPager pager;
    private MaterialTabHost tabHost;

    public HomePagerAdapter(Home home, FragmentManager fragmentManager, ViewPager pager, MaterialTabHost tabHost) {
        super(fragmentManager);
        fragments = new ArrayList<Fragment>();
        this.home = home;
        this.pager = pager;
        pager.setAdapter(this);
        pager.setOnPageChangeListener(this);
        this.tabHost = tabHost;
    }

    // The current page keeps its place; every other page is recreated
    public int getItemPosition(Object object) {
        return object == currentFragment ? POSITION_UNCHANGED : POSITION_NONE;
    }

    public Fragment getItem(int position) {
        // Returns the stored instance, so a position at or past getCount throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        // Tabs made by this overload carry the fixed text "Home", while the overload below uses
        // the given title; both use font.ttf and send taps back to this adapter.
        tabHost.addTab(tabHost.newTab().setText("Home").setFontName("font.ttf").setTabListener(this));
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        tabHost.addTab(tabHost.newTab().setText(title).setFontName("font.ttf").setTabListener(this));
    }

    public void onTabSelected(MaterialTab materialTab) {
        // Uses Home's pager rather than the pager field; when built by Home.setupTabs the two are
        // the same view.
        home.viewPager.setCurrentItem(materialTab.getPosition());
    }

    public void onPageSelected(int position) {
    }

    public int getCount() {
        return fragments.size();
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Remembered so that getItemPosition keeps this fragment when the page set changes.
        currentFragment = (Fragment) object;
    }

    public void onTabReselected(MaterialTab materialTab) {

    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onTabUnselected(MaterialTab materialTab) {

    }
}
