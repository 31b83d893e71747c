/*
 * Part of the API server stand-in (stubs/server): the in-app wallet of each member, kept in memory;
 * the calls reach the wallet of the member signed in last (StartApi). v5 selnolin: GET payment-options, POST accounts (this device signs up), DELETE
 * selnolin (quits pay), GET access-token (the payment SDK's customer token for the device), POST
 * payment-options/registration (starts adding a payment method), POST payment-options/activation
 * (the default method), DELETE payment-options, GET banks (data/pay.json). The payment SDK stand-in
 * (stubs/java/jp/cafis/sppay) posts to cafis/sppay/...: customer/access-token, account/credit,
 * account/bankpay, account/instant/input-information and account/token/ota, which check the
 * customer token and the card or account and add it to the wallet's payment options.
 * Carrier billing (d Pay): POST token is the carrier's OpenID token endpoint (an authorization code,
 * once, for an ID token naming the carrier account); registration of type 11 with that account hands
 * out the carrier's payment token, and activation of D_PAY with the carrier's settlement token adds it.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.ok;
import static server.ApiServer.v5;

final class PayApi {

    private final JsonObject data;
    private final StartApi start;
    /** Each member's wallet, by member id. */
    private final Map<String, Wallet> wallets = new HashMap<>();
    private int nextCode = 1;
    /** Authorization codes the token endpoint has exchanged; each goes once. */
    private final Set<String> exchangedCodes = new HashSet<>();

    /** One member's wallet. */
    private static final class Wallet {
        String status = "unregistered";
        String deviceId;
        String accessToken;
        /** The customer tokens handed out to the device, the last one and those before it: each stays good until pay is quit. */
        final Set<String> accessTokens = new HashSet<>();
        /** Registration codes handed out for methods not added yet. */
        final Set<String> pendingRegistrations = new HashSet<>();
        String designatedCode;
        final JsonArray creditCards = new JsonArray();
        final JsonArray bankAccounts = new JsonArray();
        /** The carrier's payment token handed out for the d Pay registration under way or done. */
        String carrierToken;
        final JsonArray dPays = new JsonArray();
    }

    /** The wallet of the member signed in (see StartApi). */
    private Wallet wallet() {
        return wallets.computeIfAbsent(String.valueOf(start.currentMemberId), id -> new Wallet());
    }

    PayApi(ApiServer server) {
        data = server.load("pay.json").getAsJsonObject();
        start = server.start;
        server.route("GET", v5("selnolin/payment-options"), call -> ok(paymentOptions()));
        server.route("POST", v5("selnolin/accounts"), this::signUp);
        server.route("DELETE", v5("selnolin"), this::quit);
        server.route("GET", v5("selnolin/access-token"), this::accessToken);
        server.route("POST", v5("selnolin/payment-options/registration"), this::startRegistration);
        server.route("POST", v5("selnolin/payment-options/activation"), this::activate);
        server.route("DELETE", v5("selnolin/payment-options"), this::deleteOption);
        server.route("GET", v5("selnolin/banks"), call -> data.get("banks"));
        server.route("POST", "token", this::carrierToken);
        server.route("POST", "cafis/sppay/customer/access-token", this::customerToken);
        server.route("POST", "cafis/sppay/account/credit", this::addCard);
        server.route("POST", "cafis/sppay/account/bankpay", this::addBankAccount);
        server.route("POST", "cafis/sppay/account/instant/input-information", this::bankInputs);
        server.route("POST", "cafis/sppay/account/token/ota", this::paymentCode);
    }

    private synchronized JsonObject paymentOptions() {
        Wallet w = wallet();
        JsonObject result = new JsonObject();
        result.addProperty("status", w.status);
        result.addProperty("designatedCode", w.designatedCode);
        result.add("creditCards", w.creditCards.deepCopy());
        result.add("bankAccounts", w.bankAccounts.deepCopy());
        result.add("dPays", w.dPays.deepCopy());
        return result;
    }

    /** POST accounts {deviceId}: the member signs up for pay on this device. */
    private synchronized Object signUp(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        w.deviceId = call.field("deviceId");
        if (w.status.equals("blocked")) throw new ApiServer.ApiError(403, "pay is blocked for this member");
        w.status = "enable";
        return ok(new JsonObject());
    }

    /** DELETE selnolin: the member quits pay; the payment methods go with it. */
    private synchronized Object quit(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        if (w.status.equals("unregistered")) throw new ApiServer.ApiError(404, "not signed up for pay");
        w.status = "unregistered";
        w.deviceId = null;
        w.accessToken = null;
        w.accessTokens.clear();
        w.designatedCode = null;
        w.creditCards.asList().clear();
        w.bankAccounts.asList().clear();
        w.dPays.asList().clear();
        w.carrierToken = null;
        return ok(new JsonObject());
    }

    /** GET access-token?deviceId: a customer token for the device pay was signed up on. */
    private synchronized Object accessToken(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        if (!w.status.equals("enable") || !call.query("deviceId").equals(w.deviceId)) {
            throw new ApiServer.ApiError(403, "device " + call.query("deviceId") + " is not signed up for pay");
        }
        w.accessToken = "ctk-" + w.deviceId + "-" + nextCode++;
        w.accessTokens.add(w.accessToken);
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", w.accessToken);
        result.addProperty("accountId", "pa-" + w.deviceId);
        return ok(result);
    }

    /** POST payment-options/registration {type, code}: a registration code for the method to add. */
    private synchronized Object startRegistration(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        if (!w.status.equals("enable")) throw new ApiServer.ApiError(403, "not signed up for pay");
        String type = call.field("type");
        if (type.equals("11")) return startCarrierRegistration(w, call.body().has("code") ? call.field("code") : null);
        // Sent again with its code once the method is added, a registration is confirmed.
        String started = call.body().has("code") ? call.field("code") : null;
        if (started != null && w.pendingRegistrations.remove(started)) return registration(started, w.accessToken);
        // Type 01 is a credit card (two at most), 02 a bank account (one).
        boolean card = type.equals("01");
        int limit = card ? 2 : 1;
        JsonArray methods = card ? w.creditCards : w.bankAccounts;
        if (methods.size() >= limit) throw new ApiServer.ApiError(409, "no more " + type + " can be registered");
        String code = "R" + nextCode++;
        w.pendingRegistrations.add(code);
        return registration(code, w.accessToken);
    }

    private static JsonObject registration(String code, String token) {
        JsonObject registration = new JsonObject();
        registration.addProperty("registrationCode", code);
        registration.addProperty("token", token);
        JsonObject body = new JsonObject();
        body.add("data", registration);
        return body;
    }

    /**
     * Type 11 (d Pay) with the carrier account the ID token named: the carrier's payment token the
     * app posts to the carrier's payment page. Sent again with that token once the method is added,
     * it confirms it.
     */
    private Object startCarrierRegistration(Wallet w, String code) throws ApiServer.ApiError {
        if (code == null) throw new ApiServer.ApiError(400, "missing code");
        JsonObject registration = new JsonObject();
        if (!(w.dPays.size() > 0 && code.equals(w.carrierToken))) {
            if (w.dPays.size() >= 1) throw new ApiServer.ApiError(409, "no more d Pay can be registered");
            w.carrierToken = "dpt-" + code + "-" + nextCode++;
        }
        registration.addProperty("registrationCode", w.carrierToken);
        registration.addProperty("token", w.carrierToken);
        JsonObject body = new JsonObject();
        body.add("data", registration);
        return body;
    }

    /**
     * POST token?grant_type=authorization_code&code&redirect_uri, with the client's Basic
     * credentials: the carrier's ID token (a JWT) whose subject names the carrier account.
     */
    private synchronized Object carrierToken(ApiServer.Call call) throws ApiServer.ApiError {
        String authorization = call.header("Authorization");
        String client = authorization == null || !authorization.startsWith("Basic ") ? ""
                : new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
        if (!client.contains(":")) throw new ApiServer.ApiError(401, "invalid_client");
        String code = call.query("code");
        if (!"authorization_code".equals(call.query("grant_type")) || call.query("redirect_uri") == null) {
            throw new ApiServer.ApiError(400, "invalid_request");
        }
        if (code == null || !exchangedCodes.add(code)) throw new ApiServer.ApiError(400, "invalid_grant");
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", "da-" + code);
        claims.addProperty("aud", client.substring(0, client.indexOf(':')));
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        String idToken = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        JsonObject result = new JsonObject();
        result.addProperty("id_token", idToken);
        result.addProperty("token_type", "Bearer");
        return result;
    }

    /**
     * POST payment-options/activation {paymentOptionCode (the type), paymentOptionId (the method's code)}: the method
     * payments use first. A bank account just added through the SDK comes with registeredAccountInformation instead:
     * its registration code and the account's bank and number name the account.
     */
    private synchronized Object activate(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        String code = call.body().has("paymentOptionId") ? call.field("paymentOptionId") : call.field("paymentOptionCode");
        JsonObject account = call.body().has("registeredAccountInformation") ? call.body().getAsJsonObject("registeredAccountInformation") : null;
        if (account != null && w.pendingRegistrations.contains(account.get("registeredBankAccountCode").getAsString())) {
            String number = account.get("accountNo").getAsString();
            for (JsonElement method : w.bankAccounts) {
                JsonObject option = method.getAsJsonObject();
                if (option.get("bankCode").equals(account.get("bankCode"))
                        && option.get("accountNo").getAsString().endsWith(number.substring(Math.max(0, number.length() - 3)))) {
                    code = option.get("registeredBankAccountCode").getAsString();
                }
            }
        }
        if ("D_PAY".equals(call.field("paymentOptionCode")) && w.carrierToken != null && w.dPays.size() == 0) {
            // The carrier's settlement token after its payment page accepted the payment token.
            JsonObject dPay = new JsonObject();
            dPay.addProperty("dPayCode", code);
            dPay.addProperty("name", "d Pay");
            dPay.addProperty("subtitle", "Carrier billing");
            w.dPays.add(dPay);
        }
        if (find(code) == null) throw ApiServer.ApiError.notFound("payment option", code);
        w.designatedCode = code;
        return ok(new JsonObject());
    }

    /** DELETE payment-options?type&code. */
    private synchronized Object deleteOption(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        JsonObject option = find(call.query("code"));
        if (option == null) throw ApiServer.ApiError.notFound("payment option", call.query("code"));
        w.creditCards.remove(option);
        w.bankAccounts.remove(option);
        w.dPays.remove(option);
        if (call.query("code").equals(w.designatedCode)) w.designatedCode = null;
        return ok(new JsonObject());
    }

    private JsonObject find(String code) {
        Wallet w = wallet();
        for (JsonArray methods : new JsonArray[] {w.creditCards, w.bankAccounts, w.dPays}) {
            for (JsonElement method : methods) {
                JsonObject option = method.getAsJsonObject();
                for (String key : new String[] {"storecardDesignatedCode", "registeredBankAccountCode", "dPayCode"}) {
                    if (option.has(key) && option.get(key).getAsString().equals(code)) return option;
                }
            }
        }
        return null;
    }

    // ---- the payment SDK's calls ----

    /** The customer token of the call's X-CSP-Access-Token header must be one handed out. */
    private void checkToken(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        String token = call.header("X-CSP-Access-Token");
        if (!w.accessTokens.contains(token)) throw sdkError(401, "E0401", "invalid customer access token");
    }

    private static ApiServer.ApiError sdkError(int status, String code, String message) {
        return new ApiServer.ApiError(status, message) {
            @Override
            JsonObject body() {
                JsonObject body = new JsonObject();
                body.addProperty("statusCode", code);
                body.addProperty("errorMessage", message);
                return body;
            }
        };
    }

    private static JsonObject sdkOk() {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", "0");
        return body;
    }

    private synchronized Object customerToken(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        if (!w.accessTokens.contains(call.field("cAccessToken"))) {
            throw sdkError(401, "E0401", "unknown customer access token");
        }
        return sdkOk();
    }

    /**
     * account/credit {accountNum, expiryDate (MMYY), cvv, optionalData1 (holder), isThreeDSecure, limitType}: checks and
     * adds the card; answers its masked number, its limit type and its account method (the card's code).
     */
    private synchronized Object addCard(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        checkToken(call);
        String number = call.field("accountNum").replace(" ", "");
        String expiry = call.field("expiryDate").replace("/", "");
        if (!luhn(number)) throw sdkError(400, "E1001", "invalid card number");
        // A card of pay.json's declinedCards is one its card company refuses.
        if (data.getAsJsonArray("declinedCards").contains(new JsonPrimitive(number))) throw sdkError(402, "E1007", "card declined");
        if (!expiry.matches("\\d{4}")) throw sdkError(400, "E1002", "invalid expiry date");
        YearMonth expires = YearMonth.of(2000 + Integer.parseInt(expiry.substring(2)), Integer.parseInt(expiry.substring(0, 2)));
        if (expires.isBefore(YearMonth.now())) throw sdkError(400, "E1003", "card expired");
        if (!call.field("cvv").matches("\\d{3,4}")) throw sdkError(400, "E1004", "invalid security code");
        if (w.creditCards.size() >= 2) throw sdkError(409, "E1005", "no more cards can be registered");
        for (JsonElement card : w.creditCards) {
            if (card.getAsJsonObject().get("number").getAsString().equals(number)) throw sdkError(409, "E1006", "card already registered");
        }
        JsonObject card = new JsonObject();
        card.addProperty("storecardDesignatedCode", "C" + nextCode++);
        card.addProperty("maskedCreditCardNo", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
        card.addProperty("creditCardExpiryDate", expiry);
        card.addProperty("creditCardHolder", call.body().has("optionalData1") ? call.body().get("optionalData1").getAsString() : null);
        card.addProperty("isAuthenticated", true);
        card.addProperty("number", number);
        w.creditCards.add(card);
        if (w.designatedCode == null) w.designatedCode = card.get("storecardDesignatedCode").getAsString();
        JsonObject result = sdkOk();
        result.addProperty("accountNum", card.get("maskedCreditCardNo").getAsString());
        // The limit the member asked for holds once 3-D Secure passed; the account method names the card.
        boolean secure = call.body().has("isThreeDSecure") && call.body().get("isThreeDSecure").getAsBoolean();
        result.addProperty("limitType", secure && call.body().has("limitType") ? call.field("limitType") : "0");
        result.addProperty("accountMethod", card.get("storecardDesignatedCode").getAsString());
        return result;
    }

    /** account/bankpay {bankCode, branchCode, accountNum, depositType, accountName}: adds the account, with its bank's name. */
    private synchronized Object addBankAccount(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        checkToken(call);
        String bankCode = call.field("bankCode");
        String bankName = null;
        for (JsonElement bank : data.getAsJsonObject("banks").getAsJsonArray("banks")) {
            if (bank.getAsJsonObject().get("bankCode").getAsString().equals(bankCode)) bankName = bank.getAsJsonObject().get("bankName").getAsString();
        }
        if (bankName == null) throw sdkError(404, "E2001", "unknown bank " + bankCode);
        if (!call.field("branchCode").matches("\\d{3}")) throw sdkError(400, "E2002", "invalid branch code");
        if (!call.field("accountNum").matches("\\d{7}")) throw sdkError(400, "E2003", "invalid account number");
        if (w.bankAccounts.size() >= 1) throw sdkError(409, "E2004", "no more bank accounts can be registered");
        JsonObject account = new JsonObject();
        account.addProperty("registeredBankAccountCode", "B" + nextCode++);
        account.addProperty("accountNo", "****" + call.field("accountNum").substring(4));
        account.addProperty("bankCode", bankCode);
        account.addProperty("bankName", bankName);
        account.addProperty("branchCode", call.field("branchCode"));
        account.addProperty("accountType", call.field("depositType"));
        account.addProperty("accountHolder", call.body().has("accountName") ? call.body().get("accountName").getAsString() : null);
        w.bankAccounts.add(account);
        if (w.designatedCode == null) w.designatedCode = account.get("registeredBankAccountCode").getAsString();
        JsonObject result = sdkOk();
        result.addProperty("bankCode", bankCode);
        result.addProperty("branchCode", call.field("branchCode"));
        return result;
    }

    /** instant/input-information {bankCode}: which fields the bank's form asks for. */
    private synchronized Object bankInputs(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        checkToken(call);
        JsonObject result = sdkOk();
        for (String flag : new String[] {"branchCodeFlag", "accountNumFlag", "depositTypeFlag", "accountNameFlag"}) {
            result.addProperty(flag, true);
        }
        return result;
    }

    /** token/ota: a one-time payment code for the default payment method. */
    private synchronized Object paymentCode(ApiServer.Call call) throws ApiServer.ApiError {
        Wallet w = wallet();
        checkToken(call);
        if (w.designatedCode == null) throw sdkError(409, "E3001", "no payment method");
        JsonObject result = sdkOk();
        result.addProperty("token", String.format("%020d", Math.abs((long) (w.designatedCode + nextCode++).hashCode()) * 1000003L));
        return result;
    }

    private static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
