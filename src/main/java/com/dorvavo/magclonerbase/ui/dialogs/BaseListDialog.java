/*
 * Shows a titled single-choice list in an AlertDialog and reports the chosen item's id, together
 * with a request code, to a ListDialogListener. Subclasses supply the title, the items and the
 * request code. onCreateDialog calls onInject first so that injected fields are ready, then builds
 * the list once and keeps it in mList. The click listener uses mList to map a clicked position
 * back to an item id. The listener comes from setListener or, if none was set, from the host
 * activity in onAttach.
 */
package com.dorvavo.magclonerbase.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.utils.ServerAppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public abstract class BaseListDialog extends DialogFragment {

	/**
	 * Receives item clicks. A listener passed to setListener before attach is kept, because
	 * onAttach falls back to the activity only while this is null.
	 */
	private ListDialogListener mListener;

	@Inject ServerAppInfo mServerAppInfo;
	/**
	 * Built in onCreateDialog and shared with the adapter, so a click index here points at the
	 * same item as the row that was shown.
	 */
	private ArrayList<DialogItem> mList;

	abstract void onInject();

	@Override public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			if (mListener == null) {
				mListener = (ListDialogListener)activity;
			}
		}
		catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement NoticeDialogListener");
		}
	}

	@NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
		// This must come before getListItems, because subclasses read injected fields while
		// building their items.
		onInject();

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		builder.setTitle(getTitle());

		mList = getListItems();
		builder.setAdapter(new ListAdapter(getActivity(), mList), clickListener);
		return builder.create();
	}

	abstract int getTitle();
	abstract ArrayList<DialogItem> getListItems();
	abstract int getRequestCode();

	private class ListAdapter extends BaseAdapter{
		private ArrayList<DialogItem> mList;
		private LayoutInflater mInflater;

		public ListAdapter (Context context, ArrayList<DialogItem> list){
			mList = list;
			mInflater = LayoutInflater.from(context);
		}

		@Override public int getCount() {
			return mList.size();
		}

		@Override public DialogItem getItem(int position) {
			return mList.get(position);
		}

		@Override public long getItemId(int position) {
			return 0;
		}

		@Override public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call. The title is set from a string resource id
			// and the subtitle from plain text.
			View view = mInflater.inflate(R.layout.item_dialog_list, parent, false);

			TextView title = (TextView)view.findViewById(R.id.textViewSubscriptionOptionsTitle);
			TextView subTitle = (TextView)view.findViewById(R.id.textViewSubscriptionOptionsFooter);

			title.setText(mList.get(position).title);
			subTitle.setText(mList.get(position).subTitle);
			return view;
		}
	}

	public void setListener(ListDialogListener listener) {
		mListener = listener;
	}

	private DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

		@Override public void onClick(DialogInterface dialog, int which) {
			if (mListener != null) {
				// which is the clicked position in mList, not an id. For example, a click on the
				// second row reports that row's id rather than 1. With no listener, the dialog
				// still closes.
				mListener.onListItemClick(getRequestCode(), mList.get(which).getId());
			}
			dialog.dismiss();
		}
	};

	protected class DialogItem {
		@StringRes private int title;
		private String subTitle;
		private int id;

		DialogItem(@StringRes int title, String subTitle, int id) {
			this.title = title;
			this.subTitle = subTitle;
			this.id = id;
		}

		public int getId() {
			return id;
		}

		public String getSubTitle() {
			return subTitle;
		}

		public int getTitle() {
			return title;
		}
	}

	public interface ListDialogListener {

		void onListItemClick(int requestCode, int itemId);

	}
}
