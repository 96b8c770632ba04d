/*
 * Shows the subscription options for an issue in a popup activity and returns the one the user
 * picks. show() packs the subscriptions, issue, single-issue price and colours into an intent and
 * starts the activity for a result. onCreate unpacks them into the injected presenter and calls
 * its start, which drives the view callbacks below. Each option is inflated as its own row and
 * wrapped in a SubscriptionViewHolder, whose button sends clicks back to the presenter. When the
 * presenter accepts a click, the chosen subscription is returned under KEY_SELECTED_SUB with
 * result code 3002 and the popup closes.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.views.ViewCornerTriangle;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

import javax.inject.Inject;

public class PopupSubscriptions extends PopupBase implements PopupSubscriptionsPresenter.View {


	/**
	 * Public because the calling fragment reads the chosen SubsInfoAppData from the result intent
	 * under this key.
	 */
	public static final String KEY_SELECTED_SUB = "selectedsub";
	private static final String KEY_SUBS = "subs";
	private static final String KEY_ISSUE = "issue";
	private static final String KEY_SINGLE_ISSUE_PRICE = "price";

	/**
	 * subs may be null; the presenter's start then returns early, and no cover, price or options
	 * are filled in. The fragment sees request code 1001 in onActivityResult.
	 */
	public static void show(Fragment fragment,
	                        @Nullable GetSubscriptions.GetSubscriptionsValue subs,
	                        String issuePriceHuman,
	                        Issue issue,
	                        @ColorInt int toolbarTintColour,
	                        @ColorInt int buttonColour) {

		Intent intent = new Intent(fragment.getActivity(), PopupSubscriptions.class);
		intent.putExtra(KEY_SUBS, subs);
		intent.putExtra(KEY_SINGLE_ISSUE_PRICE, issuePriceHuman);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra("toolbar_colour", toolbarTintColour);
		intent.putExtra("button_colour", buttonColour);

		fragment.startActivityForResult(intent, 1001);
	}

	@BindView(R.id.popup_subscriptions_textview_frequency_amount)
	TextView mTextViewFrequency;

	@BindView(R.id.popup_subscriptions_textview_issue_price_amount)
	TextView mTextViewSingleIssuePrice;

	@BindView(R.id.popup_subscriptions_textview_issue_price)
	TextView mTextViewSingleIssuePriceDescription;

	@BindView(R.id.popup_subscriptions_imageview_cover)
	ImageView mImageViewCover;

	@BindView(R.id.popup_subscriptions_linearlayout_subs)
	LinearLayout mLinearLayout;

	/**
	 * mLayoutInflater and mPresenter are filled by the activity component in onInject.
	 */
	@Inject
	LayoutInflater mLayoutInflater;

	@Inject
	PopupSubscriptionsPresenter mPresenter;

	@Override
	public void loadCoverImage(String url) {
		mImageLoaderStatic.volleyLoadImage(url, mImageViewCover, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_popup_subscriptions);

		// Binding must happen before any presenter callback, because those callbacks write into
		// the bound fields.
		ButterKnife.bind(this);

		setPopupWrapHeight();

		GetSubscriptions.GetSubscriptionsValue subs = getIntent().getParcelableExtra(KEY_SUBS);
		Issue issue = getIntent().getParcelableExtra(KEY_ISSUE);
		String issuePriceHuman = getIntent().getStringExtra(KEY_SINGLE_ISSUE_PRICE);
		// A missing extra gives 0, which the presenter treats as no custom colour: rows keep their
		// default tint, and the price highlight falls back to color_primary.
		int colourButton = getIntent().getIntExtra("button_colour", 0);

		// attachView and setData must come before start: start reports everything through
		// getMView() and returns early when the stored subs is null.
		mPresenter.attachView(this);
		mPresenter.setData(subs, issue, issuePriceHuman, colourButton);

		initUi();

		setupToolbar();

		mPresenter.start();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.subscription_details, menu);
		return true;
	}

	@Override
	protected void onInject() {
		((BaseApplication) getApplication())
				.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.inject(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.menu_subs_info) {
			showInfoDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSubscriptionClick(SubsInfoAppData sub) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra(KEY_SELECTED_SUB, sub);
		// The caller matches on result code 3002 and reads the subscription under
		// KEY_SELECTED_SUB.
		setResult(3002, returnIntent);
		finish();
	}

	@Override
	public void setFrequencyText(String frequencyPerYear) {
		mTextViewFrequency.setText(frequencyPerYear);
	}

	@Override
	public void setIssuePriceDescriptionVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the space these views take, so the layout does not
		// shift when no single-issue price is known.
		mTextViewSingleIssuePriceDescription.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void setIssuePriceVisible(boolean visible) {
		mTextViewSingleIssuePrice.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void setSingleIssuePriceText(String price) {
		mTextViewSingleIssuePrice.setText(price);
	}

	/**
	 * The presenter's start calls this once per subscription, and rows are appended to
	 * mLinearLayout in that order. The presenter fills the returned holder with texts and colours.
	 */
	@Override
	public SubscriptionViewHolder addSubscriptionOption(SubsInfoAppData sub) {

		// The row is inflated with no parent, so the holder's constructor supplies its layout
		// params.
		View view = mLayoutInflater.inflate(R.layout.popup_subscriptions_sub, null, false);
		SubscriptionViewHolder holder = new SubscriptionViewHolder(view);
		holder.setSubscription(sub);
		mLinearLayout.addView(view);

		return holder;
	}

	/**
	 * A non-static inner class, so that onClick can reach the activity's mPresenter.
	 * setSubscription must run before a click; otherwise the presenter is handed null.
	 */
	class SubscriptionViewHolder implements PopupSubscriptionsPresenter.SubView {

		private SubsInfoAppData mSub;

		SubscriptionViewHolder(View itemView) {

			ButterKnife.bind(this, itemView);

			// With weight 1 on every row, mLinearLayout splits its leftover space equally among
			// the rows.
			LinearLayout.LayoutParams paramsExample = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			paramsExample.weight = 1.0f;

			itemView.setLayoutParams(paramsExample);
		}

		@BindView(R.id.popup_subscriptions_sub_textview_duration)
		TextView duration;

		@BindView(R.id.popup_subscriptions_sub_textview_details)
		TextView details;

		@BindView(R.id.popup_subscriptions_sub_textview_details2)
		TextView details2;

		@BindView(R.id.popup_subscriptions_sub_button)
		Button button;

		@BindView(R.id.popup_subscriptions_sub_best_value)
		View bestValueView;

		@BindView(R.id.popup_subscriptions_triangle)
		ViewCornerTriangle triangle;

		@OnClick(R.id.popup_subscriptions_sub_button)
		void onClick() {
			mPresenter.onClickSubscription(mSub);
		}

		@Override
		public void setBestValueVisible(boolean visible) {
			// GONE, unlike the issue price views, so rows that are not featured reserve no room
			// for the badge.
			bestValueView.setVisibility(visible ? View.VISIBLE : View.GONE);
		}

		@Override
		public void setButtonText(String text) {
			button.setText(text);
		}

		@Override
		public void setButtonText(@StringRes int text) {
			button.setText(text);
		}

		@Override
		public void setColours(@ColorInt int accentColour) {

			// The background tint is applied only when the inflated button is an AppCompatButton;
			// the triangle is coloured either way.
			if (button instanceof AppCompatButton) {
				((AppCompatButton) button).setSupportBackgroundTintList(ColorStateList.valueOf(accentColour));
			}

			triangle.setColour(accentColour);
		}

		@Override
		public void setDetails2Text(String text) {
			details2.setText(text);
		}

		@Override
		public void setDetailsText(SpannableString text) {
			details.setText(text);
		}

		@Override
		public void setDurationText(String text) {
			duration.setText(text);
		}

		public void setSubscription(SubsInfoAppData subsInfoAppData) {
			mSub = subsInfoAppData;
		}
	}

	/**
	 * Any exception while building or showing the dialog is printed and swallowed, so a failure
	 * leaves the popup open with no dialog.
	 */
	private void showInfoDialog() {

		try {
			LayoutInflater inflater = mLayoutInflater;

			View dialogView = inflater.inflate(R.layout.popup_subscriptions_help, null);

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setView(dialogView)
					.setTitle(R.string.menu_subs_info)
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.dismiss();
						}
					})
					.setCancelable(true);
			builder.create().show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
