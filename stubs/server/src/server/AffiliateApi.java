/*
 * Part of the API server stand-in (stubs/server): affiliate links (GET {region}/api/affiliates?id=<code>),
 * from data/affiliates.json. As the site does, it redirects (302, Location) to the page the region's
 * code stands for; the app's affiliate client (AffiliateInterceptor) reads that location. An unknown
 * code is 404.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AffiliateApi {

    private final JsonObject links;

    AffiliateApi(ApiServer server) {
        links = server.load("affiliates.json").getAsJsonObject();
        server.route("GET", "{region}/api/affiliates", this::resolve);
    }

    private Object resolve(ApiServer.Call call) throws ApiServer.ApiError {
        String code = call.query("id");
        if (code == null) throw new ApiServer.ApiError(400, "missing id");
        JsonObject region = links.getAsJsonObject(call.path("region"));
        JsonElement link = region == null ? null : region.get(code);
        if (link == null) throw ApiServer.ApiError.notFound("affiliate", code);
        return new ApiServer.Redirect(link.getAsString());
    }
}
