/*
 * Part of the API server stand-in (stubs/server): the member's online orders of data/orders.json,
 * newest first. GET v5 orders pages them as the order status screen asks: offset is the 1-based
 * page and limit the page size; pagination echoes the page as offset and the page size as count.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static server.ApiServer.ok;
import static server.ApiServer.v5;

final class OrderApi {

    private final JsonArray orders;

    OrderApi(ApiServer server) {
        orders = server.load("orders.json").getAsJsonArray();
        server.route("GET", v5("orders"), call -> ok(orders(call)));
    }

    private JsonObject orders(ApiServer.Call call) {
        int page = Math.max(call.queryInt("offset", 1), 1);
        int limit = Math.max(call.queryInt("limit", 5), 1);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(orders.size(), page * limit); i++) items.add(orders.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", orders.size());
        pagination.addProperty("offset", page);
        pagination.addProperty("count", limit);
        pagination.addProperty("limit", limit);
        JsonObject result = new JsonObject();
        result.add("orders", items);
        result.add("pagination", pagination);
        return result;
    }
}
