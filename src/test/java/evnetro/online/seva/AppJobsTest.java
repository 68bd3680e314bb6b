/*
 * Robolectric tests for the app's screens: the launcher home screen, its back-to-exit rule, the
 * services list and its adapter, the details screen, and the dots animation in the list screen's
 * loading dialog. Each test builds fresh activities through setup(), which runs create, start and
 * resume. It then drives clicks, back presses or the main looper's clock through idle, and checks
 * intents, toasts, process kills or view state. Started intents are read from the shadow rather
 * than launched, so no second activity runs unless a test builds it.
 */
package evnetro.online.seva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import evnetro.online.seva.Activity.Aadhar_Update_Activity;
import evnetro.online.seva.Activity.Aadhar_Update_DetailsActivity;
import evnetro.online.seva.Activity.Aadhar_Update_Home_Activity;
import evnetro.online.seva.Activity.Facebook_Ad_Class;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

    /**
     * Resolves the launch intent from the manifest and checks that it names the home activity
     * before building that activity with it, so a change to the launcher entry fails here first.
     */
    private Aadhar_Update_Home_Activity home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("evnetro.online.seva");
        assertEquals(Aadhar_Update_Home_Activity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Aadhar_Update_Home_Activity.class, launch).setup().get();
    }

    private Aadhar_Update_Activity list() {
        return Robolectric.buildActivity(Aadhar_Update_Activity.class).setup().get();
    }

    /**
     * Advances the paused main looper's clock by the given time and runs any posted tasks that
     * fall due, so timing tests need no real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startShowsHomeScreen() {
        Aadhar_Update_Home_Activity home = home();
        assertTrue(RuntimeEnvironment.getApplication() instanceof Facebook_Ad_Class);
        assertEquals(View.VISIBLE, home.findViewById(R.id.Aadhar_Update_start).getVisibility());
        Spanned policy = (Spanned) ((TextView) home.findViewById(R.id.Aadhar_Update_policy)).getText();
        assertEquals("Privacy Policy", policy.toString());
        // The policy text must carry exactly one underline span.
        assertEquals(1, policy.getSpans(0, policy.length(), UnderlineSpan.class).length);
    }

    @Test
    public void startOpensServicesList() {
        Aadhar_Update_Home_Activity home = home();
        home.findViewById(R.id.Aadhar_Update_start).performClick();
        assertEquals(Aadhar_Update_Activity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyPolicyAsksToViewItsLinkAndCatchesFailure() {
        Aadhar_Update_Home_Activity home = home();
        View policy = home.findViewById(R.id.Aadhar_Update_policy);
        policy.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

        // With checkActivities on, starting an intent that no activity resolves throws. The second
        // click must swallow that, and nothing is recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        policy.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void backTwiceExits() {
        Aadhar_Update_Home_Activity home = home();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // The first press only warns; the second, within the window, kills the process.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        home.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backFlagClearsAfterTwoSeconds() {
        Aadhar_Update_Home_Activity home = home();
        home.onBackPressed();
        // Worked timing: at 1999 ms the flag still holds and at 2000 ms it clears. A press after
        // that counts as a first press again and does not exit.
        idle(1999);
        assertTrue(home.backPressed);
        idle(1);
        assertFalse(home.backPressed);
        home.onBackPressed();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void listShowsEveryNameAndTapOpensDetails() {
        Aadhar_Update_Activity list = list();
        String[] names = list.getResources().getStringArray(R.array.Aadhar_Update_Name_PFServiceArray);
        // At least three names, so that index 1 and the last row used below are distinct rows.
        assertTrue(names.length >= 3);
        for (int i = 0; i < names.length; i++) {
            // Each name must appear at its own index, so the list keeps array order and shows
            // every entry.
            assertEquals(i, shadowOf(list.listView).findIndexOfItemContainingText(names[i]));
        }
        int last = names.length - 1;
        // Tapping the last row checks the listener's lookups at the top index of all three arrays.
        shadowOf(list.listView).performItemClick(last);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(Aadhar_Update_DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(names[last], details.getStringExtra("Heading"));
        assertEquals(list.dataArray[last], details.getStringExtra("Detail"));
        assertEquals(list.linkArray[last], details.getStringExtra("url"));
    }

    @Test
    public void detailsShowRowAndWebButtonOpensItsLink() {
        Aadhar_Update_Activity list = list();
        shadowOf(list.listView).performItemClick(1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The intent the list produced is fed straight into the details activity, so this test
        // ties the extra keys on both sides together.
        Aadhar_Update_DetailsActivity details =
                Robolectric.buildActivity(Aadhar_Update_DetailsActivity.class, intent).setup().get();
        assertEquals(list.nameArray[1], details.subHeadingView.getText().toString());
        assertEquals(list.dataArray[1], details.detailView.getText().toString());

        details.findViewById(R.id.services_Goweb).performClick();
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(list.linkArray[1], web.getDataString());
    }

    @Test
    public void adapterGivesNullOutOfRangeAndReusesRecycledRows() {
        ListView listView = list().listView;
        ListAdapter adapter = listView.getAdapter();
        int count = adapter.getCount();
        // Out of range on either side, getItem returns null rather than throwing.
        assertNull(adapter.getItem(-1));
        assertNull(adapter.getItem(count));

        View row = adapter.getView(0, null, listView);
        // Passing a recycled row must return that same view, rebound to the new position's text.
        assertSame(row, adapter.getView(count - 1, row, listView));
        assertEquals(adapter.getItem(count - 1), ((TextView) row.findViewById(R.id.name)).getText().toString());
    }

    private static DotsProgressBar dots(Aadhar_Update_Activity activity) {
        // The dots view is taken as the first child of the dialog's content frame, so the dialog's
        // layout must keep it there.
        return (DotsProgressBar) ((ViewGroup) activity.dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static DotsProgressBar shownDots(Aadhar_Update_Activity activity) {
        activity.dialog.show();
        // idle(0) runs the tasks already due, letting the shown dialog attach its window before
        // the check.
        idle(0);
        DotsProgressBar dots = dots(activity);
        assertTrue(dots.isAttachedToWindow());
        return dots;
    }

    @Test
    public void loadingDotsBounceEndToEndEvery400ms() {
        DotsProgressBar dots = shownDots(list());
        StringBuilder seen = new StringBuilder().append(dots.activeIndex);
        for (int i = 0; i < 7; i++) {
            idle(400);
            seen.append(dots.activeIndex);
        }
        // Worked sequence: the index starts at 0 and moves one step every 400 ms, reversing at
        // each end. It goes 0,1,2,3, then back 2,1,0, then 1, giving 01232101 over seven ticks
        // with four dots.
        assertEquals("01232101", seen.toString());
    }

    @Test
    public void loadingDotsStayOnFirstWithFewerThanTwo() {
        DotsProgressBar dots = shownDots(list());
        // With one dot there is nowhere to move. After two ticks the index stays 0 and the step
        // stays 1, so no reversal happened.
        dots.setDotsCount(1);
        idle(800);
        assertEquals(0, dots.activeIndex);
        assertEquals(1, dots.step);
    }

    @Test
    public void loadingDotsStopWhenHiddenOrClosedAndRestartWhenShown() {
        Aadhar_Update_Activity activity = list();
        DotsProgressBar dots = shownDots(activity);
        activity.dialog.dismiss();
        idle(400);
        // Dismissing detaches the view, which must remove the pending animator callback.
        assertFalse(dots.handler.hasCallbacks(dots.animator));

        shownDots(activity);
        // Showing again resets to the first dot and reposts the animator.
        assertEquals(0, dots.activeIndex);
        assertTrue(dots.handler.hasCallbacks(dots.animator));

        ActivityController<Aadhar_Update_Activity> closed =
                Robolectric.buildActivity(Aadhar_Update_Activity.class).setup();
        DotsProgressBar neverShown = dots(closed.get());
        // A dialog that was never shown must also leave no pending callback once its activity is
        // destroyed.
        closed.pause().stop().destroy();
        idle(400);
        assertFalse(neverShown.handler.hasCallbacks(neverShown.animator));
    }
}
