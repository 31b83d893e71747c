// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.account.bankpay;

import jp.cafis.sppay.sdk.api.CSPApi;
import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;
import jp.cafis.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cafis.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;

import org.json.JSONException;
import org.json.JSONObject;

/** Registers a bank account; the result is the registered account (CSPAccountRegisterResultDto). */
public class CSPAccountBankPayRegister extends CSPApi {
    private final CSPAccountBankPayDto dto = new CSPAccountBankPayDto();

    @Override
    public CSPAccountBankPayDto getDto() {
        return dto;
    }

    @Override
    protected String path() {
        return "cafis/sppay/account/bankpay";
    }

    @Override
    protected JSONObject request() throws JSONException {
        return new JSONObject()
                .put("accountType", dto.getAccountType())
                .put("accountNum", dto.getAccountNum())
                .put("branchCode", dto.getBranchCode())
                .put("depositType", dto.getDepositType())
                .put("bankCode", dto.getBankCode())
                .put("accountName", dto.getAccountName())
                .put("limitType", dto.getLimitType());
    }

    @Override
    protected CSPResultDtoBase newResultDto() {
        return new CSPAccountRegisterResultDto();
    }
}
