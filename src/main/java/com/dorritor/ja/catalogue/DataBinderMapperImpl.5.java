package com.dorritor.ja.catalogue;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarDescriptionBinding;
import app.databinding.AppBarListBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.BackInStockBinding;
import app.databinding.BannerCloseBinding;
import app.databinding.CartBinding;
import app.databinding.CategoryListBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.CheckInBinding;
import app.databinding.CollapsingTabBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CreditNoticeBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.FlutterHostBinding;
import app.databinding.GenderSelectBinding;
import app.databinding.GenderTabBinding;
import app.databinding.HomeBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemListBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.MembershipBinding;
import app.databinding.MembershipLogoutBinding;
import app.databinding.NotificationPermissionBinding;
import app.databinding.OfflineDialogBinding;
import app.databinding.OnboardingBinding3;
import app.databinding.OnboardingHeaderBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.PaySettingDialogBinding;
import app.databinding.ProductBrightenBinding;
import app.databinding.ProductDetailBinding12;
import app.databinding.ProductDetailBinding14;
import app.databinding.ProductImageBinding3;
import app.databinding.ProductListToolbarBinding;
import app.databinding.ProductListToolbarBinding2;
import app.databinding.ProgressAppBarBinding;
import app.databinding.QuantityListBinding;
import app.databinding.RecyclerListBinding8;
import app.databinding.ScannerActivityBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchResultBinding4;
import app.databinding.SectionsBinding;
import app.databinding.SpacingBinding;
import app.databinding.StoreInventoryDialogBinding;
import app.databinding.StoreTabsBinding;

