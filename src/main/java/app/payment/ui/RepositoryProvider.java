/*
 * Supplies one of four values from a single dependency chosen by an integer index: a ContextHolder
 * wrapping the application context, the API base URL, the fit-finder URL, or a default Play Store
 * link. get() builds the ContextHolder itself and passes every other index to provideUrl(), which
 * switches on the same index again to pick the string.
 */
package app.payment.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.quamenix.data.order.entity.local.OrderStatusCache;
import com.dorritor.sg.catalogue.R;

import app.config2.ContextHolder;

import dagger.internal.Factory;

import endpoint.ApiEnvironment;

import javax.inject.Provider;

import io.objectbox.Box;

import kotlin.jvm.internal.Intrinsics;

import api.client.StoreModule;

import app.payment3.PaymentDataManager;

import app.preferences.AccountPreferences;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

/**
 * Factory whose {@link #index} selects which single-dependency binding it provides.
 */
public final class RepositoryProvider implements Factory {
    /**
     * Indices 10, 11 and 13 yield Strings through provideUrl(). Index 1 builds a
     * ContextHolder. Any other value, including negatives, yields the Play Store link like 13.
     */
    public final int index;
    /**
     * Cast according to the index: an ApiEnvironment for 10 and 11, an Application for every other
     * value.
     */
    public final Provider provider;

    public RepositoryProvider(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    /**
     * Index 1 would also reach the default branch here, but get() never sends it here; a direct
     * call with index 1 returns the Play Store link.
     */
    public final String provideUrl() {
        int index = this.index;
        Provider provider = this.provider;
        switch (index) {
            case 10:
                {
                    ApiEnvironment endpoint = (ApiEnvironment) provider.get();
                    Intrinsics.checkNotNullParameter(endpoint, "endpoint");
                    String baseUrl = endpoint.getBaseUrl();
                    // Throws when the base URL is null; the fit-finder URL in case 11 has no such
                    // check and is returned even if null.
                    Preconditions.checkNotNullFromProvides(baseUrl);
                    return baseUrl;
                }
            case 11:
                {
                    ApiEnvironment endpoint = (ApiEnvironment) provider.get();
                    Intrinsics.checkNotNullParameter(endpoint, "endpoint");
                    return endpoint.getFitFinderUrl();
                }
            default:
                {
                    Context context = (Application) provider.get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // The string resource is used as a format and filled with the app's package
                    // name, so the link differs per package.
                    String string = context.getString(R.string.playstore_default_url, context.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(string, "application.getString(R.\u2026 application.packageName)");
                    return string;
                }
        }
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider provider = this.provider;
        switch (index) {
            case 1:
                {
                    Context context = (Application) provider.get();
                    Intrinsics.checkNotNullParameter(context, "app");
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                    return new ContextHolder((Application) applicationContext);
                }
            case 10:
                // Indices 10, 11 and 13 all delegate; provideUrl() reads this.index again to pick
                // the URL, so the two switches give matching results only while they list the same
                // indices.
                return provideUrl();
            case 11:
                return provideUrl();
            case 13:
            default:
                return provideUrl();
        }
    }
}
