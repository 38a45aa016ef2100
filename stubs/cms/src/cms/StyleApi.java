/*
 * The stand-in CMS's answers to the shared UI layer's calls that no module owns (style/api/ApiService):
 * the column pop-up advertisement, the share count and the static share config (
 * static/{tenant}/conf/share.json). Content from seed-style.json.
 */
package cms;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.mockwebserver.MockResponse;

final class StyleApi implements CmsApi.Area {

    private final CmsApi api;
    private final JsonObject seed;
    /** Shares counted by content id. */
    private final Map<String, Integer> shares = new ConcurrentHashMap<>();

    StyleApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "GET api/content/client/advertisement/getPopupByNodeId":
                return api.ok(seed.getAsJsonObject("popups").get(r.param("nodeId")));
            case "POST api/interact/client/interaction/incrShareNum":
                return api.ok(shareCount(r.jsonBody()));
            default:
                break;
        }
        if (r.method.equals("GET") && r.path.matches("static/[^/]+/conf/share\\.json")) {
            api.tenantByCode(r.path.split("/")[1]);
            return api.ok(seed.get("share"));
        }
        return null;
    }

    /** ReadCountModel {contentId, count}: the content's shares, one more than before. */
    private JsonObject shareCount(JsonObject body) {
        String id = CmsApi.string(body, "contentId");
        if (id == null) throw new CmsServer.Failure(400, "missing contentId");
        JsonObject model = new JsonObject();
        model.addProperty("contentId", id);
        model.addProperty("count", shares.merge(id, 1, Integer::sum));
        return model;
    }
}
