// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers. See factory/CSPApiFactory for how it reaches the
// API server stand-in.
package jp.cafis.sppay.sdk.factory;

import jp.cafis.sppay.sdk.api.CSPApi;

/**
 * Hands out the SDK's APIs. Each API posts its DTO as JSON to the payment server and reads the
 * answer into its result DTO. The server is the app's API server stand-in (stubs/server) at the
 * address of the setting catalogue.api.local (host:port), under the paths each API names
 * (cafis/sppay/...). The customer access token registered first is sent with every later call in
 * the X-CSP-Access-Token header.
 */
public final class CSPApiFactory {
    public static final String SETTING = "catalogue.api.local";

    private static volatile String customerAccessToken;

    private CSPApiFactory() {
    }

    public static <T extends CSPApi> T getApi(Class<T> apiClass) {
        try {
            return apiClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No SDK API " + apiClass.getName(), e);
        }
    }

    /** The server's base URL, or null when the setting is missing. */
    public static String getBaseUrl() {
        String address = System.getProperty(SETTING);
        return address == null ? null : "http://" + address + "/";
    }

    public static String getCustomerAccessToken() {
        return customerAccessToken;
    }

    public static void setCustomerAccessToken(String token) {
        customerAccessToken = token;
    }
}
