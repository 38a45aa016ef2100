/*
 * The stand-in CMS's video area: the short-video column, the videos after one in its list
 * component and the video details as static files (static/{tenant}/video/{id}.json on
 * privacy-test.example), paths as chosen in video/api. The videos' interaction statistics, view
 * counts and comments are those of NewsApi (style/api/ApiService, any content id). Content:
 * seed-video.json.
 */
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

final class VideoApi implements CmsApi.Area, CmsApi.Contents {

    private static final Pattern DETAIL = Pattern.compile("static/([^/]+)/video/([^/]+)\\.json");

    private final CmsApi api;
    private final JsonObject videos;
    private final List<String> column = new ArrayList<>();
    private final JsonArray componentContents;

    VideoApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.videos = seed.getAsJsonObject("videos");
        for (JsonElement id : seed.getAsJsonArray("column")) column.add(id.getAsString());
        this.componentContents = seed.getAsJsonArray("componentContents");
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        Matcher m = DETAIL.matcher(r.path);
        if (r.method.equals("GET") && m.matches()) {
            api.tenantByCode(m.group(1));
            if (!videos.has(m.group(2))) throw new CmsServer.Failure(404, "no video " + m.group(2));
            return api.ok(videos.get(m.group(2)));
        }
        switch (r.method + " " + r.path) {
            case "GET api/content/client/video/getTikTokColumnInfo":
                return api.ok(columnInfo(r.query.get("id")));
            case "POST api/content/client/video/getVideoBeforeAndAfterInfo":
                return api.ok(after(CmsApi.string(r.jsonBody(), "nodeComponentContentId")));
            default:
                return null;
        }
    }

    /** The videos as cards (jumpContentType 2). */
    @Override
    public List<JsonObject> contents() {
        List<JsonObject> cards = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : videos.entrySet()) {
            JsonObject video = e.getValue().getAsJsonObject();
            JsonObject card = CmsApi.Contents.card(new JsonPrimitive(e.getKey()), new JsonPrimitive("2"), video.get("title"),
                    video.get("author"), video.get("publishTime"));
            card.add("minImageUrl", video.get("horizontalCoverImage"));
            card.addProperty("displayMode", CmsApi.string(video, "displayMode"));
            cards.add(card);
        }
        return cards;
    }

    /** {pre, cur, next} around the video id in the column; without an id, from the first video. */
    private JsonObject columnInfo(String id) {
        int index = id == null || id.isEmpty() ? 0 : column.indexOf(id);
        if (index < 0) throw new CmsServer.Failure(404, "no video " + id + " in the column");
        JsonObject data = new JsonObject();
        if (index > 0) data.addProperty("pre", column.get(index - 1));
        data.addProperty("cur", column.get(index));
        if (index + 1 < column.size()) data.addProperty("next", column.get(index + 1));
        return data;
    }

    /** The two videos after the given component content, as far as there are any. */
    private JsonObject after(String nodeComponentContentId) {
        int index = -1;
        for (int i = 0; i < componentContents.size(); i++) {
            if (nodeComponentContentId.equals(CmsApi.string(componentContents.get(i).getAsJsonObject(), "nodeComponentContentId"))) index = i;
        }
        if (index < 0) throw new CmsServer.Failure(404, "no component content " + nodeComponentContentId);
        JsonObject data = new JsonObject();
        String[] names = {"afterFirst", "afterSecond"};
        for (int k = 0; k < 2 && index + 1 + k < componentContents.size(); k++) {
            JsonObject next = componentContents.get(index + 1 + k).getAsJsonObject();
            data.add(names[k] + "JumpId", next.get("jumpId"));
            data.add(names[k] + "NodeComponentContentId", next.get("nodeComponentContentId"));
        }
        return data;
    }
}
