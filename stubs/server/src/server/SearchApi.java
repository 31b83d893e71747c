/*
 * Part of the API server stand-in (stubs/server): search helpers over data/products.json,
 * data/categories.json and data/search.json. Typeahead (GET ta: typeahead: the product names,
 * taxonomy categories and feature pages that contain the typed text, each list cut to its
 * limit), trending words (GET ta: trending-words) and the product taxonomy (GET v5 and v1
 * products/taxonomies), in the JSON of the app's KeywordSuggestionResult, TrendingWordsResult and
 * ProductTaxonomyResult entities.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

/**
 * Loads categories.json and search.json once at construction and registers each route on the
 * server, so every answer is built from those objects and the shared product list. Typeahead
 * lowercases the trimmed q, matches it as a substring and skips product names it has already
 * added; when q is missing or blank, all three lists come back empty. The taxonomy builds the
 * parents of each class or category by following parent ids through genders and then classes,
 * stopping when no node matches or a node has no parent.
 */
final class SearchApi {

    private static String ta(String path) { return "{region}/api/typeahead-proxy/v1/{locale}/" + path; }

    private final ProductApi products;
    private final JsonObject categories;
    private final JsonObject search;

    SearchApi(ApiServer server) {
        products = server.products;
        categories = server.load("categories.json").getAsJsonObject();
        search = server.load("search.json").getAsJsonObject();
        server.route("GET", ta("typeahead"), this::typeahead);
        server.route("GET", ta("trending-words"), call -> {
            JsonArray items = new JsonArray();
            search.getAsJsonArray("trendingWords").forEach(word -> {
                JsonObject item = new JsonObject();
                item.add("word", word);
                items.add(item);
            });
            JsonObject result = new JsonObject();
            result.addProperty("total", items.size());
            result.add("items", items);
            return ok(result);
        });
        server.route("GET", v5("products/taxonomies"), call -> ok(taxonomy()));
        // The v1 API answers with the result beside its status, as the SPA envelope does.
        server.route("GET", v1("products/taxonomies"), call -> ok(taxonomy()));
    }

    private Object typeahead(ApiServer.Call call) {
        String q = call.query("q") == null ? "" : call.query("q").trim().toLowerCase(Locale.ROOT);
        JsonArray keywords = new JsonArray();
        JsonArray features = new JsonArray();
        JsonArray found = new JsonArray();
        if (!q.isEmpty()) {
            Set<String> titles = new LinkedHashSet<>();
            for (ProductApi.Product product : products.products) {
                String name = product.data.get("name").getAsString();
                if (!name.toLowerCase(Locale.ROOT).contains(q) || !titles.add(name)) continue;
                JsonObject category = product.chain.get(2);
                JsonObject keyword = new JsonObject();
                keyword.addProperty("title", name);
                keyword.add("l1CategoryId", category.get("id"));
                keyword.add("l1Category", category.get("name"));
                keywords.add(keyword);
            }
            for (String level : new String[] {"classes", "categories"}) {
                for (JsonElement node : categories.getAsJsonArray(level)) {
                    if (!node.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(q)) continue;
                    JsonObject category = new JsonObject();
                    category.add("id", node.getAsJsonObject().get("id"));
                    category.add("name", node.getAsJsonObject().get("name"));
                    found.add(category);
                }
            }
            for (JsonElement feature : search.getAsJsonArray("features")) {
                if (feature.getAsJsonObject().get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)) features.add(feature);
            }
        }
        JsonObject result = new JsonObject();
        result.add("keywords", limit(keywords, call.query("keywordsLimit")));
        result.add("features", limit(features, call.query("featuresLimit")));
        result.add("categories", limit(found, call.query("categoriesLimit")));
        return ok(result);
    }

    private static JsonArray limit(JsonArray items, String limit) {
        if (limit == null) return items;
        JsonArray cut = new JsonArray();
        for (int i = 0; i < Math.min(items.size(), Integer.parseInt(limit)); i++) cut.add(items.get(i));
        return cut;
    }

    /** The taxonomy tree: genders with their keys, classes and categories with their parents. */
    private JsonObject taxonomy() {
        JsonObject result = new JsonObject();
        JsonArray genders = new JsonArray();
        for (JsonElement node : categories.getAsJsonArray("genders")) {
            JsonObject gender = new JsonObject();
            gender.add("id", node.getAsJsonObject().get("id"));
            gender.add("name", node.getAsJsonObject().get("name"));
            gender.add("genderKey", node.getAsJsonObject().get("key"));
            genders.add(gender);
        }
        result.add("genders", genders);
        result.add("classes", withParents("classes"));
        result.add("categories", withParents("categories"));
        return result;
    }

    private JsonArray withParents(String level) {
        JsonArray items = new JsonArray();
        for (JsonElement element : categories.getAsJsonArray(level)) {
            JsonObject node = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", node.get("id"));
            item.add("name", node.get("name"));
            item.add("key", node.get("key"));
            JsonArray parents = new JsonArray();
            JsonObject parent = parent(node.get("parent").getAsInt());
            while (parent != null) {
                JsonObject code = new JsonObject();
                code.add("id", parent.get("id"));
                code.add("name", parent.get("name"));
                code.add("key", parent.get("key"));
                parents.add(code);
                parent = parent.has("parent") ? parent(parent.get("parent").getAsInt()) : null;
            }
            item.add("parents", parents);
            items.add(item);
        }
        return items;
    }

    private JsonObject parent(int id) {
        for (String level : new String[] {"genders", "classes"}) {
            for (JsonElement node : categories.getAsJsonArray(level)) {
                if (node.getAsJsonObject().get("id").getAsInt() == id) return node.getAsJsonObject();
            }
        }
        return null;
    }
}
