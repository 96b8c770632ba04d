/*
 * Makes each recycler presenter supply a span count and the span size for any adapter position.
 */
package com.dorvavo.pocketmagsplus.ui.base;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.ui.recycler.BaseRecyclerView;

public abstract class BasePlusRecyclerPresenter<V extends BaseRecyclerView> extends BasePresenter<V> {

    public abstract int getSpanCount();

    public abstract int getSpanSize(int position);
}
