/*
 * Builds one of five values from a single delegate chosen by an integer index: an
 * ApplicationHolder, an ObjectBox-backed store cache, the app's private SharedPreferences, the
 * path of a message-id JSON file, or an OkHttp disk Cache. The delegate is held as Object and cast
 * to Provider inside each branch. Each get() call asks the delegate again and builds its result
 * from that value.
 */
package app.payment.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.quamenix.data.search.entity.SearchStoreItem;
import com.quamenix.data.store.entity.Store;
import com.quamenix.data.store.entity.local.StoreCache;

import app.config.ApplicationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.objectbox.Box;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import api.client.GsonConverter;
import api.client.StoreModule;

import okhttp3.Cache;

import app.payment3.PaymentDataManager;

import app.store4.ObjectBoxStoreCache;

import dagger.internal.Preconditions;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;

/**
 * Factory whose {@link #index} selects which single-dependency binding it provides.
 */
public final class SwitchingProvider implements Factory {
    public final int index;
    /**
     * This must be a Provider of the type the case casts to; unlisted indices take case 9,
     * and a wrong type makes get() throw ClassCastException.
     */
    public final Object delegate;

    /**
     * The index comes first here, the reverse of the constructor order used by the other two
     * factories in this package.
     */
    public SwitchingProvider(int i, Object obj) {
        this.index = i;
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Object delegate = this.delegate;
        switch (index) {
            case 3:
                {
                    Application application = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(application, "app");
                    return new ApplicationHolder(application);
                }
            case 4:
                {
                    StoreModule factory = (StoreModule) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    // The box stores StoreCache rows, while the two converters map Store and
                    // SearchStoreItem through the same Gson instance taken from the module.
                    Box box = factory.getBoxStore().boxFor(StoreCache.class);
                    Class storeClass = Store.class;
                    Gson serializer = factory.serializer;
                    GsonConverter storeConverter = new GsonConverter<>(storeClass, serializer);
                    GsonConverter searchStoreConverter = new GsonConverter<>(SearchStoreItem.class, serializer);
                    return new ObjectBoxStoreCache(box, storeConverter, searchStoreConverter);
                }
            case 7:
                {
                    Context context = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // Every call asks for the same fixed name in private mode, so all callers read
                    // and write one shared preferences file.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("uqapp", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPre\u2026CE, Context.MODE_PRIVATE)");
                    return sharedPreferences;
                }
            case 8:
                {
                    Context context = (Application) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(context, "application");
                    // The path is formed by appending to the files directory path; nothing here
                    // checks that the file exists or creates it.
                    String str = context.getFilesDir().getPath() + "/messageId.json";
                    Preconditions.checkNotNullFromProvides(str);
                    return str;
                }
            case 9:
            default:
                {
                    // Index 9 and every value not listed above land here, so the delegate must
                    // then be a Provider of a File.
                    File file = (File) ((Provider) delegate).get();
                    Intrinsics.checkNotNullParameter(file, "cacheDir");
                    // The delegate's File becomes the cache directory and the long is the cache's
                    // maximum size in bytes; OkHttp evicts entries once that size is exceeded.
                    return new Cache(file, 314572800L);
                }
        }
    }
}
