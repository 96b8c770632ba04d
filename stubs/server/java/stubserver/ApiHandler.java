// Stand-in for the magcloner store API (v6.google-api / v6.amazon-api / v6-testing hosts called through Volley by
// ReaderRequests and AppRequests, and store-g / store-a / test-service called through Retrofit by IssueTitleService,
// AppService, UserService, PurchaseService, ReaderService and SearchApi). Answers are computed from StoreState.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import stubserver.StoreState.GiftCode;
import stubserver.StoreState.Issue;
import stubserver.StoreState.Page;
import stubserver.StoreState.Sub;
import stubserver.StoreState.Title;
import stubserver.StoreState.User;

final class ApiHandler implements Http.Handler {

    private final StoreState s;

    ApiHandler(StoreState state) {
        s = state;
    }

    @Override
    public Http.Reply handle(Http.Call c) {
        String path = c.path.toLowerCase(Locale.ROOT).replaceAll("^/+", "");
        User u = s.user(c.param("userguid"));
        synchronized (s) {
            if (c.param("email") != null && !path.startsWith("emailsettings/")) {
                if (path.contains("check")) {
                    return s.userWhere("email", c.param("email")) != null ? Http.ok(null) : Http.refused("There is no account for this e-mail address");
                }
                if (path.startsWith("register/")) {
                    return registerEmail(c, u);
                }
                if (path.startsWith("login/")) {
                    return login(c);
                }
            }
            if (path.startsWith("textmode/index/")) {
                return textMode(s.issue(path.substring("textmode/index/".length())));
            }
            switch (path) {
                case "login/login": return login(c);
                case "register/registergoogleanon": return registerAnon(c, "androidid");
                case "register/registeramazonanon": return registerAnon(c, "amazonid");
                case "logout/logoutgoogle": return logout(c);
                case "getallusertitles/getallusertitles2": return Http.ok(s.magazinesJson(libraryTitles(u), u));
                case "getlatestissues/getuserlatestissues": return Http.ok(s.issuesJson(userLatestIssues(u, c), u));
                case "getlatestissues/getlatestepubs": return Http.ok(s.issuesJson(latestEpubs(c), u));
                case "getlatestissues/getlatestissuesforcategory": return Http.ok(s.issuesJson(page(latestPerTitle(inCategory(c.intParam("categoryid", 0))), c), u));
                case "getfeaturedissues/getfeaturedissues": return Http.ok(s.issuesJson(featuredIssues(), u));
                case "gettopsubscriptions/gettopsubscriptions": return Http.ok(s.magazinesJson(topSubscriptions(), u));
                case "gettopsellers/gettopcategoryissues": return Http.ok(s.issuesJson(page(topSellers(inCategory(c.intParam("categoryid", 0))), c), u));
                case "getcategorytitles/gettitlesforsubcategory": return Http.ok(s.magazinesJson(inCategory(c.intParam("categoryid", 0)), u));
                case "getrandomtitles/getrandomtitlesfortitle": return Http.ok(s.magazinesJson(randomTitles(s.title(c.param("titleguid"))), u));
                case "getrecommendedtitles/getuserrecommendedtitles": return Http.ok(s.magazinesJson(recommended(u), u));
                case "getpublishertitles/getpublishertitles": return publisherTitles(s.title(c.param("titleguid")), u);
                case "getmultititle/getmultititle": return Http.ok(multiTitle(u));
                case "getregisterissues/getregisterissues": return Http.ok(s.issuesJson(registerIssues(u), u));
                case "pocketmagspoints/getpoints": return points(u);
                case "purchaseissue/purchasefreeissue": return purchaseFree(u, s.issue(c.param("issueid")));
                case "purchaseissue/purchaseissuewithcredit": return purchaseWithCredit(u, s.issue(c.param("issueid")));
                case "purchaseissue/purchaseissueamazon": return purchaseIssueAmazon(c, u, s.issue(c.param("issueid")));
                case "purchaseautosub/purchaseautosubgoogle2": return purchaseSubGoogle(c, u);
                case "purchaseautosub/purchaseautosubamazon": return purchaseSubAmazon(c, u);
                case "restorepurchases/restorepurchaseamazon": return restoreAmazon(c, u);
                case "giftcode/usegiftcode": return useGiftCode(c, u);
                case "emailsettings/getallissuenotifications": return allIssueNotifications(u);
                case "emailsettings/setissuenotification": return setIssueNotification(c, u);
                case "emailsettings/getemailsettings": return emailSettings(c, u);
                case "emailsettings/setemailsettings": return setEmailSettings(c, u);
                case "pushnotification/setpushnotificationid": return recordFor(u, "push", c, "pushid", "apppackage");
                case "referral/postreferraldata": return recordFor(u, "referral", c, "referrer");
                case "getissues/getissues": return issues(s.title(c.param("titleguid")), u);
                case "getissuecontents/getissuecontents": return contents(s.issue(c.param("issueid")));
                case "getissuehyperlinks/getissuehyperlinks": return hyperlinks(s.issue(c.param("issueid")), c.boolParam("custombuild"));
                case "home/getlayout": return homeLayout(s.title(c.param("titleguid")), u);
                case "getsubscriptioninfo/getsubscriptioninfo": return subscriptionInfo(s.title(c.param("titleguid")), u);
                case "getsubscriptioninfo/getprintsubscriptioninfo": return printSubs(s.title(c.param("titleguid")));
                case "review/addreview": return review(c, u);
                case "appversion/checkappversion": // the version of the app the default parameters name
                    return s.data.packageName.equals(c.param("appsku")) ? Http.ok(s.data.appVersion) : Http.refused("No app " + c.param("appsku"));
                case "featuredarticles/getfeaturedarticles": return Http.ok(featuredArticles(s.issue(c.param("issueid")), u));
                case "server/isserveravailable": return Http.Reply.empty();
                case "purchase/purchaseissue": return purchaseIssueGoogle(c, u, s.issue(c.param("issueid")));
                case "reader/issuefirstread": return firstRead(u, s.issue(c.param("issueid")), false);
                case "reader/issuefirstread2pages": return firstRead(u, s.issue(c.param("issueid")), true);
                case "gdpr/getgdprsettings": return Http.ok(gdpr(u, s.title(c.param("titleguid"))));
                case "gdpr/setgdpr": return setGdpr(c, u);
                case "search/searchtitles": return Http.ok(s.magazinesJson(searchTitles(c.param("query")), null));
                default:
                    return Http.Reply.status(404, "No such store API call: " + c.path);
            }
        }
    }

