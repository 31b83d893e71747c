// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.account.instant;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks which fields a bank needs to register an account with it. */
public class CSPAccountInstantInputInformationQuery extends CSPApi {
    private final CSPAccountInstantInputInformationQueryDto dto = new CSPAccountInstantInputInformationQueryDto();

    @Override
    public CSPAccountInstantInputInformationQueryDto getDto() {
        return dto;
    }

    @Override
    protected String path() {
        return "cafis/sppay/account/instant/input-information";
    }

    @Override
    protected JSONObject request() throws JSONException {
        return new JSONObject().put("bankCode", dto.getBankCode());
    }

    @Override
    protected CSPResultDtoBase newResultDto() {
        CSPAccountInstantInputInformationQueryResultDto result = new CSPAccountInstantInputInformationQueryResultDto();
        result.setBankCode(dto.getBankCode());
        return result;
    }
}
