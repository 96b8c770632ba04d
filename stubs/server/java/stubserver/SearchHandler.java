// Stand-in for the reader's text search service (search.reader-service.example: textsearch_issue.ashx and
// textsearch_title.ashx, called by ReaderRequests.searchIssue/searchTitle): finds the words in the pages' text.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StoreState.Issue;
import stubserver.StoreState.Title;

final class SearchHandler implements Http.Handler {

    private final StoreState s;

    SearchHandler(StoreState state) {
        s = state;
    }

    @Override
    public Http.Reply handle(Http.Call c) {
        String path = c.path.toLowerCase(Locale.ROOT);
        String[] words = words(c.param("chars"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (path.equals("/textsearch_issue.ashx")) {
            Issue i = s.issue(c.param("issue"));
            if (i == null) {
                return Http.Reply.status(404, "Unknown issue");
            }
            m.put("payload", searchIssue(i, words));
        } else if (path.equals("/textsearch_title.ashx")) {
            Title t = s.title(c.param("title"));
            if (t == null) {
                return Http.Reply.status(404, "Unknown title");
            }
            List<Object> issues = new ArrayList<>();
            for (Issue i : t.issues) {
                Map<String, Object> found = searchIssue(i, words);
                if (!((List<?>) found.get("SearchResults")).isEmpty()) {
                    issues.add(found);
                }
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("Id", t.id);
            payload.put("Guid", t.guid);
            payload.put("Name", t.name);
            payload.put("Issues", issues);
            m.put("payload", payload);
        } else {
            return Http.Reply.status(404, "No such search call: " + c.path);
        }
        return Http.Reply.json(m);
    }

    private static String[] words(String chars) {
        String q = chars == null ? "" : chars.toLowerCase(Locale.ROOT).trim();
        return q.isEmpty() ? new String[0] : q.split("\\s+");
    }

    /** SearchIssue: the pages whose text holds every word, each with the text around the first one. */
    private static Map<String, Object> searchIssue(Issue i, String[] words) {
        List<Object> pages = new ArrayList<>();
        for (int p = 0; p < i.pages.size() && words.length > 0 && i.title.allowSearch; p++) {
            String text = i.pages.get(p).text;
            String lower = text.toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) {
                all &= lower.contains(w);
            }
            if (all) {
                int at = lower.indexOf(words[0]);
                int from = at > 30 ? text.indexOf(' ', at - 30) + 1 : 0;
                int to = Math.min(text.length(), at + 60);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("PageNumber", p);
                page.put("Description", (from > 0 ? "..." : "") + text.substring(from, to) + (to < text.length() ? "..." : ""));
                pages.add(page);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", i.id);
        m.put("Guid", i.guid);
        m.put("Name", i.name);
        m.put("SearchResults", pages);
        return m;
    }
}
