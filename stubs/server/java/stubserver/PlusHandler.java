// Stand-in for the Pocketmags Plus API (https://plus-api.example/api/v1/, called through Retrofit by PlusApi and
// PlusFavouritesApi; the user comes in the UserGuid header, dates are yyyy-MM-dd'T'HH:mm:ss). Computed from StoreState.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.StoreState.Issue;
import stubserver.StoreState.Title;
import stubserver.StoreState.User;

final class PlusHandler implements Http.Handler {

    private static final String BASE = "/api/v1/";

    private final StoreState s;

    PlusHandler(StoreState state) {
        s = state;
    }

    @Override
    public Http.Reply handle(Http.Call c) throws Exception {
        if (!c.path.toLowerCase(Locale.ROOT).startsWith(BASE)) {
            return Http.Reply.status(404, "Not a Plus API path: " + c.path);
        }
        String[] p = c.path.substring(BASE.length()).replaceAll("/+$", "").split("/");
        String route = c.method + " " + String.join("/", p).toLowerCase(Locale.ROOT);
        User u = s.user(c.header("UserGuid"));
        synchronized (s) {
            if (route.equals("GET categories")) {
                return Http.Reply.json(categories());
            }
            if (route.startsWith("GET packages/") && p.length == 2) {
                return packageId(p[1]) ? Http.Reply.json(packageAppData(u)) : notFound();
            }
            if (route.startsWith("GET packages/") && route.endsWith("/issues/latest")) {
                return packageId(p[1]) ? Http.Reply.json(latest(plusTitles(), c.intParam("noOfDays", 7), u)) : notFound();
            }
            if (route.startsWith("GET issues/") && p.length == 2) {
                return p[1].matches("\\d+") ? issueUrl(s.issue(p[1]), u) : issues(s.title(p[1]), u);
            }
            if (u == null) {
                return Http.Reply.status(401, "Unknown user");
            }
            if (route.startsWith("GET user/packages/") && p.length == 3) {
                return packageId(p[2]) && s.plusExpiry(u) != null ? Http.Reply.json(userPackage(u)) : notFound();
            }
            if (route.startsWith("POST pluspurchases/") && route.endsWith("/subscription/google")) {
                return packageId(p[1]) ? purchase(u, c.body) : notFound();
            }
            if (route.startsWith("PUT user/packages/") && route.endsWith("/readmultiple")) {
                return readEvents(u, p[2], c.body);
            }
            switch (route) {
                case "GET user/favourites/issues/new":
                    return Http.Reply.json(latest(favouriteTitles(u), c.intParam("noOfDays", 7), u));
                case "GET user/favourites/titles": {
                    List<Object> list = new ArrayList<>();
                    for (Title t : favouriteTitles(u)) {
                        list.add(s.titleAppData(t, t.issues.isEmpty() ? null : t.issues.get(0), u));
                    }
                    return Http.Reply.json(list);
                }
                case "GET user/favourites/issues": {
                    List<Object> list = new ArrayList<>();
                    for (int id : u.favouriteIssues) {
                        list.add(s.issueAppData(s.issuesById.get(id), u));
                    }
                    return Http.Reply.json(list);
                }
                case "PUT user/favourites/titles":
                case "DELETE user/favourites/titles":
                    return favourite(c, u.favouriteTitles, s.titlesById.keySet());
                case "PUT user/favourites/issues":
                case "DELETE user/favourites/issues":
                    return favourite(c, u.favouriteIssues, s.issuesById.keySet());
                default:
                    return Http.Reply.status(404, "No such Plus API call: " + c.method + " " + c.path);
            }
        }
    }

    private static Http.Reply notFound() {
        return Http.Reply.status(404, "Not found");
    }

    private boolean packageId(String id) {
        return String.valueOf(s.data.plus.packageId).equals(id);
    }

    private List<Title> plusTitles() {
        List<Title> list = new ArrayList<>();
        for (int id : s.data.plus.titles) {
            list.add(s.titlesById.get(id));
        }
        return list;
    }

    private List<Title> favouriteTitles(User u) {
        List<Title> list = new ArrayList<>();
        for (int id : u.favouriteTitles) {
            list.add(s.titlesById.get(id));
        }
        return list;
    }

