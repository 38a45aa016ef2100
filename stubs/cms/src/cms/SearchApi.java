/*
 * The stand-in CMS's search API (news module): hot words, search history, search all and by type
 * (news/api/NewsService). Pages count from 0, PAGE items each; the items are the content the stand-in
 * holds (news, videos, lives, topics, 融媒号 and their records) whose title or name holds the keyword, newest first.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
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
            case "POST api/content/client/search/hotWord/query":
                return api.ok(seed.get("hotWords"));
            case "GET api/content/client/search/history/query":
                return api.ok(seed.get("history"));
            case "POST api/content/client/search/all/query": // {current, model{keyword}}
                return api.ok(all(r.jsonBody()));
            case "POST api/content/client/search/page": // {current, model{keyWords, searchType}}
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
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject card : api.contents()) items.add(item(card));
        items.sort((a, b) -> String.valueOf(CmsApi.string(b, "publishTime")).compareTo(String.valueOf(CmsApi.string(a, "publishTime"))));
        items.addAll(api.area(MediaAccountApi.class).searchGroups());
        JsonArray found = new JsonArray();
        for (JsonObject item : items) {
            String title = CmsApi.string(item, item.has("title") ? "title" : "institutionName");
            if (title != null && title.contains(keyword) && (type == null || type.equals(CmsApi.string(item, "type")))) {
                found.add(item);
            }
        }
        return found;
    }

    /** A content card as a search item: type 2 video, 3 live, 15 topic, 1 the other news kinds. */
    private static JsonObject item(JsonObject card) {
        String kind = CmsApi.string(card, "jumpContentType");
        JsonObject item = new JsonObject();
        item.addProperty("type", "2".equals(kind) || "3".equals(kind) || "15".equals(kind) ? Integer.parseInt(kind) : 1);
        String[][] names = {{"id", "id"}, {"title", "title"}, {"minImageUrl", "coverImg"}, {"publishTime", "publishTime"},
                {"liveStatus", "liveStatus"}, {"videoDuration", "videoLength"}, {"jumpType", "jumpType"},
                {"jumpContentType", "jumpContentType"}, {"jumpId", "jumpId"}, {"jumpUrl", "jumpUrl"}};
        for (String[] n : names) if (card.has(n[0]) && !card.get(n[0]).isJsonNull()) item.add(n[1], card.get(n[0]));
        return item;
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
