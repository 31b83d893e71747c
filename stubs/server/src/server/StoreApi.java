/*
 * Part of the API server stand-in (stubs/server): the stores of data/stores.json. GET v5
 * stores/areas gives the areas stores are searched by; GET v5 stores/{storeId} one store (by its id
 * or its six-digit g1ImsStoreId6); GET v5 stores a page of stores by keyword (name or address),
 * area code and click-and-collect, nearest first with their distance when lat and lon are given;
 * GET v5 recommended-stores the open stores, the asked storeId first (isAlsoRecommendedStore when
 * it is one of them), cut to limit; GET v5 l2s/{l2Id}/stores the stores as the SKU store search sends
 * them, each with its stock of that l2.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.v5;

final class StoreApi {

    private final JsonArray areas;
    private final List<JsonObject> stores = new ArrayList<>();

    StoreApi(ApiServer server) {
        JsonObject data = server.load("stores.json").getAsJsonObject();
        areas = data.getAsJsonArray("areas");
        data.getAsJsonArray("stores").forEach(store -> stores.add(store.getAsJsonObject()));
        server.route("GET", v5("stores/areas"), call -> {
            JsonObject result = new JsonObject();
            result.add("areas", areas);
            return ok(result);
        });
        server.route("GET", v5("stores/{storeId}"), call -> ok(store(call.path("storeId"))));
        server.route("GET", v5("stores"), call -> ok(page(search(call), call, 20)));
        server.route("GET", v5("recommended-stores"), this::recommended);
        // A SKU's store search (the store list of a product page's "find in store"): the same search, by l2 id.
        server.route("GET", v5("l2s/{l2Id}/stores"), call -> {
            JsonObject page = page(search(call).stream()
                    .map(store -> stocked(searchItem(store.deepCopy()), call.path("l2Id"))).toList(), call, 20);
            // The SKU store search sends its count beside the page, as SearchStoreResult reads it.
            page.add("total", page.getAsJsonObject("pagination").get("total"));
            return ok(page);
        });
    }

    /** The store's stock of the l2: the counts data/stores.json lists (none is out of stock), with the online stock's thresholds. */
    private static JsonObject stocked(JsonObject store, String l2Id) {
        JsonElement count = store.has("stock") ? store.getAsJsonObject("stock").get(l2Id) : null;
        int quantity = count == null ? 0 : count.getAsInt();
        store.remove("stock");
        store.addProperty("stockStatus", quantity == 0 ? "OUT_OF_STOCK" : quantity <= 3 ? "LOW_STOCK" : "IN_STOCK");
        return store;
    }

    /** A store as the SKU store search sends it: its flags as booleans, women/men/parking under their *Flag names. */
    private static JsonObject searchItem(JsonObject store) {
        for (String flag : new String[]{"kidsFlag", "babyFlag", "maternityFlag"}) store.addProperty(flag, store.get(flag).getAsInt() == 1);
        store.addProperty("womenFlag", store.get("womenFlg").getAsInt() == 1);
        store.addProperty("menFlag", store.get("menFlg").getAsInt() == 1);
        store.addProperty("parkingFlag", store.get("parkingFlg").getAsInt() == 1);
        return store;
    }

    private JsonObject store(String id) throws ApiServer.ApiError {
        return stores.stream()
                .filter(store -> id.equals(store.get("storeId").getAsString()) || id.equals(store.get("g1ImsStoreId6").getAsString()))
                .findFirst().orElseThrow(() -> ApiServer.ApiError.notFound("store", id));
    }

    private List<JsonObject> search(ApiServer.Call call) {
        String keyword = call.query("keyword");
        String areaCode = call.query("areaCode");
        boolean clickAndCollect = "true".equals(call.query("clickAndCollect"));
        String lat = call.query("lat");
        String lon = call.query("lon");
        double perKm = "mi".equalsIgnoreCase(call.query("unit")) ? 0.621371 : 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject store : stores) {
            if (keyword != null && !(text(store, "storeName") + " " + text(store, "address")).toLowerCase(Locale.ROOT)
                    .contains(keyword.toLowerCase(Locale.ROOT))) continue;
            if (areaCode != null && !areaCode.equals(text(store, "areaCode"))) continue;
            if (clickAndCollect && store.get("clickAndCollectFlg").getAsInt() != 1) continue;
            JsonObject copy = store.deepCopy();
            if (lat != null && lon != null) {
                double km = distanceKm(Double.parseDouble(lat), Double.parseDouble(lon),
                        store.get("lat").getAsDouble(), store.get("lon").getAsDouble());
                copy.addProperty("distance", String.format(Locale.ROOT, "%.1f", km * perKm));
            }
            found.add(copy);
        }
        if (lat != null && lon != null) found.sort(Comparator.comparingDouble(store -> store.get("distance").getAsDouble()));
        return found;
    }

    private Object recommended(ApiServer.Call call) throws ApiServer.ApiError {
        String storeId = call.query("storeId");
        List<JsonObject> open = stores.stream().filter(store -> "OPEN".equals(text(store, "businessStatus"))).toList();
        JsonObject asked = storeId == null ? null : store(storeId);
        List<JsonObject> result = new ArrayList<>();
        if (asked != null) result.add(recommendedStore(asked, open.contains(asked)));
        open.stream().filter(store -> store != asked).forEach(store -> result.add(recommendedStore(store, false)));
        JsonArray items = new JsonArray();
        result.stream().limit(Math.max(call.queryInt("limit", 1), 0)).forEach(items::add);
        return ok(items);
    }

    /** A store as SearchRecommendedStore reads it. */
    private static JsonObject recommendedStore(JsonObject store, boolean alsoRecommended) {
        JsonObject item = new JsonObject();
        item.addProperty("storeId", text(store, "storeId"));
        item.addProperty("storeName", text(store, "storeName"));
        item.addProperty("g1ImsStoreId6", text(store, "g1ImsStoreId6"));
        item.addProperty("businessStatus", text(store, "businessStatus"));
        item.addProperty("orderAndPickFlag", store.has("orderAndPickFlag") && store.get("orderAndPickFlag").getAsBoolean());
        item.add("businessStatusComment", store.get("businessStatusShortComment"));
        item.add("irregularOpenTimeComment", store.get("irregularOpenTimeShortComment"));
        item.addProperty("isAlsoRecommendedStore", alsoRecommended);
        return item;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
