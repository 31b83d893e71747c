/*
 * Part of the API server stand-in (stubs/server): product reviews of data/reviews.json, kept in
 * memory. v5: GET products/{productId}/reviews (offset, limit; sort submission_time or rating,
 * order asc or desc) and POST feedback/{reviewId} ({"value", "feedbackType": LIKE | REPORT_ABUSE},
 * answering the review's new counts); v1: GET reviews/products/{productId} (locale, limit, offset).
 * Each page carries the product's rating, computed from all its reviews. JSON as the app's
 * ReviewResultV2, ReviewV2 and ReviewCountsResult entities read it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class ReviewApi {

    private final ProductApi products;
    /** Reviews by product id, in the data set's order. */
    private final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();

    ReviewApi(ApiServer server) {
        products = server.products;
        server.load("reviews.json").getAsJsonObject().entrySet().forEach(entry -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement review : entry.getValue().getAsJsonArray()) {
                JsonObject copy = review.getAsJsonObject();
                copy.addProperty("reportAbuseCount", 0);
                copy.addProperty("userCanLike", true);
                copy.addProperty("userCanReport", true);
                copy.addProperty("isIncentivized", false);
                list.add(copy);
            }
            reviews.put(entry.getKey(), list);
        });
        server.route("GET", v5("products/{productId}/reviews"), call -> ok(page(call, call.query("sort"), call.query("order"))));
        server.route("GET", v1("reviews/products/{productId}"), call -> ok(page(call, null, null)));
        server.route("POST", v5("feedback/{reviewId}"), this::feedback);
    }

    private JsonObject page(ApiServer.Call call, String sort, String order) throws ApiServer.ApiError {
        String productId = call.path("productId");
        if (products.products.stream().noneMatch(product -> product.id().equals(productId))) {
            throw ApiServer.ApiError.notFound("product", productId);
        }
        List<JsonObject> all = new ArrayList<>(reviews.getOrDefault(productId, List.of()));
        Comparator<JsonObject> by = "rating".equals(sort)
                ? Comparator.comparingInt(review -> review.get("rate").getAsInt())
                : Comparator.comparingLong(review -> review.get("createDate").getAsLong());
        if (sort != null) all.sort("asc".equals(order) ? by : by.reversed());
        JsonObject page = ApiServer.page(all, call, 20);
        JsonObject result = new JsonObject();
        result.add("reviews", page.get("items"));
        result.add("pagination", page.get("pagination"));
        result.add("rating", rating(all));
        result.addProperty("productId", productId);
        result.addProperty("writeReviewAvailable", true);
        return result;
    }

    /** Average rate and fit, count and the number of reviews per rate, over all the product's reviews. */
    private static JsonObject rating(List<JsonObject> all) {
        int[] perRate = new int[6];
        double rates = 0;
        double fits = 0;
        for (JsonObject review : all) {
            int rate = review.get("rate").getAsInt();
            perRate[rate]++;
            rates += rate;
            fits += review.get("fitRating").getAsInt();
        }
        JsonObject rateCount = new JsonObject();
        String[] names = {"one", "two", "three", "four", "five"};
        for (int rate = 1; rate <= 5; rate++) rateCount.addProperty(names[rate - 1], perRate[rate]);
        JsonObject rating = new JsonObject();
        rating.addProperty("average", all.isEmpty() ? 0 : Math.round(rates / all.size() * 10) / 10.0);
        rating.addProperty("count", all.size());
        rating.addProperty("fit", all.isEmpty() ? 0 : Math.round(fits / all.size() * 10) / 10.0);
        rating.add("rateCount", rateCount);
        return rating;
    }

    /** A like adds the value to the helpful count once per review; a report counts once. */
    private Object feedback(ApiServer.Call call) throws ApiServer.ApiError {
        String reviewId = call.path("reviewId");
        JsonObject review = reviews.values().stream().flatMap(List::stream)
                .filter(candidate -> candidate.get("reviewId").getAsString().equals(reviewId))
                .findFirst().orElseThrow(() -> ApiServer.ApiError.notFound("review", reviewId));
        String type = call.field("feedbackType");
        switch (type) {
            case "LIKE" -> {
                if (!review.get("userCanLike").getAsBoolean()) throw new ApiServer.ApiError(409, "review " + reviewId + " already liked");
                int value = call.body().has("value") ? call.body().get("value").getAsInt() : 1;
                review.addProperty("helpfulCount", review.get("helpfulCount").getAsInt() + value);
                review.addProperty("userCanLike", false);
            }
            case "REPORT_ABUSE" -> {
                if (!review.get("userCanReport").getAsBoolean()) throw new ApiServer.ApiError(409, "review " + reviewId + " already reported");
                review.addProperty("reportAbuseCount", review.get("reportAbuseCount").getAsInt() + 1);
                review.addProperty("userCanReport", false);
            }
            default -> throw new ApiServer.ApiError(400, "unknown feedbackType " + type);
        }
        JsonObject counts = new JsonObject();
        counts.add("helpfulCount", review.get("helpfulCount"));
        counts.add("reportAbuseCount", review.get("reportAbuseCount"));
        return ok(counts);
    }
}
