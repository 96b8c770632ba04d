/*
 * Binds and clears FragmentArticle's three view fields. The constructor looks up the search bar,
 * progress bar and web view by id in the inflated layout and assigns them to the fragment, and
 * unbind sets them back to null.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.epubreader.ui.views.ObservableWebView;
import com.dorvavo.epubreader.ui.views.WebViewSearch;
import com.dorvavo.magclonerbase.R;

public class FragmentArticle_ViewBinding implements Unbinder {
  private FragmentArticle target;

  @UiThread
  public FragmentArticle_ViewBinding(FragmentArticle target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, naming the
    // field in the message.
    target.mWebViewSearch = Utils.findRequiredViewAsType(source, R.id.articleSearch, "field 'mWebViewSearch'", WebViewSearch.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.epub_framgnet_article_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ObservableWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentArticle target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewSearch = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
