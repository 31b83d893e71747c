/*
 * Part of the API server stand-in (stubs/server): the message box's messages of
 * data/messages.json, newest first. v5 and v1 GET messages, with sinceMessageId (only newer
 * messages), sinceTimestamp (only later ones) and limit.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class MessageApi {

    private final JsonArray messages;

    MessageApi(ApiServer server) {
        messages = server.load("messages.json").getAsJsonArray();
        server.route("GET", v5("messages"), call -> ok(messages(call)));
        server.route("GET", v1("messages"), call -> ok(messages(call)));
    }

    private JsonObject messages(ApiServer.Call call) {
        String sinceId = call.query("sinceMessageId");
        int sinceTimestamp = call.queryInt("sinceTimestamp", 0);
        int limit = call.queryInt("limit", Integer.MAX_VALUE);
        JsonArray items = new JsonArray();
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("id").getAsString().equals(sinceId)) break;
            if (message.get("deliveryDatetime").getAsLong() <= sinceTimestamp || items.size() >= limit) continue;
            items.add(message);
        }
        JsonObject first = messages.isEmpty() ? null : messages.get(0).getAsJsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("lastTimestamp", first == null ? 0 : first.get("deliveryDatetime").getAsInt());
        result.addProperty("lastMessageId", first == null ? "" : first.get("id").getAsString());
        result.add("items", items);
        return result;
    }
}