/**
 * Maps a layout id and its tag to a new binding for that layout. This class handles ids 251 to
 * 300. The ids run in one unbroken ascending sequence that follows the layout names in
 * alphabetical order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its tag to the matching binding for each layout from the
  // dialog_offline_error_bottom_sheet layout through the fragment_product_list_recommendation layout.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Every call builds a new binding from the given view and component, and nothing is kept
    // between calls. A known id with the wrong tag throws. An id with no case falls to default and
    // yields null, so the two outcomes must not be confused by callers.
    switch (localizedLayoutId) {
      // The literal is on the left of equals, so a null tag does not fail here. It reaches the
      // throw and is reported as "Received: null". Only the "layout/" folder with suffix "_0" is
      // accepted, so a tag naming any other resource folder for this layout throws as well.
      case 251: {
        if ("layout/dialog_offline_error_bottom_sheet_0".equals(tag)) {
          return new OfflineDialogBinding(view, component);
        }
        // Throwing here stops a view whose tag names another layout from being bound with this
        // case's class. The message includes the received tag to show which layout the view
        // actually came from.
        throw new IllegalArgumentException("The tag for dialog_offline_error_bottom_sheet is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/dialog_pay_setting_bottom_sheet_0".equals(tag)) {
          return new PaySettingDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_setting_bottom_sheet is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/dialog_pickup_store_change_bottom_sheet_0".equals(tag)) {
          return new StoreInventoryDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_pickup_store_change_bottom_sheet is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/dialog_promotional_info_banner_0".equals(tag)) {
          return new BannerCloseBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_promotional_info_banner is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/dialog_quantity_0".equals(tag)) {
          return new QuantityListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_quantity is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/dialog_register_back_in_stock_0".equals(tag)) {
          return new BackInStockBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_register_back_in_stock is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/dialog_selectable_bottom_sheet_0".equals(tag)) {
          return new ItemListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_selectable_bottom_sheet is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/dialog_simple_message_bottom_sheet_0".equals(tag)) {
          return new DialogMessageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_message_bottom_sheet is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/dialog_store_change_sku_0".equals(tag)) {
          return new SectionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_store_change_sku is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/dialog_store_checkin_0".equals(tag)) {
          return new CheckInBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_store_checkin is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/dialog_store_checkin_complete_0".equals(tag)) {
          return new DialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_store_checkin_complete is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/dialog_store_inventory_purchase_0".equals(tag)) {
          return new CreditNoticeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_store_inventory_purchase is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/dialog_store_list_filter_0".equals(tag)) {
          return new SearchFilterBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_store_list_filter is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/dialog_termsofuse_privacypolicy_0".equals(tag)) {
          return new ItemInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_termsofuse_privacypolicy is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/dialog_withdraw_payment_0".equals(tag)) {
          return new LogoutDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_payment is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/fragment_account_logout_0".equals(tag)) {
          return new MembershipLogoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_account_logout is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new AccountBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/fragment_app_setting_0".equals(tag)) {
          return new AppBarListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_app_setting is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/fragment_barcode_input_0".equals(tag)) {
          return new SearchBarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_input is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/fragment_barcode_tutorial_0".equals(tag)) {
          return new AppBarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_barcode_tutorial is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/fragment_barcodereader_0".equals(tag)) {
          return new ScannerActivityBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_barcodereader is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new CartBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new AppBarToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/fragment_child_category_0".equals(tag)) {
          return new GenderTabBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_child_category is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/fragment_child_category_content_0".equals(tag)) {
          return new RecyclerListBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_child_category_content is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/fragment_coupon_list_0".equals(tag)) {
          return new ProgressAppBarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_list is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new CollapsingTabBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/fragment_favorite_product_list_0".equals(tag)) {
          return new SearchResultBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_product_list is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_force_update_0".equals(tag)) {
          return new ProductBrightenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_force_update is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_iq_chat_setting_0".equals(tag)) {
          return new AppBarDescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_iq_chat_setting is invalid. Received: " + tag);
      }
      // The class name does not follow the layout name. This pickup store change sheet gets
      // StoreInventoryDialogBinding, while dialog_store_inventory_purchase in case 262 gets
      // CreditNoticeBinding.
      case 282: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new LoginFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/fragment_maintenance_mode_0".equals(tag)) {
          return new ProductDetailBinding12(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_mode is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/fragment_member_0".equals(tag)) {
          return new MembershipBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/fragment_message_history_0".equals(tag)) {
          return new SpacingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_history is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new StoreTabsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      // The binding class for a case is fixed by its id and tag, not by its name. Here
      // fragment_maintenance_mode gets ProductDetailBinding12, while fragment_product in case 297
      // gets ProductDetailBinding14.
      case 287: {
        if ("layout/fragment_new_category_content_0".equals(tag)) {
          return new CategoryListBinding(view, component);
        }
        // CategoryListBinding serves this case and CategoryListBinding2 serves the next one. The
        // two names differ only by the suffix and share the same constructor shape. Swapping them
        // would still compile but bind the wrong layout.
        throw new IllegalArgumentException("The tag for fragment_new_category_content is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fragment_new_onboarding_category_0".equals(tag)) {
          return new CategoryListBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_category is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fragment_new_onboarding_fashion_taste_0".equals(tag)) {
          return new OnboardingHeaderBinding(view, component);
        }
        // ProductListToolbarBinding belongs to recentlyviewed and ProductListToolbarBinding2 to
        // recommendation in the next case. Both take the same arguments, so a swap is not caught
        // at compile time.
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_fashion_taste is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fragment_new_onboarding_gender_0".equals(tag)) {
          return new GenderSelectBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_gender is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/fragment_new_onboarding_push_notification_0".equals(tag)) {
          return new OnboardingBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_new_onboarding_push_notification is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new NotificationPermissionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new EmptyStateBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_order_status_list_0".equals(tag)) {
          return new OrderStatusBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_order_status_list is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_permission_0".equals(tag)) {
          return new ConfirmDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_personalized_store_0".equals(tag)) {
          return new FlutterHostBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_personalized_store is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new ProductDetailBinding14(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_product_image_0".equals(tag)) {
          return new ProductImageBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_product_image is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_product_list_recentlyviewed_0".equals(tag)) {
          return new ProductListToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_recentlyviewed is invalid. Received: " + tag);
      }
      // This is the highest id handled here. Any larger id goes to default and returns null.
      case 300: {
        if ("layout/fragment_product_list_recommendation_0".equals(tag)) {
          return new ProductListToolbarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_recommendation is invalid. Received: " + tag);
      }
      // Ids below 251 or above 300 land here. Null means this block has no entry for the id.
      // Unlike a bad tag on a known id, it is not treated as an error.
      default: {
        return null;
      }
    }
  }
}
