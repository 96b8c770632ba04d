// Stand-in for the store's database behind its servers: the catalogue, users, what each user owns (issues, subscriptions,
// credits, Plus), gift codes and recorded events. Loaded from stubs/server/data.json; every answer is computed from it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

final class StoreState {

    static final long DAY = 24L * 60 * 60 * 1000;
    static final String PLUS_DATE = "yyyy-MM-dd'T'HH:mm:ss";

    // data.json
    static final class Data {
        String packageName;
        String contentBase;
        Map<String, Object> appVersion;
        Map<String, Object> homeLayout;
        List<Map<String, String>> gdpr;
        List<Map<String, Object>> categories;
        List<Title> titles;
        Plus plus;
        List<GiftCode> giftCodes;
        List<User> users;
    }

    static final class Title {
        int id;
        String guid, name, synopsis, clientGuid, clientName, packageName, countryCode, languageCode, buttonColor, topBarColor;
        int categoryId, subCategoryId, frequency;
        boolean allowSearch, featured;
        Map<String, Object> printSubscription;
        List<Sub> subscriptions = new ArrayList<>();
        List<Issue> issues = new ArrayList<>();
    }

    static final class Sub {
        int id, months, issues, trialDays;
        String sku, price, currency;
        long priceMicros;
        boolean autoRenew;
        transient Title title;
    }

    static final class Issue {
        int id, daysAgo, pricingTier;
        String guid, name, synopsis, sku, amazonSku;
        boolean free, special, hasEpub, custom, registerGift;
        List<Integer> previewPages = new ArrayList<>();
        List<Page> pages = new ArrayList<>();
        List<Link> links = new ArrayList<>();
        transient Title title;
        transient long onSale;
    }

    static final class Page {
        String title, text;
    }

    /** A page's interactive item: type is the reader's LinkTypeId (1 web link, 2 page jump, 4 video, 8 gallery, 256 audio),
     *  shape its IssueHyperlinkShapeId (for galleries the gallery kind: 1 standard, 32 pan); galleries have images, audio and video a media file. */
    static final class Link {
        int page, type = 1, shape = 1, images;
        String url, name, media;
        float[] box;
    }

    static final class Plus {
        int packageId, months;
        String sku;
        List<Integer> titles = new ArrayList<>();
        List<String> storePurchaseTokens = new ArrayList<>();
    }

    static final class GiftCode {
        String code, titleGuid, redeemedBy;
        List<Integer> issues = new ArrayList<>();
        int credits, months;
    }

    static final class Subscription {
        int subscriptionId, startDaysAgo, months;
        long start, expiry;
    }

    static final class User {
        String guid, id, email, password, androidId, amazonId, plusExpiry;
        boolean freeIssueReceived, welcomeScreen;
        int points, userPackageId;
        Set<Integer> owns = new TreeSet<>();
        Map<String, Integer> credits = new HashMap<>();
        List<Subscription> subscriptions = new ArrayList<>();
        Set<Integer> favouriteTitles = new LinkedHashSet<>();
        Set<Integer> favouriteIssues = new LinkedHashSet<>();
        Map<String, Boolean> notifications = new HashMap<>();
        Map<String, Boolean> optIn = new HashMap<>();
        Map<String, Boolean> partnerOptIn = new HashMap<>();
        Map<Integer, Boolean> gdpr = new HashMap<>();
        Set<Integer> firstReads = new TreeSet<>();
        Set<Integer> firstReads2Pages = new TreeSet<>();
    }

    final Data data;
    final long startTime = System.currentTimeMillis();
    final Map<String, Title> titlesByGuid = new LinkedHashMap<>();
    final Map<Integer, Title> titlesById = new LinkedHashMap<>();
    final Map<Integer, Issue> issuesById = new LinkedHashMap<>();
    final Map<Integer, Sub> subsById = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, GiftCode> giftCodes = new LinkedHashMap<>();
    // store purchase token / receipt id -> guid of the user it was granted to
    final Map<String, String> usedTokens = new HashMap<>();
    // recorded events: analytics hits, Plus read times, reviews, push ids, referrals, GDPR answers
    final List<Map<String, String>> analytics = new ArrayList<>();
    final List<Map<String, Object>> readEvents = new ArrayList<>();
    final List<Map<String, Object>> events = new ArrayList<>();
    private int nextUserId = 80001;

