/*
 * Part of the API server stand-in (stubs/server): the in-app wallet of the signed-in member, kept
 * in memory. v5 selnolin: GET payment-options, POST accounts (this device signs up), DELETE
 * selnolin (quits pay), GET access-token (the payment SDK's customer token for the device), POST
 * payment-options/registration (starts adding a payment method), POST payment-options/activation
 * (the default method), DELETE payment-options, GET banks (data/pay.json). The payment SDK stand-in
 * (stubs/java/jp/cafis/sppay) posts to cafis/sppay/...: customer/access-token, account/credit,
 * account/bankpay, account/instant/input-information and account/token/ota, which check the
 * customer token and the card or account and add it to the wallet's payment options.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.HashSet;
import java.util.Set;

import static server.ApiServer.ok;
import static server.ApiServer.v5;

final class PayApi {

    private final JsonObject data;
    String status = "unregistered";
    String deviceId;
    private String accessToken;
    /** Registration codes handed out for methods not added yet. */
    private final Set<String> pendingRegistrations = new HashSet<>();
    private String designatedCode;
    final JsonArray creditCards = new JsonArray();
    final JsonArray bankAccounts = new JsonArray();
    private int nextCode = 1;

    PayApi(ApiServer server) {
        data = server.load("pay.json").getAsJsonObject();
        server.route("GET", v5("selnolin/payment-options"), call -> ok(paymentOptions()));
        server.route("POST", v5("selnolin/accounts"), this::signUp);
        server.route("DELETE", v5("selnolin"), this::quit);
        server.route("GET", v5("selnolin/access-token"), this::accessToken);
        server.route("POST", v5("selnolin/payment-options/registration"), this::startRegistration);
        server.route("POST", v5("selnolin/payment-options/activation"), this::activate);
        server.route("DELETE", v5("selnolin/payment-options"), this::deleteOption);
        server.route("GET", v5("selnolin/banks"), call -> data.get("banks"));
        server.route("POST", "cafis/sppay/customer/access-token", this::customerToken);
        server.route("POST", "cafis/sppay/account/credit", this::addCard);
        server.route("POST", "cafis/sppay/account/bankpay", this::addBankAccount);
        server.route("POST", "cafis/sppay/account/instant/input-information", this::bankInputs);
        server.route("POST", "cafis/sppay/account/token/ota", this::paymentCode);
    }

    private synchronized JsonObject paymentOptions() {
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        result.addProperty("designatedCode", designatedCode);
        result.add("creditCards", creditCards.deepCopy());
        result.add("bankAccounts", bankAccounts.deepCopy());
        return result;
    }

    /** POST accounts {deviceId}: the member signs up for pay on this device. */
    private synchronized Object signUp(ApiServer.Call call) throws ApiServer.ApiError {
        deviceId = call.field("deviceId");
        if (status.equals("blocked")) throw new ApiServer.ApiError(403, "pay is blocked for this member");
        status = "enable";
        return ok(new JsonObject());
    }

    /** DELETE selnolin: the member quits pay; the payment methods go with it. */
    private synchronized Object quit(ApiServer.Call call) throws ApiServer.ApiError {
        if (status.equals("unregistered")) throw new ApiServer.ApiError(404, "not signed up for pay");
        status = "unregistered";
        deviceId = null;
        accessToken = null;
        designatedCode = null;
        creditCards.asList().clear();
        bankAccounts.asList().clear();
        return ok(new JsonObject());
    }

    /** GET access-token?deviceId: a customer token for the device pay was signed up on. */
    private synchronized Object accessToken(ApiServer.Call call) throws ApiServer.ApiError {
        if (!status.equals("enable") || !call.query("deviceId").equals(deviceId)) {
            throw new ApiServer.ApiError(403, "device " + call.query("deviceId") + " is not signed up for pay");
        }
        accessToken = "ctk-" + deviceId + "-" + nextCode++;
        JsonObject result = new JsonObject();
        result.addProperty("accessToken", accessToken);
        result.addProperty("accountId", "pa-" + deviceId);
        return ok(result);
    }

    /** POST payment-options/registration {type, code}: a registration code for the method to add. */
    private synchronized Object startRegistration(ApiServer.Call call) throws ApiServer.ApiError {
        if (!status.equals("enable")) throw new ApiServer.ApiError(403, "not signed up for pay");
        String type = call.field("type");
        int limit = type.equals("CREDIT_CARD") ? 2 : 1;
        JsonArray methods = type.equals("CREDIT_CARD") ? creditCards : bankAccounts;
        if (methods.size() >= limit) throw new ApiServer.ApiError(409, "no more " + type + " can be registered");
        String code = "R" + nextCode++;
        pendingRegistrations.add(code);
        JsonObject registration = new JsonObject();
        registration.addProperty("registrationCode", code);
        registration.addProperty("token", accessToken);
        JsonObject body = new JsonObject();
        body.add("data", registration);
        return body;
    }

    /** POST payment-options/activation {paymentOptionCode}: the method payments use first. */
    private synchronized Object activate(ApiServer.Call call) throws ApiServer.ApiError {
        String code = call.field("paymentOptionCode");
        if (find(code) == null) throw ApiServer.ApiError.notFound("payment option", code);
        designatedCode = code;
        return ok(new JsonObject());
    }

    /** DELETE payment-options?type&code. */
    private synchronized Object deleteOption(ApiServer.Call call) throws ApiServer.ApiError {
        JsonObject option = find(call.query("code"));
        if (option == null) throw ApiServer.ApiError.notFound("payment option", call.query("code"));
        creditCards.remove(option);
        bankAccounts.remove(option);
        if (call.query("code").equals(designatedCode)) designatedCode = null;
        return ok(new JsonObject());
    }

    private JsonObject find(String code) {
        for (JsonArray methods : new JsonArray[] {creditCards, bankAccounts}) {
            for (JsonElement method : methods) {
                JsonObject option = method.getAsJsonObject();
                for (String key : new String[] {"storecardDesignatedCode", "registeredBankAccountCode"}) {
                    if (option.has(key) && option.get(key).getAsString().equals(code)) return option;
                }
            }
        }
        return null;
    }

    // ---- the payment SDK's calls ----

    /** The customer token of the call's X-CSP-Access-Token header must be the one handed out. */
    private void checkToken(ApiServer.Call call) throws ApiServer.ApiError {
        String token = call.header("X-CSP-Access-Token");
        if (accessToken == null || !accessToken.equals(token)) throw sdkError(401, "E0401", "invalid customer access token");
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
        if (accessToken == null || !accessToken.equals(call.field("cAccessToken"))) {
            throw sdkError(401, "E0401", "unknown customer access token");
        }
        return sdkOk();
    }

    /** account/credit {accountNum, expiryDate (MMYY), cvv, optionalData1 (holder)}: checks and adds the card. */
    private synchronized Object addCard(ApiServer.Call call) throws ApiServer.ApiError {
        checkToken(call);
        String number = call.field("accountNum").replace(" ", "");
        String expiry = call.field("expiryDate").replace("/", "");
        if (!luhn(number)) throw sdkError(400, "E1001", "invalid card number");
        if (!expiry.matches("\\d{4}")) throw sdkError(400, "E1002", "invalid expiry date");
        YearMonth expires = YearMonth.of(2000 + Integer.parseInt(expiry.substring(2)), Integer.parseInt(expiry.substring(0, 2)));
        if (expires.isBefore(YearMonth.now())) throw sdkError(400, "E1003", "card expired");
        if (!call.field("cvv").matches("\\d{3,4}")) throw sdkError(400, "E1004", "invalid security code");
        if (creditCards.size() >= 2) throw sdkError(409, "E1005", "no more cards can be registered");
        for (JsonElement card : creditCards) {
            if (card.getAsJsonObject().get("number").getAsString().equals(number)) throw sdkError(409, "E1006", "card already registered");
        }
        JsonObject card = new JsonObject();
        card.addProperty("storecardDesignatedCode", "C" + nextCode++);
        card.addProperty("maskedCreditCardNo", "*".repeat(number.length() - 4) + number.substring(number.length() - 4));
        card.addProperty("creditCardExpiryDate", expiry);
        card.addProperty("creditCardHolder", call.body().has("optionalData1") ? call.body().get("optionalData1").getAsString() : null);
        card.addProperty("isAuthenticated", true);
        card.addProperty("number", number);
        creditCards.add(card);
        if (designatedCode == null) designatedCode = card.get("storecardDesignatedCode").getAsString();
        JsonObject result = sdkOk();
        result.addProperty("accountNum", card.get("maskedCreditCardNo").getAsString());
        return result;
    }

    /** account/bankpay {bankCode, branchCode, accountNum, depositType, accountName}: adds the account. */
    private synchronized Object addBankAccount(ApiServer.Call call) throws ApiServer.ApiError {
        checkToken(call);
        String bankCode = call.field("bankCode");
        boolean known = false;
        for (JsonElement bank : data.getAsJsonObject("banks").getAsJsonArray("banks")) {
            known |= bank.getAsJsonObject().get("bankCode").getAsString().equals(bankCode);
        }
        if (!known) throw sdkError(404, "E2001", "unknown bank " + bankCode);
        if (!call.field("branchCode").matches("\\d{3}")) throw sdkError(400, "E2002", "invalid branch code");
        if (!call.field("accountNum").matches("\\d{7}")) throw sdkError(400, "E2003", "invalid account number");
        if (bankAccounts.size() >= 1) throw sdkError(409, "E2004", "no more bank accounts can be registered");
        JsonObject account = new JsonObject();
        account.addProperty("registeredBankAccountCode", "B" + nextCode++);
        account.addProperty("accountNo", "****" + call.field("accountNum").substring(4));
        account.addProperty("bankCode", bankCode);
        account.addProperty("branchCode", call.field("branchCode"));
        account.addProperty("accountType", call.field("depositType"));
        account.addProperty("accountHolder", call.body().has("accountName") ? call.body().get("accountName").getAsString() : null);
        bankAccounts.add(account);
        if (designatedCode == null) designatedCode = account.get("registeredBankAccountCode").getAsString();
        JsonObject result = sdkOk();
        result.addProperty("bankCode", bankCode);
        result.addProperty("branchCode", call.field("branchCode"));
        return result;
    }

    /** instant/input-information {bankCode}: which fields the bank's form asks for. */
    private synchronized Object bankInputs(ApiServer.Call call) throws ApiServer.ApiError {
        checkToken(call);
        JsonObject result = sdkOk();
        for (String flag : new String[] {"branchCodeFlag", "accountNumFlag", "depositTypeFlag", "accountNameFlag"}) {
            result.addProperty(flag, true);
        }
        return result;
    }

    /** token/ota: a one-time payment code for the default payment method. */
    private synchronized Object paymentCode(ApiServer.Call call) throws ApiServer.ApiError {
        checkToken(call);
        if (designatedCode == null) throw sdkError(409, "E3001", "no payment method");
        JsonObject result = sdkOk();
        result.addProperty("token", String.format("%020d", Math.abs((long) (designatedCode + nextCode++).hashCode()) * 1000003L));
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
