/*
 * Generic RecyclerView holder that keeps its item view as type T and the parent it was created
 * under.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder class
 */
public class HomepageHolder<T> extends RecyclerView.ViewHolder {

    private T mView;
    private ViewGroup mParent;

    public HomepageHolder(View view, ViewGroup parent) {
        super(view);
        // The cast is unchecked, so a wrong T fails only where getView's result is used.
        mView = (T) view;
        mParent = parent;
    }


    public ViewGroup getParent() {
        return mParent;
    }

    public T getView() {
        return mView;
    }
}
