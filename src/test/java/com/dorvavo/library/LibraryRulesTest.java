/*
 * Checks how the library reacts to network states set through the connectivity shadow, and that a
 * page bookmarked twice is kept once. network() grants the network-state permission and sets the
 * active network. The @After hook here runs before LibraryScreen's sign-out, because JUnit runs a
 * subclass's @After methods first, and it denies that permission again. Dialog text is read with
 * message(), from the platform message view of a dialog.
 */
package com.dorvavo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The rules "Read" and the reader's bookmarks keep: no internet, mobile data, a page bookmarked twice. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest extends LibraryScreen {

    /** Back on an unmetered network (the app checks it only with the network-state permission) to sign out. */
    @After
    public void reconnect() {
        Shadows.shadowOf(home.getApplication()).denyPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @Test
    public void offlineAnIssueWithNoPagesOnTheDeviceDoesNotOpen() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        // A null active network means no connection at all.
        network(null);

        card("January 2024").performClick();
        Screen.settle();

        assertEquals(home.getString(R.string.dialog_no_internet), message(ShadowDialog.getLatestDialog()));
        // Besides the no-internet message, no reader is started.
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void onMobileDataReadAsksBeforeDownloading() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0,
                true, NetworkInfo.State.CONNECTED);
        // Fills in the type name by reflection, because newInstance takes no name argument.
        ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        network(mobile);

        // declined: nothing is downloaded or opened
        card("January 2024").performClick();
        Screen.settle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.dialog_no_wifi_detail), message(ask));
        // button2 is the alert's negative button. Declining must leave both the started-service
        // and started-activity queues empty.
        ask.findViewById(android.R.id.button2).performClick();
        Screen.settle();
        assertNull(Shadows.shadowOf(home.getApplication()).getNextStartedService());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // accepted: the issue downloads over mobile data and the reader opens
        card("January 2024").performClick();
        Screen.settle();
        // button1 is the positive button, accepting the download over mobile data.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Screen.settle();
        Intent download = Shadows.shadowOf(home.getApplication()).getNextStartedService();
        // The service intent carries allowmobile set to true, which records the user's consent for
        // this download.
        assertTrue(download.getBooleanExtra("allowmobile", false));
        assertEquals(ReaderPrintActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageBookmarkedTwiceIsKeptOnce() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        // The issue is downloaded first, so tapping the card opens the reader directly.
        download("January 2024");
        card("January 2024").performClick();
        ReaderPrintActivity reader = (ReaderPrintActivity) start(Shadows.shadowOf(home).getNextStartedActivity());
        Shadows.shadowOf(reader).clickMenuItem(R.id.menu_bookmarks);

        reader.findViewById(R.id.readerBookmarksAddButton).performClick();
        Screen.settle();
        // The first add must not show the "exists" toast. Otherwise the toast checked after the
        // second add would prove nothing.
        assertFalse(ShadowToast.showedToast(home.getString(R.string.bookmarks_exists)));
        reader.findViewById(R.id.readerBookmarksAddButton).performClick();
        Screen.settle();

        assertTrue(ShadowToast.showedToast(home.getString(R.string.bookmarks_exists)));
        // The list still has one row after two adds.
        assertEquals(1, reader.<android.widget.ListView>findViewById(R.id.readerBookmarksListView).getAdapter().getCount());
    }

    void network(NetworkInfo active) {
        // The permission is granted before the network is set, so the app can read the state. A
        // null argument means offline.
        Shadows.shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Shadows.shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(active);
    }

    static String message(Dialog dialog) {
        // Reads the platform alert's message view. A dialog without that view makes findViewById
        // return null, and this line then throws.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