    // ---- accounts

    private Http.Reply login(Http.Call c) {
        String email = c.param("email");
        if (email != null) {
            User u = s.userWhere("email", email);
            if (u == null || u.password == null || !u.password.equals(c.param("password"))) {
                return Http.refused("The e-mail address or password is not correct");
            }
            linkPlatformIds(c, u);
            return Http.ok(s.loginValue(u));
        }
        User u = c.param("androidid") != null ? s.userWhere("androidid", c.param("androidid"))
                : s.userWhere("amazonid", c.param("amazonid"));
        if (u == null) {
            return Http.refused("There is no account for this device");
        }
        return Http.ok(s.loginValue(u));
    }

    private void linkPlatformIds(Http.Call c, User u) {
        for (String field : new String[]{"androidid", "amazonid"}) {
            String id = c.param(field);
            if (id == null || id.isEmpty()) {
                continue;
            }
            for (User other : s.users.values()) {
                if (id.equals(field.equals("androidid") ? other.androidId : other.amazonId) && other != u
                        && !StoreState.isAnonymous(other)) {
                    if (field.equals("androidid")) {
                        other.androidId = null;
                    } else {
                        other.amazonId = null;
                    }
                }
            }
            if (field.equals("androidid")) {
                u.androidId = id;
            } else {
                u.amazonId = id;
            }
        }
    }

    private Http.Reply registerAnon(Http.Call c, String field) {
        String id = c.param(field);
        if (id == null || id.isEmpty()) {
            return Http.refused("No device account given");
        }
        User u = s.userWhere(field, id);
        if (u == null) {
            u = field.equals("androidid") ? s.createUser(null, null, id, null) : s.createUser(null, null, null, id);
        }
        return Http.ok(s.loginValue(u));
    }

