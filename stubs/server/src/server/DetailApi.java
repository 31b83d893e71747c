/*
 * Part of the API server stand-in (stubs/server): what the product detail page loads beside the
 * v5 detail. v1 products/details/{productId} (the app's ProductResult: SKUs with prices and
 * flags, images, rating); v5 products/{productId}/price-groups/{priceGroup}/prices (each variant's
 * base and promo price by l2 id); v5 products/recommendations and v1 products/recommendation
 * (general: other products of the viewed product's category, ranking: the best rated of its
 * gender, or with no product those of the home page's gender, all for the top page; history: the products whose detail was asked for, the last first); v5 styles/images/sh/normal and sb/normal (outfit images of
 * data/styles.json, filtered by style ids or product ids, paged); v5 products/{productId}/sb-styles
 * and sh-styles (the style book entries and the posted outfits showing the product, paged), styles (both); v5 baskets (the member's store
 * baskets, those of data/baskets.json kept at a pick-up store, which the page lists for its store
 * purchase).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class DetailApi {

    private final ProductApi products;
    private final List<JsonObject> styles = new ArrayList<>();

    DetailApi(ApiServer server) {
        products = server.products;
        server.load("styles.json").getAsJsonObject().getAsJsonArray("styles").forEach(style -> styles.add(style.getAsJsonObject()));
        server.route("GET", v1("products/details/{productId}"), call -> ok(detailV1(product(call.path("productId")))));
        server.route("GET", v5("products/{productId}/price-groups/{priceGroup}/prices"),
                call -> ok(prices(products.find(call.path("productId"), call.path("priceGroup")))));
        server.route("GET", v5("products/{productId}/price-groups/{priceGroup}/stock"),
                call -> ok(stock(products.find(call.path("productId"), call.path("priceGroup")))));
        server.route("GET", v5("products/recommendations"), this::recommendations);
        server.route("GET", v1("products/recommendation"), this::recommendations);
        server.route("GET", v5("styles/images/sh/normal"), call -> ok(styleImages(call, "sh")));
        server.route("GET", v5("styles/images/sb/normal"), call -> ok(styleImages(call, "sb")));
        server.route("GET", v5("products/{productId}/sb-styles"), call -> ok(productStyles(call, "sb", "defaultStyles")));
        server.route("GET", v5("products/{productId}/sh-styles"), call -> ok(productStyles(call, "sh", "userStyles")));
        server.route("GET", v5("products/{productId}/styles"), call -> ok(productStyleSets(call)));
        JsonObject baskets = server.load("baskets.json").getAsJsonObject().getAsJsonObject("baskets");
        server.route("GET", v5("baskets"), call -> ok(storeBaskets(baskets)));
    }

    /** ProductStock of each l2 (online): status, quantity, back-in-stock, transit. */
    private JsonObject stock(ProductApi.Product product) {
        JsonObject stocks = new JsonObject();
        for (var l2 : products.detail(product).getAsJsonArray("l2s")) {
            JsonObject variant = l2.getAsJsonObject();
            JsonObject stock = variant.getAsJsonObject("stock").deepCopy();
            stock.add("backInStock", stock.remove("backInStockAvailable"));
            stock.addProperty("transitStatus", "NO_TRANSIT");
            stocks.add(variant.get("l2Id").getAsString(), stock);
        }
        return stocks;
    }

    /** L2StoreBasketResult of each basket kept at a pick-up store, with its products count. */
    private static JsonArray storeBaskets(JsonObject baskets) {
        JsonArray result = new JsonArray();
        baskets.entrySet().stream().filter(entry -> entry.getValue().getAsJsonObject().has("pickUpStore")).forEach(entry -> {
            int productsCount = 0;
            for (var line : entry.getValue().getAsJsonObject().getAsJsonArray("items")) productsCount += line.getAsJsonObject().get("quantity").getAsInt();
            JsonObject summary = new JsonObject();
            summary.addProperty("productsCount", productsCount);
            JsonObject basket = new JsonObject();
            basket.addProperty("id", entry.getKey());
            basket.add("orderSummary", summary);
            basket.add("pickUpStore", entry.getValue().getAsJsonObject().get("pickUpStore"));
            result.add(basket);
        });
        return result;
    }

    private ProductApi.Product product(String productId) throws ApiServer.ApiError {
        return products.products.stream().filter(p -> p.id().equals(productId)).findFirst()
                .orElseThrow(() -> ApiServer.ApiError.notFound("product", productId));
    }

    private JsonObject currency() { return products.prices(products.products.get(0)).getAsJsonObject("base").get("currency").getAsJsonObject(); }

    /** ProductResult of the v1 API. */
    private JsonObject detailV1(ProductApi.Product product) {
        JsonObject item = products.item(product);
        JsonObject detail = new JsonObject();
        detail.addProperty("productId", product.id());
        detail.addProperty("priceGroupSequence", product.priceGroup());
        detail.addProperty("l1Id", product.l1Id());
        detail.add("name", item.get("name"));
        detail.add("genderName", item.get("genderName"));
        JsonArray top = new JsonArray();
        product.chain.forEach(node -> top.add(node.get("name")));
        detail.add("topCategories", top);
        String repColor = product.list("colors").get(0);
        detail.addProperty("repColorDisplayCode", repColor);
        detail.add("colors", item.get("colors"));
        detail.add("sizes", item.get("sizes"));
        detail.add("plds", new JsonArray());
        detail.addProperty("salesAvailable", true);
        detail.addProperty("displayAvailable", true);
        JsonObject listImages = new JsonObject();
        JsonArray main = new JsonArray();
        JsonArray chip = new JsonArray();
        item.getAsJsonObject("images").getAsJsonObject("main").entrySet().forEach(entry -> {
            JsonObject image = new JsonObject();
            image.addProperty("colorDisplayCode", entry.getKey());
            image.add("url", entry.getValue().getAsJsonObject().get("image"));
            main.add(image);
            chip.add(image);
        });
        listImages.add("main", main);
        listImages.add("chip", chip);
        detail.add("listImages", listImages);
        detail.add("subImages", new JsonArray());
        detail.add("longDescription", product.data.get("description"));
        JsonObject rating = new JsonObject();
        rating.addProperty("average", product.rating());
        rating.addProperty("count", product.data.getAsJsonArray("rating").get(1).getAsInt());
        rating.addProperty("fit", 3.0);
        detail.add("rating", rating);
        JsonArray skus = new JsonArray();
        for (var l2 : products.detail(product).getAsJsonArray("l2s")) {
            JsonObject variant = l2.getAsJsonObject();
            JsonObject sku = new JsonObject();
            sku.add("l2Id", variant.get("l2Id"));
            sku.add("skuCode", variant.get("communicationCode"));
            sku.add("color", variant.get("color"));
            sku.add("size", variant.get("size"));
            sku.addProperty("salesAvailable", true);
            sku.addProperty("displayAvailable", true);
            sku.addProperty("isFavorite", false);
            JsonObject prices = new JsonObject();
            prices.add("currency", currency().get("code"));
            prices.addProperty("price", product.price());
            prices.addProperty("basePriceChangedFlag", false);
            prices.addProperty("discountFlag", product.data.has("promo"));
            sku.add("prices", prices);
            JsonObject flags = variant.getAsJsonObject("flags");
            JsonArray all = new JsonArray();
            flags.getAsJsonArray("productFlags").forEach(all::add);
            flags.getAsJsonArray("priceFlags").forEach(all::add);
            sku.add("flags", all);
            sku.add("backInStockAvailable", variant.get("backInStockAvailable"));
            sku.addProperty("searchInOtherStoresAvailable", true);
            sku.addProperty("isRepresentative", variant.get("l2Id").getAsString().equals(item.getAsJsonObject("representative").get("l2Id").getAsString()));
            skus.add(sku);
        }
        detail.add("skus", skus);
        detail.addProperty("writeReviewAvailable", true);
        return detail;
    }

    /** Each variant's prices by l2 id: base, and promo while the product is on offer. */
    private JsonObject prices(ProductApi.Product product) {
        JsonObject byL2 = new JsonObject();
        JsonObject prices = products.prices(product);
        products.detail(product).getAsJsonArray("l2s").forEach(l2 -> byL2.add(l2.getAsJsonObject().get("l2Id").getAsString(), prices));
        return byL2;
    }

    private Object recommendations(ApiServer.Call call) {
        List<String> itemIds = call.queryList("itemIds");
        ProductApi.Product viewed = products.products.stream().filter(p -> itemIds.contains(p.id())).findFirst().orElse(null);
        int limit = call.queryInt("limit", 10);
        JsonObject result = new JsonObject();
        List<ProductApi.Product> general = new ArrayList<>();
        List<ProductApi.Product> ranking = new ArrayList<>();
        for (ProductApi.Product product : products.products) {
            if (viewed != null && product != viewed && product.chain.get(1) == viewed.chain.get(1)) general.add(product);
            if (viewed == null ? ofPage(product, call.query("gender")) : product.chain.get(0) == viewed.chain.get(0)) ranking.add(product);
        }
        ranking.sort(Comparator.comparingDouble(ProductApi.Product::rating).reversed());
        result.add("general", section("Customers also viewed", general, limit));
        result.add("ranking", "true".equals(call.query("withRanking")) ? section("Ranking", ranking, limit) : JsonNull.INSTANCE);
        synchronized (products.viewed) {
            result.add("history", section("Recently viewed", new ArrayList<>(products.viewed), limit));
        }
        return ok(result);
    }

    /** Without a viewed product the ranking is the asked home page's: a gender's (by key or name), or all for a page of no gender (the top page). */
    private boolean ofPage(ProductApi.Product product, String page) {
        return ofGender(product, page) || products.products.stream().noneMatch(other -> ofGender(other, page));
    }

    private static boolean ofGender(ProductApi.Product product, String gender) {
        JsonObject node = product.chain.get(0);
        return gender != null && (gender.equalsIgnoreCase(node.get("key").getAsString()) || gender.equalsIgnoreCase(node.get("name").getAsString()));
    }

    private JsonObject section(String title, List<ProductApi.Product> list, int limit) {
        JsonArray items = new JsonArray();
        list.stream().limit(limit).forEach(product -> {
            JsonObject item = products.item(product);
            JsonArray l1Ids = new JsonArray();
            l1Ids.add(product.l1Id());
            item.add("l1Ids", l1Ids);
            item.addProperty("productType", "normal");
            items.add(item);
        });
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("items", items);
        return section;
    }

    /** HomeStylingListResult: outfit images of one kind, optionally by style ids or by a product they show. */
    private JsonObject styleImages(ApiServer.Call call, String type) {
        List<String> styleIds = call.queryList("styleIds");
        List<String> productIds = new ArrayList<>(call.queryList("productIds"));
        if (call.query("productId") != null) productIds.add(call.query("productId"));
        List<JsonObject> images = new ArrayList<>();
        for (JsonObject style : styles) {
            if (!style.get("type").getAsString().equals(type)) continue;
            if (!styleIds.isEmpty() && !styleIds.contains(style.get("styleId").getAsString())) continue;
            List<String> shows = new ArrayList<>();
            style.getAsJsonArray("productIds").forEach(id -> shows.add(id.getAsString()));
            if (!productIds.isEmpty() && productIds.stream().noneMatch(shows::contains)) continue;
            JsonObject image = new JsonObject();
            image.add("styleId", style.get("styleId"));
            image.addProperty("styleImageUrl", ProductApi.image(style.get("color").getAsString()));
            images.add(image);
        }
        JsonObject page = ApiServer.page(images, call, 20);
        JsonObject result = new JsonObject();
        result.add("pagination", page.get("pagination"));
        result.add("images", page.get("items"));
        return result;
    }

    /** ProductStyleResultV2: the style book entries and the posted outfits showing the product, each paged. */
    private JsonObject productStyleSets(ApiServer.Call call) {
        JsonObject result = productStyles(call, "sb", "defaultStyles");
        result.add("userStyles", productStyles(call, "sh", "userStyles").get("userStyles"));
        return result;
    }

    /** ProductStyleBookResult (sb, defaultStyles) or ProductRenleRiaResult (sh, userStyles): the styles showing the product. */
    private JsonObject productStyles(ApiServer.Call call, String type, String listName) {
        String productId = call.path("productId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject style : styles) {
            if (!style.get("type").getAsString().equals(type)) continue;
            List<String> shows = new ArrayList<>();
            style.getAsJsonArray("productIds").forEach(id -> shows.add(id.getAsString()));
            if (!shows.contains(productId)) continue;
            JsonObject entry = new JsonObject();
            entry.add("styleId", style.get("styleId"));
            entry.addProperty("imageUrl", ProductApi.image(style.get("color").getAsString()));
            if (style.has("user")) {
                JsonObject user = style.getAsJsonObject("user").deepCopy();
                user.addProperty("image", ProductApi.image(style.get("color").getAsString()));
                entry.add("modelHeight", user.get("height"));
                entry.add("userInfo", user);
            }
            found.add(entry);
        }
        JsonObject page = ApiServer.page(found, call, 20);
        JsonObject result = new JsonObject();
        result.add("pagination", page.get("pagination"));
        result.add(listName, page.get("items"));
        return result;
    }
}
