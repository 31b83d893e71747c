// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.customer;

/** The customer's access token, issued by the wallet's own server. */
public class CSPCustomerAccessTokenRegisterDto {
    private String cAccessToken;

    public String getcAccessToken() { return cAccessToken; }
    public void setcAccessToken(String cAccessToken) { this.cAccessToken = cAccessToken; }
}
