/*
 * View contract for a screen that shows a RecyclerView. A caller can set its adapter, toggle a
 * loading indicator, and show an error built from string resources with an action label and a
 * click listener.
 */
package com.dorvavo.base.ui.recycler;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.base.mvp.BaseView;

public interface BaseRecyclerView extends BaseView {

    void setAdapter(RecyclerView.Adapter<?> adapter);

    void setLoadingIndicatorVisible(boolean visible);

    void showError(@StringRes int text, @StringRes int actionText, View.OnClickListener listener);
}
