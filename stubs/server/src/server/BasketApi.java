/*
 * Part of the API server stand-in (stubs/server): the member's store baskets of data/baskets.json,
 * kept in memory. v1 GET baskets (the basket count the cart badge reads): the products in the
 * basket of the given id, or in the member's own basket when no id is given, with that basket's id.
 * v5 POST baskets/mine/l2s (an item put into the cart, as the wishlist's cells do): the l2 is added
 * to the member's basket, answered with the basket's order summary (BasketResultV2).
 * v5 POST baskets/personal-checkout/mine/l3s (the self-checkout basket in-store mode sends from a
 * store): each scanned tag (epc) with its l2 (itemCode), kept as the member's basket for that store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class BasketApi {

    /** Basket id → its lines (l2 id and quantity). */
    private final Map<String, JsonObject> baskets = new LinkedHashMap<>();
    private final String memberBasketId;
    private final ProductApi products;

    /** Store id → the self-checkout basket last sent from it. */
    private final Map<String, JsonObject> personalCheckouts = new LinkedHashMap<>();

    BasketApi(ApiServer server) {
        products = server.products;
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
        server.route("POST", v5("baskets/mine/l2s"), call -> {
            String l2Id = call.field("l2Id");
            if (product(l2Id) == null) throw ApiServer.ApiError.notFound("l2", l2Id);
            JsonElement quantity = call.body().get("quantity");
            JsonObject line = new JsonObject();
            line.addProperty("l2Id", l2Id);
            line.addProperty("quantity", quantity == null ? 1 : quantity.getAsInt());
            baskets.computeIfAbsent(memberBasketId, id -> {
                JsonObject basket = new JsonObject();
                basket.add("items", new JsonArray());
                return basket;
            }).getAsJsonArray("items").add(line);
            return ok(result(memberBasketId));
        });
        server.route("POST", v5("baskets/personal-checkout/mine/l3s"), call -> {
            String storeId = call.field("storeId");
            JsonArray items = call.body().getAsJsonArray("items");
            if (items == null || items.isEmpty()) throw new ApiServer.ApiError(400, "missing items");
            for (JsonElement item : items) {
                String l2Id = item.getAsJsonObject().get("itemCode").getAsString();
                if (product(l2Id) == null) throw ApiServer.ApiError.notFound("l2", l2Id);
            }
            personalCheckouts.put(storeId, call.body());
            return ok(new JsonObject());
        });
    }

    /** BasketResultV2: the basket's id and its order summary (products count, subtotal and total). */
    private JsonObject result(String basketId) {
        int productsCount = 0;
        double total = 0;
        String currency = null;
        for (JsonElement element : baskets.get(basketId).getAsJsonArray("items")) {
            JsonObject line = element.getAsJsonObject();
            int quantity = line.get("quantity").getAsInt();
            productsCount += quantity;
            ProductApi.Product product = product(line.get("l2Id").getAsString());
            if (product == null) continue;
            total += quantity * product.price();
            currency = products.prices(product).getAsJsonObject("base").getAsJsonObject("currency").get("code").getAsString();
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("productsCount", productsCount);
        summary.add("subtotal", order(currency, total));
        summary.add("total", order(currency, total));
        JsonObject result = new JsonObject();
        result.addProperty("basketId", basketId);
        result.add("orderSummary", summary);
        return result;
    }

    private static JsonObject order(String currency, double value) {
        JsonObject price = new JsonObject();
        price.addProperty("currency", currency);
        price.addProperty("price", value);
        JsonObject order = new JsonObject();
        order.add("price", price);
        return order;
    }

    /** The product an l2 id (l1 id, colour and size codes, then any PLD code) belongs to; null when the catalogue has none. */
    private ProductApi.Product product(String l2Id) {
        for (ProductApi.Product product : products.products) {
            for (String color : product.list("colors")) {
                for (String size : product.list("sizes")) {
                    if (l2Id.startsWith(ProductApi.l2Id(product, color, size))) return product;
                }
            }
        }
        return null;
    }
}
