/*
 * Part of the API server stand-in (stubs/server): the chat assistant's settings per page
 * (GET {region}/api/iq-chatbot/[en/]iq/admin/iqConfigResponse?country&page&appType&brand), from
 * data/iq.json. A page without its own entry gets the "default" one, under its own page name.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class IqApi {

    private final JsonObject configs;

    IqApi(ApiServer server) {
        configs = server.load("iq.json").getAsJsonObject();
        server.route("GET", "{region}/api/iq-chatbot/iq/admin/iqConfigResponse", this::config);
        server.route("GET", "{region}/api/iq-chatbot/en/iq/admin/iqConfigResponse", this::config);
    }

    private Object config(ApiServer.Call call) throws ApiServer.ApiError {
        if (call.query("country") == null) throw new ApiServer.ApiError(400, "missing country");
        String page = call.query("page");
        JsonElement entry = page == null ? null : configs.get(page);
        if (entry != null) return entry;
        JsonObject fallback = configs.getAsJsonObject("default").deepCopy();
        fallback.addProperty("page", page == null ? "default" : page);
        return fallback;
    }
}
