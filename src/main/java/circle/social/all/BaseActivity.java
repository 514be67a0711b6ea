package circle.social.all;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Shared by Splash and Home: stored preferences and the store and share actions of Home's menu.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    public String getPreference(String key) {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, "");
    }

    public void savePreference(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
    }

    public void rateApp() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName())));
    }

    public void showMoreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + getString(R.string.publisher))));
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.app_name) + " " + STORE_LINK + getPackageName());
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    /**
     * Called by the page fragments once a result has come back to them; nothing is kept to refresh.
     */
    public void onActivityReturned() {
    }
}
