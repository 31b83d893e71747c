/*
 * Part of the API server stand-in (stubs/server): the member's favourites (wishlist) and
 * back-in-stock alerts, kept in memory. v5: GET/POST/DELETE favorites, GET favorites/all,
 * POST back-in-stock; v1: GET/POST/DELETE collections/products. Both API families read and change
 * the same list of favourite variants (l2 ids of ProductApi's catalogue), newest first; the list
 * starts as the member's favourites of data/favorites.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class FavoritesApi {

    /** One variant of the catalogue: a product in one colour and size. */
    private record Variant(ProductApi.Product product, String color, String size) {
        String l2Id() { return ProductApi.l2Id(product, color, size); }
        int stock() { return product.stock(color, size); }
    }

    private final ProductApi products;
    /** Favourite l2 ids, newest first, with their isRepresentative flag. */
    private final Map<String, Boolean> favorites = new LinkedHashMap<>();
    /** l2 ids with a back-in-stock alert. */
    final Set<String> backInStock = new LinkedHashSet<>();

    FavoritesApi(ApiServer server) {
        products = server.products;
        for (JsonElement l2Id : server.load("favorites.json").getAsJsonObject().getAsJsonArray("favorites")) {
            favorites.put(l2Id.getAsString(), false);
        }
        server.route("GET", v5("favorites"), this::page);
        server.route("POST", v5("favorites"), call -> {
            // Every id is checked before any is added, so one unknown id changes nothing.
            for (JsonElement entry : call.bodyArray()) variant(entry.getAsJsonObject().get("l2Id").getAsString());
            for (JsonElement entry : call.bodyArray()) {
                JsonElement representative = entry.getAsJsonObject().get("isRepresentative");
                add(entry.getAsJsonObject().get("l2Id").getAsString(), representative != null && representative.getAsBoolean());
            }
            return ok(JsonNull.INSTANCE);
        });
        server.route("DELETE", v5("favorites"), call -> {
            call.queryList("ids").forEach(favorites::remove);
            return ok(JsonNull.INSTANCE);
        });
        server.route("GET", v5("favorites/all"), call -> {
            JsonObject all = new JsonObject();
            favorites.forEach((l2Id, representative) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("isRepresentative", representative);
                all.add(l2Id, entry);
            });
            JsonObject result = new JsonObject();
            result.add("favorites", all);
            return ok(result);
        });
        server.route("POST", v5("back-in-stock"), call -> {
            Variant variant = variant(call.field("l2Id"));
            if (variant.stock() > 0) throw new ApiServer.ApiError(400, variant.l2Id() + " is in stock");
            backInStock.add(variant.l2Id());
            return ok(JsonNull.INSTANCE);
        });
        server.route("GET", v1("collections/products"), this::collection);
        server.route("POST", v1("collections/products"), call -> {
            for (String l2Id : v1Ids(call)) add(l2Id, false);
            return ok(JsonNull.INSTANCE);
        });
        server.route("DELETE", v1("collections/products"), call -> {
            v1Ids(call).forEach(favorites::remove);
            return ok(JsonNull.INSTANCE);
        });
    }

    private synchronized void add(String l2Id, boolean representative) {
        favorites.remove(l2Id);
        Map<String, Boolean> newer = new LinkedHashMap<>();
        newer.put(l2Id, representative);
        newer.putAll(favorites);
        favorites.clear();
        favorites.putAll(newer);
    }

    /** The variant of an l2 id (l1 id, colour and size codes, then any PLD code); 404 when the catalogue has none. */
    private Variant variant(String l2Id) throws ApiServer.ApiError {
        for (ProductApi.Product product : products.products) {
            for (String color : product.list("colors")) {
                for (String size : product.list("sizes")) {
                    if (l2Id.startsWith(ProductApi.l2Id(product, color, size))) return new Variant(product, color, size);
                }
            }
        }
        throw ApiServer.ApiError.notFound("l2", l2Id);
    }

    /** Stock JSON of an l2 (ProductL2.Stock). */
    private static JsonObject stock(Variant variant) {
        int quantity = variant.stock();
        JsonObject stock = new JsonObject();
        stock.addProperty("statusCode", quantity == 0 ? "OUT_OF_STOCK" : quantity <= 3 ? "LOW_STOCK" : "IN_STOCK");
        stock.addProperty("quantity", quantity);
        stock.addProperty("backInStockAvailable", quantity == 0);
        stock.addProperty("isPreOrder", false);
        stock.addProperty("transitStatus", "NO_TRANSIT");
        return stock;
    }

    /**
     * GET v5 favorites: one page of the wishlist entries (FavoriteWishListItem) and, for the
     * products of that page, their FavoriteItem with the page's variants as l2s.
     */
    private Object page(ApiServer.Call call) throws ApiServer.ApiError {
        List<JsonElement> entries = new ArrayList<>();
        for (Map.Entry<String, Boolean> favorite : new ArrayList<>(favorites.entrySet())) {
            JsonObject entry = new JsonObject();
            entry.addProperty("l2Id", favorite.getKey());
            entry.addProperty("isRepresentative", favorite.getValue());
            entry.addProperty("isAlterable", false);
            entry.addProperty("display", true);
            entries.add(entry);
        }
        JsonObject page = ApiServer.page(entries, call, 20);
        JsonArray wishlist = page.remove("items").getAsJsonArray();
        Map<ProductApi.Product, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement entry : wishlist) {
            Variant variant = variant(entry.getAsJsonObject().get("l2Id").getAsString());
            JsonObject item = items.computeIfAbsent(variant.product(), product -> {
                JsonObject favoriteItem = products.item(product);
                JsonArray l1Ids = new JsonArray();
                l1Ids.add(product.l1Id());
                favoriteItem.add("l1Ids", l1Ids);
                favoriteItem.addProperty("productType", "normal");
                favoriteItem.add("l2s", new JsonArray());
                // A favourite item's representative is its favourited variant (the first on this page),
                // whose colour the app caches as the favourite one.
                JsonObject representative = favoriteItem.getAsJsonObject("representative");
                representative.add("color", products.colorJson(variant.color()));
                representative.add("size", products.sizeJson(variant.size()));
                representative.addProperty("l2Id", variant.l2Id());
                representative.addProperty("communicationCode", variant.l2Id());
                return favoriteItem;
            });
            JsonObject l2 = new JsonObject();
            l2.addProperty("l2Id", variant.l2Id());
            l2.addProperty("productId", variant.product().id());
            l2.addProperty("priceGroup", variant.product().priceGroup());
            l2.add("flags", item.getAsJsonObject("representative").get("flags"));
            l2.addProperty("communicationCode", variant.l2Id());
            l2.add("color", products.colorJson(variant.color()));
            l2.add("size", products.sizeJson(variant.size()));
            l2.addProperty("sales", true);
            l2.addProperty("display", true);
            l2.add("stock", stock(variant));
            item.getAsJsonArray("l2s").add(l2);
        }
        JsonArray itemList = new JsonArray();
        items.values().forEach(itemList::add);
        page.add("items", itemList);
        page.add("wishlist", wishlist);
        return ok(page);
    }

    /** The l2 ids of a v1 body: entries of l1Id, colorCode and sizeCode (codes with or without their prefix). */
    private List<String> v1Ids(ApiServer.Call call) throws ApiServer.ApiError {
        List<String> l2Ids = new ArrayList<>();
        for (JsonElement entry : call.bodyArray()) {
            JsonObject ids = entry.getAsJsonObject();
            String size = ids.has("sizeCode") && !ids.get("sizeCode").isJsonNull() ? ids.get("sizeCode").getAsString() : "";
            String l2Id = ids.get("l1Id").getAsString() + ids.get("colorCode").getAsString().replace("COL", "") + size.replace("SMA", "");
            variant(l2Id);
            l2Ids.add(l2Id);
        }
        return l2Ids;
    }

    /** GET v1 collections/products: one page of ProductCollectionItem (product and its online stock). */
    private Object collection(ApiServer.Call call) throws ApiServer.ApiError {
        List<JsonElement> items = new ArrayList<>();
        for (Map.Entry<String, Boolean> favorite : new ArrayList<>(favorites.entrySet())) {
            Variant variant = variant(favorite.getKey());
            JsonObject listItem = products.item(variant.product());
            JsonObject product = new JsonObject();
            product.addProperty("productId", variant.product().id());
            product.addProperty("priceGroupSequence", variant.product().priceGroup());
            product.addProperty("l1Id", variant.product().l1Id());
            product.add("name", listItem.get("name"));
            product.add("genderName", listItem.get("genderName"));
            product.add("colors", listItem.get("colors"));
            product.add("sizes", listItem.get("sizes"));
            product.add("plds", listItem.get("plds"));
            product.addProperty("repColorDisplayCode", variant.color());
            product.add("selectedColor", products.colorJson(variant.color()));
            product.add("selectedSize", products.sizeJson(variant.size()));
            product.addProperty("salesAvailable", true);
            product.addProperty("displayAvailable", true);
            product.addProperty("isRepresentative", favorite.getValue());
            JsonObject prices = new JsonObject();
            prices.addProperty("currency", listItem.getAsJsonObject("prices").getAsJsonObject("base").getAsJsonObject("currency").get("code").getAsString());
            prices.addProperty("price", variant.product().price());
            prices.addProperty("discountFlag", variant.product().data.has("promo"));
            prices.addProperty("discountEndTime", 0);
            prices.addProperty("basePriceChangedFlag", false);
            product.add("prices", prices);
            JsonObject ec = new JsonObject();
            int quantity = variant.stock();
            ec.addProperty("stockStatus", quantity == 0 ? "1" : quantity <= 3 ? "2" : "3");
            JsonObject inventories = new JsonObject();
            inventories.add("ec", ec);
            JsonObject item = new JsonObject();
            item.add("product", product);
            item.add("inventories", inventories);
            items.add(item);
        }
        JsonObject page = ApiServer.page(items, call, 20);
        page.addProperty("total", items.size());
        JsonObject body = new JsonObject();
        body.addProperty("status", "ok");
        body.add("result", page);
        return body;
    }
}