    private Http.Reply registerEmail(Http.Call c, User current) {
        String email = c.param("email");
        String password = c.param("password");
        if (!email.contains("@") || password == null || password.isEmpty()) {
            return Http.refused("An e-mail address and a password are needed");
        }
        if (s.userWhere("email", email) != null) {
            return Http.refused("An account already exists for this e-mail address");
        }
        User u = current;
        if (u == null || !StoreState.isAnonymous(u)) {
            u = s.createUser(email, password, null, null);
        } else {
            u.email = email;
            u.password = password;
        }
        linkPlatformIds(c, u);
        return Http.ok(s.loginValue(u));
    }

    private Http.Reply logout(Http.Call c) {
        String androidId = c.param("androidid");
        if (androidId == null || androidId.isEmpty()) {
            return Http.refused("No device account given");
        }
        User current = s.user(c.param("userguid"));
        if (current != null && !StoreState.isAnonymous(current) && androidId.equals(current.androidId)) {
            current.androidId = null;
        }
        User anon = s.userWhere("androidid", androidId);
        if (anon == null) {
            anon = s.createUser(null, null, androidId, null);
        }
        return Http.ok(s.loginValue(anon));
    }

    // ---- catalogue lists

    private List<Title> libraryTitles(User u) {
        List<Title> list = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (s.inLibrary(u, t)) {
                list.add(t);
            }
        }
        return list;
    }

    private static List<Issue> newestFirst(List<Issue> issues) {
        issues.sort(Comparator.comparingLong((Issue i) -> i.onSale).reversed());
        return issues;
    }

    private static List<Issue> limit(List<Issue> issues, int amount) {
        return amount > 0 && issues.size() > amount ? new ArrayList<>(issues.subList(0, amount)) : issues;
    }

    private List<Issue> page(List<Issue> issues, Http.Call c) {
        int amount = c.intParam("amount", 30);
        int from = Math.max(0, c.intParam("page", 0)) * amount;
        return from >= issues.size() ? new ArrayList<>() : new ArrayList<>(issues.subList(from, Math.min(issues.size(), from + amount)));
    }

    private List<Issue> userLatestIssues(User u, Http.Call c) {
        long since = System.currentTimeMillis() - c.intParam("days", 7) * StoreState.DAY;
        List<Issue> list = new ArrayList<>();
        for (Title t : libraryTitles(u)) {
            for (Issue i : t.issues) {
                if (i.onSale >= since) {
                    list.add(i);
                }
            }
        }
        return limit(newestFirst(list), c.intParam("amount", 30));
    }

    private List<Issue> latestEpubs(Http.Call c) {
        long since = System.currentTimeMillis() - c.intParam("days", 28) * StoreState.DAY;
        List<Issue> list = new ArrayList<>();
        for (Issue i : s.issuesById.values()) {
            if (i.hasEpub && i.onSale >= since) {
                list.add(i);
            }
        }
        return limit(newestFirst(list), c.intParam("amount", 30));
    }

    private List<Title> inCategory(int id) {
        List<Title> list = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (t.categoryId == id || t.subCategoryId == id) {
                list.add(t);
            }
        }
        return list;
    }

    private static List<Issue> latestPerTitle(List<Title> titles) {
        List<Issue> list = new ArrayList<>();
        for (Title t : titles) {
            if (!t.issues.isEmpty()) {
                list.add(t.issues.get(0));
            }
        }
        return newestFirst(list);
    }

    private int sales(Issue i) {
        int n = 0;
        for (User u : s.users.values()) {
            if (u.owns.contains(i.id)) {
                n++;
            }
        }
        return n;
    }

    private List<Issue> topSellers(List<Title> titles) {
        List<Issue> list = new ArrayList<>();
        for (Title t : titles) {
            list.addAll(t.issues);
        }
        list.sort(Comparator.comparingInt((Issue i) -> -sales(i)).thenComparingLong(i -> -i.onSale));
        return list;
    }

    private List<Issue> featuredIssues() {
        List<Title> featured = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (t.featured) {
                featured.add(t);
            }
        }
        return latestPerTitle(featured);
    }

    private List<Title> topSubscriptions() {
        List<Title> list = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (!t.subscriptions.isEmpty()) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparingInt((Title t) -> -subscribers(t)).thenComparing(t -> t.name));
        return list;
    }

    private int subscribers(Title t) {
        int n = 0;
        for (User u : s.users.values()) {
            if (s.activeSubscription(u, t) != null) {
                n++;
            }
        }
        return n;
    }

    private List<Title> randomTitles(Title title) {
        List<Title> same = new ArrayList<>();
        List<Title> others = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (t != title) {
                (title != null && t.categoryId == title.categoryId ? same : others).add(t);
            }
        }
        Random random = new Random(title == null ? 0 : title.guid.hashCode());
        Collections.shuffle(same, random);
        Collections.shuffle(others, random);
        same.addAll(others);
        return same;
    }

    private List<Title> recommended(User u) {
        List<Title> library = libraryTitles(u);
        List<Title> near = new ArrayList<>();
        List<Title> rest = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (library.contains(t)) {
                continue;
            }
            boolean sameCategory = false;
            for (Title l : library) {
                sameCategory |= l.categoryId == t.categoryId;
            }
            (sameCategory ? near : rest).add(t);
        }
        near.addAll(rest);
        return near;
    }

    private Http.Reply publisherTitles(Title title, User u) {
        if (title == null) {
            return Http.refused("Unknown title");
        }
        List<Title> list = new ArrayList<>();
        for (Title t : s.data.titles) {
            if (t != title && t.clientGuid.equals(title.clientGuid)) {
                list.add(t);
            }
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("PublisherTitlesInfo", s.magazinesJson(list, u));
        return Http.ok(value);
    }

    private List<Object> multiTitle(User u) {
        List<Object> list = new ArrayList<>();
        for (Title t : s.data.titles) {
            Map<String, Object> m = s.magazineJson(t, u);
            if (t.issues.size() > 1) {
                m.put("ThumbnailUrl2", s.issueUrl(t.issues.get(1)));
            }
            if (t.issues.size() > 2) {
                m.put("ThumbnailUrl3", s.issueUrl(t.issues.get(2)));
            }
            list.add(m);
        }
        return list;
    }

    private List<Issue> registerIssues(User u) {
        List<Issue> list = new ArrayList<>();
        if (u != null && u.freeIssueReceived) {
            return list;
        }
        for (Issue i : s.issuesById.values()) {
            if (i.registerGift) {
                list.add(i);
            }
        }
        return list;
    }

    private Http.Reply points(User u) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Amount", u == null ? 0 : u.points);
        list.add(m);
        return Http.ok(list);
    }

    // ---- purchases: each checks what it is given before anything is granted

    private Http.Reply purchased(Issue i, User u) {
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("Issue", s.issueJson(i, u));
        return Http.ok(value);
    }

    private Http.Reply purchaseFree(User u, Issue i) {
        if (u == null || i == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown issue");
        }
        if (!s.owns(u, i)) {
            if (i.free || i.pricingTier == -1) {
                s.grantIssue(u, i);
            } else if (i.registerGift && !u.freeIssueReceived && !StoreState.isAnonymous(u)) {
                s.grantIssue(u, i);
                u.freeIssueReceived = true;
            } else {
                return Http.refused("This issue is not free");
            }
        }
        return purchased(i, u);
    }

    private Http.Reply purchaseWithCredit(User u, Issue i) {
        if (u == null || i == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown issue");
        }
        if (!s.owns(u, i)) {
            if (s.credits(u, i.title) <= 0) {
                return Http.refused("There are no subscription credits left for this title");
            }
            u.credits.merge(i.title.guid, -1, Integer::sum);
            s.grantIssue(u, i);
        }
        return purchased(i, u);
    }

    /** Stand-in for Google Play's verification: the purchase JSON must be a completed purchase of this app's product. */
    private String checkGooglePurchase(String originalJson, String signature, String product, String token) {
        // Only requires that some signature is present and never checks it against the purchase
        // JSON. Google Play signs each purchase's JSON with a key tied to the app, and its
        // verification checks that signature against the app's public key before any field of the
        // JSON is used.
        if (signature == null || signature.isEmpty()) {
            return "The purchase has no signature";
        }
        JsonObject p;
        try {
            p = StoreState.parseObject(originalJson);
        } catch (RuntimeException e) {
            p = null;
        }
        if (p == null) {
            return "The purchase data is not a purchase";
        }
        String productId = text(p, "productId");
        JsonElement ids = p.get("productIds");
        if (productId == null && ids != null && ids.isJsonArray() && ((JsonArray) ids).size() > 0) {
            productId = ((JsonArray) ids).get(0).getAsString();
        }
        if (product == null || !product.equals(productId)) {
            return "The purchase is for " + productId + ", not " + product;
        }
        if (!s.data.packageName.equals(text(p, "packageName"))) {
            return "The purchase is for another app";
        }
        String purchaseToken = text(p, "purchaseToken");
        if (purchaseToken == null || purchaseToken.isEmpty() || (token != null && !token.equals(purchaseToken))) {
            return "The purchase token does not match";
        }
        if (p.has("purchaseState") && p.get("purchaseState").getAsInt() != 0) {
            return "The purchase is not completed";
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private Http.Reply purchaseIssueGoogle(Http.Call c, User u, Issue i) {
        if (u == null || i == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown issue");
        }
        String json = c.param("originaljson");
        String error = checkGooglePurchase(json, c.param("signature"), i.sku != null ? i.sku : String.valueOf(i.id), null);
        if (error != null) {
            return Http.refused(error);
        }
        if (!s.claimToken("google:" + text(StoreState.parseObject(json), "purchaseToken"), u)) {
            return Http.refused("This purchase belongs to another account");
        }
        s.grantIssue(u, i);
        s.record("purchase", Map.of("user", u.guid, "issue", i.id));
        return purchased(i, u);
    }

    private Http.Reply purchaseSubGoogle(Http.Call c, User u) {
        Sub sub = s.subsById.get(c.intParam("subscriptionid", -1));
        if (u == null || sub == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown subscription");
        }
        if (!sub.sku.equals(c.param("subscriptionsku"))) {
            return Http.refused("The purchase is not for this subscription");
        }
        String token = c.param("purchasetoken");
        String error = checkGooglePurchase(c.param("originaljson"), c.param("signature"), sub.sku, token);
        if (error != null) {
            return Http.refused(error);
        }
        return grantSub(u, sub, "google:" + token);
    }

    private Http.Reply grantSub(User u, Sub sub, String token) {
        boolean restored = s.tokenClaimedBy(token, u);
        if (!s.claimToken(token, u)) {
            return Http.refused("This purchase belongs to another account");
        }
        if (!restored) {
            s.grantSubscription(u, sub, sub.autoRenew ? sub.months : 0);
            s.record("subscription", Map.of("user", u.guid, "subscription", sub.id));
        }
        return Http.ok(null);
    }

    private String checkAmazonReceipt(Http.Call c) {
        String receipt = c.param("receiptid");
        if (receipt == null || receipt.isEmpty() || c.param("amazonuserid") == null || c.param("amazonuserid").isEmpty()) {
            return "The receipt is not complete";
        }
        return null;
    }

    private Http.Reply purchaseIssueAmazon(Http.Call c, User u, Issue i) {
        if (u == null || i == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown issue");
        }
        String error = checkAmazonReceipt(c);
        if (error == null && (i.amazonSku == null || !i.amazonSku.equals(c.param("sku")))) {
            error = "The receipt is not for this issue";
        }
        if (error != null) {
            return Http.refused(error);
        }
        if (!s.claimToken("amazon:" + c.param("receiptid"), u)) {
            return Http.refused("This purchase belongs to another account");
        }
        s.grantIssue(u, i);
        return purchased(i, u);
    }

    private Http.Reply purchaseSubAmazon(Http.Call c, User u) {
        Sub sub = s.subsById.get(c.intParam("subscriptionid", -1));
        if (u == null || sub == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown subscription");
        }
        String error = checkAmazonReceipt(c);
        if (error == null && !sub.sku.equals(c.param("subscriptionsku"))) {
            error = "The receipt is not for this subscription";
        }
        return error != null ? Http.refused(error) : grantSub(u, sub, "amazon:" + c.param("receiptid"));
    }

    private Http.Reply restoreAmazon(Http.Call c, User u) {
        if (u == null) {
            return Http.refused("Unknown user");
        }
        String error = checkAmazonReceipt(c);
        if (error != null) {
            return Http.refused(error);
        }
        String sku = c.param("sku");
        String token = "amazon:" + c.param("receiptid");
        for (Issue i : s.issuesById.values()) {
            if (sku != null && sku.equals(i.amazonSku)) {
                if (!s.claimToken(token, u)) {
                    return Http.refused("This purchase belongs to another account");
                }
                s.grantIssue(u, i);
                return Http.ok(null);
            }
        }
        for (Sub sub : s.subsById.values()) {
            if (sub.sku.equals(sku)) {
                return grantSub(u, sub, token);
            }
        }
        return Http.refused("The receipt is not for a product of this store");
    }

    private Http.Reply useGiftCode(Http.Call c, User u) {
        if (u == null) {
            return Http.refused("Please log in before activating a code");
        }
        String code = c.param("code");
        GiftCode g = code == null ? null : s.giftCodes.get(code.trim().toUpperCase(Locale.ROOT));
        if (g == null) {
            return Http.refused("This code is not valid");
        }
        if (g.redeemedBy != null) {
            return Http.refused("This code has already been used");
        }
        Title t = s.title(g.titleGuid);
        String titleGuid = c.param("titleguid");
        if (t == null || (titleGuid != null && !titleGuid.isEmpty() && !t.guid.equalsIgnoreCase(titleGuid))) {
            return Http.refused("This code is for another magazine");
        }
        for (int id : g.issues) {
            s.grantIssue(u, s.issuesById.get(id));
        }
        if (g.credits > 0) {
            u.credits.merge(t.guid, g.credits, Integer::sum);
        }
        if (g.months > 0) {
            for (Sub sub : t.subscriptions) {
                if (sub.autoRenew) {
                    s.grantSubscription(u, sub, g.months);
                    break;
                }
            }
        }
        g.redeemedBy = u.guid;
        s.record("giftcode", Map.of("user", u.guid, "code", g.code));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", "Your code has been activated");
        return Http.Reply.json(m);
    }

    // ---- settings and events

    private Map<String, Object> emailSetting(Title t, boolean active) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("titleGuid", t.guid);
        m.put("titleName", t.name);
        m.put("active", active);
        return m;
    }

    private Http.Reply allIssueNotifications(User u) {
        if (u == null) {
            return Http.refused("Unknown user");
        }
        List<Object> list = new ArrayList<>();
        for (Title t : libraryTitles(u)) {
            list.add(emailSetting(t, u.notifications.getOrDefault(t.guid, true)));
        }
        return Http.ok(list);
    }

    private Http.Reply setIssueNotification(Http.Call c, User u) {
        Title t = s.title(c.param("titleguid"));
        if (u == null || t == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown title");
        }
        u.notifications.put(t.guid, c.boolParam("active"));
        return Http.ok(null);
    }

    private Http.Reply emailSettings(Http.Call c, User u) {
        Title t = s.title(c.param("titleguid"));
        if (u == null || t == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown title");
        }
        return Http.ok(emailSetting(t, u.notifications.getOrDefault(t.guid, true)));
    }

    private Http.Reply setEmailSettings(Http.Call c, User u) {
        Title t = s.title(c.param("titleguid"));
        if (u == null || t == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown title");
        }
        u.optIn.put(t.guid, c.boolParam("optin"));
        u.partnerOptIn.put(t.guid, c.boolParam("partneroptin"));
        return Http.ok(null);
    }

    private Http.Reply recordFor(User u, String kind, Http.Call c, String... fields) {
        if (u == null) {
            return Http.refused("Unknown user");
        }
        Map<String, String> m = new LinkedHashMap<>();
        m.put("user", u.guid);
        for (String f : fields) {
            m.put(f, c.param(f));
        }
        s.record(kind, m);
        return Http.ok(null);
    }

    private Http.Reply review(Http.Call c, User u) {
        int rating = c.intParam("rating", 0);
        // the rating is out of 10 (the app's stars doubled; 0 when the user skipped rating)
        if (u == null || rating < 0 || rating > 10) {
            return Http.Reply.status(400, "A review needs a known user and a rating of 0 to 10");
        }
        s.record("review", Map.of("user", u.guid, "rating", rating, "text", String.valueOf(c.param("text"))));
        return Http.Reply.empty();
    }

    private Http.Reply firstRead(User u, Issue i, boolean twoPages) {
        if (u == null || i == null) {
            return Http.refused(u == null ? "Unknown user" : "Unknown issue");
        }
        boolean first = (twoPages ? u.firstReads2Pages : u.firstReads).add(i.id);
        s.record(twoPages ? "issuefirstread2pages" : "issuefirstread", Map.of("user", u.guid, "issue", i.id));
        return Http.ok(first);
    }

    /** Gdpr: the four consents of data.json (event id = position), with this user's answers, worded for the title. */
    private Map<String, Object> gdpr(User u, Title t) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int id = 1; id <= s.data.gdpr.size(); id++) {
            Map<String, String> consent = s.data.gdpr.get(id - 1);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("eventId", id);
            item.put("eventPreference", u != null && u.gdpr.getOrDefault(id, false));
            item.put("needsNewAnswer", u == null || !u.gdpr.containsKey(id));
            for (String field : new String[]{"label", "shortText", "description"}) {
                item.put(field, consent.get(field).replace("{title}", t == null ? "this magazine" : t.name)
                        .replace("{client}", t == null ? "the publisher" : t.clientName));
            }
            m.put(consent.get("name"), item);
        }
        return m;
    }

    private Http.Reply setGdpr(Http.Call c, User u) {
        int eventId = c.intParam("eventid", 0);
        if (u == null || eventId < 1 || eventId > s.data.gdpr.size()) {
            return Http.Reply.status(400, "Unknown user or GDPR event");
        }
        u.gdpr.put(eventId, c.boolParam("accepted"));
        s.record("gdpr", Map.of("user", u.guid, "eventid", eventId, "accepted", c.boolParam("accepted")));
        return Http.Reply.empty();
    }

    // ---- titles and issues

    private Http.Reply issues(Title t, User u) {
        if (t == null) {
            return Http.refused("Unknown title");
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("IsAppleAppPaid", false);
        value.put("ListIssueAppData", s.issuesJson(t.issues, u));
        value.put("TitleAllowSearch", t.allowSearch);
        value.put("TitleName", t.name);
        value.put("TitleSlugURL", StoreState.slug(t.name));
        value.put("FullSlugURL", "https://www.newsstand.example/" + StoreState.slug(t.name));
        return Http.ok(value);
    }

    private static String firstSentence(String text) {
        int end = text.indexOf('.');
        return end < 0 ? text : text.substring(0, end + 1);
    }

    private Http.Reply contents(Issue i) {
        if (i == null) {
            return Http.refused("Unknown issue");
        }
        List<Object> list = new ArrayList<>();
        for (int p = 0; p < i.pages.size(); p++) {
            Page page = i.pages.get(p);
            if (page.title != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Title", page.title);
                m.put("Description", firstSentence(page.text));
                m.put("PageNumber", p);
                list.add(m);
            }
        }
        return Http.ok(list);
    }

    private Http.Reply hyperlinks(Issue i, boolean customBuild) {
        if (i == null) {
            return Http.refused("Unknown issue");
        }
        List<Object> list = new ArrayList<>();
        int n = 0;
        for (StoreState.Link link : i.links) {
            Map<String, Object> m = new LinkedHashMap<>();
            int id = i.id * 100 + ++n;
            m.put("Id", id);
            m.put("IssueId", i.id);
            m.put("PageNumber", link.page);
            m.put("Name", link.name != null ? link.name : link.url);
            m.put("Hyperlink", link.media != null ? s.issueUrl(i) + "media/" + id + "." + link.media : link.url != null ? link.url : "");
            m.put("Enabled", true);
            m.put("TopLeftX", link.box[0]);
            m.put("TopLeftY", link.box[1]);
            m.put("BottomRightX", link.box[2]);
            m.put("BottomRightY", link.box[3]);
            m.put("LinkTypeId", link.type);
            m.put("Red", 255);
            m.put("Green", 255);
            m.put("Blue", 0);
            m.put("IssueHyperlinkShapeId", link.shape);
            m.put("IPadCustomBuild", customBuild);
            m.put("ListOverlayItems", new ArrayList<>());
            List<Object> images = new ArrayList<>();
            for (int k = 0; k < link.images; k++) {
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("Id", id * 10 + k);
                image.put("IssueHyperlinkId", id);
                image.put("PageNumber", link.page);
                image.put("OriginalPath", s.issueUrl(i) + "gallery/" + id + "_" + k + ".bin");
                image.put("Path", image.get("OriginalPath"));
                image.put("SortOrder", k);
                images.add(image);
            }
            m.put("ListIssueGalleryImageAppData", images);
            list.add(m);
        }
        return Http.ok(list);
    }

    /** The text-mode articles; the reader numbers their pages from 1. */
    private Http.Reply textMode(Issue i) {
        if (i == null) {
            return Http.Reply.status(404, "Unknown issue");
        }
        List<Map<String, Object>> articles = new ArrayList<>();
        Map<String, Object> current = null;
        for (int p = 0; p < i.pages.size(); p++) {
            Page page = i.pages.get(p);
            if (current == null || page.title != null) {
                current = new LinkedHashMap<>();
                current.put("PageFrom", p + 1);
                current.put("Title", page.title != null ? page.title : i.name);
                current.put("Content", "");
                articles.add(current);
            }
            current.put("PageTo", p + 1);
            current.put("Content", current.get("Content") + "<p>" + page.text + "</p>");
        }
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("articles", articles);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payload", payload);
        return Http.Reply.json(m);
    }

    private Http.Reply homeLayout(Title t, User u) {
        if (t == null) {
            return Http.refused("Unknown title");
        }
        Map<String, Object> value = new LinkedHashMap<>(s.data.homeLayout);
        if (u != null && u.welcomeScreen) { // an account the title's welcome tour is still switched on for
            @SuppressWarnings("unchecked")
            Map<String, Object> params = new LinkedHashMap<>((Map<String, Object>) value.get("AppParams"));
            params.put("ShowWelcomeScreen", true);
            value.put("AppParams", params);
        }
        value.put("ButtonColor", t.buttonColor != null ? t.buttonColor : "0,0,0");
        value.put("TopBarColor", t.topBarColor != null ? t.topBarColor : "96,125,139");
        value.put("AppLogoURL", t.issues.isEmpty() ? null : s.issueUrl(t.issues.get(0)) + "low/0000.jpg");
        value.put("ActiveSubscriptionInfoAppData", s.subscriptionsValue(t, u));
        return Http.ok(value);
    }

    private Http.Reply subscriptionInfo(Title t, User u) {
        return t == null ? Http.refused("Unknown title") : Http.ok(s.subscriptionsValue(t, u));
    }

    private Http.Reply printSubs(Title t) {
        if (t == null) {
            return Http.refused("Unknown title");
        }
        Map<String, Object> value = new LinkedHashMap<>();
        value.put("HasPrintSubscription", false);
        if (t.printSubscription != null) {
            value.putAll(t.printSubscription);
        }
        return Http.ok(value);
    }

    private List<Object> featuredArticles(Issue i, User u) {
        List<Object> list = new ArrayList<>();
        if (i == null) {
            return list;
        }
        boolean owns = s.owns(u, i) || i.free;
        for (int p = 1; p < i.pages.size(); p++) {
            Page page = i.pages.get(p);
            if (page.title == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Body", owns ? page.text : null);
            m.put("IssueId", i.id);
            m.put("IssuePageNo", p);
            m.put("Title", page.title);
            m.put("UserOwns", owns);
            m.put("ImageUrl", s.issueUrl(i) + String.format("mid/%04d.jpg", p));
            m.put("Synopsis", firstSentence(page.text));
            m.put("ShareUrl", "https://www.reader-app.example/article/" + i.id + "/" + p);
            list.add(m);
        }
        return list;
    }

    private List<Title> searchTitles(String query) {
        List<Title> list = new ArrayList<>();
        if (query == null || query.trim().isEmpty()) {
            return list;
        }
        for (Title t : s.data.titles) {
            String text = (t.name + " " + t.synopsis + " " + t.clientName).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                list.add(t);
            }
        }
        return list;
    }
}
