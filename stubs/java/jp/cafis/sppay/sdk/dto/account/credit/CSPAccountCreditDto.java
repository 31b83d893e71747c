// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.account.credit;

import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate;

/** The card to register. */
public class CSPAccountCreditDto {
    private String accountType;
    private String accountNum;
    private String expiryDate;
    private String cvv;
    private String optionalData1;
    private String optionalData2;
    private Boolean isThreeDSecure;
    private CSPAccountCreditDelegate delegate;
    private String limitType;

    public String getAccountType() { return accountType; }
    public void setAccountType(String accountType) { this.accountType = accountType; }
    public String getAccountNum() { return accountNum; }
    public void setAccountNum(String accountNum) { this.accountNum = accountNum; }
    public String getExpiryDate() { return expiryDate; }
    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }
    public String getCvv() { return cvv; }
    public void setCvv(String cvv) { this.cvv = cvv; }
    public String getOptionalData1() { return optionalData1; }
    public void setOptionalData1(String optionalData1) { this.optionalData1 = optionalData1; }
    public String getOptionalData2() { return optionalData2; }
    public void setOptionalData2(String optionalData2) { this.optionalData2 = optionalData2; }
    public Boolean getIsThreeDSecure() { return isThreeDSecure; }
    public void setIsThreeDSecure(Boolean isThreeDSecure) { this.isThreeDSecure = isThreeDSecure; }
    public CSPAccountCreditDelegate getDelegate() { return delegate; }
    public void setDelegate(CSPAccountCreditDelegate delegate) { this.delegate = delegate; }
    public String getLimitType() { return limitType; }
    public void setLimitType(String limitType) { this.limitType = limitType; }
}
