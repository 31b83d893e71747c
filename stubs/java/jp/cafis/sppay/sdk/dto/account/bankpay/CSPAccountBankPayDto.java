// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.account.bankpay;

import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate;
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;

/** The bank account to register, with the bank's answer of which fields it needs. */
public class CSPAccountBankPayDto {
    private String accountNum;
    private String branchCode;
    private String depositType;
    private String accountType;
    private String bankCode;
    private String accountName;
    private CSPAccountInstantInputInformationQueryResultDto inputInformationQueryResultDto;
    private CSPAccountBankPayDelegate delegate;
    private String limitType;

    public String getAccountNum() { return accountNum; }
    public void setAccountNum(String accountNum) { this.accountNum = accountNum; }
    public String getBranchCode() { return branchCode; }
    public void setBranchCode(String branchCode) { this.branchCode = branchCode; }
    public String getDepositType() { return depositType; }
    public void setDepositType(String depositType) { this.depositType = depositType; }
    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public String getBankCode() { return bankCode; }
    public void setBankCode(String bankCode) { this.bankCode = bankCode; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public CSPAccountInstantInputInformationQueryResultDto getInputInformationQueryResultDto() { return inputInformationQueryResultDto; }
    public void setInputInformationQueryResultDto(CSPAccountInstantInputInformationQueryResultDto dto) { this.inputInformationQueryResultDto = dto; }
    public CSPAccountBankPayDelegate getDelegate() { return delegate; }
    public void setDelegate(CSPAccountBankPayDelegate delegate) { this.delegate = delegate; }
    public String getLimitType() { return limitType; }
    public void setLimitType(String limitType) { this.limitType = limitType; }
}
