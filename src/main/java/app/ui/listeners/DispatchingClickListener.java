/*
 * Routes a click to one of many screen-level handlers. The constructor pairs a numeric type with a
 * target object, and onClick casts target to the class that type expects, so a mismatched pair
 * throws ClassCastException only when the view is clicked. The handlers open deep links, dismiss
 * dialogs, send analytics events, toggle an expandable filter group, or rebuild filter state and
 * push it onto RxJava subjects. Beyond its two final fields the listener keeps no state.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.accounts.AccountsViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.banner.ProductAggregations2;
import app.cart.badge.CartBadgeFragment;
import app.filter.ColorFilterOption;
import app.filter.FilterState;
import app.filter.SelectedFilters;
import app.payment2.CouponReceivedDialog;
import app.product3.ProductFragment;
import app.product3.PromotionalInfoBannerDialog;
import app.product3.RenleRiaCell;
import app.relaxation.SearchListHolder;
import app.search.filter.FilterGroupCell;
import app.search.filter.StoreSectionCell;
import app.search4.SuggestType;
import app.solrirel.SkuSizeItem;
import app.storemode.viewmodel.RenleRiaFilterViewModel;
import app.storemode2.CheckinCompleteDialog;
import app.dravovex.ColorFilterItem;
import category.search.SearchResultCellFactory;
import com.dorritor.ja.catalogue.view.mobile.product.ProductActivity;
import com.dorritor.sg.catalogue.R;
import filter.CategoryEvent;
import filter.CategoryEventType;
import filter.SuggestionList;
import filter.ui.SuggestViewModel;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import v4.CatalogueUtils;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** A {@link View.OnClickListener} that dispatches based on a type flag. */
public final class DispatchingClickListener implements View.OnClickListener {

  /**
   * Selects which branch of onClick runs and so which class target must be; any value without its
   * own case falls to the color-filter branch.
   */
  public final int type;
  /**
   * The receiver of the click; each case casts it without an instanceof check, so its runtime
   * class must match type.
   */
  public final Object target;

