/*
 * Enumerates the app screens that a deep-link URL can resolve to.
 */
package com.dorvavo.magclonerbase.indexing;

public enum DeepLinkPosition {
    MY_LIBRARY,
    MY_POCKETMAGS,
    SETTINGS,
    STORE_TITLE,
    READER,
    LOGIN_REGISTER,
    CODE_ACTIVATION,
    CATEGORY,
    HOMEPAGE
}
