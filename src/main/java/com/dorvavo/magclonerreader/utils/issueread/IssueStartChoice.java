/*
 * Decides whether an issue opens as print, custom or mobile ePub, and either reports that decision
 * straight to a listener or lets the user pick from a dialog list. show first asks
 * getIntialChoice, passing whether the device has any custom build version; a print, custom or
 * cannot-show result calls the matching listener method and returns. Otherwise getItemChoices
 * builds the list of START_ codes, ChoiceAdapter draws one row per code, and the tapped row's code
 * selects the callback, while cancelling calls cancelled.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;

public class IssueStartChoice {

	private final Context mContext;
	private final DeviceInfo mDeviceInfo;

	/**
	 * START_ codes are the dialog's row items and also serve as the adapter's item ids.
	 */
	static final int START_CUSTOM = 0;
	static final int START_PRINT = 1;
	static final int START_EPUB = 2;
	static final int START_PRINT_EPUB = 3;

	/**
	 * CHOICE_ codes are results of getIntialChoice; only CHOICE_GIVE_USER_CHOICE leads to the
	 * dialog.
	 */
	static final int CHOICE_PRINT = 0;
	static final int CHOICE_CANT_SHOW_CUSTOM = 1;
	static final int CHOICE_CUSTOM = 2;
	static final int CHOICE_GIVE_USER_CHOICE = 3;

	public IssueStartChoice(Context context, DeviceInfo deviceInfo) {
		mContext = context;
		mDeviceInfo = deviceInfo;
	}

	/**
	 * Example: forChoice 3 has its low bit set, so print is returned whatever the issue is. A
	 * custom-only issue without ePub gives custom or cannot-show depending on the build, and a
	 * custom-only issue with ePub but no build falls back to print. Cases matched by no branch,
	 * such as a non-custom issue with ePub or a custom issue on a device with a build, give the
	 * user a choice.
	 */
	int getIntialChoice(Issue issue, boolean hasCustomBuild, int forChoice){

		// Lowest bit of forChoice forces the print version
		if ((forChoice & 1) == 1) {
			return CHOICE_PRINT;
		}

		if (!issue.isCustom() && !issue.getHasEPub() && !issue.isCustomOnly()){
			return CHOICE_PRINT;
		}else if (issue.isCustom() && !issue.isCustomOnly() && !hasCustomBuild && !issue.getHasEPub()){
			return CHOICE_PRINT;
		}else if(issue.isCustomOnly() && !issue.getHasEPub()) {
			if (hasCustomBuild){
				return CHOICE_CUSTOM;
			}else{
				return CHOICE_CANT_SHOW_CUSTOM;
			}

		}else if(issue.isCustomOnly() && issue.getHasEPub() && !hasCustomBuild){
			return CHOICE_PRINT;
		}
		return CHOICE_GIVE_USER_CHOICE;


	}

	/**
	 * List order is the row order in the dialog; when no branch matches, for example a non-custom
	 * issue without ePub, the list stays empty.
	 */
	ArrayList<Integer> getItemChoices(Issue issue){
		ArrayList<Integer> mChoices = new ArrayList<>();
		if (issue.isCustom() && mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE && !issue.getHasEPub()){
			//Add custom
			mChoices.add(START_CUSTOM);
			//Add Print
			mChoices.add(START_PRINT);

		}else if (issue.isCustom() && mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE && issue.getHasEPub()){
			//Add custom
			mChoices.add(START_CUSTOM);
			//Add Print EPub
			mChoices.add(START_PRINT_EPUB);
			//Add EPub
			mChoices.add(START_EPUB);

		}else if (issue.getHasEPub() && (!issue.isCustom() || issue.isCustom() && mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.NONE)){
			// Covers non-custom issues and custom issues on devices without a custom build, so the
			// custom row appears only when a build exists.
			mChoices.add(START_PRINT_EPUB);
			mChoices.add(START_EPUB);
		}
		return mChoices;
	}

	private class ChoiceAdapter extends BaseAdapter{

		private LayoutInflater mInflater;
		private ArrayList<Integer> mList;

		public ChoiceAdapter(Context context, ArrayList<Integer> items){
			mList = items;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public long getItemId(int position) {
			// The id is the START_ code itself, not the position.
			return mList.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// Each call inflates a fresh row rather than reusing convertView.
			View row = mInflater.inflate(R.layout.item_issue_start_choice, parent,false);
			ImageView imageView = (ImageView)row.findViewById(R.id.item_issue_start_choice_image);
			TextView textHeader = (TextView)row.findViewById(R.id.item_issue_start_choice_text_header);
			TextView textBody = (TextView)row.findViewById(R.id.item_issue_start_choice_text_body);
			// Print and print-with-mobile rows share the print icon but carry different texts.
			switch (mList.get(position)){
				case START_CUSTOM:
					textHeader.setText(R.string.read_choice_custom);
					textBody.setText(R.string.read_choice_custom_detail);
					imageView.setImageResource(R.drawable.ic_read_choice_custom);
					break;
				case START_PRINT_EPUB:
					textHeader.setText(R.string.read_choice_print_mobile);
					textBody.setText(R.string.read_choice_print_mobile_detail);
					imageView.setImageResource(R.drawable.ic_print_version);
					break;
				case START_EPUB:
					textHeader.setText(R.string.read_choice_mobile);
					textBody.setText(R.string.read_choice_mobile_detail);
					imageView.setImageResource(R.drawable.ic_epub_icon);
					break;
				case START_PRINT:
					textHeader.setText(R.string.read_choice_print);
					textBody.setText(R.string.read_choice_print_detail);
					imageView.setImageResource(R.drawable.ic_print_version);
				break;
			}


			return row;
		}

		@Override
		public Integer getItem(int position) {
			return mList.get(position);
		}
	}

	/**
	 * show calls one of these either at once, from a dialog row click, or on cancel.
	 */
	public interface OnIssueStartChoiceSelected{
		public void startCustom();
		public void startPrint();
		public void startEpub();
		public void cannotShowCustom();
		public void cancelled();
	}

	public void show(final Issue issue, int forChoice, final OnIssueStartChoiceSelected listener){


		// hasCustomBuild is true for any custom build version other than NONE.
		switch (getIntialChoice(issue,!(mDeviceInfo.getCustomBuildVersion() == DeviceInfo.CUSTOM_BUILD_VERSION.NONE), forChoice)){
			case CHOICE_PRINT:
				listener.startPrint();
				return;
			case CHOICE_CUSTOM:
				listener.startCustom();
				return;
			case CHOICE_CANT_SHOW_CUSTOM:
				listener.cannotShowCustom();
				return;
		}
		
		// Reached only for CHOICE_GIVE_USER_CHOICE, since the other results return above.
		final ArrayList<Integer> mItemChoices = getItemChoices(issue);
		final ChoiceAdapter adapter = new ChoiceAdapter(mContext, mItemChoices);

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle(R.string.custom_pick_title)
				.setAdapter(adapter, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// getItem maps the tapped position back to its START_ code; both print variants
				// call startPrint, so the listener cannot tell them apart.
				switch (adapter.getItem(which)){
					case START_CUSTOM:
						listener.startCustom();
						break;
					case START_PRINT:
					case START_PRINT_EPUB:
						listener.startPrint();
						break;
					case START_EPUB:
						listener.startEpub();
						break;
				}
			}
		});
		builder.setCancelable(true);
		// Fires on back press or, given setCanceledOnTouchOutside below, an outside touch; picking
		// a row dismisses the dialog without calling this.
		builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				listener.cancelled();
			}
		});
		Dialog d = builder.create();
		d.setCanceledOnTouchOutside(true);
		d.show();
	}

}
