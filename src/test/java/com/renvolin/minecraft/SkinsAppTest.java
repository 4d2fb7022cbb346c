/*
 * Each test starts MainActivity under Robolectric, drives its fragments through helpers that look
 * up views in whichever fragment fills R.id.frame, and checks fragments, toasts, started intents,
 * files and database rows. The helpers share the activity field, which the latest start()
 * replaces. Preferences and the database carry over between starts within one test. The rate tests
 * rely on this, since they expect the third start to be the one that prompts.
 */
package com.renvolin.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TextView;

import exploration.skins.craft.mcpe.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Drives the app the way a user does: start MainActivity, tap its views, read what comes back. */
@RunWith(RobolectricTestRunner.class)
public class SkinsAppTest {
    /**
     * Set by start(); frame(), click(), tap(), text() and favouriteRows() all read whichever
     * activity was started last.
     */
    private MainActivity activity;

    /**
     * setup() takes the activity through create, start and resume, and idle() then runs the
     * main-looper work those posted, so frame() sees the fragment they committed.
     */
    private MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns null until a fragment has been committed to R.id.frame, so callers must run idle()
     * after a transaction first.
     */
    private Fragment frame() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /**
     * The id must belong to the current fragment's layout, or findViewById returns null and the
     * click throws.
     */
    private void click(int id) {
        frame().getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Only the position is passed; the row view is null and the row id is 0, so a listener can use
     * the position alone.
     */
    private void tap(int id, int position) {
        AdapterView<?> view = frame().getView().findViewById(id);
        view.performItemClick(null, position, 0);
        idle();
    }

    private String text(int id) {
        return ((TextView) frame().getView().findViewById(id)).getText().toString();
    }

    /**
     * Opens a new helper for each call and returns the stored image indices in cursor order,
     * keeping duplicates.
     */
    private List<Integer> favouriteRows() {
        Cursor cursor = new MySQLiteOpenHelper(activity).getReadableDatabase()
                .query("Favourites", new String[]{"imageindex"}, null, null, null, null, null);
        List<Integer> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            rows.add(cursor.getInt(0));
        }
        cursor.close();
        return rows;
    }

    @Test
    public void startShowsTheGridOfSixtySkinsInFrame() {
        start();
        assertTrue(frame() instanceof grid_layout);
        AdapterView<?> grid = frame().getView().findViewById(R.id.gridview);
        assertEquals(60, grid.getAdapter().getCount());
        // After recreate() exactly one fragment must be present, so the grid is not added a second
        // time.
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(frame() instanceof grid_layout);
    }

