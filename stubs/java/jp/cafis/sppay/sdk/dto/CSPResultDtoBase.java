// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers. See factory/CSPApiFactory for how it reaches the
// API server stand-in.
package jp.cafis.sppay.sdk.dto;

import org.json.JSONObject;

/** The status of an SDK call, as the payment server answered it. */
public class CSPResultDtoBase {
    private String statusCode;
    private String errorMessage;
    private String developmentMessage;
    private String moreInfo;

    public String getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getDevelopmentMessage() {
        return developmentMessage;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    /** Takes the fields of the server's answer. */
    public void read(JSONObject json) {
        statusCode = json.optString("statusCode", "");
        errorMessage = json.optString("errorMessage", "");
        developmentMessage = json.optString("developmentMessage", "");
        moreInfo = json.optString("moreInfo", "");
    }

    /** A call that got no answer from the server: no development message (error code) is known. */
    public void fail(String statusCode, String errorMessage, String moreInfo) {
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
        this.developmentMessage = "";
        this.moreInfo = moreInfo;
    }
}
