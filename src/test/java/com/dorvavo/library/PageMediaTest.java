/*
 * Checks the interactive media on January's page index 3 in the print reader: a gallery, a pan
 * image, audio, video and a page-jump button. Each test opens the issue with openJanuary, then
 * calls shown(), which turns to the page and draws it into an offscreen bitmap before the media
 * views are looked for. Taps go through ReaderTest.tap at fractions of a view's size. Players are
 * reached through PlayerView or, for audio, through private fields read by reflection. Media files
 * are expected under issueFolder(5001).
 */
package com.dorvavo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dorvavo.Screen;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.picker.PickerActivity;
import com.dorvavo.magclonerreader.reader.picker.PickerGallery;
import com.dorvavo.magclonerreader.reader.picker.PickerPanImage;
import com.dorvavo.magclonerreader.reader.picker.media.PickerAudioView;
import com.dorvavo.magclonerreader.reader.picker.media.PickerVideoView;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.dorvavo.magclonerreader.reader.views.MagazineView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The interactive media the server places on January's last page (a gallery, a pan image, audio, video, a page jump), downloaded with the issue and used in the print reader. */
@RunWith(RobolectricTestRunner.class)
public class PageMediaTest extends LibraryScreen {

    @Test
    public void aTappedGalleryOpensFullScreenWithItsDownloadedImages() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        // Index 3 is the fourth page of the issue.
        MagazinePage page = shown(reader, 3);
        PickerGallery gallery = find(page, PickerGallery.class);
        // The inline gallery already shows a bitmap before it is tapped.
        assertTrue(hasImage(gallery));

        // Taps the gallery's centre in page coordinates, e.g. left 100 and width 400 give x = 300.
        ReaderTest.tap(page, gallery.getLeft() + gallery.getWidth() / 2f, gallery.getTop() + gallery.getHeight() / 2f);

        Intent intent = Shadows.shadowOf(reader).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(hasImage(find(start(intent).getWindow().getDecorView(), PickerGallery.class)));
    }

    @Test
    public void aPageJumpButtonTurnsToItsPage() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        View view = find(shown(reader, 3), MagazineView.class);

        // the "Page 2" button spans the page above its web link
        ReaderTest.tap(view, view.getWidth() / 2f, view.getHeight() * 0.64f);

        // Index 1 is the "Page 2" the button points to.
        assertEquals(1, reader.getCurrentPagerItem());
    }

    @Test
    public void aPanImageShowsTheWholeDownloadedImageInItsBox() throws Exception {
        PickerPanImage pan = find(shown(openJanuary(), 3), PickerPanImage.class);

        Bitmap image = ((BitmapDrawable) find(pan, ImageView.class).getDrawable()).getBitmap();
        // The decoded bitmap keeps its 800-pixel width, while the pan box is narrower than that.
        assertEquals(800, image.getWidth());
        assertTrue(pan.getWidth() < image.getWidth());
    }

    @Test
    public void audioPlaysTheDownloadedTrack() throws Exception {
        ReaderPrintActivity reader = openJanuary();
        View view = find(shown(reader, 3), MagazineView.class);

        // Taps at 32 percent of the height, e.g. y = 320 on a 1000-pixel view, to start the audio.
        ReaderTest.tap(view, view.getWidth() / 2f, view.getHeight() * 0.32f);
        PickerAudioView audio = find(reader.getWindow().getDecorView(), PickerAudioView.class);
        assertEquals(View.VISIBLE, audio.getVisibility());
        assertTrue(findText(audio, "Skirmish briefing") != null);

        // Reads the private mPresenter field, then its mPlayer field. Renaming either field breaks
        // this test.
        Player player = ReflectionHelpers.getField(ReflectionHelpers.getField(audio, "mPresenter"), "mPlayer");
        // Comparing only the URI's path ignores its scheme. The track must come from the issue's
        // audio folder.
        assertEquals(new File(issueFolder(5001), "audio/500104.bin").getPath(), player.getCurrentMediaItem().playbackProperties.uri.getPath());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void aVideoPlaysInPlaceFromTheDownloadedFile() throws Exception {
        PickerVideoView video = find(shown(openJanuary(), 3), PickerVideoView.class);

        Player player = find(video, PlayerView.class).getPlayer();
        // The video player must point at the downloaded file in the issue's video folder and be
        // set to play.
        assertEquals(new File(issueFolder(5001), "video/500105.bin").getPath(), player.getCurrentMediaItem().playbackProperties.uri.getPath());
        assertTrue(player.getPlayWhenReady());
    }

    /** Turns to the page and lets the display draw it, which places its media over it. */
    private static MagazinePage shown(ReaderPrintActivity reader, int pageNo) throws InterruptedException {
        reader.showPage(pageNo);
        Screen.settle();
        // Pages are tagged with their index, so the page just shown is found by pageNo.
        MagazinePage page = find(reader.getWindow().getDecorView(), ViewPager.class).findViewWithTag(pageNo);
        // The bitmap matches the page size. A page with zero width or height would make
        // createBitmap throw.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        Screen.settle();
        return page;
    }

    private static boolean hasImage(View gallery) {
        ImageView image = find(gallery, ImageView.class);
        // Counts only a bitmap drawable as a shown image. A missing image view or any other
        // drawable type gives false.
        return image != null && image.getDrawable() instanceof BitmapDrawable;
    }
}
