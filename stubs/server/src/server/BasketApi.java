/*
 * Part of the API server stand-in (stubs/server): the member's store baskets of data/baskets.json,
 * kept in memory. v1 GET baskets (the basket count the cart badge reads): the products in the
 * basket of the given id, or in the member's own basket when no id is given, with that basket's id.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.ApiServer.v1;

final class BasketApi {

    /** Basket id → its lines (l2 id and quantity). */
    private final Map<String, JsonObject> baskets = new LinkedHashMap<>();
    private final String memberBasketId;

    BasketApi(ApiServer server) {
        JsonObject data = server.load("baskets.json").getAsJsonObject();
        memberBasketId = data.get("memberBasketId").getAsString();
        data.getAsJsonObject("baskets").entrySet().forEach(entry -> baskets.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        server.route("GET", v1("baskets"), call -> {
            String basketId = call.query("basketId") == null ? memberBasketId : call.query("basketId");
            JsonObject basket = baskets.get(basketId);
            if (basket == null) throw ApiServer.ApiError.notFound("basket", basketId);
            int productsCount = 0;
            for (JsonElement line : basket.getAsJsonArray("items")) productsCount += line.getAsJsonObject().get("quantity").getAsInt();
            JsonObject count = new JsonObject();
            count.addProperty("status", "ok");
            count.addProperty("productsCount", productsCount);
            count.addProperty("basketId", basketId);
            return count;
        });
    }
}
