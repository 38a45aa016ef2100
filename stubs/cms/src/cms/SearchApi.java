/*
 * The stand-in CMS's search API (news module, J19): hot words, search history, search all and by type
 * (news/api/NewsService). Pages count from 0, PAGE items each; the items are those of seed-search.json
 * whose title holds the keyword.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class SearchApi implements CmsApi.Area {

    static final int PAGE = 2;
    /** The list of SearchModel each searchType fills. */
    private static final String[][] LISTS = {{"1", "newsList"}, {"2", "videoList"}, {"3", "liveList"},
            {"4", "questionList"}, {"5", "revelationList"}, {"9", "advertisementList"}, {"15", "subjectList"},
            {"20", "serviceList"}, {"22", "groupList"}};

    private final CmsApi api;
    private final JsonObject seed;

    SearchApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "POST api/content/client/search/hotWord/query": // N06
                return api.ok(seed.get("hotWords"));
            case "GET api/content/client/search/history/query": // N07
                return api.ok(seed.get("history"));
            case "POST api/content/client/search/all/query": // N08 {current, model{keyword}}
                return api.ok(all(r.jsonBody()));
            case "POST api/content/client/search/page": // N12 {current, model{keyWords, searchType}}
                return api.ok(byType(r.jsonBody()));
            default:
                return null;
        }
    }

    /** SearchAllModel {list, currentPage, pages}: every type. */
    private JsonObject all(JsonObject body) {
        String keyword = CmsApi.string(model(body), "keyword");
        int current = current(body);
        JsonArray found = find(keyword, null);
        JsonObject result = new JsonObject();
        result.add("list", page(found, current));
        result.addProperty("currentPage", current);
        result.addProperty("pages", pages(found));
        return result;
    }

    /** SearchModel {<type's list>, current, pages}. */
    private JsonObject byType(JsonObject body) {
        JsonObject model = model(body);
        String type = CmsApi.string(model, "searchType");
        int current = current(body);
        String list = null;
        for (String[] l : LISTS) if (l[0].equals(type)) list = l[1];
        if (list == null) throw new CmsServer.Failure(400, "unknown searchType " + type);
        JsonArray found = find(CmsApi.string(model, "keyWords"), type);
        JsonObject result = new JsonObject();
        result.add(list, page(found, current));
        result.addProperty("current", current);
        result.addProperty("pages", pages(found));
        return result;
    }

    private JsonArray find(String keyword, String type) {
        if (keyword == null || keyword.isEmpty()) throw new CmsServer.Failure(400, "empty keyword");
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String title = CmsApi.string(item, item.has("title") ? "title" : "name");
            if (title != null && title.contains(keyword) && (type == null || type.equals(CmsApi.string(item, "type")))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject model(JsonObject body) {
        if (!body.has("model") || !body.get("model").isJsonObject()) throw new CmsServer.Failure(400, "missing model");
        return body.getAsJsonObject("model");
    }

    /** The 0-based page asked for. */
    private static int current(JsonObject body) {
        String current = CmsApi.string(body, "current");
        if (current == null) throw new CmsServer.Failure(400, "missing current");
        int page = (int) Double.parseDouble(current);
        if (page < 0) throw new CmsServer.Failure(400, "current counts from 0");
        return page;
    }

    private static JsonArray page(JsonArray all, int current) {
        JsonArray page = new JsonArray();
        for (int i = current * PAGE; i < Math.min(all.size(), (current + 1) * PAGE); i++) page.add(all.get(i));
        return page;
    }

    private static int pages(JsonArray all) {
        return (all.size() + PAGE - 1) / PAGE;
    }
}
