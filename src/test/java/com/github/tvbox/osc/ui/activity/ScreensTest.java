/*
 * Robolectric tests that drive the screens: splash to home, home to each manager, adding and
 * choosing entries, back navigation with and without cache, adding from the clipboard, built-in
 * live and EPG entries, and a DLNA cast to a local renderer process. Shared state lives in Hawk,
 * so checks read stored keys and lists directly.
 */
package com.github.tvbox.osc.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.base.StoreUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvboxjvyy.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Takes the next activity the given one started and checks its class. If nothing was started,
     * the intent is null and the test fails with an exception.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * setup runs the full lifecycle up to a visible activity, so init has already run.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Adds a valid URL, then a blank one, through the dialog, and expects the empty-URL toast. It
     * then clicks the row at position and checks both the stored choice and the row's activated
     * state.
     */
    private static void addAndChoose(Activity manager, String chosenKey, int position) throws InterruptedException {
        for (String url : new String[] {"http://x/1", " "}) {
            manager.findViewById(R.id.tvAdd).performClick();
            // Child 1 of the dialog form is the URL field; the name stays empty.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setText(url);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs pending main-thread work, such as laying out the reloaded list, before the next
            // round.
            shadowOf(getMainLooper()).idle();
        }
        // Only the blank URL shows a toast, so the latest toast must be the empty-URL text.
        assertEquals(manager.getString(R.string.empty_url), ShadowToast.getTextOfLatestToast());
        RecyclerView list = manager.findViewById(R.id.mGridView);
        list.getChildAt(position).performClick();
        // Checked before idling, because choose writes to Hawk directly.
        assertEquals("http://x/1", Hawk.get(chosenKey));
        // Idling lets the rebind from notifyDataSetChanged apply the activated state.
        shadowOf(getMainLooper()).idle();
        assertTrue(list.getChildAt(position).isActivated());
    }

    @Test
    public void launcherOpensHomeAfterTheDelayAndHomeOpensEachManager() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.github.tvboxjvyy");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances 300 ms of main-looper time so a delayed jump from the splash has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // Home is built from the intent the splash actually started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(splash, HomeActivity.class)).setup().get();
        System.out.println(splash.getLocalClassName() + " opened " + home.getLocalClassName());
        // The splash must finish itself after opening home.
        assertTrue(splash.isFinishing());
        Class<?>[] managers = {ApiManagerActivity.class, MultiApiManagerActivity.class, LiveManagerActivity.class, EpgManagerActivity.class};
        // Clicking home child i must start managers[i], in HomeActivity's order.
        for (int i = 0; i < 4; i++) {
            ((ViewGroup) home.findViewById(R.id.home)).getChildAt(i).performClick();
            started(home, managers[i]);
        }
    }

    /**
     * Choosing an entry and then pressing the back icon must restart home without a useCache
     * extra. When only another setting (home_rec) has changed, system back must restart home with
     * useCache true.
     */
    @Test
    public void apiManagerBackRestartsHomeWithoutCacheAfterAChoiceAndFromCacheAfterOtherChanges() throws Exception {
        ApiManagerActivity api = start(ApiManagerActivity.class);
        addAndChoose(api, "api_url", 0);
        api.findViewById(R.id.ivBack).performClick();
        assertFalse(started(api, HomeActivity.class).hasExtra("useCache"));
        api = start(ApiManagerActivity.class);
        Hawk.put("home_rec", 1);
        api.onBackPressed();
        assertTrue(started(api, HomeActivity.class).getBooleanExtra("useCache", false));
    }

    /**
     * After one entry is added through the dialog, a long click adds the clipboard text at index
     * 1, with that text as the entry's name.
     */
    @Test
    public void multiApiManagerAddsByDialogAndClipboard() throws Exception {
        MultiApiManagerActivity multi = start(MultiApiManagerActivity.class);
        addAndChoose(multi, "multi_api_url", 0);
        multi.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, "http://m/2"));
        assertTrue(multi.addButton.performLongClick());
        assertEquals("http://m/2", StoreUtils.getList("yykz_multi_api_manager_list").get(1).name);
    }

    /**
     * A second start must not add the built-in entry again, so the list holds it plus the added
     * entry: 2 in all.
     */
    @Test
    public void liveManagerPutsItsBuiltInEntryFirstOnce() throws Exception {
        addAndChoose(start(LiveManagerActivity.class), "live_url", 1);
        start(LiveManagerActivity.class);
        assertEquals(2, StoreUtils.getList("yykz_live_manager_list").size());
    }

    @Test
    public void epgManagerPutsItsBuiltInEntryFirst() throws Exception {
        // Position 1 is chosen because the built-in entry is first.
        addAndChoose(start(EpgManagerActivity.class), "epg_url", 1);
    }

    /**
     * Starts a Python renderer stub with two devices, then casts to the second device found and
     * checks the actions the stub prints.
     */
    @Test
    public void dlnaCastsToTheChosenRenderer() throws Exception {
        Process renderer = new ProcessBuilder("python3", "stubs/dlna_renderer.py", "0", "Hall", "Den").start();
        BufferedReader printed = new BufferedReader(new InputStreamReader(renderer.getInputStream()));
        // The stub's first output line, minus its first 8 characters, becomes the SSDP address the
        // search sends to.
        Hawk.put("dlna_ssdp_address", printed.readLine().substring(8));
        // A title containing & checks that escaping survives the round trip; the renderer prints
        // it decoded.
        DlnaActivity dlna = Robolectric.buildActivity(DlnaActivity.class, new Intent().putExtra("url", "http://v/1").putExtra("title", "A & B")).setup().get();
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the looper so posted device lists
        // reach the RecyclerView, until two rows are shown.
        for (int i = 0; i < 500 && dlna.deviceList.getChildCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // The cast runs on its own thread, so each readLine below blocks until the renderer prints
        // the next action.
        dlna.deviceList.getChildAt(1).performClick();
        String name = dlna.getDeviceAdapter().getData().get(1).details.displayName;
        // Expects SetAVTransportURI and then Play, in that order, each prefixed by the device
        // name.
        assertEquals(name + ": SetAVTransportURI http://v/1 A & B", printed.readLine());
        assertEquals(name + ": Play", printed.readLine());
        renderer.destroy();
    }
}
