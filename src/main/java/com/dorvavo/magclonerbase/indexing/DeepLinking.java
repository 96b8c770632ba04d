/*
 * Sorts URLs into DeepLinkPosition screens by keyword tests and extracts magazine or category
 * slugs with plain string slicing. getDeepLinkLocation lowercases the URL and runs its tests in a
 * fixed order, so the first match wins and STORE_TITLE is the fallback. The class holds no state,
 * and removeCountryCode is shared by the two helpers that read store paths.
 */
package com.dorvavo.magclonerbase.indexing;

import android.content.Context;

import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.Locale;

public class DeepLinking {

    /**
     * Removes the rest of the URL leaving just the magazine slug
     */
    public static String universalUrlToTitle(String webUrl) {
        if (webUrl.substring(webUrl.length()-1).equals("/")){
            webUrl = webUrl.substring(0, webUrl.length()-1);
        }

        return webUrl.substring(webUrl.lastIndexOf("/")+1);
    }

    /**
     * Removes the rest of the URL leaving just the category slug
     */
    public static String getCategorySlugLink(String webUrl) {
        // The "/items/" position is taken from the URL before the country code is removed
        String slug = removeCountryCode(webUrl);
        // The 7 skipped characters are the length of "/items/".
        slug = slug.substring(webUrl.lastIndexOf("/items/")+7);

        if (slug.contains("/")) {
            slug = slug.substring(0, slug.indexOf("/"));
        }

        return slug;
    }

    public static String getTitleNameForStorePage(String webUrl) {
        // 17 is the length of "magstore.example/", so the remaining text starts at the path, e.g.
        // "uk/some-title/issue".
        webUrl = webUrl.substring(webUrl.lastIndexOf("magstore.example/")+17);
        webUrl = removeCountryCode(webUrl);

        if (webUrl.contains("/")) {
            webUrl = webUrl.substring(0, webUrl.indexOf("/"));
        }

        return webUrl;
    }

    private static String removeCountryCode(String webUrl) {

        // A slash in the third position marks a two-character country prefix, so "uk/some-title"
        // becomes "some-title"; input under three characters makes substring throw.
        if (webUrl.substring(2, 3).equals("/")){
            webUrl = webUrl.substring(3);
        }

        return webUrl;
    }

    public static DeepLinkPosition getDeepLinkLocation(String webUrl){
        // Root-locale lowercasing makes every keyword test below case-insensitive.
        webUrl = webUrl.toLowerCase(Locale.ROOT);

        // Order decides overlaps: a URL containing both "login" and "items/" resolves to
        // LOGIN_REGISTER, because that test runs before the category test.
        if (isHomepageUrl(webUrl)) {
            return DeepLinkPosition.HOMEPAGE;
        } else if (isMyLibrary(webUrl)) {
            return DeepLinkPosition.MY_LIBRARY;
        } else if (isMyPointsUrl(webUrl) || isPocketmagsPoints(webUrl)) {
            return DeepLinkPosition.MY_POCKETMAGS;
        } else if (isMyNotificationsUrl(webUrl)) {

            return DeepLinkPosition.SETTINGS;
        } else if (isLoginRegisterUrl(webUrl)) {

            return DeepLinkPosition.LOGIN_REGISTER;
        } else if (isReaderUrl(webUrl)) {

            return DeepLinkPosition.READER;
        } else if (isCodeActivationUrl(webUrl)) {

            return DeepLinkPosition.CODE_ACTIVATION;
        } else if (isCategoryUrl(webUrl)) {

            return DeepLinkPosition.CATEGORY;
        }

        // URLs matching no keyword default to a store title page.
        return DeepLinkPosition.STORE_TITLE;
    }

    private static boolean isHomepageUrl(String webUrl) {
        // Matches only the bare host, with or without a trailing slash.
        return webUrl.endsWith("magstore.example") || webUrl.endsWith("magstore.example/");
    }


    private static boolean isMyLibrary(String webUrl) {
        return webUrl.contains("mylibrary");
    }


    private static boolean isMyPointsUrl(String webUrl) {
        return webUrl.contains("mysubscriptions") || webUrl.contains("mypoints");
    }


    private static boolean isPocketmagsPoints(String webUrl) {
        return webUrl.contains("pocketmags-points");
    }


    private static boolean isMyNotificationsUrl(String webUrl) {
        return webUrl.contains("mynotifications");
    }

    private static boolean isCodeActivationUrl(String webUrl) {
        return webUrl.contains("codeactivation");
    }

    private static boolean isLoginRegisterUrl(String webUrl) {
        return webUrl.contains("login") || webUrl.contains("register");
    }

    private static boolean isReaderUrl(String webUrl) {
        return webUrl.contains("onlinereader") || webUrl.contains("html5_reader");
    }

    private static boolean isCategoryUrl(String webUrl) {
        return webUrl.contains("items/");
    }


    public static void checkReferralLink(Context context, DeepLinkListener deepLinkListener) {
    }



    public interface DeepLinkListener{
        void onDialogClick(boolean isDeepLink, Magazine magazineData);
    }
}
