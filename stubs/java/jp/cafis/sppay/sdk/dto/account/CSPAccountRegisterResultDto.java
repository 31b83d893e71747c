// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.account;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;

import org.json.JSONObject;

/**
 * A registered card or bank account: its masked number, branch code (bank accounts), limit type and
 * account method.
 */
public class CSPAccountRegisterResultDto extends CSPResultDtoBase {
    private String accountNum;
    private String branchCode;
    private String limitType;
    private String accountMethod;

    public String getAccountNum() {
        return accountNum;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getLimitType() {
        return limitType;
    }

    public String getAccountMethod() {
        return accountMethod;
    }

    @Override
    public void read(JSONObject json) {
        super.read(json);
        accountNum = json.optString("accountNum", null);
        branchCode = json.optString("branchCode", null);
        limitType = json.optString("limitType", null);
        accountMethod = json.optString("accountMethod", null);
    }
}
