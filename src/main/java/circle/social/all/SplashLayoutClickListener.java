/*
 * Start layout tap handler, doing the same as the continue button: stores "no" under
 * "isFirstTime", starts Home, and finishes Splash.
 */
package circle.social.all;

import android.content.Intent;
import android.view.View;

class SplashLayoutClickListener implements View.OnClickListener {

    final Splash splash;

    SplashLayoutClickListener(Splash splash) {
        this.splash = splash;
    }

    public void onClick(View view) {
        splash.savePreference("isFirstTime", "no");
        splash.startActivity(new Intent(splash, Home.class));
        splash.finish();
    }
}
