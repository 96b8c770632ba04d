/*
 * Adapts a list of email notification settings to a RecyclerView, optionally preceded by one
 * header row. When the header is shown, adapter position 0 is the header and every later position
 * maps to list index position minus one, in getItemCount, getItemViewType and onBindViewHolder
 * alike. Each setting row shows a title and a switch; tapping the row flips the switch and reports
 * the list index and new state to the listener.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.model.EmailSettings;

import java.util.ArrayList;

class NotificationCentreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NOTIFICATION = 1;
    private final OnNotificationItemClicked mListener;

    private ArrayList<EmailSettings> mArray;
    private boolean mShowHeader;
    private final String mHeaderText;

    public interface OnNotificationItemClicked {
        void onNotificationItemClicked(int index, boolean on);
    }

    class HeaderHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public HeaderHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.notification_item_header_text);
        }
    }

    class NotificationHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView textView;
        public Switch switchView;

        public NotificationHolder(View v) {
            super(v);
            view = v;
            textView = (TextView) v.findViewById(R.id.item_pm_email_notifications_name);
            switchView = (Switch) v.findViewById(R.id.item_pm_email_notifications_switch);
        }
    }


    /**
     * The list is kept by reference, not copied, so later changes to it show up only after the
     * adapter is notified.
     */
    NotificationCentreAdapter(ArrayList<EmailSettings> array, boolean showHeader, OnNotificationItemClicked listener, String headerText) {
        mArray              = array;
        mShowHeader         = showHeader;
        mListener           = listener;
        mHeaderText         = headerText;
    }

    /* Bind normal email notification element */
    private void bindNotification(NotificationHolder holder, final int position) {
        holder.textView.setText(mArray.get(position).getTitleName());
        final boolean active = mArray.get(position).getActive();
        holder.switchView.setChecked(active);
        // The click listener is rebuilt on each bind so it captures the current position; clicks
        // report the index in mArray, already shifted past the header.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The switch is toggled by hand on a row tap and its new state passed on, e.g. a
                // checked switch becomes unchecked and the listener receives false; the value in
                // mArray is not changed here.
                holder.switchView.setChecked(!holder.switchView.isChecked());
                mListener.onNotificationItemClicked(position, holder.switchView.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // e.g. three settings with a header give four rows.
        return mArray.size() + (mShowHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mShowHeader && position == 0) return TYPE_HEADER;

        return TYPE_NOTIFICATION;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts rely on getItemViewType having chosen the holder type for the same position.
        if (mShowHeader) {
            if (position == 0) {
                ((HeaderHolder) holder).textView.setText(mHeaderText);
            } else {
                bindNotification((NotificationHolder) holder, position - 1);
            }
        } else {
            bindNotification((NotificationHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_HEADER) {
            holder = new HeaderHolder(inflater.inflate(R.layout.item_pm_email_notifications_header, parent, false));
        } else {
            holder = new NotificationHolder(inflater.inflate(R.layout.item_pm_email_notifications_title, parent, false));
        }

        return holder;
    }
}
