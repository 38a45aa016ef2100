/*
 * The stand-in CMS's webview area: the app's download address (path chosen in
 * webview/api/WebViewService). Content: seed-webview.json.
 */
package cms;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class WebViewApi implements CmsApi.Area {

    private final CmsApi api;
    private final JsonObject seed;

    WebViewApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        if (r.method.equals("GET") && r.path.equals("api/layout/client/appUpgradeClient/getAppDownloadUrl")) {
            JsonObject apps = seed.getAsJsonObject("downloadUrls");
            String appType = r.param("appType");
            if (appType == null || !apps.has(appType)) throw new CmsServer.Failure(400, "unknown appType " + appType);
            JsonObject data = new JsonObject();
            data.addProperty("downloadUrl", apps.get(appType).getAsString());
            return api.ok(data);
        }
        return null;
    }
}
