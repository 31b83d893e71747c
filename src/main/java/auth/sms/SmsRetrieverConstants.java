/*
 * Declares the three API features the retriever client reports, and also keeps the sms_retrieve
 * entry in its own field.
 */
package auth.sms;

import com.google.android.gms.common.Feature;

public final class SmsRetrieverConstants {
    public static final Feature SMS_RETRIEVE_FEATURE;
    public static final Feature[] FEATURES = {new Feature("sms_code_autofill", 2), SMS_RETRIEVE_FEATURE = new Feature("sms_retrieve", 1), new Feature("user_consent", 3)};
}
