/*
 * Drives the print reader of a January issue, opened through the LibraryScreen base, through its
 * contents list, thumbnail strip, text mode, legacy text reader, snippet sharing, page links and
 * double-tap zoom. Each test checks the result on the reader itself or on the activity it starts.
 * Robolectric does not run the activities the reader starts, so a test takes the next started
 * intent and brings it up with start(...) from the base. Screen.settle() follows a user step
 * before anything is read back.
 */
package com.dorvavo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Contents;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.views.MagazineView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** The print reader's tools, driven from the library as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest extends LibraryScreen {

    @Test
    public void contentsAndThumbnailsTurnToTheChosenPage() throws Exception {
        ReaderPrintActivity reader = openJanuary();

        // The contents list is reached through the options menu, not through a view click.
        Shadows.shadowOf(reader).clickMenuItem(R.id.menu_contents);
        Screen.settle();
        ListView contents = reader.findViewById(R.id.readerContentsListView);
        // The row is found by its Contents title, not by a fixed index, so a change in the
        // server's contents order does not break the test; positionOf throws if the title is
        // missing.
        contents.performItemClick(null, positionOf(contents, "Skirmish report"), 0);
        Screen.settle();
        // Pager items count from zero, so item 2 is the third pager position.
        assertEquals(2, reader.getCurrentPagerItem());

        reader.singleClick(null, 0, 0);
        Screen.settle();
        RecyclerView thumbnails = reader.findViewById(R.id.reader_recyclerview_thumbnails);
        // The strip is not in a laid-out window here, so it is measured and given a 2000 x 300 box
        // by hand; without a layout pass the RecyclerView creates no rows for findText to search.
        thumbnails.measure(0, 0);
        thumbnails.layout(0, 0, 2000, 300);
        // The thumbnail labelled "2" is matched by its text and the click goes to its row; that
        // label lands on pager item 1.
        rowOf(findText(thumbnails, "2")).performClick();
        Screen.settle();
        assertEquals(1, reader.getCurrentPagerItem());
    }

    @Test
    public void textModeShowsTheServersTextOfThePage() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        // The second pager page is put in front so that text mode is asked for that page.
        reader.showPage(1);
        Screen.settle();

        Shadows.shadowOf(reader).clickMenuItem(R.id.menu_textmode);
        // Text mode is another activity; the shadow records its intent, and start(...) runs it.
        Activity text = start(Shadows.shadowOf(reader).getNextStartedActivity());
        // The WebView is filled through loadDataWithBaseURL, and its shadow keeps the last data it
        // was given.
        String shown = Shadows.shadowOf(find(text.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
        // The page's own text must be present and the skirmish article's word "snowy" must be
        // absent, so another article's text fails the test; the shown text is the failure message.
        assertTrue(shown, shown.contains("We test six gas blowback pistols") && !shown.contains("snowy"));
    }

    /** The legacy text reader: the presenter opens it (gotoTextReader(null)) for text mode on a page with no article of
     *  its own, which the reader's text button and menu never offer with the server's text, so the test makes that call. */
    @Test
    public void theLegacyTextReaderListsTheSavedArticlesAndOpensOne() throws Exception {
        ReaderPrintActivity reader = openJanuary();

        reader.gotoTextReader(null);
        // The starts are chained: the reader starts the article list, and the list starts the text
        // view.
        Activity list = start(Shadows.shadowOf(reader).getNextStartedActivity());
        clickListItem(list.getWindow().getDecorView(), "Skirmish report");
        Activity text = start(Shadows.shadowOf(list).getNextStartedActivity());

        String shown = Shadows.shadowOf(find(text.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
        // This is the mirror of the text-mode check: the saved article's text is shown, not the
        // page's server text.
        assertTrue(shown, shown.contains("A snowy woodland skirmish report") && !shown.contains("gas blowback"));
    }

    @Test
    public void shareCutsASnippetOfThePage() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        reader.showPage(1);
        Screen.settle();

        Shadows.shadowOf(reader).clickMenuItem(R.id.menu_share_single);
        Activity share = start(Shadows.shadowOf(reader).getNextStartedActivity());
        // the user drags out the part of the page to share
        View snippet = share.findViewById(R.id.reader_share_image);
        // The drag is a DOWN at (20, 20) and a MOVE to (160, 200) a tenth of a second later, with
        // no UP, which selects a 140 x 180 box.
        long now = SystemClock.uptimeMillis();
        snippet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        snippet.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 160, 200, 0));
        share.findViewById(R.id.reader_share_button_share).performClick();
        // The wait uses wall-clock time, not only settling of the looper, before the cut is read.
        Thread.sleep(500);
        Screen.settle();

        // Sharing goes through a chooser, and the intent actually sent is carried in the chooser's
        // EXTRA_INTENT.
        Intent sent = Shadows.shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", sent.getType());
        // The JPEG is read back through the content resolver from the EXTRA_STREAM uri, so the
        // size of the cut can be measured.
        Bitmap snip = BitmapFactory.decodeStream(share.getContentResolver().openInputStream(sent.<Uri>getParcelableExtra(Intent.EXTRA_STREAM)));
        // the 140 x 180 dragged over the 600 x 800 page, shown 409 high, is cut from the page at its own size
        assertEquals(274, snip.getWidth());
        // The scale is 800 / 409 ≈ 1.956 page pixels per shown pixel: 140 x 1.956 ≈ 274 wide and
        // 180 x 1.956 ≈ 352 high.
        assertEquals(352, snip.getHeight());
    }

    @Test
    public void aWebLinkOnAPageOpensWhenTapped() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        reader.showPage(3);
        Screen.settle();
        // The page view is looked up by tag 3, the position just shown, and the MagazineView
        // inside it receives the touches.
        View page = find(find(reader.getWindow().getDecorView(), ViewPager.class).findViewWithTag(3), MagazineView.class);

        // the server's link box spans the foot of page 4
        tap(page, page.getWidth() / 2f, page.getHeight() * 0.8f);

        // A hit on the link starts an activity whose data is the link's URL; a tap outside the box
        // starts nothing, and the null intent fails the test.
        assertEquals("https://www.store.example/events", Shadows.shadowOf(reader).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDoubleTapZoomsIntoThePage() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        View page = find(find(reader.getWindow().getDecorView(), ViewPager.class).findViewWithTag(0), MagazineView.class);

        long now = SystemClock.uptimeMillis();
        // Two down-up pairs at the same point, 100 ms apart and each held for 30 ms, fall inside
        // ViewConfiguration's double-tap timeout, so they count as one double tap rather than two
        // single taps.
        for (int i = 0; i < 2; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 100, MotionEvent.ACTION_DOWN, 100, 100, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 100 + 30, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        Screen.settle();

        // The zoom is read from the view's private mCurrentScale by reflection and must be 3
        // within 0.01.
        assertEquals(3f, (float) ReflectionHelpers.getField(page, "mCurrentScale"), 0.01f);
    }

    /**
     * Sends a 50 ms tap at (x, y), then moves the main looper past the double-tap timeout plus 50
     * ms, so a handler waiting to rule out a second tap has run before settling.
     */
    static void tap(View view, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout() + 50, TimeUnit.MILLISECONDS);
        Screen.settle();
    }

    /**
     * Scans the contents adapter from the top and returns the first row whose Contents.Title
     * equals the title exactly; with no match it throws an AssertionError naming the title and the
     * row count, so a wrong title fails the test instead of clicking a bad position.
     */
    private static int positionOf(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((Contents) list.getAdapter().getItem(i)).Title.equals(title)) {
                return i;
            }
        }
        throw new AssertionError("No entry " + title + " of " + list.getAdapter().getCount());
    }
}
