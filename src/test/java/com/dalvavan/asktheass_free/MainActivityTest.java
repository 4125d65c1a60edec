/*
 * Robolectric tests for MainActivity's tap cycle. A tap on the speak image hides the prompts,
 * shows a random answer image and plays a sound through the activity's mp player. Input stays
 * locked until that sound finishes, and then reset returns the screen to its start state. Setup
 * registers every sound with ShadowMediaPlayer before building the activity, and the helpers fake
 * touches and advance the main looper's clock so that posted work and completion callbacks run.
 * Further tests cover the sbd toggle and the options menu intents.
 */
package com.dalvavan.asktheass_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fake length given to every registered sound; soundEnds moves the clock past it.
     */
    private static final int SOUND_MS = 300;
    /**
     * Raw sound ids a normal tap may play; the played data source must match one of them.
     */
    private static final List<Integer> FARTS = Arrays.asList(R.raw.fart, R.raw.fart1, R.raw.fart2,
            R.raw.fart3, R.raw.fart4, R.raw.fart5, R.raw.fart6, R.raw.fart7, R.raw.fart8, R.raw.fart9);
    /**
     * Drawable ids that the answer image may show after a tap.
     */
    private static final List<Integer> ANSWERS = Arrays.asList(R.drawable.shartyeah,
            R.drawable.smellslikeayes, R.drawable.whofarted, R.drawable.eatmorebeans,
            R.drawable.bignastyno, R.drawable.yes, R.drawable.shittersfull, R.drawable.blowout,
            R.drawable.cracksplitter, R.drawable.doesntsmellgood, R.drawable.gassiusassius,
            R.drawable.noseisburning, R.drawable.poof, R.drawable.pullmyfinger, R.drawable.smellogram,
            R.drawable.smellslikely, R.drawable.sulfur, R.drawable.tharsheblows, R.drawable.tooters,
            R.drawable.underthunder);

    private MainActivity activity;
    private ImageView speak;
    private ViewSwitcher switcher;
    private ToggleButton sbd;
    private View reset;

    @Before
    public void startActivity() {
        // Registration comes first so that any player given one of these sources gets a known 300
        // ms duration.
        for (int id : FARTS) register(id);
        register(R.raw.sbd);
        // setup() drives the activity through create, start and resume, so the views exist before
        // they are looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        speak = activity.findViewById(R.id.imageView1);
        switcher = activity.findViewById(R.id.switcher);
        sbd = activity.findViewById(R.id.toggleButton1);
        reset = activity.findViewById(R.id.button1);
    }

    /**
     * Player sources are compared by equals against this URI, so the assertions only pass if the
     * activity plays the same resource URI form.
     */
    private static DataSource sound(int id) {
        return DataSource.toDataSource("android.resource://com.dalvavan.asktheass_free/" + id);
    }

    private static void register(int id) {
        // Duration SOUND_MS (300 ms) and zero preparation delay.
        ShadowMediaPlayer.addMediaInfo(sound(id), new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
    }

    private void assertStartScreen() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView2).getVisibility());
        assertEquals(View.INVISIBLE, reset.getVisibility());
        assertEquals(0, switcher.getDisplayedChild());
    }

    /**
     * Sends a real down then up pair (10 ms apart at point 1,1) rather than performClick, so touch
     * listeners on the view see it; idle() then runs whatever the handlers posted.
     */
    private void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void soundEnds() {
        // Advances the clock by 400 ms, 100 ms past the 300 ms sound, so the player's completion
        // callback fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MS + 100));
    }

    @Test
    public void startShowsPromptsWithResetHidden() {
        assertStartScreen();
        assertTrue(speak.isClickable());
        assertTrue(sbd.isEnabled());
    }

    @Test
    public void tapShowsAnswerPlaysSoundAndLocksUntilItEnds() {
        touch(speak);

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textView1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textView2).getVisibility());
        // Exactly one animation has been started on the speak image.
        assertEquals(1, shadowOf(speak).getAnimations().size());
        ImageView answer = activity.findViewById(R.id.imageView3);
        // The shown drawable was created from one of the ANSWERS ids.
        assertTrue(ANSWERS.contains(shadowOf(answer.getDrawable()).getCreatedFromResId()));
        assertSame(answer, switcher.getCurrentView());
        assertFalse(speak.isClickable());
        assertFalse(sbd.isEnabled());
        assertTrue(activity.mp.isPlaying());
        DataSource played = shadowOf(activity.mp).getDataSource();
        assertTrue(FARTS.stream().anyMatch(id -> sound(id).equals(played)));

        // A second tap while locked must change nothing: same answer, same sound, reset still
        // hidden.
        touch(speak);
        assertSame(answer, switcher.getCurrentView());
        assertSame(played, shadowOf(activity.mp).getDataSource());
        assertEquals(View.INVISIBLE, reset.getVisibility());
    }

    @Test
    public void soundEndReleasesPlayerAndShowsReset() {
        touch(speak);
        soundEnds();

        // The END state shows that the player was released once playback finished.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mp).getState());
        assertEquals(View.VISIBLE, reset.getVisibility());
        assertTrue(sbd.isEnabled());
    }

    @Test
    public void resetRestoresStartScreen() {
        touch(speak);
        soundEnds();
        // Reset is clicked directly, since only its click behaviour matters here.
        reset.performClick();

        assertStartScreen();
        assertTrue(speak.isClickable());
    }

    @Test
    public void sbdTogglePlaysSbdSound() {
        // Turning the toggle on before the tap makes the sbd sound play instead of a random one.
        sbd.performClick();
        touch(speak);

        assertEquals(sound(R.raw.sbd), shadowOf(activity.mp).getDataSource());
    }

    @Test
    public void menuOpensStoreAndLeavesOtherItemsToFramework() {
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals(2, menu.size());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.rate_app)));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.dalvavan.asktheass_free", rate.getDataString());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.item1)));
        Intent others = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, others.getAction());
        assertEquals("market://search?q=pub:Example+Publisher", others.getDataString());

        // An id the activity does not handle returns false and starts no activity.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
