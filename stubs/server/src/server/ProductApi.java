/*
 * Part of the API server stand-in (stubs/server): the product catalogue of data/products.json
 * and data/categories.json. Product search (GET v5 products: keyword, category path or id,
 * colours, sizes, price and rating ranges, flags, ids; sorted and paged, with aggregations),
 * product detail (GET v5 products/{id}/price-groups/{priceGroup}, kept as viewed) and the product of a barcode (GET
 * v5 l3s/{l3Id}), in the JSON of the app's ProductItem, ProductColorSpa, ProductPriceSpa and
 * ProductRepresentative entities.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static server.ApiServer.ok;
import static server.ApiServer.v5;

final class ProductApi {

    /** A product of the data set with its place in the category tree (gender, class, category). */
    static final class Product {
        final JsonObject data;
        final List<JsonObject> chain;
        Product(JsonObject data, List<JsonObject> chain) {
            this.data = data;
            this.chain = chain;
        }
        String id() { return data.get("productId").getAsString(); }
        String priceGroup() { return data.get("priceGroup").getAsString(); }
        String l1Id() { return id().replaceAll("\\D", ""); }
        List<String> list(String name) {
            List<String> values = new ArrayList<>();
            data.getAsJsonArray(name).forEach(value -> values.add(value.getAsString()));
            return values;
        }
        double price() { return (data.has("promo") ? data.get("promo") : data.get("price")).getAsDouble(); }
        /** The PLD display codes (the lengths), or one empty code for a product without them. */
        List<String> plds() { return data.has("plds") ? list("plds") : List.of(""); }
        double rating() { return data.getAsJsonArray("rating").get(0).getAsDouble(); }
        /** Stock of one colour and size: the data set lists the exceptions to 20. */
        int stock(String color, String size) {
            JsonElement quantity = data.getAsJsonObject("stock").get(color + "-" + size);
            return quantity == null ? 20 : quantity.getAsInt();
        }
    }

    final List<Product> products = new ArrayList<>();
    /** The products whose detail was asked for, the last first: the recommendations' history. */
    final List<Product> viewed = new ArrayList<>();
    private final JsonObject catalogue;
    private final JsonObject categories;

    ProductApi(ApiServer server) {
        catalogue = server.load("products.json").getAsJsonObject();
        categories = server.load("categories.json").getAsJsonObject();
        for (JsonElement product : catalogue.getAsJsonArray("products")) {
            JsonObject category = node("categories", product.getAsJsonObject().get("category").getAsInt());
            JsonObject klass = node("classes", category.get("parent").getAsInt());
            products.add(new Product(product.getAsJsonObject(), List.of(node("genders", klass.get("parent").getAsInt()), klass, category)));
        }
        server.route("GET", v5("products"), this::search);
        server.route("GET", v5("products/{productId}/price-groups/{priceGroup}"), call -> {
            Product product = find(call.path("productId"), call.path("priceGroup"));
            synchronized (viewed) {
                viewed.remove(product);
                viewed.add(0, product);
            }
            return ok(detail(product));
        });
        // The product of a scanned or typed barcode: each colour and size is one l3, whose 13-digit code is 49, the
        // product number, the colour and the size (4910000100002: E100001-000 in white, XS).
        server.route("GET", v5("l3s/{l3Id}"), call -> ok(l3(call.path("l3Id"))));
    }

    /** ProductBarcodeReaderResultSpa: the list item of the product whose colour and size the code names. */
    private JsonObject l3(String code) throws ApiServer.ApiError {
        for (Product product : products) {
            for (String color : product.list("colors")) {
                for (String size : product.list("sizes")) {
                    String l2Id = l2Id(product, color, size);
                    if (!code.equals("49" + product.id().split("-")[0].replaceAll("\\D", "") + color + size)) continue;
                    JsonObject result = item(product);
                    JsonArray l1Ids = new JsonArray();
                    l1Ids.add(product.l1Id());
                    result.add("l1Ids", l1Ids);
                    result.addProperty("l2Id", l2Id);
                    result.addProperty("imsL2Id", l2Id);
                    result.addProperty("communicationCode", l2Id);
                    result.add("color", colorJson(color));
                    result.add("size", sizeJson(size));
                    result.addProperty("sales", true);
                    return result;
                }
            }
        }
        throw ApiServer.ApiError.notFound("l3", code);
    }

    private JsonObject node(String level, int id) {
        for (JsonElement node : categories.getAsJsonArray(level)) {
            if (node.getAsJsonObject().get("id").getAsInt() == id) return node.getAsJsonObject();
        }
        throw new IllegalStateException(level + " " + id + " missing from categories.json");
    }

    Product find(String productId, String priceGroup) throws ApiServer.ApiError {
        for (Product product : products) {
            if (product.id().equals(productId) && product.priceGroup().equals(priceGroup)) return product;
        }
        throw ApiServer.ApiError.notFound("product", productId + "/" + priceGroup);
    }

    // ---- search ----

    private Object search(ApiServer.Call call) {
        List<Product> hits = filter(call, call.query("q"));
        JsonObject result = ApiServer.page(items(hits).asList(), call, 20);
        result.add("aggregations", aggregations(hits));
        JsonArray relaxedQueries = new JsonArray();
        JsonArray relaxedItems = new JsonArray();
        // Query relaxation: a keyword search without hits offers each of its words that finds some.
        String q = call.query("q");
        if (hits.isEmpty() && q != null && "true".equals(call.query("queryRelaxationFlag"))) {
            for (String word : q.trim().split("\\s+")) {
                List<Product> wordHits = filter(call, word);
                if (wordHits.isEmpty() || word.equals(q.trim())) continue;
                relaxedQueries.add(word);
                JsonObject relaxed = new JsonObject();
                relaxed.addProperty("query", word);
                relaxed.add("items", items(wordHits));
                relaxedItems.add(relaxed);
            }
        }
        result.add("relaxedQueries", relaxedQueries);
        result.add("relaxedQueryItems", relaxedItems);
        return ok(result);
    }

    private List<Product> filter(ApiServer.Call call, String q) {
        List<String> words = q == null ? List.of() : List.of(q.toLowerCase(Locale.ROOT).trim().split("\\s+"));
        List<String> path = call.query("path") == null ? List.of()
                : Arrays.stream(call.query("path").split("[/,]")).filter(segment -> !segment.isEmpty()).toList();
        String categoryId = call.query("categoryId");
        List<String> colors = call.queryList("colorCodes");
        List<String> sizes = call.queryList("sizeCodes");
        List<String> flags = call.queryList("flagCodes");
        List<String> ids = call.queryList("productIds");
        List<String> groups = call.queryList("priceGroups");
        List<Product> hits = new ArrayList<>();
        for (Product product : products) {
            String text = (product.data.get("name").getAsString() + " " + product.data.get("description").getAsString() + " "
                    + product.chain.stream().map(node -> node.get("name").getAsString()).reduce("", String::concat)).toLowerCase(Locale.ROOT);
            if (!words.stream().allMatch(text::contains)) continue;
            if (path.size() > 3 || !matchesPath(product, path)) continue;
            if (categoryId != null && product.chain.stream().noneMatch(node -> node.get("id").getAsString().equals(categoryId))) continue;
            if (!colors.isEmpty() && product.list("colors").stream().noneMatch(c -> colors.contains(c) || colors.contains(colorCode(c))
                    || colors.contains(color(c).get("filterCode").getAsString()))) continue;
            if (!sizes.isEmpty() && product.list("sizes").stream().noneMatch(s -> sizes.contains(s) || sizes.contains(sizeCode(s)))) continue;
            if (!flags.isEmpty() && product.list("flags").stream().noneMatch(f -> flags.contains(f)
                    || flags.contains(flag(f).get("id").getAsString()))) continue;
            int idIndex = ids.indexOf(product.id());
            if (!ids.isEmpty() && (idIndex < 0 || (idIndex < groups.size() && !groups.get(idIndex).equals(product.priceGroup())))) continue;
            if (!inRanges(call.query("priceRanges"), product.price()) || !inRanges(call.query("ratingRanges"), product.rating())) continue;
            hits.add(product);
        }
        Comparator<Product> order = switch (call.queryInt("sort", 0)) {
            case 1 -> Comparator.comparing((Product p) -> p.data.get("released").getAsString()).reversed();
            case 2 -> Comparator.comparingDouble(Product::price);
            case 3 -> Comparator.comparingDouble(Product::price).reversed();
            case 4 -> Comparator.comparingDouble(Product::rating).reversed();
            default -> null;
        };
        if (order != null) hits.sort(order);
        return hits;
    }

    /** Each path segment names the gender, class and category in turn, by id or key. */
    private static boolean matchesPath(Product product, List<String> path) {
        for (int i = 0; i < path.size(); i++) {
            JsonObject node = product.chain.get(i);
            if (!path.get(i).equals(node.get("id").getAsString()) && !path.get(i).equals(node.get("key").getAsString())) return false;
        }
        return true;
    }

    /** Ranges like "1000-2999,5000-" (bounds inclusive, either may be left open); none means no limit. */
    private static boolean inRanges(String ranges, double value) {
        if (ranges == null) return true;
        for (String range : ranges.split(",")) {
            String[] bounds = range.split("-", -1);
            boolean aboveMin = bounds[0].isEmpty() || value >= Double.parseDouble(bounds[0]);
            boolean belowMax = bounds.length < 2 || bounds[1].isEmpty() || value <= Double.parseDouble(bounds[1]);
            if (aboveMin && belowMax) return true;
        }
        return false;
    }

    JsonObject aggregations(List<Product> hits) {
        JsonObject aggregations = new JsonObject();
        aggregations.add("colors", count(hits, p -> p.list("colors"), c -> {
            JsonObject color = colorJson(c);
            color.addProperty("textColorHex", "#" + color(c).get("hex").getAsString());
            return color;
        }));
        aggregations.add("sizes", count(hits, p -> p.list("sizes"), this::sizeJson));
        aggregations.add("flags", count(hits, p -> p.list("flags"), f -> {
            JsonObject flag = flag(f).deepCopy();
            flag.addProperty("code", f);
            return flag;
        }));
        String[] levels = {"genders", "classes", "categories"};
        for (int level = 0; level < levels.length; level++) {
            int at = level;
            aggregations.add(levels[level], count(hits, p -> List.of(p.chain.get(at).get("id").getAsString()),
                    id -> node(levels[at], Integer.parseInt(id)).deepCopy()));
        }
        JsonObject prices = new JsonObject();
        hits.stream().mapToDouble(Product::price).min().ifPresent(min -> prices.addProperty("min", min));
        hits.stream().mapToDouble(Product::price).max().ifPresent(max -> prices.addProperty("max", max));
        aggregations.add("prices", prices);
        return aggregations;
    }

    /** One entry per value found among the hits, in first-seen order, with the number of hits having it. */
    private static JsonArray count(List<Product> hits, Function<Product, List<String>> values, Function<String, JsonObject> describe) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        hits.forEach(product -> values.apply(product).forEach(value -> counts.merge(value, 1, Integer::sum)));
        JsonArray entries = new JsonArray();
        counts.forEach((value, count) -> {
            JsonObject entry = describe.apply(value);
            entry.addProperty("count", count);
            entries.add(entry);
        });
        return entries;
    }

    // ---- JSON of the app's entities ----

    private JsonObject color(String displayCode) { return catalogue.getAsJsonObject("colors").getAsJsonObject(displayCode); }

    private JsonObject flag(String code) { return catalogue.getAsJsonObject("flags").getAsJsonObject(code); }

    private static String colorCode(String displayCode) { return "COL" + displayCode; }

    private static String sizeCode(String displayCode) { return "SMA" + displayCode; }

    static String image(String hex) { return "/images/" + hex + ".png"; }

    /** ProductColorSpa. */
    JsonObject colorJson(String displayCode) {
        JsonObject color = new JsonObject();
        color.addProperty("code", colorCode(displayCode));
        color.addProperty("displayCode", displayCode);
        color.addProperty("filterCode", color(displayCode).get("filterCode").getAsString());
        color.addProperty("name", color(displayCode).get("name").getAsString());
        color.add("display", shown());
        return color;
    }

    /** The name of a size display code, such as "M" for "004". */
    String sizeName(String displayCode) { return catalogue.getAsJsonObject("sizes").get(displayCode).getAsString(); }

    /** ProductSizeSpa. */
    JsonObject sizeJson(String displayCode) {
        JsonObject size = new JsonObject();
        size.addProperty("code", sizeCode(displayCode));
        size.addProperty("displayCode", displayCode);
        size.addProperty("name", catalogue.getAsJsonObject("sizes").get(displayCode).getAsString());
        size.add("display", shown());
        return size;
    }

    private static JsonObject shown() {
        JsonObject display = new JsonObject();
        display.addProperty("showFlag", true);
        return display;
    }

    /** ProductPldSpa: a PLD of the data set's pld table. */
    private JsonObject pldJson(String displayCode) {
        JsonObject pld = new JsonObject();
        pld.addProperty("code", "PLD" + displayCode);
        pld.addProperty("displayCode", displayCode);
        pld.addProperty("name", catalogue.getAsJsonObject("plds").get(displayCode).getAsString());
        pld.add("display", shown());
        return pld;
    }

    /** ProductPriceSpa: base and, on offer, promo. */
    JsonObject prices(Product product) {
        JsonObject prices = new JsonObject();
        prices.add("base", price(product.data.get("price").getAsDouble()));
        prices.add("promo", product.data.has("promo") ? price(product.data.get("promo").getAsDouble()) : null);
        return prices;
    }

    private JsonObject price(double value) {
        JsonObject price = new JsonObject();
        price.add("currency", catalogue.get("currency").deepCopy());
        price.addProperty("value", value);
        return price;
    }

    /** ProductFlags: product flags and price flags of the data set's flag table. */
    private JsonObject flags(Product product) {
        JsonObject flags = new JsonObject();
        flags.add("productFlags", new JsonArray());
        flags.add("priceFlags", new JsonArray());
        for (String code : product.list("flags")) {
            JsonObject flag = flag(code).deepCopy();
            flag.addProperty("code", code);
            flags.getAsJsonArray(flag.get("type").getAsString().equals("price_flag") ? "priceFlags" : "productFlags").add(flag);
        }
        return flags;
    }

    static String l2Id(Product product, String color, String size) { return product.l1Id() + color + size; }

    /** ProductItem: one product of a list. */
    JsonObject item(Product product) {
        List<String> colors = product.list("colors");
        JsonObject item = new JsonObject();
        item.addProperty("productId", product.id());
        item.addProperty("priceGroup", product.priceGroup());
        item.addProperty("l1Id", product.l1Id());
        item.addProperty("name", product.data.get("name").getAsString());
        item.addProperty("genderName", product.chain.get(0).get("name").getAsString());
        JsonArray colorList = new JsonArray();
        JsonObject main = new JsonObject();
        JsonObject chip = new JsonObject();
        for (String color : colors) {
            colorList.add(colorJson(color));
            JsonObject image = new JsonObject();
            image.addProperty("image", image(color(color).get("hex").getAsString()));
            main.add(color, image);
            chip.addProperty(color, image(color(color).get("hex").getAsString()));
        }
        item.add("colors", colorList);
        JsonArray sizes = new JsonArray();
        product.list("sizes").forEach(size -> sizes.add(sizeJson(size)));
        item.add("sizes", sizes);
        JsonArray plds = new JsonArray();
        product.plds().stream().filter(pld -> !pld.isEmpty()).forEach(pld -> plds.add(pldJson(pld)));
        item.add("plds", plds);
        JsonObject images = new JsonObject();
        images.add("main", main);
        images.add("chip", chip);
        images.add("sub", new JsonArray());
        item.add("images", images);
        item.add("prices", prices(product));
        JsonObject rating = new JsonObject();
        rating.addProperty("average", product.rating());
        rating.addProperty("count", product.data.getAsJsonArray("rating").get(1).getAsInt());
        item.add("rating", rating);
        JsonObject representative = new JsonObject();
        representative.add("color", colorJson(colors.get(0)));
        String l2Id = l2Id(product, colors.get(0), product.list("sizes").get(0)) + product.plds().get(0);
        representative.addProperty("l2Id", l2Id);
        representative.addProperty("communicationCode", l2Id);
        representative.add("flags", flags(product));
        representative.addProperty("sales", true);
        item.add("representative", representative);
        item.addProperty("promotionText", "");
        item.addProperty("storeStockOnly", false);
        return item;
    }

    private JsonArray items(List<Product> products) {
        JsonArray items = new JsonArray();
        products.forEach(product -> items.add(item(product)));
        return items;
    }

    /**
     * The product detail: the list item plus its description and one variant (l2) per colour, size
     * and PLD with its stock and the product's alterations.
     */
    JsonObject detail(Product product) {
        JsonObject detail = item(product);
        JsonArray l1Ids = new JsonArray();
        l1Ids.add(product.l1Id());
        detail.add("l1Ids", l1Ids);
        detail.addProperty("longDescription", product.data.get("description").getAsString());
        JsonArray l2s = new JsonArray();
        for (String color : product.list("colors")) {
            for (String size : product.list("sizes")) {
                for (String pld : product.plds()) {
                    int quantity = product.stock(color, size);
                    JsonObject l2 = new JsonObject();
                    l2.addProperty("l2Id", l2Id(product, color, size) + pld);
                    l2.addProperty("communicationCode", l2Id(product, color, size) + pld);
                    l2.add("color", colorJson(color));
                    l2.add("size", sizeJson(size));
                    if (!pld.isEmpty()) l2.add("pld", pldJson(pld));
                    l2.add("alterations", product.data.get("alterations"));
                    l2.addProperty("sales", true);
                    l2.add("flags", flags(product));
                    l2.add("prices", prices(product));
                    JsonObject stock = new JsonObject();
                    stock.addProperty("statusCode", quantity == 0 ? "OUT_OF_STOCK" : quantity <= 3 ? "LOW_STOCK" : "IN_STOCK");
                    stock.addProperty("quantity", quantity);
                    stock.addProperty("backInStockAvailable", quantity == 0);
                    l2.add("stock", stock);
                    l2.addProperty("backInStockAvailable", quantity == 0);
                    l2s.add(l2);
                }
            }
        }
        detail.add("l2s", l2s);
        return detail;
    }
}
