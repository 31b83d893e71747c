package auth.sms;

import android.content.Context;

/**
 * Only forwards the context to the superclass constructor.
 */
public final class SmsRetrieverClientBuilder extends ga.a_2 {
    public SmsRetrieverClientBuilder(Context context) {
        super(context);
    }
}