    private List<Object> categories() {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : s.data.categories) {
            Map<String, Object> m = new LinkedHashMap<>(c);
            int id = ((Number) c.get("id")).intValue();
            m.put("id", id);
            List<Object> subs = new ArrayList<>();
            for (Object o : (List<?>) c.get("subCategories")) {
                Map<String, Object> sub = new LinkedHashMap<>();
                sub.put("id", ((Number) ((Map<?, ?>) o).get("id")).intValue());
                sub.put("name", ((Map<?, ?>) o).get("name"));
                subs.add(sub);
            }
            m.put("subCategories", subs);
            m.put("fullSlugUrl", "https://www.newsstand.example/" + StoreState.slug((String) c.get("name")));
            for (Title t : s.data.titles) {
                if (t.categoryId == id && !t.issues.isEmpty()) {
                    m.put("imageUrl", s.issueUrl(t.issues.get(0)) + "mid/0000.jpg");
                    m.put("iconUrl", s.issueUrl(t.issues.get(0)) + "low/0000.jpg");
                    break;
                }
            }
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> packageAppData(User u) {
        List<Object> titles = new ArrayList<>();
        int issues = 0;
        for (Title t : plusTitles()) {
            titles.add(s.titleAppData(t, t.issues.isEmpty() ? null : t.issues.get(0), u));
            issues += t.issues.size();
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.data.plus.packageId);
        m.put("titles", titles);
        m.put("numIssues", issues);
        m.put("numTitles", titles.size());
        m.put("inAppPurchaseByPlatform", s.data.plus.sku);
        return m;
    }

    /** TitleAppData of each title with an issue on sale in the last days, showing that issue's cover. */
    private List<Object> latest(List<Title> titles, int days, User u) {
        long since = System.currentTimeMillis() - days * StoreState.DAY;
        List<Object> list = new ArrayList<>();
        for (Title t : titles) {
            if (!t.issues.isEmpty() && t.issues.get(0).onSale >= since) {
                list.add(s.titleAppData(t, t.issues.get(0), u));
            }
        }
        return list;
    }

    private Http.Reply issues(Title t, User u) {
        if (t == null) {
            return notFound();
        }
        List<Object> list = new ArrayList<>();
        for (Issue i : t.issues) {
            list.add(s.issueAppData(i, u));
        }
        return Http.Reply.json(list);
    }

    /** Where to read an issue: only for an active Plus user (a Plus title), an owner or a free issue. */
    private Http.Reply issueUrl(Issue i, User u) {
        if (i == null) {
            return notFound();
        }
        if (!(s.plusActive(u) && s.inPlus(i.title)) && !s.owns(u, i) && !i.free) {
            return Http.Reply.status(403, "Plus subscription needed");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("issueGuid", i.guid);
        m.put("issueUrl", s.issueUrl(i));
        return Http.Reply.json(m);
    }

    private Map<String, Object> userPackage(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.userPackageId);
        m.put("expiryDate", u.plusExpiry);
        return m;
    }

    /** The token must be one of the store's Plus purchases (data.json plus.storePurchaseTokens) not used by another account. */
    private Http.Reply purchase(User u, String body) {
        JsonElement token = body == null || body.isEmpty() ? null : JsonParser.parseString(body);
        if (token == null || !token.isJsonPrimitive() || !s.data.plus.storePurchaseTokens.contains(token.getAsString())) {
            return Http.Reply.status(400, "Not a Plus purchase of this store");
        }
        boolean restored = s.tokenClaimedBy("plus:" + token.getAsString(), u);
        if (!s.claimToken("plus:" + token.getAsString(), u)) {
            return Http.Reply.status(409, "This purchase belongs to another account");
        }
        if (!restored) {
            long from = Math.max(System.currentTimeMillis(), s.plusActive(u) ? s.plusExpiry(u).getTime() : 0);
            u.plusExpiry = new SimpleDateFormat(StoreState.PLUS_DATE).format(new Date(StoreState.addMonths(from, s.data.plus.months)));
            s.record("plus-purchase", Map.of("user", u.guid));
        }
        return Http.Reply.json(userPackage(u));
    }

    private Http.Reply readEvents(User u, String userPackageId, String body) {
        if (!String.valueOf(u.userPackageId).equals(userPackageId) || s.plusExpiry(u) == null) {
            return Http.Reply.status(404, "Not this user's package");
        }
        JsonElement events = JsonParser.parseString(body);
        if (!events.isJsonArray()) {
            return Http.Reply.status(400, "A list of read events is needed");
        }
        for (JsonElement e : (JsonArray) events) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user", u.guid);
            m.put("userPackageId", u.userPackageId);
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                m.put(f.getKey(), f.getValue().getAsString());
            }
            s.readEvents.add(m);
        }
        return Http.Reply.empty();
    }

    private static Http.Reply favourite(Http.Call c, Set<Integer> favourites, Set<Integer> known) {
        JsonElement body = c.body.isEmpty() ? null : JsonParser.parseString(c.body);
        if (body == null || !body.isJsonPrimitive() || !known.contains(body.getAsInt())) {
            return Http.Reply.status(400, "Unknown id");
        }
        if (c.method.equals("PUT")) {
            favourites.add(body.getAsInt());
        } else {
            favourites.remove(body.getAsInt());
        }
        return Http.Reply.empty();
    }
}
