/*
 * Describes the sites Home lists as parallel arrays indexed by position. getTitle and getUrl read
 * one entry, and the tests read the public arrays directly.
 */
package circle.social.all.c;

import circle.social.all.R;

/**
 * The sites Home lists. Names, titles, icons and URLs share one order: a position indexes all four.
 */
public final class AppContent {

    public static final String font = "font.ttf";

    public static final String[] titles = {
            "Facebook", "Twitter", "Instagram", "LinkedIn", "Pinterest", "Tumblr"
    };

    /**
     * This is the same array object as titles, not a copy, so a change to one element shows in
     * both.
     */
    public static final String[] names = titles;

    public static final Integer[] icons = {
            R.drawable.facebook, R.drawable.twitter, R.drawable.instagram,
            R.drawable.linkedin, R.drawable.pinterest, R.drawable.tumblr
    };

    /**
     * Private, so callers reach a URL only through getUrl. Any position outside 0 to 5 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] urls = {
            "https://m.facebook.com", "https://mobile.twitter.com", "https://www.instagram.com",
            "https://www.linkedin.com", "https://www.pinterest.com", "https://www.tumblr.com"
    };

    public static String getTitle(int position) {
        return titles[position];
    }

    public static String getUrl(int position) {
        return urls[position];
    }
}
