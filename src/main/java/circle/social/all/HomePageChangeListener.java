/*
 * Moves the tab host's selection to the page the pager lands on, the pager-to-tabs half of the
 * sync with HomePagerAdapter.onTabSelected.
 */
package circle.social.all;

import android.support.v4.view.ViewPager;

class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final Home home;

    HomePageChangeListener(Home home) {
        super();
        this.home = home;
    }

    public void onPageSelected(int position) {
        home.materialTabHost.setSelectedNavigationItem(position);
    }
}
