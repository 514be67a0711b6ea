package circle.social.all;

import android.support.v4.view.do_;

class HomePageChangeListener extends do_ {

    final Home home;

    HomePageChangeListener(Home mainActivity) {
        super();
        home = mainActivity;
    }

    /**
     * Keeps the highlighted tab in step with the page swiped to.
     */
    public void a_(int position) {
        home.materialTabHost.setSelectedNavigationItem(position);
    }
}
