/*
 * Part of the API server stand-in (stubs/server): the fit finder's size-recommendation API
 * (BrataVio), an outside service the app reaches under its own base URL; with the local setting
 * the app's LocalEnvironment points it here, at bratavio/v2/. POST CreateSession answers whether a
 * product is supported and opens a session; POST GetRecommendedSize turns a shopper's estimation
 * token (data/bratavio.json: body height) into the product's size for that height. JSON as the
 * app's GarmentSupportResponse and RecommendedSizeResponse entities read it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class BrataVioApi {

    private final ProductApi products;
    private final JsonObject data;
    /** Open sessions: id to product id. */
    private final ConcurrentHashMap<String, String> sessions = new ConcurrentHashMap<>();

    BrataVioApi(ApiServer server) {
        products = server.products;
        data = server.load("bratavio.json").getAsJsonObject();
        server.route("POST", "bratavio/v2/CreateSession", this::createSession);
        server.route("POST", "bratavio/v2/GetRecommendedSize", this::recommendedSize);
    }

    private static String productSku(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject product = call.body().getAsJsonObject("product");
        JsonObject info = product == null ? null : product.getAsJsonObject("productInfo");
        if (info == null || !info.has("productSku") || info.get("productSku").isJsonNull()) throw new ApiServer.ApiError(400, "missing product");
        return info.get("productSku").getAsString();
    }

    private void checkClient(ApiServer.Call call) throws ApiServer.ApiError {
        String clientKey = call.field("clientKey");
        for (JsonElement brand : data.getAsJsonArray("brands")) if (brand.getAsString().equals(clientKey)) return;
        throw new ApiServer.ApiError(401, "unknown client " + clientKey);
    }

    private boolean supported(String productSku) {
        for (JsonElement id : data.getAsJsonArray("supported")) if (id.getAsString().equals(productSku)) return true;
        return false;
    }

    private Object createSession(ApiServer.Call call) throws ApiServer.ApiError {
        checkClient(call);
        String productSku = productSku(call);
        JsonObject product = new JsonObject();
        product.addProperty("brandId", call.body().getAsJsonObject("product").getAsJsonObject("productInfo").get("brandId").getAsString());
        product.addProperty("productSku", productSku);
        JsonObject support = new JsonObject();
        if (supported(productSku)) {
            String sessionId = UUID.randomUUID().toString();
            sessions.put(sessionId, productSku);
            support.addProperty("supportType", "SUPPORTED");
            support.addProperty("sessionId", sessionId);
        } else {
            support.addProperty("supportType", "NOT_SUPPORTED");
        }
        support.add("supportedProduct", product);
        JsonObject body = new JsonObject();
        body.add("support", support);
        return body;
    }

    /** The product's size whose height band holds the estimation's height, or the nearest one it has. */
    private Object recommendedSize(ApiServer.Call call) throws ApiServer.ApiError {
        checkClient(call);
        String productSku = productSku(call);
        if (!supported(productSku)) throw new ApiServer.ApiError(400, productSku + " is not supported");
        JsonObject estimation = call.body().getAsJsonObject("estimation");
        String token = estimation == null || !estimation.has("token") ? null : estimation.get("token").getAsString();
        JsonObject measured = token == null ? null : data.getAsJsonObject("estimations").getAsJsonObject(token);
        if (measured == null) throw ApiServer.ApiError.notFound("estimation", String.valueOf(token));
        int height = measured.get("heightCm").getAsInt();
        ProductApi.Product product = products.products.stream().filter(p -> p.id().equals(productSku)).findFirst()
                .orElseThrow(() -> ApiServer.ApiError.notFound("product", productSku));
        Set<String> offered = Set.copyOf(product.list("sizes").stream().map(products::sizeName).toList());
        String size = null;
        for (JsonElement band : data.getAsJsonArray("sizeByHeight")) {
            JsonArray pair = band.getAsJsonArray();
            if (height >= pair.get(0).getAsInt() && offered.contains(pair.get(1).getAsString())) size = pair.get(1).getAsString();
        }
        if (size == null) size = products.sizeName(product.list("sizes").get(0));
        JsonObject recommendation = new JsonObject();
        recommendation.addProperty("recommendedSize", size);
        JsonObject body = new JsonObject();
        body.add("recommendation", recommendation);
        return body;
    }
}
