/*
 * Wraps a centred, white, padded TextView that MaterialTabHost adds to its strip. The setters
 * return the tab, so calls can be chained. The host assigns position in addTab, colours the view,
 * and calls the listener when the view is tapped.
 */
package circle.social.all.materialtab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One tab of a MaterialTabHost: a label that the host colours and places by position.
 */
public class MaterialTab {

    /**
     * Package-private, so MaterialTabHost can read view and listener and write position directly.
     */
    final TextView view;
    MaterialTabListener listener;
    int position;

    MaterialTab(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        // Converts 16 dp to pixels for the left and right padding. At density 2.0 this gives 32
        // pixels, and the cast truncates toward zero.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public MaterialTab setFontName(String fontName) {
        view.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), fontName));
        return this;
    }

    /**
     * The host calls this listener without a null check whenever the tab is tapped or loses the
     * selection, so every added tab needs one.
     */
    public MaterialTab setTabListener(MaterialTabListener tabListener) {
        listener = tabListener;
        return this;
    }

    /**
     * Zero-based index in the host's tab order, set by addTab. It stays 0 until the tab is added.
     */
    public int getPosition() {
        return position;
    }
}
