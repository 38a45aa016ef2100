/*
 * The stand-in CMS's service area (服务): the service tab's sections and entries and the
 * address book, paths as chosen in service/api/ServiceService. Content: seed-service.json.
 */
package cms;

import com.google.gson.JsonObject;
import okhttp3.mockwebserver.MockResponse;

final class ServiceApi implements CmsApi.Area {

    private final CmsApi api;
    private final JsonObject seed;

    ServiceApi(CmsApi api, JsonObject seed) {
        this.api = api;
        this.seed = seed;
    }

    @Override
    public MockResponse route(CmsServer.Request r) {
        switch (r.method + " " + r.path) {
            case "GET api/content/client/service/getServiceIndexPageData":
                api.tenant(r);
                return api.ok(seed.getAsJsonArray("sections"));
            case "GET api/content/client/service/getAllAddressBook":
                api.tenant(r);
                return api.ok(seed.getAsJsonArray("addressBook"));
            default:
                return null;
        }
    }
}
