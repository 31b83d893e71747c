/*
 * Part of the API server stand-in (stubs/server): the web account linked to the app's member.
 * v1 POST accounts/login (the app's own login form), v1 GET accounts/linkage, v5 GET
 * accounts/linkage, v5 DELETE accounts/session (sign out), v5 DELETE accounts/app (withdrawal). The login checks the form's login id
 * and password against data/accounts.json; until a login succeeds, and after signing out, the
 * linkage answers with no sub and no email. A device sign-in (StartApi) starts a session
 * without one.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import server.ApiServer.ApiError;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class AccountApi {

    /** The account the last login signed in, or null. */
    private volatile JsonObject signedIn;

    AccountApi(ApiServer server) {
        server.route("GET", v1("accounts/linkage"), call -> ok(linkage(false)));
        server.route("GET", v5("accounts/linkage"), call -> ok(linkage(true)));
        server.route("DELETE", v5("accounts/session"), call -> {
            signOut();
            return ok(new JsonObject());
        });
        server.route("DELETE", v5("accounts/app"), call -> {
            // The app membership ends, and with it the web account signed in on the app.
            signOut();
            return ok(new JsonObject());
        });
        server.route("POST", v1("accounts/login"), call -> {
            // authKey is the Base64 of {"loginId":…,"password":…}.
            JsonObject form = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(call.field("authKey")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement element : server.load("accounts.json").getAsJsonArray()) {
                JsonObject account = element.getAsJsonObject();
                if (account.get("loginId").equals(form.get("loginId")) && account.get("password").equals(form.get("password"))) {
                    signedIn = account;
                    JsonObject result = new JsonObject();
                    result.add("memberId", account.get("memberId"));
                    result.add("basketId", call.body().get("basketId"));
                    return ok(result);
                }
            }
            throw new ApiError(400, "login id or password does not match");
        });
    }

    void signOut() {
        signedIn = null;
    }

    /** The signed-in web account's sub and email, or none (v5 adds its zero timestamps). */
    private JsonObject linkage(boolean spa) {
        JsonObject account = signedIn;
        JsonObject result = new JsonObject();
        result.add("sub", account == null ? null : account.get("sub"));
        result.add("accountEmail", account == null ? null : account.get("email"));
        if (spa) {
            result.addProperty("createTimestamp", 0);
            result.addProperty("updateTimestamp", 0);
        }
        return result;
    }
}
