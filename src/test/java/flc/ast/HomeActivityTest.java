/*
 * Tests that HomeActivity opens on the home tab and that each of the three tab buttons puts its
 * own fragment into flHomeContainer.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
    }

    @Test
    public void startsOnTheHomeTabAndEachTabShowsItsFragment() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(activity) instanceof HomeFragment);
        activity.findViewById(R.id.tvTabCompress).performClick();
        // Idling the main looper lets pending view work finish before the Compress fragment's view
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof CompressFragment);
        // isShown checks that the batch button is attached and visible, not just that the fragment
        // exists.
        assertTrue(shown(activity).getView().findViewById(R.id.ivPicBatch).isShown());
        activity.findViewById(R.id.tvTabInfo).performClick();
        assertTrue(shown(activity) instanceof InfoFragment);
        activity.findViewById(R.id.tvTabHome).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
