/*
 * The stand-in's city list for switching tenant (news module, NewsService getAllCityData) and the
 * stand-in of the YouZan shop's account login: the app posts it to account.youzan.com, which the
 * hosts file must point at this machine for it to arrive here; it answers in YouZan's way (code 0).
 */
package cms;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;

public final class NewsExtraApi implements CmsApi.Area {

    private final CmsApi api;
    private final JsonObject seed;
    /** open_user_id of each YouZan login, with its cookie value (tests may read them). */
    public final Map<String, String> youZanLogins = new LinkedHashMap<>();

    NewsExtraApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "GET api/authority/client/area/getAllCityData": // ?currentTenantCode
                r.param("currentTenantCode");
                return api.ok(seed.get("cities"));
            case "POST api/login/native/open/login-or-register.json": // YZ1 form client_id, open_user_id
                return youZanLogin(form(r.raw.getBody().clone().readString(StandardCharsets.UTF_8)));
            default:
                return null;
        }
    }

    /** YouZanModel {access_token, cookie_key, cookie_value}; code 0 is YouZan's success. */
    private MockResponse youZanLogin(Map<String, String> form) {
        String clientId = form.get("client_id");
        String userId = form.get("open_user_id");
        if (clientId == null || clientId.isEmpty()) return CmsServer.envelope(40010, "client_id 不能为空", null, api.domain());
        if (userId == null || userId.isEmpty()) return CmsServer.envelope(40011, "open_user_id 不能为空", null, api.domain());
        String cookie = UUID.randomUUID().toString();
        synchronized (youZanLogins) {
            youZanLogins.put(userId, cookie);
        }
        JsonObject data = new JsonObject();
        data.addProperty("access_token", UUID.randomUUID().toString());
        data.addProperty("cookie_key", "open_cookie_" + clientId);
        data.addProperty("cookie_value", cookie);
        return CmsServer.envelope(0, "success", data, api.domain());
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
