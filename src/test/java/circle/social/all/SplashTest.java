/*
 * Robolectric tests of Splash's first-run flow. On first launch the start layout shows, and either
 * tap stores isFirstTime as "no" and opens Home. Once the flag is stored, a later launch opens
 * Home without showing the start layout.
 */
package circle.social.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Home must be the next started activity, and Splash must be finishing.
     */
    private static void assertOpensHome(Splash splash) {
        assertEquals(Home.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunShowsStartLayoutAndEitherTapOpensHome() {
        // Tries both splash2 and the continue button. Each round then resets the flag to the value
        // getPreference returns for a missing key, so the next round is a first run again.
        for (int id : new int[] {R.id.splash2, R.id.btn_continue}) {
            Splash splash = Robolectric.setupActivity(Splash.class);
            assertEquals(View.GONE, splash.findViewById(R.id.splash1).getVisibility());
            assertEquals(View.VISIBLE, splash.findViewById(R.id.splash2).getVisibility());
            // Nothing is started on a first run until a tap.
            assertNull(shadowOf(splash).getNextStartedActivity());

            splash.findViewById(id).performClick();
            assertEquals("no", splash.getPreference("isFirstTime"));
            assertOpensHome(splash);
            splash.savePreference("isFirstTime", "");
        }
    }

    @Test
    public void laterLaunchGoesStraightToHome() {
        // The first launch's tap stores the flag, so the second Splash starts Home during setup
        // without any tap.
        Robolectric.setupActivity(Splash.class).findViewById(R.id.btn_continue).performClick();
        assertOpensHome(Robolectric.setupActivity(Splash.class));
    }
}
