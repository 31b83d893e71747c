/*
 * Part of the API server stand-in (stubs/server): the web account linked to the app's member.
 * v1 GET accounts/linkage, v5 GET accounts/linkage, v5 DELETE accounts/session (sign out). The
 * stand-in has no web sign-in, so no session carries a linked account: the linkage answers with
 * no sub and no email, and signing out has no linkage to end.
 */
package server;

import com.google.gson.JsonObject;

import static server.ApiServer.ok;
import static server.ApiServer.v1;
import static server.ApiServer.v5;

final class AccountApi {

    AccountApi(ApiServer server) {
        server.route("GET", v1("accounts/linkage"), call -> ok(linkage(false)));
        server.route("GET", v5("accounts/linkage"), call -> ok(linkage(true)));
        server.route("DELETE", v5("accounts/session"), call -> ok(new JsonObject()));
    }

    /** An unlinked member: no web account's sub or email (v5 adds its zero timestamps). */
    private static JsonObject linkage(boolean spa) {
        JsonObject result = new JsonObject();
        result.add("sub", null);
        result.add("accountEmail", null);
        if (spa) {
            result.addProperty("createTimestamp", 0);
            result.addProperty("updateTimestamp", 0);
        }
        return result;
    }
}
