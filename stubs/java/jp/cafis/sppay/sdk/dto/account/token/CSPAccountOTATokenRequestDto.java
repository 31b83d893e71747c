// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.dto.account.token;

/** The account method (registered card or bank account) to pay with. */
public class CSPAccountOTATokenRequestDto {
    private String accountMethod;

    public String getAccountMethod() { return accountMethod; }
    public void setAccountMethod(String accountMethod) { this.accountMethod = accountMethod; }
}
