// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.account.bankpay;

import android.content.Intent;

/** Shows and hides the bank's web pages a bank account registration asks for. */
public abstract class CSPAccountBankPayDelegate {
    public abstract void showWebPage(Intent intent);

    public abstract void dismissWebPage(Intent intent);
}
