/*
 * Robolectric tests of choosing what to send from the home tab, with contacts and pictures served
 * by TestSupport's phone providers. Each test taps a home button, builds the chooser from the
 * request the home screen started for a result, and feeds the chooser's result back by hand. It
 * then checks the home fragment's count labels and its selected list. setUp resets the provider
 * rows and permissions before each fresh HomeActivity, so only rows a test adds afterwards are
 * seen.
 */
package flc.ast;

import static flc.ast.TestSupport.await;
import static flc.ast.TestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import flc.ast.activity.GetQrActivity;
import flc.ast.activity.SendResourceActivity;
import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.util.List;

import model.SendItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChooseToSendTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.registerPhoneProviders();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private HomeFragment fragment() {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void contactsWithABlankOneLoadPreselectedAndOneIsLeftOut() throws Exception {
        TestSupport.CONTACTS.add(new String[] {"Ann", "111"});
        // A contact with an empty name: the count of 3 below shows it is left out of the list. The
        // three named contacts load already chosen, so tapping row 1 (Bob, since the blank one is
        // gone) turns it off and leaves Ann and Cy, 2 of 3.
        TestSupport.CONTACTS.add(new String[] {"", "222"});
        TestSupport.CONTACTS.add(new String[] {"Bob", "333"});
        TestSupport.CONTACTS.add(new String[] {"Cy", "444"});
        SendResourceActivity choose = TestSupport.choose(home, R.id.ivHomeContact, 1);
        assertEquals("已选择（2）", ((TextView) choose.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2/3", text(R.id.tvHomeContactCount));
        List<SendItem> selected = HomeFragment.getSelectedList(fragment());
        assertEquals(2, selected.size());
        assertEquals("Ann", selected.get(0).name);
        assertEquals("Cy", selected.get(1).name);
    }

    @Test
    public void picturesThroughTheGridAndSelectAllThenChosenAgain() throws Exception {
        File one = TestSupport.picture("one.png", 4, 4);
        File two = TestSupport.picture("two.png", 8, 8);
        File three = TestSupport.picture("three.png", 16, 16);
        home.findViewById(R.id.ivHomePic).performClick();
        ShadowActivity shadow = shadowOf(home);
        // The chooser is started for a result and Robolectric only records the request, so the
        // test waits for it and builds the chooser from that intent itself.
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        SendResourceActivity choose = Robolectric.buildActivity(SendResourceActivity.class, request).setup().get();
        // secondText clears every choice, as the title's count of 0 shows, so the single row
        // tapped next is the only one chosen.
        choose.findViewById(R.id.secondText).performClick();
        assertEquals("已选择（0）", ((TextView) choose.findViewById(R.id.tvTitle)).getText().toString());
        tapRow(choose, R.id.rvSend, 0);
        choose.findViewById(R.id.firstText).performClick();
        // The result is handed back by hand; without this the home fragment never learns the
        // choice.
        shadow.receiveResult(request, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("1/3", text(R.id.tvHomePicCount));
        List<SendItem> selected = HomeFragment.getSelectedList(fragment());
        assertEquals(1, selected.size());
        assertEquals(one.getName(), selected.get(0).name);
        // Row 1 (two.png) stays off in the fragment's own image list, not only in the count label.
        assertFalse(HomeFragment.getImageList(fragment()).get(1).selected);

        // The chooser opens again, and one tap on row 0 ends with two.png and three.png chosen
        // (2/3). So row 0 (one.png) is the one turned off.
        TestSupport.choose(home, R.id.ivHomePic, 0);
        assertEquals("2/3", text(R.id.tvHomePicCount));
        home.findViewById(R.id.ivHomeSend).performClick();
        // sTotalSize is the byte sum of the chosen files: two.png's length plus three.png's.
        assertEquals(two.length() + three.length(), GetQrActivity.sTotalSize);
    }
}
