// Stand-in for the CAFIS smartphone-payment SDK (jp.cafis.sppay.sdk), which no registry reached
// here serves: written from the wallet's callers.
package jp.cafis.sppay.sdk.api.account.credit;

import android.content.Intent;

/** Shows and hides the web pages (such as 3-D Secure) a card registration asks for. */
public interface CSPAccountCreditDelegate {
    void showWebPage(Intent intent);

    void dismissWebPage(Intent intent);
}
