// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.customer;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.customer.CSPCustomerAccessTokenRegisterDto;
import jp.cafis.sppay.sdk.factory.CSPApiFactory;

import org.json.JSONException;
import org.json.JSONObject;

/** Opens the SDK's session with the customer's access token; later calls are made under it. */
public class CSPCustomerAccessTokenRegister extends CSPApi {
    private final CSPCustomerAccessTokenRegisterDto dto = new CSPCustomerAccessTokenRegisterDto();

    @Override
    public CSPCustomerAccessTokenRegisterDto getDto() {
        return dto;
    }

    @Override
    protected String path() {
        return "cafis/sppay/customer/access-token";
    }

    @Override
    protected JSONObject request() throws JSONException {
        return new JSONObject().put("cAccessToken", dto.getcAccessToken());
    }

    @Override
    protected CSPResultDtoBase newResultDto() {
        return new CSPResultDtoBase();
    }

    @Override
    protected void onSuccess(CSPResultDtoBase result) {
        CSPApiFactory.setCustomerAccessToken(dto.getcAccessToken());
    }
}
