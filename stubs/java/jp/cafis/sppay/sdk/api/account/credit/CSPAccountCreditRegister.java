// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.account.credit;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cafis.sppay.sdk.dto.account.credit.CSPAccountCreditDto;

import org.json.JSONException;
import org.json.JSONObject;

/** Registers a card; the result is the registered account (CSPAccountRegisterResultDto). */
public class CSPAccountCreditRegister extends CSPApi {
    private final CSPAccountCreditDto dto = new CSPAccountCreditDto();

    @Override
    public CSPAccountCreditDto getDto() {
        return dto;
    }

    @Override
    protected String path() {
        return "cafis/sppay/account/credit";
    }

    @Override
    protected JSONObject request() throws JSONException {
        return new JSONObject()
                .put("accountType", dto.getAccountType())
                .put("accountNum", dto.getAccountNum())
                .put("expiryDate", dto.getExpiryDate())
                .put("cvv", dto.getCvv())
                .put("optionalData1", dto.getOptionalData1())
                .put("optionalData2", dto.getOptionalData2())
                .put("isThreeDSecure", dto.getIsThreeDSecure())
                .put("limitType", dto.getLimitType());
    }

    @Override
    protected CSPResultDtoBase newResultDto() {
        return new CSPAccountRegisterResultDto();
    }
}
