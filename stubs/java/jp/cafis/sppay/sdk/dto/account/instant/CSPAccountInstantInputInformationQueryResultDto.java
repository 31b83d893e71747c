// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.account.instant;

import jp.cafis.sppay.sdk.dto.CSPResultDtoBase;

import org.json.JSONObject;

/** Which fields a bank needs to register an account: a flag per field. */
public class CSPAccountInstantInputInformationQueryResultDto extends CSPResultDtoBase {
    private String bankCode;
    private boolean accountNameFlag;
    private boolean depositTypeFlag;
    private boolean branchCodeFlag;
    private boolean accountNumFlag;

    public String getBankCode() { return bankCode; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public boolean getAccountNameFlag() { return accountNameFlag; }
    public void setAccountNameFlag(boolean flag) { this.accountNameFlag = flag; }
    public boolean getDepositTypeFlag() { return depositTypeFlag; }
    public void setDepositTypeFlag(boolean flag) { this.depositTypeFlag = flag; }
    public boolean getBranchCodeFlag() { return branchCodeFlag; }
    public void setBranchCodeFlag(boolean flag) { this.branchCodeFlag = flag; }
    public boolean getAccountNumFlag() { return accountNumFlag; }
    public void setAccountNumFlag(boolean flag) { this.accountNumFlag = flag; }

    @Override
    public void read(JSONObject json) {
        super.read(json);
        bankCode = json.optString("bankCode", bankCode);
        accountNameFlag = json.optBoolean("accountNameFlag");
        depositTypeFlag = json.optBoolean("depositTypeFlag");
        branchCodeFlag = json.optBoolean("branchCodeFlag");
        accountNumFlag = json.optBoolean("accountNumFlag");
    }
}
