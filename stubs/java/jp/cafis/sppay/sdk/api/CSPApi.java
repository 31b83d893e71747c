// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers. See factory/CSPApiFactory for how it reaches the
// API server stand-in.
package jp.cafis.sppay.sdk.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One SDK call: fill getDto(), run execute() off the main thread, then read getResultDto().
 * execute() is true when the server accepted the call; otherwise the result DTO holds its error.
 */
public abstract class CSPApi {
    private CSPResultDtoBase resultDto;

    public abstract Object getDto();

    /** Server path of the call, under the base URL. */
    protected abstract String path();

    protected abstract JSONObject request() throws JSONException;

    protected abstract CSPResultDtoBase newResultDto();

    /** What a successful answer changes in the SDK's own state. */
    protected void onSuccess(CSPResultDtoBase result) {
    }

    public CSPResultDtoBase getResultDto() {
        return resultDto;
    }

    public boolean execute() {
        CSPResultDtoBase result = newResultDto();
        resultDto = result;
        String base = CSPApiFactory.getBaseUrl();
        if (base == null) {
            result.fail("-1", "payment server not configured", "setting " + CSPApiFactory.SETTING + " is missing");
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + path()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            String token = CSPApiFactory.getCustomerAccessToken();
            if (token != null) {
                connection.setRequestProperty("X-CSP-Access-Token", token);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request().toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : read(in);
            if (!body.isEmpty()) {
                result.read(new JSONObject(body));
            }
            boolean ok = code >= 200 && code < 300;
            if (ok) {
                onSuccess(result);
            } else if (result.getStatusCode() == null || result.getStatusCode().isEmpty()) {
                result.fail(String.valueOf(code), "payment server error", body);
            }
            return ok;
        } catch (IOException | JSONException e) {
            result.fail("-1", "payment server unreachable", String.valueOf(e.getMessage()));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
