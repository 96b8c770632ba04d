/*
 * Fills the three view fields of an article row holder by looking up their ids in the inflated
 * row, and sets them back to null on unbind. The holder is stored so unbind can reach it, and a
 * second unbind fails because that stored holder is null by then.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class AdapterSectionList$ViewHolderArticle_ViewBinding implements Unbinder {
  private AdapterSectionList.ViewHolderArticle target;

  @UiThread
  public AdapterSectionList$ViewHolderArticle_ViewBinding(AdapterSectionList.ViewHolderArticle target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.epub_list_item_article_image, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.epub_list_item_article_text_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.epub_list_item_article_text_sub, "field 'subTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSectionList.ViewHolderArticle target = this.target;
    // A repeat call throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.subTitle = null;
  }
}