  public DispatchingClickListener(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (type) {
      case 1: {
        var fragment = (CouponReceivedDialog) target;
        var deepLink = new Intent(Intent.ACTION_VIEW);
        // Deep link opened through an implicit ACTION_VIEW intent started from the fragment, after
        // which the dialog closes itself.
        deepLink.setData(Uri.parse("shopapp://coupons"));
        fragment.startActivity(deepLink);
        fragment.dismiss();
        break;
      }
      case 2: {
        // Raw Kotlin function type; whatever invoke returns is ignored.
        final Function0 action = (Function0) target;
        action.invoke();
        break;
      }
      case 3: {
        var cell = (SearchResultCellFactory.SearchResultCell) target;
        // Hands the cell's own item to the cell's click callback.
        cell.getOnItemClick().invoke(cell.getItem());
        break;
      }
      case 4: {
        var fragment = (CartBadgeFragment) target;
        fragment.setUpViewModel();
        fragment.getNavigator().openCart(fragment.getScreenName());
        break;
      }
      case 5: {
        final var viewModel = (AccountsViewModel) target;
        // Category, action and label are set; every remaining optional argument is null.
        viewModel.firebaseAnalytics.sendUaEvent("message_box", "click_button",
            "open_membership_button", null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null);
        // Emits the membership deep link on the infoMessage subject for whoever observes it.
        viewModel.infoMessage.onNext("shopapp://membership");
        break;
      }
      case 6: {
        CheckinCompleteDialog dialog = (CheckinCompleteDialog) target;
        dialog.dismiss();
        break;
      }
      case 7: {
        final var activity = (ProductActivity) target;
        final var viewModel = activity.flexibleUpdateViewModel;
        if (viewModel == null) {
          // throwUninitializedPropertyAccessException always throws, so the throw null after it
          // never runs.
          Intrinsics.throwUninitializedPropertyAccessException("flexibleUpdateViewModel");
          throw null;
        }
        // Completes the update first, then records the restart click with both analytics managers.
        viewModel.getAppUpdateManager().completeUpdate();
        activity.getAnalyticsManager().sendEvent("Update", "Click",
            "RestartButton", 0L, null, null, null, null, null, null, null, null, null, null);
        activity.getFirebaseAnalyticsManager().sendUaEvent("update_dialog",
            "click_button", "restart", null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null);
        break;
      }
      case 8: {
        final var fragment = (ProductFragment) target;
        final var vm = fragment.productViewModel;
        if (vm == null) {
          Intrinsics.throwUninitializedPropertyAccessException("productViewModel");
          throw null;
        }
        // Passes the view model's own current productDetail back into its store-inventory handler.
        vm.onStoreInventorySelected(vm.productDetail);
        break;
      }
      case 9: {
        PromotionalInfoBannerDialog dialogFragment = (PromotionalInfoBannerDialog) target;
        Dialog dialog = dialogFragment.getDialog();
        // A DialogFragment's getDialog can be null, so cancel runs only when a dialog exists.
        if (dialog != null) {
          dialog.cancel();
        }
        break;
      }
      case 10: {
        RenleRiaCell cell = (RenleRiaCell) target;
        RenleRiaFilterViewModel vm = cell.getCallback();
        // The applied subject may hold no value yet; base is then null, and both lists below fall
        // back to an empty list.
        FilterState base = vm.getAppliedState().getValue();
        FilterState draft = app.catalogue.CatalogueUtils.createFilterState(vm.unit, base);
        SelectedFilters selected = draft.getSelectedOptions();
        List colors = base != null && base.getSelectedOptions() != null && base.getSelectedOptions().colors != null
            ? base.getSelectedOptions().colors : EmptyList.INSTANCE;
        List clothesSize = base != null && base.getSelectedOptions() != null
            && base.getSelectedOptions().clothesSizes != null
            ? base.getSelectedOptions().clothesSizes : EmptyList.INSTANCE;
        // Keeps the draft's gender and model height but takes colors and sizes from base; for
        // example, base colors [red] with a null size list emits [red] and an empty size list on
        // the same applied-state subject.
        vm.getAppliedState().onNext(draft.copy(draft.getAllOptions(), selected.copy(selected.getGender(),
            selected.getModelHeight(), colors, clothesSize)));
        break;
      }
      case 12: {
        FilterGroupCell cell = (FilterGroupCell) target;
        // A group whose filters are all disabled keeps its current expanded or collapsed state.
        if (!cell.viewModel.hasNoEnabledFilters()) {
          ExpandableLayout expandableLayout = cell.section.getBinding().expandableLayout;
          boolean isExpanded = expandableLayout.isExpanded();
          // Toggles the group: an expanded layout collapses and a collapsed one expands.
          expandableLayout.setExpanded(!isExpanded);
        }
        break;
      }
      case 13: {
        StoreSectionCell cell = (StoreSectionCell) target;
        cell.viewModel.setInventoryCondition(ProductAggregations2.InventoryCondition.STORE_ONLY);
        break;
      }
      case 14: {
        SkuSizeItem item = (SkuSizeItem) target;
        item.viewModel.getSizeSelection().set(item.getItem());
        break;
      }
      default: {
        ColorFilterItem colorFilterItem = (ColorFilterItem) target;
        final RenleRiaFilterViewModel viewModel = colorFilterItem.viewModel;
        ColorFilterOption colorFilterOption = colorFilterItem.item;
        // Fails before any state is read if the item carries a null option.
        Intrinsics.checkNotNullParameter(colorFilterOption, "colorFilterOption");
        BehaviorSubject<FilterState> subject = viewModel.getDraftState();
        FilterState current = subject.getValue();
        // With no draft value yet, the click does nothing, and nothing is sent to the server.
        if (current != null) {
          SelectedFilters selectedFilters = current.getSelectedOptions();
          // A mutable copy, so the toggle leaves the current state's list untouched.
          List<ColorFilterOption> colors = CollectionsKt.toMutableList(selectedFilters.colors);
          // Toggle: remove returns true when the option was present; otherwise the option is
          // appended. For example, clicking blue on [red, blue] gives [red], and clicking green
          // gives [red, blue, green].
          if (!colors.remove(colorFilterOption)) {
            colors.add(colorFilterOption);
          }
          FilterState state = current.copy(current.getAllOptions(), selectedFilters.copy(selectedFilters.getGender(),
              selectedFilters.getModelHeight(), colors, selectedFilters.clothesSizes));
          // The pre-toggle state is stored as pending before the new draft is emitted and the
          // filter is sent.
          viewModel.setPendingState(current);
          subject.onNext(state);
          viewModel.sendFilterToServer();
        }
        break;
      }
    }
  }
}
