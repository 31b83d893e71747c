/*
 * Part of the API server stand-in (stubs/server): the push notification categories (delivery
 * segments) each device gets. v5 GET notifications/mine/device-settings?deviceHash= and v5 PATCH
 * with {deliverySegments, deviceHash}; a device starts with data/device-settings.json's segments.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static server.ApiServer.ok;
import static server.ApiServer.v5;

final class DeviceSettingsApi {

    private final JsonArray defaults;
    /** Each device's segments, by device hash. */
    private final Map<String, JsonArray> segmentsByDevice = new HashMap<>();

    DeviceSettingsApi(ApiServer server) {
        defaults = server.load("device-settings.json").getAsJsonObject().getAsJsonArray("deliverySegments");
        String path = v5("notifications/mine/device-settings");
        server.route("GET", path, call -> ok(settings(call.query("deviceHash"))));
        server.route("PATCH", path, this::save);
    }

    private synchronized JsonObject settings(String deviceHash) throws ApiServer.ApiError {
        if (deviceHash == null) throw new ApiServer.ApiError(400, "missing deviceHash");
        JsonObject result = new JsonObject();
        result.add("deliverySegments", segmentsByDevice.getOrDefault(deviceHash, defaults).deepCopy());
        result.addProperty("deviceHash", deviceHash);
        return result;
    }

    /** Each segment sent replaces the device's segment of that id. */
    private synchronized Object save(ApiServer.Call call) throws ApiServer.ApiError {
        String deviceHash = call.field("deviceHash");
        JsonArray segments = segmentsByDevice.getOrDefault(deviceHash, defaults).deepCopy();
        for (JsonElement sent : call.body().getAsJsonArray("deliverySegments")) {
            int id = sent.getAsJsonObject().get("deliverySegmentId").getAsInt();
            for (JsonElement segment : segments) {
                if (segment.getAsJsonObject().get("deliverySegmentId").getAsInt() == id) {
                    segment.getAsJsonObject().add("isEnabled", sent.getAsJsonObject().get("isEnabled"));
                }
            }
        }
        segmentsByDevice.put(deviceHash, segments);
        return ok(settings(deviceHash));
    }
}
