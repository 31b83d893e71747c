// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.account.token;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;

import org.json.JSONObject;

/** The one-time payment token that the payment code shows. */
public class CSPAccountOTATokenRequestResultDto extends CSPResultDtoBase {
    private String token;

    public String getToken() { return token; }

    @Override
    public void read(JSONObject json) {
        super.read(json);
        token = json.optString("token", null);
    }
}
