// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.account.token;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cafis.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks for a one-time payment token for a registered account. */
public class CSPAccountOTATokenRequest extends CSPApi {
    private final CSPAccountOTATokenRequestDto dto = new CSPAccountOTATokenRequestDto();

    @Override
    public CSPAccountOTATokenRequestDto getDto() {
        return dto;
    }

    @Override
    protected String path() {
        return "cafis/sppay/account/token/ota";
    }

    @Override
    protected JSONObject request() throws JSONException {
        return new JSONObject().put("accountMethod", dto.getAccountMethod());
    }

    @Override
    protected CSPResultDtoBase newResultDto() {
        return new CSPAccountOTATokenRequestResultDto();
    }
}
