// Stand-in for the magcloner analytics collector (https://analytics.example/analytics.ashx, called through Retrofit by
// AnalyticsEndpoint.sendAnalytic with the event as query parameters): accepts each hit and records it in StoreState.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class AnalyticsHandler implements Http.Handler {

    private final StoreState s;

    AnalyticsHandler(StoreState state) {
        s = state;
    }

    @Override
    public Http.Reply handle(Http.Call c) {
        if (!c.path.equalsIgnoreCase("/analytics.ashx")) {
            return Http.Reply.status(404, "No such analytics call: " + c.path);
        }
        if (c.params.isEmpty()) {
            return Http.Reply.status(400, "An analytics hit needs parameters");
        }
        Map<String, String> hit = new LinkedHashMap<>(c.params);
        synchronized (s) {
            s.analytics.add(hit);
            return Http.Reply.status(200, "OK " + s.analytics.size());
        }
    }
}
