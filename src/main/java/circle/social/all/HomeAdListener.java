/*
 * Ad callback for Home that shows the banner once an ad has loaded, through Home's package-visible
 * adView field.
 */
package circle.social.all;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

    final Home home;

    HomeAdListener(Home home) {
        super();
        this.home = home;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        home.adView.setVisibility(View.VISIBLE);
    }
}
