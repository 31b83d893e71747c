/*
 * Creates a GiftInjector for each LoginCautionDialog; only the app component is kept, since
 * GiftInjector's constructor takes nothing else.
 */
package app.injection;

import java.util.Objects;
import login.LoginCautionDialog;

public final class ServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ServiceInjectorFactory(AppComponent appComponent, NativeLoginSubcomponent loginComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        // Null and non-LoginCautionDialog arguments fail before an injector is built.
        Objects.requireNonNull((LoginCautionDialog) o);
        return new GiftInjector(this.appComponent);
    }
}
