/*
 * Dagger factory that builds one of several objects from two injected providers, with index
 * picking the recipe. In get, 4 and 5 go to createOkHttpClient, 6 and 7 go to resolveFileName, and
 * the other indexes construct view models, a mapper or region preferences from the two provided
 * values. Both helpers switch on the same index again, so 4 and 6 take their first branch and 5
 * and 7 their default one. The providers are read on every call, so each get builds a new object
 * from current provider values.
 */
package app.payment;

import android.app.Application;
import android.content.Context;

import app.async.RegionPreferences;
import app.async.SessionCleaner;
import app.auth.LoginManager;
import app.cms.mapper.CmsMapper;
import app.util.ListFactory;
import app.config2.AppConfigBase;
import dpay.DocomoRegistrationViewModel;
import app.inappmessaging.MultiplexHandler;
import app.payment3.PaymentDataManager;
import app.payment3.TokenApiHolder;
import app.preferences.StringStore;
import api.client.LocaleProvider;
import endpoint.ApiEnvironment;
import onboarding2.OnboardingPageViewModel;
import onboarding2.OnboardingUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DependencyFactory implements Factory {
    /**
     * Both helpers fall into their default branch for any index other than 4 or 6. Calling them
     * directly with an unrelated index still casts the provider values to the types that branch
     * expects, and a mismatch shows up as a ClassCastException.
     */
    public final int index;
    /**
     * The provider types depend on index; each branch casts their values to the types it needs.
     */
    public final Provider first;
    public final Provider second;

    public DependencyFactory(Provider provider, Provider provider2, int i) {
        this.index = i;
        this.first = provider;
        this.second = provider2;
    }

    /**
     * Returns a file name: for index 6 a name built from the brand and the region, otherwise the
     * name of a localized category key asset.
     */
    public final String resolveFileName() {
        try {
            int i = this.index;
            Provider second = this.second;
            Provider first = this.first;
            switch (i) {
                case 6:
                    String str = (String) first.get();
                    StringStore stringStore = (StringStore) second.get();
                    Intrinsics.checkNotNullParameter(str, "brand");
                    Intrinsics.checkNotNullParameter(stringStore, "regionPreferences");
                    // The brand is followed directly by "app-" and the region suffix; with brand
                    // "x" and suffix "y" the result is "xapp-y", so any separator must already be
                    // part of the brand.
                    String str2 = str + "app-" + ListFactory.regionSuffix(stringStore);
                    ListFactory.logValue(str2);
                    return str2;
                default:
                    LocaleProvider localeProvider = (LocaleProvider) first.get();
                    Context context = (Application) second.get();
                    Intrinsics.checkNotNullParameter(localeProvider, "apiParameter");
                    Intrinsics.checkNotNullParameter(context, "application");
                    // Lists the top level of the app's assets; a null result is treated as an
                    // empty list.
                    String[] list = context.getAssets().list("");
                    if (list == null) {
                        list = new String[0];
                    }
                    Iterable iterable = ArraysKt.asIterable(list);
                    String locale = localeProvider.getLocale();
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    Iterator it = iterable.iterator();
                    // First asset named "product_category_keys..._<locale>.<ext>"
                    Object found = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        String str3 = (String) next;
                        boolean z = false;
                        // Case-sensitive match on the key prefix. The name before its first dot is
                        // split on underscores, and its last piece is compared with the locale.
                        // For "product_category_keys_en.json" and locale "en", the stem is
                        // "product_category_keys_en" and its last piece "en" matches.
                        if (StringsKt.contains(str3, "product_category_keys", false)) {
                            List<String> parts = StringsKt.split(str3, new String[]{"."}, false, 0);
                            String str4 = null;
                            String str5 = (String) CollectionsKt.firstOrNull(parts);
                            if (str5 != null) {
                                List<String> localeParts = StringsKt.split(str5, new String[]{"_"}, false, 0);
                                str4 = (String) CollectionsKt.lastOrNull(localeParts);
                            }
                            if (Intrinsics.areEqual(str4, locale)) {
                                z = true;
                            }
                        }
                        if (z) {
                            found = next;
                            break;
                        }
                    }
                    String str6 = (String) found;
                    if (str6 != null) {
                        return str6;
                    }
                    // Fallback when no asset carries the locale, including when the asset list is
                    // empty.
                    return "product_category_keys.json";
            }
        } catch (Throwable th) {
            // AssetManager.list can throw IOException; it leaves this method unwrapped through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Returns a client derived from the provided base. Index 4 adds a disk cache; any other index
     * adds the provided header interceptor and a body-level logging interceptor. newBuilder copies
     * the base configuration, so the base client itself is not altered.
     */
    public final OkHttpClient createOkHttpClient() {
        int i = this.index;
        Provider second = this.second;
        Provider first = this.first;
        switch (i) {
            case 4:
                OkHttpClient okHttpClient = (OkHttpClient) first.get();
                File file = (File) second.get();
                Intrinsics.checkNotNullParameter(okHttpClient, "base");
                Intrinsics.checkNotNullParameter(file, "cacheDir");
                // 10485760 bytes is 10 MiB (10 × 1024 × 1024), the size limit of the cache in the
                // provided directory.
                Cache cache = new Cache(file, 10485760L);
                OkHttpClient.Builder builder = okHttpClient.newBuilder();
                builder.cache(cache);
                return builder.build();
            default:
                OkHttpClient okHttpClient2 = (OkHttpClient) first.get();
                Interceptor headerInterceptor = (Interceptor) second.get();
                Intrinsics.checkNotNullParameter(okHttpClient2, "base");
                Intrinsics.checkNotNullParameter(headerInterceptor, "headerInterceptor");
                OkHttpClient.Builder builder2 = okHttpClient2.newBuilder();
                List<Interceptor> arrayList = builder2.interceptors();
                // Interceptors run in the order added, so the logging interceptor sees requests
                // after the header interceptor has changed them.
                arrayList.add(headerInterceptor);
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new MultiplexHandler(19));
                // BODY level logs headers and full bodies of requests and responses.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                arrayList.add(loggingInterceptor);
                return builder2.build();
        }
    }

    @Override
    public final Object get() {
        int i = this.index;
        Provider second = this.second;
        Provider first = this.first;
        switch (i) {
            case 0:
                PaymentDataManager paymentDataManager = (PaymentDataManager) first.get();
                LoginManager loginManager = (LoginManager) second.get();
                return new CardListViewModel(paymentDataManager, loginManager);
            case 1:
                TokenApiHolder tokenApiHolder = (TokenApiHolder) first.get();
                PaymentDataManager paymentDataManager2 = (PaymentDataManager) second.get();
                return new DocomoRegistrationViewModel(tokenApiHolder, paymentDataManager2);
            case 2:
                ApiEnvironment apiEnvironment = (ApiEnvironment) first.get();
                LocaleProvider localeProvider = (LocaleProvider) second.get();
                Intrinsics.checkNotNullParameter(apiEnvironment, "endpoint");
                Intrinsics.checkNotNullParameter(localeProvider, "apiParameter");
                return new CmsMapper(apiEnvironment, localeProvider);
            case 3:
                StringStore stringStore = (StringStore) first.get();
                SessionCleaner sessionCleaner = (SessionCleaner) second.get();
                Intrinsics.checkNotNullParameter(stringStore, "regionPreferences");
                Intrinsics.checkNotNullParameter(sessionCleaner, "localDataManager");
                return new RegionPreferences(stringStore, sessionCleaner);
            case 4:
                return createOkHttpClient();
            case 5:
                return createOkHttpClient();
            case 6:
                return resolveFileName();
            case 7:
                return resolveFileName();
            default:
                OnboardingUseCase onboardingUseCase = (OnboardingUseCase) first.get();
                AppConfigBase appConfigBase = (AppConfigBase) second.get();
                return new OnboardingPageViewModel(onboardingUseCase, appConfigBase);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
