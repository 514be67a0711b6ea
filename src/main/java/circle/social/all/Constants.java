package circle.social.all;

/**
 * LIVE is compared with System.currentTimeMillis(), so it follows the device clock and the same
 * epoch.
 */
public final class Constants {

    /**
     * Time after which the home page shows the image grid instead of the text list.
     * Time Input is in milliseconds.
     */
    public static final long LIVE = 1462095209778L;
}