    StoreState(Path dataFile) throws Exception {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        for (Title t : data.titles) {
            titlesByGuid.put(t.guid.toLowerCase(Locale.ROOT), t);
            titlesById.put(t.id, t);
            for (Sub s : t.subscriptions) {
                s.title = t;
                subsById.put(s.id, s);
            }
            for (Issue i : t.issues) {
                i.title = t;
                i.onSale = startTime - i.daysAgo * DAY;
                issuesById.put(i.id, i);
            }
            t.issues.sort(Comparator.comparingLong((Issue i) -> i.onSale).reversed());
        }
        for (GiftCode g : data.giftCodes) {
            giftCodes.put(g.code.toUpperCase(Locale.ROOT), g);
        }
        for (User u : data.users) {
            for (Subscription s : u.subscriptions) {
                s.start = startTime - s.startDaysAgo * DAY;
                s.expiry = addMonths(s.start, s.months);
            }
            addUser(u);
        }
    }

    private void addUser(User u) {
        u.userPackageId = 500 + users.size() + 1;
        users.put(u.guid.toLowerCase(Locale.ROOT), u);
    }

    static long addMonths(long time, int months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(java.util.Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    // ---- look-ups

    synchronized User user(String guid) {
        return guid == null ? null : users.get(guid.toLowerCase(Locale.ROOT));
    }

    synchronized User userWhere(String field, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            String v = field.equals("email") ? u.email : field.equals("androidid") ? u.androidId : u.amazonId;
            if (value.equalsIgnoreCase(v)) {
                return u;
            }
        }
        return null;
    }

    synchronized User createUser(String email, String password, String androidId, String amazonId) {
        User u = new User();
        u.guid = UUID.randomUUID().toString();
        u.id = String.valueOf(nextUserId++);
        u.email = email;
        u.password = password;
        u.androidId = androidId;
        u.amazonId = amazonId;
        addUser(u);
        return u;
    }

    Title title(String guid) {
        return guid == null ? null : titlesByGuid.get(guid.toLowerCase(Locale.ROOT));
    }

    Issue issue(String id) {
        try {
            return id == null ? null : issuesById.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String issueUrl(Issue i) {
        return (data.contentBase + i.title.id + "/" + i.id + "/").toLowerCase(Locale.ROOT);
    }

    static boolean isAnonymous(User u) {
        return u.password == null;
    }

    // ---- ownership: explicit purchases/gifts/credits, plus the issues on sale while a subscription ran

    synchronized boolean owns(User u, Issue i) {
        if (u == null) {
            return false;
        }
        if (u.owns.contains(i.id)) {
            return true;
        }
        for (Subscription s : u.subscriptions) {
            Sub sub = subsById.get(s.subscriptionId);
            if (sub != null && sub.title == i.title && i.onSale >= s.start && i.onSale <= s.expiry
                    && i.onSale <= System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    synchronized Subscription activeSubscription(User u, Title t) {
        if (u == null) {
            return null;
        }
        for (Subscription s : u.subscriptions) {
            Sub sub = subsById.get(s.subscriptionId);
            if (sub != null && sub.title == t && s.expiry > System.currentTimeMillis()) {
                return s;
            }
        }
        return null;
    }

    synchronized int credits(User u, Title t) {
        if (u == null) {
            return 0;
        }
        Integer n = u.credits.get(t.guid);
        return n == null ? 0 : n;
    }

    synchronized boolean inLibrary(User u, Title t) {
        if (u == null) {
            return false;
        }
        for (Issue i : t.issues) {
            if (owns(u, i)) {
                return true;
            }
        }
        return activeSubscription(u, t) != null || credits(u, t) > 0;
    }

    int pricingTier(User u, Issue i) {
        if (owns(u, i)) {
            return 0;
        }
        return i.free ? -1 : i.pricingTier;
    }

    synchronized Date plusExpiry(User u) {
        if (u == null || u.plusExpiry == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(PLUS_DATE).parse(u.plusExpiry);
        } catch (ParseException e) {
            return null;
        }
    }

    boolean plusActive(User u) {
        Date expiry = plusExpiry(u);
        return expiry != null && expiry.getTime() > System.currentTimeMillis();
    }

    boolean inPlus(Title t) {
        return data.plus.titles.contains(t.id);
    }

    // ---- granting (callers have verified the purchase, credit or gift)

    synchronized void grantIssue(User u, Issue i) {
        u.owns.add(i.id);
    }

    synchronized void grantSubscription(User u, Sub sub, int months) {
        if (!sub.autoRenew && months == 0) {
            u.credits.merge(sub.title.guid, sub.issues, Integer::sum);
            return;
        }
        Subscription s = new Subscription();
        s.subscriptionId = sub.id;
        s.months = months;
        s.start = System.currentTimeMillis();
        s.expiry = addMonths(s.start, months);
        u.subscriptions.add(s);
        if (!sub.title.issues.isEmpty()) {
            u.owns.add(sub.title.issues.get(0).id);
        }
    }

    /** True when the token is new or was already granted to this same user (a restore). */
    synchronized boolean claimToken(String token, User u) {
        String owner = usedTokens.get(token);
        if (owner != null && !owner.equals(u.guid)) {
            return false;
        }
        usedTokens.put(token, u.guid);
        return true;
    }

    synchronized boolean tokenClaimedBy(String token, User u) {
        return u.guid.equals(usedTokens.get(token));
    }

    synchronized void record(String kind, Map<String, ?> fields) {
        Map<String, Object> e = new LinkedHashMap<>(fields);
        e.put("event", kind);
        e.put("time", System.currentTimeMillis());
        events.add(e);
    }

    // ---- JSON of the app's classes (field names as Gson maps them into magclonerreader.datamodel)

    static String slug(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    String subCategoryName(Title t) {
        for (Map<String, Object> c : data.categories) {
            for (Object o : (List<?>) c.get("subCategories")) {
                Map<?, ?> sc = (Map<?, ?>) o;
                if (((Number) sc.get("id")).intValue() == t.subCategoryId) {
                    return (String) sc.get("name");
                }
            }
        }
        return null;
    }

    Map<String, Object> issueJson(Issue i, User u) {
        Title t = i.title;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", i.id);
        m.put("Guid", i.guid);
        m.put("TitleGuid", t.guid);
        m.put("Url", issueUrl(i));
        m.put("CountryCode", t.countryCode);
        m.put("LanguageCode", t.languageCode);
        m.put("Name", i.name);
        m.put("IssueSynopsis", i.synopsis);
        m.put("NumberOfPages", i.pages.size());
        m.put("AndroidInAppPurchaseString", i.sku != null ? i.sku : String.valueOf(i.id));
        m.put("AmazonSku", i.amazonSku != null ? i.amazonSku : ""); // the API names no SKU with an empty string
        m.put("PreviewPages", i.previewPages);
        m.put("CustomPreviewPages", i.custom ? i.previewPages : null);
        m.put("PricingTier", pricingTier(u, i));
        m.put("Free", i.free);
        m.put("IsSpecial", i.special);
        m.put("ContentSubCategoryName", i.special ? "Specials" : "Issues");
        m.put("ContentSubCategoryOrder", i.special ? 1 : 0);
        m.put("MediaTypeId", 1);
        m.put("MediaType", "Magazine");
        m.put("AllowPrinting", false);
        m.put("AllowSearch", t.allowSearch);
        m.put("TitleId", t.id);
        m.put("TitleName", t.name);
        m.put("TitleSynopsis", t.synopsis);
        m.put("ClientGuid", t.clientGuid);
        m.put("ClientName", t.clientName);
        m.put("TitleSlugURL", slug(t.name));
        m.put("IssueSlugURL", slug(i.name));
        m.put("FullSlugURL", "https://www.newsstand.example/" + slug(t.name) + "/" + slug(i.name));
        m.put("Custom", i.custom);
        m.put("CustomOnly", false);
        m.put("CustomRetina", false);
        m.put("StoreCategoryId", t.categoryId);
        m.put("OnSaleEpochDate", i.onSale);
        m.put("HasEPub", i.hasEpub);
        m.put("IsArabic", false);
        m.put("IsSinglePage", false);
        return m;
    }

    List<Object> issuesJson(List<Issue> issues, User u) {
        List<Object> list = new ArrayList<>();
        for (Issue i : issues) {
            list.add(issueJson(i, u));
        }
        return list;
    }

    Map<String, Object> magazineJson(Title t, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Guid", t.guid);
        m.put("TitleGuid", t.guid);
        m.put("ThumbnailUrl", t.issues.isEmpty() ? null : issueUrl(t.issues.get(0)));
        m.put("CountryCode", t.countryCode);
        m.put("LanguageCode", t.languageCode);
        m.put("Name", t.name);
        m.put("TitleName", t.name);
        m.put("TitleId", t.id);
        m.put("TitleSynopsis", t.synopsis);
        m.put("ClientGuid", t.clientGuid);
        m.put("ClientName", t.clientName);
        // the title's own app, in the store links' forms the app reads (AppInfo.getAppStoreIntent)
        m.put("AndroidLink", "market://details?id=" + t.packageName);
        m.put("AmazonLink", "amzn://apps/android?p=" + t.packageName);
        for (Sub s : t.subscriptions) {
            if (s.autoRenew) {
                m.put("BasicSubInAppString", s.sku);
                break;
            }
        }
        m.put("SubsRemaining", credits(u, t));
        if (activeSubscription(u, t) != null) {
            List<Object> active = new ArrayList<>();
            active.add(subscriptionsValue(t, u));
            m.put("listActiveSubscriptionInfoAppData", active);
        }
        m.put("categoryId", t.categoryId);
        return m;
    }

    List<Object> magazinesJson(List<Title> titles, User u) {
        List<Object> list = new ArrayList<>();
        for (Title t : titles) {
            list.add(magazineJson(t, u));
        }
        return list;
    }

    /** GetSubscriptions.GetSubscriptionsValue for a user and a title. */
    Map<String, Object> subscriptionsValue(Title t, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        Subscription active = activeSubscription(u, t);
        m.put("SubsRemaining", credits(u, t));
        m.put("HasActiveSubscription", active != null);
        if (active != null) {
            m.put("AndroidAutorenewableExpiryTime", String.valueOf(active.expiry));
        }
        m.put("Frequency", t.frequency);
        List<Object> list = new ArrayList<>();
        for (Sub s : t.subscriptions) {
            Map<String, Object> sm = new LinkedHashMap<>();
            sm.put("SubscriptionId", s.id);
            sm.put("titleGuid", t.guid);
            sm.put("NumberOfIssues", s.issues);
            sm.put("IsAutorenewable", s.autoRenew);
            sm.put("NumberOfMonths", s.months);
            sm.put("InAppPurchaseString", s.sku);
            sm.put("Enabled", true);
            sm.put("HasFreeTrial", s.trialDays > 0);
            sm.put("TrialLenghtDays", s.trialDays);
            sm.put("SubscriptionText", s.autoRenew ? s.months + " month subscription" : s.issues + " issue credits");
            sm.put("name", t.name);
            sm.put("humanPrice", s.price);
            sm.put("priceMicros", s.priceMicros);
            sm.put("currencyLocale", s.currency);
            sm.put("IsCompleteYourCollection", false);
            list.add(sm);
        }
        m.put("ListSubsInfoAppData", list);
        return m;
    }

    Map<String, Object> loginValue(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Email", u.email != null ? u.email : (u.androidId != null ? u.androidId : u.amazonId));
        m.put("UserId", u.id);
        m.put("UserGuid", u.guid);
        m.put("FreeIssueReceived", u.freeIssueReceived);
        return m;
    }

    // ---- Plus (io.swagger.client.models field names)

    Map<String, Object> titleAppData(Title t, Issue cover, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("titleId", String.valueOf(t.id));
        m.put("name", t.name);
        m.put("guid", t.guid);
        m.put("titleSynopsis", t.synopsis);
        m.put("thumbnailUrl", cover == null ? null : issueUrl(cover));
        m.put("logoUrl", cover == null ? null : issueUrl(cover) + "low/0000.jpg");
        m.put("clientGuid", t.clientGuid);
        m.put("clientName", t.clientName);
        m.put("countryCode", t.countryCode);
        m.put("languageCode", t.languageCode);
        m.put("categoryId", t.categoryId);
        m.put("sortOrder", data.plus.titles.indexOf(t.id));
        m.put("subsRemaining", credits(u, t));
        m.put("dateAdded", new SimpleDateFormat(PLUS_DATE).format(new Date(startTime - 30 * DAY)));
        return m;
    }

    Map<String, Object> issueAppData(Issue i, User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(i.id));
        m.put("name", i.name);
        m.put("guid", i.guid);
        m.put("issueSynopsis", i.synopsis);
        m.put("numberOfPages", String.valueOf(i.pages.size()));
        int tier = owns(u, i) ? 0 : inPlus(i.title) && plusActive(u) ? -3 : i.free ? -1 : i.pricingTier;
        m.put("pricingTier", String.valueOf(tier));
        m.put("contentSubCategoryOrder", i.special ? "1" : "0");
        m.put("contentSubCategoryName", i.special ? "Specials" : "Issues");
        m.put("url", issueUrl(i));
        m.put("isCustom", i.custom);
        m.put("isCustomRetina", false);
        m.put("isCustomOnly", false);
        m.put("isRtl", false);
        m.put("hasEPub", i.hasEpub);
        m.put("titleId", i.title.id);
        m.put("titleGuid", i.title.guid);
        m.put("onSaleEpochDate", i.onSale);
        return m;
    }

    static JsonObject parseObject(String json) {
        JsonElement e = JsonParser.parseString(json);
        return e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
