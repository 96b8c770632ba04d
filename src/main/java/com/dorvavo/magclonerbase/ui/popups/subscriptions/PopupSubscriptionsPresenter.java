/*
 * Decides what the subscriptions popup shows and reacts to the user's choice, reaching the screen
 * only through the View and SubView interfaces. setData stores the inputs. start then loads the
 * cover, shows or hides the single-issue price, shows the frequency, picks the option with the
 * highest saving, and asks the view for one row per option, filling each through
 * setSubscriptionOptionView. Savings and per-issue prices come from the injected
 * SubscriptionPricing. A click is passed to the view only when DeviceInfo reports the device
 * online; otherwise a toast is shown.
 */
package com.dorvavo.magclonerbase.ui.popups.subscriptions;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.dorvavo.base.mvp.BasePresenter;
import com.dorvavo.base.mvp.BaseView;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.purchasing.SubscriptionPricing;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import javax.inject.Inject;

public class PopupSubscriptionsPresenter extends BasePresenter<PopupSubscriptionsPresenter.View> {

	@Inject
	SubscriptionPricing mSubscriptionPricing;

	@Inject
	DeviceInfo mDeviceInfo;

	@Inject
	Resources mResources;

	@ColorInt
	private int mButtonColour;

	@Nullable
    private GetSubscriptions.GetSubscriptionsValue mSubs;
	private String mSingleIssuePrice;
	private Issue mIssue;

	/**
	 * Returns the given colour unless it is 0, which means no colour was passed; then
	 * color_primary is used. For example, 0 gives color_primary, and 0xFF2196F3 is returned
	 * unchanged.
	 */
	private int getAccentColor(@ColorInt int buttonColor) {
		int accentColor;
		if (buttonColor != 0) {
			accentColor = buttonColor;
		} else {
			accentColor = mResources.getColor(R.color.color_primary);
		}
		return accentColor;
	}

