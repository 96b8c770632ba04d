package com.dorvavo.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorvavo.Screen;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.EpubImagesActivity;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The EPUB reader's text options, image gallery and search inside the issue, from the article list. */
@RunWith(RobolectricTestRunner.class)
public class EpubReaderTest extends LibraryScreen {

    private Activity epub;

    @Test
    public void textOptionsSetTheArticlesTextSize() throws Exception {
        Activity article = openArticle();
        WebView web = find(article.getWindow().getDecorView(), WebView.class);
        assertEquals(100, web.getSettings().getTextZoom());

        Shadows.shadowOf(article).clickMenuItem(R.id.menu_epub_text_options);
        Screen.settle();
        DialogFragment options = (DialogFragment) ((FragmentActivity) article).getSupportFragmentManager().findFragmentByTag("textoptions");
        SeekBar size = find(options.getDialog().getWindow().getDecorView(), SeekBar.class);
        size.setProgress(size.getMax()); // the slider's end is the largest size

        assertEquals(140, web.getSettings().getTextZoom());
    }

    @Test
    public void tappingAnArticleImageOpensItInTheGallery() throws Exception {
        Activity article = openArticle();
        WebView web = find(article.getWindow().getDecorView(), WebView.class);
        String image = Shadows.shadowOf(web).getLastLoadedUrl().replaceFirst("[^/]*$", "images/article_2.jpg");
        Shadows.shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        long now = SystemClock.uptimeMillis();
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        web.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));

        Intent gallery = Shadows.shadowOf(article).getNextStartedActivity();
        assertEquals(EpubImagesActivity.class.getName(), gallery.getComponent().getClassName());
        Activity images = start(gallery);
        ViewPager pager = find(images.getWindow().getDecorView(), ViewPager.class);
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(find(pager, ImageView.class).getDrawable() != null);
    }

    @Test
    public void searchFindsTheArticlesWithTheWordAndOpensOne() throws Exception {
        Activity search = search("tracer");
        String found = Screen.text(search);
        assertTrue(found, found.contains("Night games\n"));
        assertFalse(found, found.contains("Red dot sights\n"));

        rowOf(findText(search.getWindow().getDecorView(), "Night games")).performClick();
        Intent read = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(ArticlePagerActivity.class.getName(), read.getComponent().getClassName());
        // the article opens with its search bar finding the words once the page has loaded
        Activity article = start(read);
        WebView web = find(article.getWindow().getDecorView(), WebView.class);
        String page = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/article_1.html"));
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, page);
        WebViewSearch bar = find(article.getWindow().getDecorView(), WebViewSearch.class);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("tracer", ((EditText) bar.findViewById(R.id.articleSearchEditText)).getText().toString());
    }

    @Test
    public void searchWithNoHitsSaysNothingWasFound() throws Exception {
        Activity search = search("helicopter");
        assertTrue(Screen.text(search), Screen.text(search).contains(search.getString(R.string.epub_search_no_articles_found)));
    }

    /** Opens the subscriber's EPUB issue at its article list, as LibraryTest does. */
    private void openArticleList() throws Exception {
        openLibraryAs("subscriber@mail.example", "subscriber1");
        card("March 2024").performClick();
        Screen.settle();
        clickListItem(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Mobile edition");
        epub = start(Shadows.shadowOf(home).getNextStartedActivity());
        settleUntil(() -> findText(epub.getWindow().getDecorView(), "Night games") != null);
    }

    private Activity openArticle() throws Exception {
        openArticleList();
        rowOf(findText(epub.getWindow().getDecorView(), "Red dot sights")).performClick();
        Activity article = start(Shadows.shadowOf(epub).getNextStartedActivity());
        WebView web = find(article.getWindow().getDecorView(), WebView.class);
        settleUntil(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        return article;
    }

    /** Searches the issue from the article list's search item. */
    private Activity search(String words) throws Exception {
        openArticleList();
        Shadows.shadowOf(epub).clickMenuItem(R.id.menu_search);
        Activity search = start(Shadows.shadowOf(epub).getNextStartedActivity());
        ((SearchView) Shadows.shadowOf(search).getOptionsMenu().findItem(R.id.menu_search).getActionView()).setQuery(words, true);
        settleUntil(() -> search.findViewById(R.id.activity_search_progressbar).getVisibility() != View.VISIBLE);
        return search;
    }
}
