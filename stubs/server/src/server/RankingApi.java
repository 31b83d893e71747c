/*
 * Part of the API server stand-in (stubs/server): a store's sales ranking (GET v5
 * stores/{storeId}/products/ranking) over data/products.json, in the JSON of the app's
 * StoreProductsRankingResult: the products of the asked gender (key or name; all without one),
 * most reviewed first as the data set's measure of sales, cut to limit, with the aggregations of
 * the ranked products.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static server.ApiServer.ok;
import static server.ApiServer.v5;

final class RankingApi {

    private final ProductApi products;

    RankingApi(ApiServer server) {
        products = server.products;
        server.route("GET", v5("stores/{storeId}/products/ranking"), this::ranking);
    }

    private Object ranking(ApiServer.Call call) {
        String gender = call.query("gender");
        List<ProductApi.Product> ranked = products.products.stream()
                .filter(product -> gender == null || gender.equalsIgnoreCase(product.chain.get(0).get("key").getAsString())
                        || gender.equalsIgnoreCase(product.chain.get(0).get("name").getAsString()))
                .sorted(Comparator.comparingInt((ProductApi.Product product) -> product.data.getAsJsonArray("rating").get(1).getAsInt()).reversed())
                .limit(Math.max(call.queryInt("limit", 20), 0))
                .toList();
        JsonArray items = new JsonArray();
        ranked.forEach(product -> items.add(products.item(product)));
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.add("aggregations", products.aggregations(ranked));
        return ok(result);
    }
}
