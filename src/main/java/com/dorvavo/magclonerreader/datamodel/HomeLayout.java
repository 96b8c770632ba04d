/*
 * Holds home screen layout settings whose field names follow the API and turns some of them into
 * direct answers. These are button and title colours from comma-separated RGB strings, whether the
 * attached subscription info is active, and whether login is forced by either the server flag or a
 * debug setting.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.dorvavo.magclonerreader.datamodel.v5.AppParams;
import com.dorvavo.magclonerreader.debugTools.DebugSetup;

import java.util.ArrayList;

public class HomeLayout {
	
	int LoginLayoutId;

	public boolean ShowMoreFromUs;
	public boolean SpecialSection;
	public boolean ShowFeaturedArticles;
	String ButtonColor;
	String TopBarColor;
	public String AppLogoURL;
	
	boolean AmazonNewsstandMigration;

    public AppParams AppParams;

	boolean ForceAPILogin;
	
	ArrayList<AppPromotion> ListAppPromotionAppData;
	
	GetSubscriptions.GetSubscriptionsValue ActiveSubscriptionInfoAppData;
	
	public int getLoginLayoutId(){
		return LoginLayoutId;
	}

	public boolean hasActiveApiSubscription() {
		// Null subscription info counts as no active subscription. Only the HasActiveSubscription
		// flag is checked, not the expiry date or the remaining count.
		return ActiveSubscriptionInfoAppData != null && ActiveSubscriptionInfoAppData.HasActiveSubscription;
	}
		
	public boolean isAmazonNewsstandMigration(){
		return AmazonNewsstandMigration;
	}

    public AppParams getAppParams(){
        return AppParams;
    }
	
	public boolean isForceAPILogin() {
		// Either the debug setting or the server flag alone forces login.
		return DebugSetup.isForceLogin() || ForceAPILogin;
	}

	@ColorInt
	public int getButtonColour(){
		return rgbStringToInt(ButtonColor);
	}

	@ColorInt
	public int getTitleColour(){
		return rgbStringToInt(TopBarColor);
	}

	@ColorInt
	private int rgbStringToInt(final String rgbString){
		// Expects at least three decimal components, and Color.rgb returns an opaque colour, so
		// "255,128,0" becomes 0xFFFF8000. A null string, fewer than three parts or components with
		// surrounding spaces make this throw.
		final String [] colours = rgbString.split(",");
		return Color.rgb(Integer.valueOf(colours[0]), Integer.valueOf(colours[1]), Integer.valueOf(colours[2]));
	}
	
	public boolean displayAlternativeClientLayout(){
		// layout id 2 selects the alternative client layout
		return getLoginLayoutId() == 2;
	}
}
