/*
 * Helpers for the Robolectric screen tests. waitFor polls a condition while running the main
 * looper, and text looks up a TextView by its text.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

final class Screens {
    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tried before the first sleep. There are at most 100 rounds of 50 ms,
        // about 5 s, and each sleep gives other threads time to post before idle runs their work.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition never held, the test fails here instead of going on with stale views.
        assertTrue(condition.getAsBoolean());
    }

    /** The view under root that shows this text, or null. */
    static TextView text(View root, String text) {
        // contentEquals compares characters only, so styled text such as a SpannableString still
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The search is depth first in child order and returns the first match. A view that is not
        // a ViewGroup skips the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