	private void setSubscriptionOptionView(SubView mSubScriptionView, SubsInfoAppData subsInfoAppData, boolean featured) {

		if (mSubs == null) {
			return;
		}

		mSubScriptionView.setDurationText(subsInfoAppData.getName(getMView().getActivityContext()));
		// Computed once and reused for both the details line and the saving text in details2.
		long percentSaving = mSubscriptionPricing.getSavingPercent(subsInfoAppData, mIssue, mSubs.getFrequency());

		String pricePerIssueFormattedForMoney = mSubscriptionPricing.getPricePerIssueHuman(subsInfoAppData, mIssue, mSubs.getFrequency());

		String savingPercentHuman = percentSaving + "%";

		// The details line is filled only when a non-empty per-issue price exists and the saving
		// exceeds MINIMUM_SAVING; otherwise the row keeps its layout's text.
		if (pricePerIssueFormattedForMoney != null && !pricePerIssueFormattedForMoney.equals("") && percentSaving > SubscriptionPricing.MINIMUM_SAVING) {

			try {
				String formattedString = mResources.getString(R.string.subscriptions_price_per_issue, pricePerIssueFormattedForMoney);

				// The price is located inside the formatted string so that only the price is
				// coloured. For example, "£1.20" inside "Only £1.20 per issue" gives start 5 and
				// end 10.
				int pricePosStart = formattedString.indexOf(pricePerIssueFormattedForMoney);
				int pricePosEnd = formattedString.indexOf(pricePerIssueFormattedForMoney) + pricePerIssueFormattedForMoney.length();

				SpannableString spannableString = new SpannableString(formattedString);
				spannableString.setSpan(new ForegroundColorSpan(getAccentColor(mButtonColour)), pricePosStart, pricePosEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

				mSubScriptionView.setDetailsText(spannableString);
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
		}

		// A free trial with a positive length takes precedence over the saving line. A trial of 0
		// days falls back to the saving text if the saving passes the minimum; otherwise details2
		// is left unset.
		if (subsInfoAppData.hasFreeTrial() && subsInfoAppData.getTrialLengthDays() > 0) {
			mSubScriptionView.setDetails2Text(mResources.getString(R.string.subscriptions_free_trial_length, subsInfoAppData.getTrialLengthDays(), subsInfoAppData.getHumanPrice()));
		} else if (percentSaving > SubscriptionPricing.MINIMUM_SAVING) {
			mSubScriptionView.setDetails2Text(mResources.getString(R.string.subscriptions_save_percentage, savingPercentHuman));
		}

		// hasFreeTrial alone picks the button label, so a 0-day trial still shows the start-trial
		// text.
		if (subsInfoAppData.hasFreeTrial()) {
			mSubScriptionView.setButtonText(R.string.subscriptions_start_trial);
		} else {
			mSubScriptionView.setButtonText(subsInfoAppData.getHumanPrice());
		}

		// Without a custom colour, setColours is not called, so the button and triangle keep their
		// layout defaults. The price highlight above still uses color_primary.
		if (mButtonColour != 0) {
			mSubScriptionView.setColours(mButtonColour);
		}

		mSubScriptionView.setBestValueVisible(featured);
	}

	@Inject
	public PopupSubscriptionsPresenter() {
	}

	@Override
	public void attachView(View mView) {
		super.attachView(mView);
	}

	/**
	 * Needs setData first, with an issue whenever subs is non-null, because the cover URL is read
	 * from that issue.
	 */
	protected void start() {

		if (mSubs == null) {
			return;
		}

		getMView().loadCoverImage(mIssue.getLowCoverUrl());

		if (mSingleIssuePrice != null && !mSingleIssuePrice.equals("")) {
			getMView().setIssuePriceVisible(true);
			getMView().setSingleIssuePriceText(mSingleIssuePrice);
			getMView().setIssuePriceDescriptionVisible(true);
		} else {
			getMView().setIssuePriceVisible(false);
			getMView().setIssuePriceDescriptionVisible(false);
		}

		getMView().setFrequencyText(String.valueOf(mSubs.getFrequency()));

		//Find the best value option
		int subIdWithTheBestSavingPercent = 0;
		// An option becomes the best only if its saving is strictly above 0 and above every
		// earlier saving, so on a tie the first option wins. For example, savings of 10, 25 and 25
		// feature the second option. With one option the search is skipped and the id stays 0.
		long bestSavingPercent = 0;

		if (mSubs.getListSubsInfoAppData() != null && mSubs.getListSubsInfoAppData().size() > 1) {
			for (SubsInfoAppData info : mSubs.getListSubsInfoAppData()) {

				long savingPercent = mSubscriptionPricing.getSavingPercent(info, mIssue, mSubs.getFrequency());

				if (savingPercent > bestSavingPercent) {
					bestSavingPercent = savingPercent;
					subIdWithTheBestSavingPercent = info.getSubscriptionId();
				}
			}
		}

		if (mSubs != null && mSubs.getListSubsInfoAppData() != null) {
			for (SubsInfoAppData info : mSubs.getListSubsInfoAppData()) {
				SubView mSubScriptionView = getMView().addSubscriptionOption(info);
				// Matching is by subscription id, so every option that carries the best id is
				// featured.
				boolean featured = info.getSubscriptionId() == subIdWithTheBestSavingPercent;

				setSubscriptionOptionView(mSubScriptionView, info, featured);
			}
		}
	}

	/**
	 * Called from a row's button with the subscription that row stored.
	 */
	void onClickSubscription(SubsInfoAppData info) {

		if (mDeviceInfo.isOnline()) {
			getMView().onSubscriptionClick(info);
		} else {
			getMView().showToast(R.string.toast_no_internet, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * Only stores the values; nothing is shown until start runs.
	 */
	void setData(@Nullable GetSubscriptions.GetSubscriptionsValue subs,
	             Issue issue,
	             String singleIssuePrice,
	             @ColorInt int colorButton) {
		mSubs = subs;
		mIssue = issue;
		mSingleIssuePrice = singleIssuePrice;
		mButtonColour = colorButton;
	}

	/**
	 * The presenter writes one option row's contents through these calls, which
	 * addSubscriptionOption hands back.
	 */
	interface SubView {

		void setColours(@ColorInt int accentColour);

		void setDurationText(String text);

		void setDetailsText(SpannableString text);

		void setDetails2Text(String text);

		void setButtonText(String text);

		void setButtonText(@StringRes int res);

		void setBestValueVisible(boolean visible);
	}

	/**
	 * The screen's side of the contract. addSubscriptionOption must return a SubView for the row
	 * it just added.
	 */
	interface View extends BaseView {

		void loadCoverImage(String coverUrl);

		void setSingleIssuePriceText(String singleIssuePrice);

		void setFrequencyText(String frequency);

		void setIssuePriceVisible(boolean visible);

		void setIssuePriceDescriptionVisible(boolean visible);

		SubView addSubscriptionOption(SubsInfoAppData info);

		void onSubscriptionClick(SubsInfoAppData info);
	}
}
