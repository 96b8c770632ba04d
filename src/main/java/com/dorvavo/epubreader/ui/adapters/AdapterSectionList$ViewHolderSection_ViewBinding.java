/*
 * Finds the section header's title view in the inflated row and assigns it to the holder, then
 * sets it back to null again on unbind.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class AdapterSectionList$ViewHolderSection_ViewBinding implements Unbinder {
  private AdapterSectionList.ViewHolderSection target;

  @UiThread
  public AdapterSectionList$ViewHolderSection_ViewBinding(AdapterSectionList.ViewHolderSection target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.epub_list_item_section_text, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSectionList.ViewHolderSection target = this.target;
    // A second unbind throws, since the first one cleared the stored holder before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
