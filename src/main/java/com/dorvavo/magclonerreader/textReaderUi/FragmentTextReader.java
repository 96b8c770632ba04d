/*
 * A fragment that renders the articles passed in its arguments as one HTML page in a WebView. The
 * page is wrapped in inline CSS built from the current theme, font family and margin, and the text
 * size is set through WebSettings. onCreateView loads these four settings from the default
 * SharedPreferences. ReaderSettingsDialog reports choices back through onSettingSelected, which
 * applies each one and saves it again. Theme and font changes reload the page, so the scroll
 * offset is recorded first and restored by the picture listener once the new content draws.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Picture;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.fragment.app.FragmentManager;

import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.v5.Article;

import java.util.ArrayList;

public class FragmentTextReader extends BaseFragment implements View.OnTouchListener {

  private ArrayList<Article> mArticleArray;
  /**
   * Current WebView text size, saved to preferences as the enum name.
   */
  private WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;
  private Context context;
  private ScaleGestureDetector scaleDetector;
  private WebView webView;

  private ShareActionProvider mShareActionProvider;
  /**
   * lastScrollY and needsScroll pass the pre-reload scroll offset from onSettingSelected to the
   * picture listener.
   */
  private int lastScrollY = 0;
  private Boolean needsScroll = false;

  private static final String BACKGROUND_COLOR_BLACK_THEME = "#000";
  private static final String BACKGROUND_COLOR_SEPIA_THEME = "#fbf0da";
  private static final String BACKGROUND_COLOR_WHITE_THEME = "#fff";

  private static final String TEXT_COLOR_BLACK_THEME = "#fff";
  private static final String TEXT_COLOR_SEPIA_THEME = "#5d4e37";
  private static final String TEXT_COLOR_WHITE_THEME = "#000";

  /**
   * These integers are what is stored in preferences, so renumbering them would change the meaning
   * of saved settings.
   */
  public static final int THEME_WHITE = 0;
  public static final int THEME_BLACK = 1;
  public static final int THEME_SEPIA = 2;

  public static final int FONT_FAMILY_SANS_SERIF = 0;
  public static final int FONT_FAMILY_SERIF = 1;

  public static final int RESULT_TEXTREADER = 2;

  public static final String KEY_ARTICLE_ARRAY = "article";
  public static final String KEY_RESULT_PAGE = "resultpage";

  public static final String KEY_PREF_THEME = "preftheme";
  public static final String KEY_PREF_FONT = "preffont";
  public static final String KEY_PREF_MARGIN = "prefmargin";
  public static final String KEY_PREF_SIZE = "prefsize";

  private static final String FONT_FAMILY_SANS_SERIF_NAME = "sans-serif";
  private static final String FONT_FAMILY_SERIF_NAME = "serif";

  /**
   * Margin indexes that applyCss maps to the CSS pixel values below.
   */
  private static final int MARGIN_SMALL = 0;
  private static final int MARGIN_NORMAL = 1;
  private static final int MARGIN_LARGE = 2;

  private static final String MARGIN_SMALL_TEXT = "5px";
  private static final String MARGIN_NORMAL_TEXT = "20px";
  private static final String MARGIN_LARGE_TEXT = "40px";

  private int currentTheme = THEME_WHITE;
  private int currentFontFamily = FONT_FAMILY_SANS_SERIF;
  private int currentMargin = MARGIN_SMALL;

  /**
   * Each switch maps a stored index to a CSS value, and an unmatched index leaves that property
   * empty. For example, sepia, serif and MARGIN_NORMAL produce a body rule with the sepia colours,
   * font-family serif and margin 20px, around the given HTML.
   */
  private String applyCss(String html) {

    String backgroundColor = "";
    String textColor = "";
    String fontFamily = "";
    String margin = "";

    switch (currentTheme) {
      case THEME_BLACK:
        backgroundColor = BACKGROUND_COLOR_BLACK_THEME;
        textColor = TEXT_COLOR_BLACK_THEME;
        break;
      case THEME_SEPIA:
        textColor = TEXT_COLOR_SEPIA_THEME;
        backgroundColor = BACKGROUND_COLOR_SEPIA_THEME;
        break;
      case THEME_WHITE:
        backgroundColor = BACKGROUND_COLOR_WHITE_THEME;
        textColor = TEXT_COLOR_WHITE_THEME;
        break;
    }

    switch (currentFontFamily) {
      case FONT_FAMILY_SANS_SERIF:
        fontFamily = FONT_FAMILY_SANS_SERIF_NAME;
        break;
      case FONT_FAMILY_SERIF:
        fontFamily = FONT_FAMILY_SERIF_NAME;
        break;
    }

    switch (currentMargin) {
      case MARGIN_SMALL:
        margin = MARGIN_SMALL_TEXT;
        break;
      case MARGIN_NORMAL:
        margin = MARGIN_NORMAL_TEXT;
        break;
      case MARGIN_LARGE:
        margin = MARGIN_LARGE_TEXT;
        break;
    }

    final String str = "<html>" + "<head>" + "<style type=\"text/css\">"
        + "body{color: "
        + textColor
        + "; "
        + "background-color: "
        + backgroundColor
        + "; "
        + "font-family: "
        + fontFamily
        + "; "
        + "margin: "
        + margin
        + ";"
        + "}"
        + "</style>"
        + "</head>"
        + "<body>"
        + html
        + "</body>"
        + "</html>";

    return str;
  }

  /**
   * Relies on webView already being set by initUi.
   */
  private void applyFontSize() {
    WebSettings webSettings = webView.getSettings();
    webSettings.setTextSize(textSize);
  }

  private void initUi(View view) {
    webView = (WebView) view.findViewById(R.id.tr_webView);

    // Restore the previous scroll position once the reloaded content has been drawn
    webView.setPictureListener(new WebView.PictureListener() {

      // Called after the reloaded page draws. A reload starts at the top, so scrolling by the
      // saved offset restores the old position. The flag and offset are then cleared, so later
      // redraws do not scroll again.
      @Override public void onNewPicture(WebView view, Picture picture) {

        if (needsScroll) {

          webView.scrollBy(0, lastScrollY);
          needsScroll = false;
          lastScrollY = 0;
        }
      }
    });
  }

  /**
   * The title is set even when there are no articles; with a null array the WebView keeps its
   * previous content. Each article's content becomes a paragraph followed by a line break.
   */
  private void loadHtml() {

    getActivity().setTitle(R.string.text);

    if (mArticleArray == null) {
      return;
    }

    StringBuilder sb = new StringBuilder();

    for (Article article : mArticleArray) {
      sb.append("<p>" + article.Content + "</p><br/>");
    }

    String html = sb.toString();

    String str = applyCss(html);

    webView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
  }

  public static FragmentTextReader newInstance() {
    FragmentTextReader f = new FragmentTextReader();

    return f;
  }

  private String parseHtml(String html, Boolean id) {

    return html;
  }

  /**
   * Text size is stored as the enum's name so that valueOf in onCreateView can read it back.
   */
  private void saveSettings() {

    SharedPreferences.Editor editor =
        PreferenceManager.getDefaultSharedPreferences(context).edit();

    editor.putInt(KEY_PREF_THEME, currentTheme);
    editor.putInt(KEY_PREF_FONT, currentFontFamily);
    editor.putInt(KEY_PREF_MARGIN, currentMargin);
    editor.putString(KEY_PREF_SIZE, textSize.toString());

    editor.apply();
  }

  /**
   * The shared text is the first article's content followed by a store link built from the package
   * name. If no provider is set, the intent is built but not used.
   */
  private void setShareIntent() {

    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");

    // Add some text
    String extraText = mArticleArray.get(0).Content;
    String bodyText =
        extraText + "\n\nhttps://play.google.com/store/apps/details?id=" + context
            .getPackageName();


    shareIntent.putExtra(Intent.EXTRA_TEXT, bodyText);

    // Set the intent onto the share action provider
    if (mShareActionProvider != null) {

      mShareActionProvider.setShareIntent(shareIntent);
    }
  }

  /**
   * The dialog opens with the current values so it can show them as selected.
   */
  private void showSettings() {

    FragmentManager fm = getActivity().getSupportFragmentManager();
    ReaderSettingsDialog dialog = ReaderSettingsDialog.newInstance(textSize,
        currentTheme, currentFontFamily, currentMargin);
    dialog.show(fm, "dialog");
  }

  /**
   * Moves the text size one step up; LARGEST stays unchanged. zoomOut below mirrors this, stopping
   * at SMALLEST.
   */
  private void zoomIn() {

    if (textSize == WebSettings.TextSize.LARGER) {
      textSize = WebSettings.TextSize.LARGEST;
    } else if (textSize == WebSettings.TextSize.NORMAL) {
      textSize = WebSettings.TextSize.LARGER;
    } else if (textSize == WebSettings.TextSize.SMALLER) {
      textSize = WebSettings.TextSize.NORMAL;
    } else if (textSize == WebSettings.TextSize.SMALLEST) {
      textSize = WebSettings.TextSize.SMALLER;
    }

    applyFontSize();
  }

  private void zoomOut() {

    if (textSize == WebSettings.TextSize.LARGEST) {
      textSize = WebSettings.TextSize.LARGER;
    } else if (textSize == WebSettings.TextSize.LARGER) {
      textSize = WebSettings.TextSize.NORMAL;
    } else if (textSize == WebSettings.TextSize.NORMAL) {
      textSize = WebSettings.TextSize.SMALLER;
    } else if (textSize == WebSettings.TextSize.SMALLER) {
      textSize = WebSettings.TextSize.SMALLEST;
    }

    applyFontSize();
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.tr_menu, menu);
  }

  /**
   * The context must be set before the preferences are read, and initUi must run before loadHtml
   * and applyFontSize use webView. The defaults are white theme, sans-serif, small margin and
   * normal size. Without arguments the view is returned before any content or text size is
   * applied.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.tr_main, container, false);

    context = getActivity();

    initUi(view);
    scaleDetector = new ScaleGestureDetector(context, new ScaleListener());

    setHasOptionsMenu(true);

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    currentTheme = prefs.getInt(KEY_PREF_THEME, THEME_WHITE);
    currentFontFamily = prefs.getInt(KEY_PREF_FONT, FONT_FAMILY_SANS_SERIF);
    currentMargin = prefs.getInt(KEY_PREF_MARGIN, MARGIN_SMALL);
    textSize = WebSettings.TextSize.valueOf(prefs.getString(KEY_PREF_SIZE,
        WebSettings.TextSize.NORMAL.toString()));

    Bundle bundle = getArguments();

    if (bundle == null) {
      return view;
    }

    mArticleArray = bundle.getParcelableArrayList(KEY_ARTICLE_ARRAY);

    loadHtml();

    setShareIntent();
    applyFontSize();
    return view;
  }

  /**
   * Only the settings item is handled here, but the superclass is still called for every item.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == R.id.tr_menu_settings) {
      showSettings();
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Each call carries one view id. Size ids only change WebSettings, without a reload. Theme and
   * font ids record the scroll offset when it is above zero, then reload the page. needsScroll is
   * set on every call; when lastScrollY is still 0 the listener's scroll has no effect. Every call
   * ends by saving all settings.
   */
  public void onSettingSelected(int id) {

    if (id == R.id.tr_settings_text_smallest) {
      textSize = WebSettings.TextSize.SMALLEST;
      applyFontSize();
    } else if (id == R.id.tr_settings_text_small) {
      textSize = WebSettings.TextSize.SMALLER;
      applyFontSize();
    } else if (id == R.id.tr_settings_text_normal) {
      textSize = WebSettings.TextSize.NORMAL;
      applyFontSize();
    } else if (id == R.id.tr_settings_text_larger) {
      textSize = WebSettings.TextSize.LARGER;
      applyFontSize();
    } else if (id == R.id.tr_settings_text_largest) {
      textSize = WebSettings.TextSize.LARGEST;
      applyFontSize();
    }

    if (id == R.id.tr_settings_dialog_theme_black) {
      currentTheme = THEME_BLACK;
      if (webView.getScrollY() > 0) {
        lastScrollY = webView.getScrollY();
      }
      loadHtml();
    } else if (id == R.id.tr_settings_dialog_theme_white) {
      currentTheme = THEME_WHITE;
      if (webView.getScrollY() > 0) {
        lastScrollY = webView.getScrollY();
      }
      loadHtml();
    } else if (id == R.id.tr_settings_dialog_theme_sepia) {
      currentTheme = THEME_SEPIA;
      if (webView.getScrollY() > 0) {
        lastScrollY = webView.getScrollY();
      }
      loadHtml();
    }

    if (id == R.id.tr_settings_font_sansserif) {
      currentFontFamily = FONT_FAMILY_SANS_SERIF;
      if (webView.getScrollY() > 0) {
        lastScrollY = webView.getScrollY();
      }
      loadHtml();
    } else if (id == R.id.tr_settings_font_serif) {
      currentFontFamily = FONT_FAMILY_SERIF;
      if (webView.getScrollY() > 0) {
        lastScrollY = webView.getScrollY();
      }
      loadHtml();
    }

    needsScroll = true;
    saveSettings();
  }

  /**
   * Returning false lets the touched view still handle the event after the scale detector sees it.
   */
  @Override public boolean onTouch(View v, MotionEvent ev) {
    scaleDetector.onTouchEvent(ev);
    return false;
  }

  private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    @Override public boolean onScale(ScaleGestureDetector detector) {
      return true;
    }

    @Override public boolean onScaleBegin(ScaleGestureDetector detector) {
      return true;
    }
  }
}
