/*
 * Drives the library end to end from the launcher: which issues are listed, downloads through the
 * download service, the print and EPUB readers, bookmarks, title search and archiving. Each test
 * signs in through LibraryScreen's openLibraryAs and downloads with download(), which runs the
 * service's start command. Each next activity is built from the intent Robolectric recorded. Files
 * are checked under issueFolder, keyed by issue ids such as 5001 for January.
 */
package com.dorvavo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ShortcutManager;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.Screen;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.views.MagazinePage;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jfc.component_views.PinProgressButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The library, the download service and the readers, driven from the launcher as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest extends LibraryScreen {

    @Test
    public void issuesTabListsOwnedIssuesAndDownloadsOneInTheService() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        // Only issues the signed-in reader owns are listed: January is shown and February is not.
        String library = Screen.text(home);
        assertTrue(library, library.contains("January 2024"));
        assertFalse(library, library.contains("February 2024"));

        PinProgressButton progress = card("January 2024").findViewById(R.id.progress);
        // The card's progress starts at 0 and must reach 100 once download() has run the service.
        assertEquals(0, progress.getProgress());
        download("January 2024");

        // The issue's high folder ends up holding four files.
        assertEquals(4, new File(issueFolder(5001), "high").list().length);
        assertEquals(100, progress.getProgress());
        // With its only download done, the service stopped itself.
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void aSecondIssueDownloadsAfterTheFirstHasFinished() throws Exception {
        openLibraryAs("subscriber@mail.example", "subscriber1");
        // The extra argument picks the edition in the dialog the app shows for this issue.
        download("February 2024", "Print and mobile edition");
        assertEquals(4, new File(issueFolder(5002), "high").list().length);

        // The second download is started through the same service controller after the first has
        // completed.
        download("March 2024", "Print and mobile edition");
        assertEquals(4, new File(issueFolder(5003), "high").list().length);
    }

    @Test
    public void readOpensThePrintReaderAtPageOneAndTurnsToPageTwo() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        download("January 2024");

        card("January 2024").performClick();
        ReaderPrintActivity reader = (ReaderPrintActivity) start(Shadows.shadowOf(home).getNextStartedActivity());
        ViewPager pager = find(reader.getWindow().getDecorView(), ViewPager.class);
        assertEquals(0, reader.getCurrentPagerItem());
        // The page tagged 0 exists and has its low-resolution image loaded.
        assertTrue(((MagazinePage) pager.findViewWithTag(0)).isLowResLoaded());

        // Turning the pager to index 1 is page 2, which must load in the same way.
        pager.setCurrentItem(1);
        Screen.settle();
        assertEquals(1, reader.getCurrentPagerItem());
        assertTrue(((MagazinePage) pager.findViewWithTag(1)).isLowResLoaded());
        // and the launcher offers to continue reading it
        assertEquals("issue_read_5001", home.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getId());
    }

    @Test
    public void bookmarkAddedInTheReaderShowsInBookmarksTabAndOpensThatPage() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        download("January 2024");
        card("January 2024").performClick();
        ReaderPrintActivity reader = (ReaderPrintActivity) start(Shadows.shadowOf(home).getNextStartedActivity());
        // The bookmark is added while index 1 is current. The Bookmarks tab lists it as "Page 2",
        // and the reader is asked for page 1.
        find(reader.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        Shadows.shadowOf(reader).clickMenuItem(R.id.menu_bookmarks);
        reader.findViewById(R.id.readerBookmarksAddButton).performClick();
        Screen.settle();
        // Finishing the reader leaves home as the screen the rest of the test works on.
        reader.finish();

        // Tab index 1 is the Bookmarks tab.
        find(home.getWindow().getDecorView(), TabLayout.class).getTabAt(1).select();
        Screen.settle();
        rowOf(findText(home.getWindow().getDecorView(), "Page 2")).performClick();
        Screen.settle();

        Intent read = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ReaderPrintActivity.class.getName(), read.getComponent().getClassName());
        // The page extra is zero-based: "Page 2" arrives as 1, and -1 would mean the extra is
        // missing.
        assertEquals(1, read.getIntExtra("page", -1));
    }

    @Test
    public void epubIssueOpensItsArticleListAndAnArticle() throws Exception {
        openLibraryAs("subscriber@mail.example", "subscriber1");
        card("March 2024").performClick();
        Screen.settle();
        clickListItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mobile edition");

        Activity epub = start(Shadows.shadowOf(home).getNextStartedActivity());
        // The article list is fetched off the main thread, so this waits, for at most 30 settles,
        // for a known title.
        settleUntil(() -> findText(epub.getWindow().getDecorView(), "Night games") != null);
        String articles = Screen.text(epub);
        assertTrue(articles, articles.contains("Night games\n") && articles.contains("Red dot sights\n"));

        rowOf(findText(epub.getWindow().getDecorView(), "Red dot sights")).performClick();
        Activity article = start(Shadows.shadowOf(epub).getNextStartedActivity());
        // the article's page of the unpacked EPUB is shown
        WebView web = find(article.getWindow().getDecorView(), WebView.class);
        settleUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        String html = new String(Files.readAllBytes(new File(page.replaceFirst("^file:/*", "/")).toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<h1>Red dot sights</h1>"));
    }

    @Test
    public void titleSearchFindsAnIssuePageAndOpensItInTheReader() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_home);
        Screen.settle();
        ((SearchView) Shadows.shadowOf(home).getOptionsMenu().findItem(R.id.menu_search).getActionView()).setQuery("blowback pistols", true);

        Intent titleSearch = Shadows.shadowOf(home).getNextStartedActivity();
        Activity titleResults = start(titleSearch);
        rowOf(findText(titleResults.getWindow().getDecorView(), "January 2024")).performClick();
        Intent issueSearch = Shadows.shadowOf(titleResults).getNextStartedActivity();
        Activity issueResults = start(issueSearch);
        // Choosing "Page 2" finishes the issue search with a result instead of opening the reader
        // itself.
        rowOf(findText(issueResults.getWindow().getDecorView(), "Page 2")).performClick();

        // the chosen page goes back through the title search to the title page, which opens it
        assertTrue(issueResults.isFinishing());
        // These activities were built directly, so each result is handed on with receiveResult:
        // first from issue results to title results, then from title results to home.
        Shadows.shadowOf(titleResults).receiveResult(issueSearch, Shadows.shadowOf(issueResults).getResultCode(), Shadows.shadowOf(issueResults).getResultIntent());
        Shadows.shadowOf(home).receiveResult(titleSearch, Shadows.shadowOf(titleResults).getResultCode(), Shadows.shadowOf(titleResults).getResultIntent());
        Screen.settle();
        Intent read = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ReaderPrintActivity.class.getName(), read.getComponent().getClassName());
        // The page extra is again zero-based: page 2 arrives as 1.
        assertEquals(1, read.getIntExtra("page", -1));
    }

    @Test
    public void deleteRemovesADownloadedIssue() throws Exception {
        openLibraryAs("reader@mail.example", "airsoft123");
        download("January 2024");

        card("January 2024").findViewById(R.id.card_imagebutton_overflow).performClick();
        Screen.settle();
        // "Archive" in the overflow popup asks for confirmation. button1 below accepts it.
        clickListItem(popupRoot(), "Archive");
        Screen.settle();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Screen.settle();

        // Archiving removes the first page file and resets the card's progress to 0.
        assertFalse(new File(issueFolder(5001), "high/0000.bin").exists());
        assertEquals(0, ((PinProgressButton) card("January 2024").findViewById(R.id.progress)).getProgress());
    }
}
