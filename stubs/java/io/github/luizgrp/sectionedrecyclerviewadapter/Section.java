// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (not served for androidx): one block of a SectionedRecyclerViewAdapter with an optional header and footer and a state (items, loading, failed, empty)
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    public enum State { LOADING, LOADED, FAILED, EMPTY }

    private final SectionParameters parameters;
    private State state = State.LOADED;
    private boolean visible = true;
    private boolean hasHeader;
    private boolean hasFooter;

    public Section(SectionParameters parameters) {
        this.parameters = parameters;
        this.hasHeader = parameters.headerResourceId != null;
        this.hasFooter = parameters.footerResourceId != null;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        // Unlike the library, whose setState throws IllegalStateException when no layout was given
        // for the loading, failed or empty state, this stub accepts any state, and
        // getSectionItemsTotal then counts no row for that state.
        this.state = state;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    boolean hasHeader() {
        return hasHeader;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    boolean hasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    /**
     * Rows this section takes: header + (its items, or one row for the loading/failed/empty
     * state when a layout was given for it) + footer; 0 when hidden.
     */
    int getSectionItemsTotal() {
        if (!visible) return 0;
        int content;
        switch (state) {
            case LOADING: content = parameters.loadingResourceId != null ? 1 : 0; break;
            case FAILED: content = parameters.failedResourceId != null ? 1 : 0; break;
            case EMPTY: content = parameters.emptyResourceId != null ? 1 : 0; break;
            default: content = getContentItemsTotal();
        }
        return content + (hasHeader ? 1 : 0) + (hasFooter ? 1 : 0);
    }

    public abstract int getContentItemsTotal();

    // --- items ---

    /** Only called when the parameters say itemViewWillBeProvided(). */
    public View getItemView(ViewGroup parent) {
        throw new UnsupportedOperationException("getItemView must be overridden when itemViewWillBeProvided()");
    }

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    // --- header / footer / states: a plain holder unless overridden ---

    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getLoadingViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindLoadingViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getFailedViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindFailedViewHolder(RecyclerView.ViewHolder holder) {
    }

    public RecyclerView.ViewHolder getEmptyViewHolder(View view) {
        return new PlainViewHolder(view);
    }

    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder) {
    }

    // --- used by the adapter ---

    final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int sectionViewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (sectionViewType) {
            case SectionedRecyclerViewAdapter.VIEW_TYPE_HEADER:
                return getHeaderViewHolder(inflater.inflate(parameters.headerResourceId, parent, false));
            case SectionedRecyclerViewAdapter.VIEW_TYPE_FOOTER:
                return getFooterViewHolder(inflater.inflate(parameters.footerResourceId, parent, false));
            case SectionedRecyclerViewAdapter.VIEW_TYPE_LOADING:
                return getLoadingViewHolder(inflater.inflate(parameters.loadingResourceId, parent, false));
            case SectionedRecyclerViewAdapter.VIEW_TYPE_FAILED:
                return getFailedViewHolder(inflater.inflate(parameters.failedResourceId, parent, false));
            case SectionedRecyclerViewAdapter.VIEW_TYPE_EMPTY:
                return getEmptyViewHolder(inflater.inflate(parameters.emptyResourceId, parent, false));
            default:
                View view = parameters.itemViewWillBeProvided
                        ? getItemView(parent)
                        : inflater.inflate(parameters.itemResourceId, parent, false);
                return getItemViewHolder(view);
        }
    }

    static final class PlainViewHolder extends RecyclerView.ViewHolder {
        PlainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
