/*
 * Reacts to a tap on the gender tab at a fixed index. It hides the tab hint, then subscribes to a
 * chain built from the use case's gender source, a PositionRunnable carrying the index and the
 * view model, and the Android main-thread scheduler. That subscription is added to the view
 * model's composite disposable. Finally it reports the view model's selected tab to two trackers:
 * lower-cased as a screen name, and upper-cased as the GenderTab click label.
 */
package app.home.banner;

import android.view.View;

import java.util.Locale;

import app.home.HomeViewModel2;

import app.analytics.AnalyticsTracker;

import app.analytics.AnalyticsTracker3;

import app.preferences.PositionRunnable;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GenderTabClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public GenderTabClickListener(HomeFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The hint is hidden before anything else, so it disappears even if a later step throws.
        fragment.getBinding().genderTabHeader.hintView.setVisibility(View.GONE);
        HomeViewModel2 viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Disposable subscription = viewModel.homeUseCase.getGenders().g(new PositionRunnable(index, 1, viewModel)).l(AndroidSchedulers.mainThread()).n();
        CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // The subscription is stored in the view model's disposable set, so its lifetime is tied
        // to that set rather than to this listener.
        compositeDisposable.a(subscription);

        // app tracking event
        AnalyticsTracker3 analyticsTracker3 = fragment.getAnalyticsTracker3();
        HomeViewModel2 screenViewModel = fragment.viewModel;
        if (screenViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String screenTab = screenViewModel.selectedTab;
        String lowerTab;
        if (screenTab != null) {
            // Locale.ROOT avoids locale-specific case rules, such as the Turkish dotted and
            // dotless i, so the same tab name always maps to the same tracking string.
            lowerTab = screenTab.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerTab, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerTab = null;
        }
        analyticsTracker3.sendTabScreen(fragment, lowerTab);
        AnalyticsTracker analyticsTracker = fragment.getAnalyticsTracker();
        HomeViewModel2 eventViewModel = fragment.viewModel;
        if (eventViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        String eventTab = eventViewModel.selectedTab;
        // A null selected tab sends a null label rather than failing, just as the screen call
        // above receives null.
        String upperTab = null;
        if (eventTab != null) {
            upperTab = eventTab.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperTab, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        }
        AnalyticsTracker.sendEvent(analyticsTracker, "GenderTab", "Click", upperTab, 0L, null, null, null, null, null, null, null, null, null, null, 131064);
    }
}
