/*
 * Holds int constants named as request codes, result codes and dialog request codes. They are
 * grouped by leading digit: 1xxx for popup requests, 2xxx for purchase requests, 3xxx for results,
 * 5xxx for search and 6xxx for the welcome flow.
 */
package com.dorvavo.magclonerreader.constants;

public class Consts {

    public static final int REQUEST_CODE_POPUP_SCREEN = 1001;
    public static final int REQUEST_CODE_POPUP_STARTUP = 1002;
    public static final int REQUEST_CODE_PRINTSUBS = 1003;

    /**
     * The 3xxx results here share one range with the purchase results below, so a new value must
     * not reuse 3001 through 3008.
     */
    public static final int RESULT_SHOW_SUBSCRIPTIONS = 3004;
    public static final int RESULT_SHOW_RESTORE = 3006;
    public static final int RESULT_SHOW_PRINT_SUB = 3007;
    public static final int RESULT_LOGIN_COMPLETE = 3008;


    public static final int REQUEST_CODE_PURCHASE_ISSUE = 2001;
    public static final int REQUEST_CODE_PURCHASE_SUBSCRIPTION = 2002;
    public static final int REQUEST_CODE_PURCHASE_CREDIT = 2003;

    public static final int RESULT_PURCHASE_ISSUE = 3001;
    public static final int RESULT_PURCHASE_SUBSCRIPTION = 3002;
    public static final int RESULT_REFRESH_DATA = 3003;

    public static final int REQUEST_CODE_WELCOME = 6001;

    public static final int RESULT_WELCOME_ISSUE = 6002;
    public static final int RESULT_WELCOME_SUBSCRIPTION = 6003;
    public static final int RESULT_SHOW_LOGIN = 6004;
    public static final int RESULT_WELCOME_ISSUE_DETAILS = 6005;
    public static final int RESULT_WELCOME_RESTORE = 6006;

    /**
     * The search request 5002 is numbered one above its result 5001, the reverse of the other
     * groups.
     */
    public static final int REQUEST_CODE_SEARCH = 5002;

    public static final int RESULT_SEARCH = 5001;

    /**
     * The dialog codes 10000 and 20000 lie well above every activity code, so the two sets cannot
     * collide.
     */
    public static final int DIALOG_REQUEST_RESTORE = 10000;
    public static final int DIALOG_REQUEST_CLIENT_LOGIN = 20000;
}
