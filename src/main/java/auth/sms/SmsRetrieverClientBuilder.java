/*
 * Thin subclass of the Play services SmsRetrieverClient that only forwards a Context to its parent
 * constructor.
 */
package auth.sms;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class SmsRetrieverClientBuilder extends SmsRetrieverClient {
    public SmsRetrieverClientBuilder(Context context) {
        super(context);
    }
}
