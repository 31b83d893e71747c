/*
 * Creates a WithdrawnMembersInjector for a WithdrawnActivity after a cast and null check, passing
 * only the stored app component.
 */
package app.injection;

import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import dagger.android.AndroidInjector;

public final class WithdrawnFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public WithdrawnFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((WithdrawnActivity) obj).getClass();
        // A null activity throws NullPointerException on the line above.
        return new WithdrawnMembersInjector(this.component);
    }
}
