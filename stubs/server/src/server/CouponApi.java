/*
 * Part of the API server stand-in (stubs/server): the member's coupons of data/coupons.json, kept
 * in memory. v5: GET coupons (couponEnv filter), GET coupons/unreads, PUT coupons/{memberCouponId}
 * (use); v1: GET coupons (environments, order, sortBy, validate), GET coupons/unreads, PUT
 * coupons/{memberCouponId}/consumptions. Both families share one state: a listed coupon counts as
 * read, a used one stays used, and using it twice is refused (409).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class CouponApi {

    private final List<JsonObject> coupons = new ArrayList<>();
    private final Set<String> read = new LinkedHashSet<>();
    final Set<String> used = new LinkedHashSet<>();

    CouponApi(ApiServer server) {
        for (JsonElement coupon : server.load("coupons.json").getAsJsonArray()) coupons.add(coupon.getAsJsonObject());
        coupons.sort(Comparator.comparingInt((JsonObject c) -> c.get("priority").getAsInt()).reversed());
        server.route("GET", v5("coupons"), call -> ok(spaCoupons(call.queryList("couponEnv"))));
        server.route("GET", v5("coupons/unreads"), call -> ok(unreads()));
        server.route("PUT", v5("coupons/{id}"), call -> use(call.path("id")));
        server.route("GET", v1("coupons"), this::v1Coupons);
        server.route("GET", v1("coupons/unreads"), call -> ok(unreads()));
        server.route("PUT", v1("coupons/{id}/consumptions"), call -> {
            call.field("environment");
            return use(call.path("id"));
        });
    }

    private static boolean inEnvironments(JsonObject coupon, List<String> environments) {
        if (environments.isEmpty()) return true;
        for (JsonElement environment : coupon.getAsJsonArray("environments")) {
            if (environments.contains(environment.getAsString())) return true;
        }
        return false;
    }

    private synchronized JsonArray spaCoupons(List<String> environments) {
        JsonArray items = new JsonArray();
        for (JsonObject coupon : coupons) {
            if (!inEnvironments(coupon, environments)) continue;
            JsonObject item = coupon.deepCopy();
            item.remove("priority");
            String memberCouponId = coupon.get("memberCouponId").getAsString();
            item.addProperty("redeemedFlag", used.contains(memberCouponId));
            read.add(memberCouponId);
            items.add(item);
        }
        return items;
    }

    /** v1: each member coupon with its coupon (the v1 field names) and the member's usage. */
    private synchronized Object v1Coupons(ApiServer.Call call) {
        boolean validOnly = "1".equals(call.query("validate"));
        long now = System.currentTimeMillis() / 1000;
        List<JsonObject> list = new ArrayList<>(coupons);
        if ("endTime".equals(call.query("sortBy"))) list.sort(Comparator.comparingLong(c -> c.get("endTime").getAsLong()));
        if ("asc".equals(call.query("order"))) java.util.Collections.reverse(list);
        JsonArray items = new JsonArray();
        for (JsonObject coupon : list) {
            if (!inEnvironments(coupon, call.queryList("environments"))) continue;
            if (validOnly && coupon.get("endTime").getAsLong() < now) continue;
            String memberCouponId = coupon.get("memberCouponId").getAsString();
            JsonObject v1 = new JsonObject();
            v1.add("couponId", coupon.get("id"));
            v1.add("name", coupon.get("name"));
            v1.add("activeTime", coupon.get("activeTime"));
            v1.add("endTime", coupon.get("endTime"));
            v1.add("commentAvailableStores", coupon.get("availableShop"));
            v1.add("commentCaution", coupon.get("notes"));
            v1.add("commentDetailedDescription", coupon.get("description"));
            v1.add("currency", coupon.getAsJsonObject("currency").get("code"));
            v1.add("environments", coupon.get("environments"));
            JsonObject image = new JsonObject();
            image.add("url", coupon.get("imageUrl"));
            v1.add("image", image);
            JsonObject usage = new JsonObject();
            usage.addProperty("read", read.contains(memberCouponId));
            usage.addProperty("used", used.contains(memberCouponId));
            JsonObject item = new JsonObject();
            item.addProperty("memberCouponId", memberCouponId);
            item.add("coupon", v1);
            item.add("usageData", usage);
            items.add(item);
            read.add(memberCouponId);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return ok(result);
    }

    /** The number of coupons not listed to the member yet. */
    private synchronized JsonObject unreads() {
        JsonObject result = new JsonObject();
        result.addProperty("count", coupons.stream().filter(c -> !read.contains(c.get("memberCouponId").getAsString())).count());
        return result;
    }

    private synchronized Object use(String memberCouponId) throws ApiServer.ApiError {
        if (coupons.stream().noneMatch(c -> c.get("memberCouponId").getAsString().equals(memberCouponId))) {
            throw ApiServer.ApiError.notFound("coupon", memberCouponId);
        }
        if (!used.add(memberCouponId)) throw new ApiServer.ApiError(409, "coupon " + memberCouponId + " already used");
        return ok(new JsonObject());
    }
}