    @Test
    public void rateDialogComesFromTheSetLaunchAndLaterAsksAgainUntilNoThanks() {
        start();
        // Two starts leave the counter at 2, below the threshold of 3, so no dialog exists yet.
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        // reset() clears the latest dialog, so the checks below see only dialogs raised by later
        // starts.
        ShadowAlertDialog.reset();
        // The fourth start gives a counter of 4, and it prompts again because "Later" stored no
        // flag.
        start();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateOpensTheStorePageAndAsksNoMore() {
        start();
        start();
        start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The id in the store URI is the application's package name.
        assertEquals("market://details?id=exploration.skins.craft.mcpe", store.getDataString());
        ShadowAlertDialog.reset();
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tappingACellShowsThatSkinAndBackReturnsToTheGrid() {
        start();
        // Grid positions are zero-based, so 25 is the twenty-sixth cell.
        tap(R.id.gridview, 25);
        assertTrue(frame() instanceof view_skin_fragment);
        assertEquals("DanTDM", text(R.id.skinname));
        assertEquals("DanTDM is a famous minecraft youtuber", text(R.id.description));
        click(R.id.back);
        assertTrue(frame() instanceof grid_layout);
    }

    @Test
    public void favouritesAreStoredListedInOrderAndOpenTheirSkin() {
        start();
        tap(R.id.gridview, 2);
        click(R.id.fav);
        assertEquals("item added", ShadowToast.getTextOfLatestToast());
        click(R.id.back);
        tap(R.id.gridview, 25);
        click(R.id.fav);
        // Two taps on fav store two rows, as the expected list below shows: duplicates are kept.
        click(R.id.fav);
        assertEquals(Arrays.asList(2, 25, 25), favouriteRows());
        click(R.id.back);

        click(R.id.favouriteskin);
        assertTrue(frame() instanceof view_favourite);
        AdapterView<?> list = frame().getView().findViewById(R.id.fav_list);
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        String[] expected = {"Purple Hoodie", "DanTDM", "DanTDM"};
        assertEquals(expected.length, adapter.getCount());
        for (int i = 0; i < expected.length; i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            TextView name = adapter.getView(i, null, list).findViewById(R.id.list_content);
            assertEquals(expected[i], name.getText().toString());
        }
        // Position 1 is the first of the two DanTDM entries, and it opens that skin's detail.
        tap(R.id.fav_list, 1);
        assertTrue(frame() instanceof view_skin_fragment);
        assertEquals("DanTDM", text(R.id.skinname));
    }

    @Test
    public void emptyFavouritesSayNothingAddedAndBackReturnsToTheGrid() {
        start();
        click(R.id.favouriteskin);
        assertEquals("Nothing Added", ShadowToast.getTextOfLatestToast());
        AdapterView<?> list = frame().getView().findViewById(R.id.fav_list);
        assertEquals(0, list.getAdapter().getCount());
        click(R.id.vf_back);
        assertTrue(frame() instanceof grid_layout);
    }

    @Test
    public void downloadWritesTheSkinAsPngAndAsksForAMediaScan() throws Exception {
        start();
        tap(R.id.gridview, 36);
        click(R.id.download);
        // Exactly one file is expected, so the directory has to start empty in each test.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Minecraft PE").listFiles();
        assertEquals(1, files.length);
        File file = files[0];
        // Expects the skin's name, then 1 to 4 digits, then ".png"; the file name doubles as the
        // failure message.
        assertTrue(file.getName(), file.getName().matches("Dr\\. Trayaurus\\d{1,4}\\.png"));
        FileInputStream in = new FileInputStream(file);
        // A PNG file starts with the byte 0x89 followed by 'P', so these two reads confirm the
        // format without decoding the image.
        assertEquals(0x89, in.read());
        assertEquals('P', in.read());
        in.close();
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("((Skin is saved in your Gallery."));
    }

    @Test
    public void howToUseOpensFromBothButtonsAndTheAreaAndGoesBack() {
        start();
        // Each of the three ids must open the how-to fragment, and its back button must return to
        // the grid before the next id is tried.
        for (int id : new int[]{R.id.button1, R.id.button2, R.id.howtouse}) {
            click(id);
            assertTrue(frame() instanceof howtouse_frag);
            click(R.id.htu_back);
            assertTrue(frame() instanceof grid_layout);
        }
    }

    @Test
    public void shareStartsAChooserForTheAppText() {
        start();
        click(R.id.share_gl);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Skins Minecraft PE", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouriteDetailShowsItsSkinAndBackOpensTheFavourites() {
        start();
        // The detail fragment is built directly, with index 42 passed under "imageIndex". The
        // arguments must be set before the commit.
        fvaourite_onclick detail = new fvaourite_onclick();
        Bundle args = new Bundle();
        args.putInt("imageIndex", 42);
        detail.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, detail).commit();
        idle();
        assertEquals("The Joker", text(R.id.skinname_fav));
        assertEquals("This is the famous villain in the Batman comics in dark night", text(R.id.description_ocf));
        // Back from this detail leads to the favourites list rather than the grid.
        click(R.id.fav_onclick_back);
        assertTrue(frame() instanceof view_favourite);
    }
}
