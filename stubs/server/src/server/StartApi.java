/*
 * Part of the API server stand-in (stubs/server): the calls of the app's start and home feed.
 * Device auth (v1 and v5 devices/auth), push-token registration (messages/devices/token,
 * notifications/devices/token), Belnolix tracking hits (ws/r2/resonance.aspx) and the CMS pages of
 * data/cms.json (v5 cms, membership banners,
 * commerce v3 cms, v1 cms items). Field names follow the app's request bodies and entities.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.cv3;
import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class StartApi {

    /** A registered device: the member it signs in as, under its current login hash. */
    private static final class Device {
        String deviceHash;
        final String memberId;
        Device(String deviceHash, String memberId) {
            this.deviceHash = deviceHash;
            this.memberId = memberId;
        }
    }

    private final Map<String, Device> devicesByLoginHash = new HashMap<>();
    /** Member ids have the 12 digits of an EAN-13 code without its check digit, as the member barcode encodes them. */
    private long nextMemberId = 100_000_000_001L;
    final Map<String, String> pushTokens = new HashMap<>();
    final List<JsonObject> walletPushRegistrations = new ArrayList<>();
    final List<Map<String, String>> resonanceHits = new ArrayList<>();
    private final JsonObject cms;
    /** The member of the device registered last, once it signed in: the stand-in serves one device at a time. */
    volatile String currentMemberId;

    private final ApiServer server;

    StartApi(ApiServer server) {
        this.server = server;
        cms = server.load("cms.json").getAsJsonObject();
        for (String path : new String[] {v5("devices/auth"), v1("devices/auth")}) {
            server.route("POST", path, this::signIn);
        }
        server.route("PUT", v5("devices/auth"), call -> changeLoginHash(call, 0));
        server.route("PUT", v1("devices/auth"), call -> changeLoginHash(call, null));
        server.route("POST", v5("messages/devices/token"), this::registerToken);
        server.route("POST", v1("messages/devices/token"), this::registerToken);
        server.route("POST", v5("notifications/devices/token"), this::registerWalletToken);
        server.route("GET", "ws/r2/resonance.aspx", this::recordResonance);
        server.route("GET", v5("cms"), call -> ok(cmsPage(call)));
        server.route("GET", cv3("cms"), this::cmsPage);
        server.route("GET", v5("cms/membership-banners"), call -> ok(cms.get("membershipBanners")));
        for (String page : new String[] {"home", "message", "pdp"}) {
            String key = page.equals("pdp") ? "items" : "new-items";
            server.route("GET", v1("cms/" + page + "/" + key), call -> ok(cmsSection(page)));
        }
    }

    /**
     * POST devices/auth {deviceHash, loginHash}: the member of this login hash, a new member for a
     * new one, in a new session without a web account. The device hash is updated, as it changes
     * with the device's details.
     */
    private synchronized Object signIn(ApiServer.Call call) throws ApiServer.ApiError {
        String deviceHash = call.field("deviceHash");
        Device device = devicesByLoginHash.computeIfAbsent(call.field("loginHash"),
                loginHash -> new Device(deviceHash, String.valueOf(nextMemberId++)));
        device.deviceHash = deviceHash;
        // The stand-in serves the device registered last: a sign-in of an earlier one (an app still
        // running on from before) leaves the session as it is.
        if (Long.parseLong(device.memberId) == nextMemberId - 1) {
            // A new session of the app: no web account is signed in on it yet.
            server.accounts.signOut();
            currentMemberId = device.memberId;
        }
        JsonObject result = new JsonObject();
        result.addProperty("memberId", device.memberId);
        result.add("sub", null);
        return ok(result);
    }

    /**
     * PUT devices/auth {deviceHash, loginHash, oldLoginHash}: moves the device's member to the new
     * login hash; 404 when no device has that old login hash and device hash (with SPA code 0 on
     * v5, the answer the app then signs in anew on).
     */
    private synchronized Object changeLoginHash(ApiServer.Call call, Integer spaCode) throws ApiServer.ApiError {
        String oldLoginHash = call.field("oldLoginHash");
        Device device = devicesByLoginHash.get(oldLoginHash);
        if (device == null || !device.deviceHash.equals(call.field("deviceHash"))) {
            throw new ApiServer.ApiError(404, spaCode, "device " + call.field("deviceHash") + " not found");
        }
        devicesByLoginHash.remove(oldLoginHash);
        devicesByLoginHash.put(call.field("loginHash"), device);
        return ok(new JsonObject());
    }

    /** POST messages/devices/token {deviceHash, deviceName, deviceToken}: the device's push token. */
    private synchronized Object registerToken(ApiServer.Call call) throws ApiServer.ApiError {
        pushTokens.put(call.field("deviceHash"), call.field("deviceToken"));
        return ok(new JsonObject());
    }

    /** POST notifications/devices/token: the wallet's push registration, sent with the fr-app-name header. */
    private synchronized Object registerWalletToken(ApiServer.Call call) throws ApiServer.ApiError {
        if (call.header("fr-app-name") == null) throw new ApiServer.ApiError(400, "missing fr-app-name");
        walletPushRegistrations.add(call.body());
        return ok(new JsonObject());
    }

    /** GET /ws/r2/resonance.aspx: a Belnolix tracking hit (appid, trackingid, url, customerid, event, itemid), kept in order. */
    private synchronized Object recordResonance(ApiServer.Call call) {
        Map<String, String> hit = new HashMap<>();
        for (String name : new String[] {"appid", "trackingid", "url", "customerid", "event", "itemid"}) {
            hit.put(name, call.query(name));
        }
        resonanceHits.add(hit);
        return ok(new JsonObject());
    }

    /** The CMS page named by the path query value ("/", "/women", "/app/women-categorymenu", ...). */
    private JsonElement cmsPage(ApiServer.Call call) throws ApiServer.ApiError {
        String path = call.query("path");
        JsonElement page = path == null ? null : cms.getAsJsonObject("pages").get(path);
        if (page == null) throw ApiServer.ApiError.notFound("cms page", path);
        return page;
    }

    private JsonElement cmsSection(String name) throws ApiServer.ApiError {
        JsonElement section = cms.getAsJsonObject("v1").get(name);
        if (section == null) throw ApiServer.ApiError.notFound("cms", name);
        return section;
    }
}
