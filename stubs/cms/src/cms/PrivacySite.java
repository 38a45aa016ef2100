/*
 * The stand-in of the static site privacy-test.example:443 (see CmsServer): the app's baseStaticUrl
 * (JSON files in the CMS envelope, paths of main/api/StaticService) and basePrivacyUrl (protocol
 * pages). Content comes from the same state as CmsApi.
 */
package cms;

import com.google.gson.JsonObject;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class PrivacySite extends Dispatcher {

    /** PR1 {baseResourceUrl}file/{tenantDecode}/{type}.html */
    private static final Pattern PROTOCOL_PAGE = Pattern.compile("file/([^/]+)/([0-9]+)\\.html");
    /** {baseResourceUrl}font-package/SourceHanSerifCN.otf (utils/FontUtils): a serif font the machine had, under that name */
    private static final String SERIF_FONT = "font-package/SourceHanSerifCN.otf";
    /** {baseStaticUrl}static/{tenantDecode}/conf/bottomTab.json (main/api/StaticService) */
    private static final Pattern BOTTOM_TAB = Pattern.compile("static/([^/]+)/conf/bottomTab\\.json");

    private final CmsApi cms;

    PrivacySite(CmsApi cms) {
        this.cms = cms;
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        CmsServer.Request request = new CmsServer.Request(recorded);
        MockResponse response;
        try {
            response = route(request);
        } catch (CmsServer.Failure failure) {
            // a static site has no envelope for a missing tenant or page: the file is not there
            response = CmsServer.notFound("privacy-test.example", request);
        }
        CmsServer.log("privacy-test.example " + request.method + " /" + request.path + " -> " + response.getStatus());
        return response;
    }

    private MockResponse route(CmsServer.Request r) {
        // the YouZan account login, posted to account.youzan.com (hosts: this site), answered by NewsExtraApi
        if (r.path.startsWith("api/login/native/")) {
            MockResponse login = cms.routeAreas(r);
            if (login != null) return login;
        }
        if (!r.method.equals("GET")) return CmsServer.notFound("privacy-test.example", r);
        Matcher m = PROTOCOL_PAGE.matcher(r.path);
        if (m.matches()) {
            JsonObject page = cms.protocolPage(cms.tenantByCode(m.group(1)), m.group(2));
            if (page != null) return html(page.get("name").getAsString(), page.get("html").getAsString());
        }
        if (r.path.equals(SERIF_FONT)) return font();
        m = BOTTOM_TAB.matcher(r.path);
        if (m.matches()) {
            return CmsServer.envelope(CmsServer.SUCCESS, "success", cms.bottomTabs(cms.tenantByCode(m.group(1)), "3"), cms.domain());
        }
        MockResponse answer = cms.routeAreas(r);
        if (answer != null) return answer;
        return CmsServer.notFound("privacy-test.example", r);
    }

    private static MockResponse font() {
        try (java.io.InputStream in = PrivacySite.class.getResourceAsStream("/cms/" + SERIF_FONT)) {
            if (in == null) throw new CmsServer.Failure(404, "no font");
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "font/otf")
                    .setBody(new okio.Buffer().write(in.readAllBytes()));
        } catch (java.io.IOException e) {
            throw new CmsServer.Failure(500, e.getMessage());
        }
    }

    private static MockResponse html(String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title></head>\n<body><h1>" + title + "</h1>\n" + body + "\n</body></html>\n";
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(page);
    }
}
