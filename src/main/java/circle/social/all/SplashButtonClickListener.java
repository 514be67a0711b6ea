/*
 * Continue button handler: stores "no" under "isFirstTime" so Splash skips itself on later
 * launches, starts Home, and finishes Splash so Back does not return to it.
 */
package circle.social.all;

import android.content.Intent;
import android.view.View;

class SplashButtonClickListener implements View.OnClickListener {

    final Splash splash;

    SplashButtonClickListener(Splash splash) {
        this.splash = splash;
    }

    public void onClick(View view) {
        splash.savePreference("isFirstTime", "no");
        splash.startActivity(new Intent(splash, Home.class));
        splash.finish();
    }
}
