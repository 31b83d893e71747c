/*
 * Turns a numeric layout id, an inflated View and that view's tag into a newly constructed binding
 * object for that layout, covering the contiguous ids 201 through 250. The one static method
 * switches on the id and compares the tag with the single string accepted for that id. On a match
 * it builds the binding from the view and the f_2 component; on a mismatch it throws
 * IllegalArgumentException naming the layout and echoing the tag received. No state is kept
 * between calls, so calls can come in any order. A null result means the id is not one of these
 * fifty.
 */
package com.dorritor.ja.catalogue;

import util.FlowOps;
import android.view.View;

import app.databinding.AccordionHeaderBinding2;
import app.databinding.ActionTextBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.AlertDialogBinding2;
import app.databinding.BorderedImageBinding;
import app.databinding.CatalogueItemBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.CheckBoxBinding8;
import app.databinding.CheckBoxItemBinding3;
import app.databinding.CheckBoxRowBinding;
import app.databinding.CheckableBinding;
import app.databinding.ProductDetailBinding5;
import app.databinding.ProductDetailBinding24;
import app.databinding.ProductDetailItemBinding;
import app.databinding.ProductModelInfoBinding;
import app.databinding.ProductTileBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.PromptBinding;
import app.databinding.RadioItemBinding3;
import app.databinding.RadioItemBinding4;
import app.databinding.RadioOptionBinding2;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchSelectionBinding;
import app.databinding.SelectStoreBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SingleTextBinding4;
import databinding.StoreEmptyBinding;
import app.databinding.StoreInfoBinding;
import app.databinding.StoresBinding;
import app.databinding.SuggestionHeaderBinding;
import app.databinding.SwatchGridBinding;
import app.databinding.TextValueBinding;
import app.databinding.TrendingWordBinding;
import app.databinding.UserInfoBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ModelInfoBinding;
import app.databinding.MembershipCouponBinding;
import app.databinding.GenderBinding;
import app.databinding.GenderOptionBinding;
import app.databinding.FavoriteListBinding;
import app.databinding.FilterButtonBinding;
import app.databinding.FilterOptionBinding;
import app.databinding.ExpandableCardBinding;
import app.databinding.ErrorMessageBinding2;
import app.databinding.EmptyStateBinding2;
import app.databinding.ImageGuidelineBinding;
import app.databinding.LabeledTableBinding2;
import app.databinding.LocationDescriptionBinding;
import app.databinding.LoginButtonBinding;
import app.databinding.DescriptionBinding;
import c1.e_2;
import c1.f_2;
import c1.v_2;

/**
 * Holds only a static lookup and uses no members of e_2 in the shown code, so the mapping can be
 * called without an instance.
 */
public class DataBinderMapperImpl extends e_2 {

  /*
   * Maps a layout id, from the store and product cell layouts through the dialog
   * layouts, to the matching generated binding after checking the view's tag.
   * Returns null for ids outside this range.
   */
  public static v_2 internalGetViewDataBinding2(f_2 component,
      View view, int internalId, Object tag) {
    // Every case from 201 to 250 ends in either a return or a throw, so no case falls through into
    // the next. With no default branch, unknown ids drop out of the switch to the null return
    // after it.
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below. Only the exact string with the layout/
        // prefix and _0 suffix matches. For id 201, "layout/cell_store_detail_text_0" returns a
        // TextValueBinding, while "layout/cell_store_detail_text_1" or "cell_store_detail_text_0"
        // is rejected.
        if ("layout/cell_store_detail_text_0".equals(tag)) {
          return new TextValueBinding(view, component);
        }
        // A wrong tag for a known id is an error rather than a null result, so callers can tell it
        // apart from an unknown id. The message names the layout without its prefix and suffix and
        // appends the received tag through FlowOps.concat.
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_text is invalid. Received: ", tag));
      }
      case  202: {
        if ("layout/cell_store_detail_text_icon_0".equals(tag)) {
          // The binding class need not share the layout's name, as id 202 builds a
          // StoreInfoBinding. Changing a class in any case changes what every caller asking for
          // that id receives.
          return new StoreInfoBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_text_icon is invalid. Received: ", tag));
      }
      case  203: {
        if ("layout/cell_store_detail_text_icon_placeholder_0".equals(tag)) {
          return new BorderedImageBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_text_icon_placeholder is invalid. Received: ", tag));
      }
      case  204: {
        if ("layout/cell_store_detail_time_0".equals(tag)) {
          return new LabeledTableBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_time is invalid. Received: ", tag));
      }
      case  205: {
        if ("layout/cell_store_detail_title_0".equals(tag)) {
          return new SingleTextBinding4(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_title is invalid. Received: ", tag));
      }
      case  206: {
        // Trace: internalGetViewDataBinding2(component, view, 206, "layout/cell_store_empty_0")
        // returns a new StoreEmptyBinding built from that view. The same call with
        // "layout/cell_store_failure_0", which belongs to id 207, throws here, because each id
        // accepts only its own tag.
        if ("layout/cell_store_empty_0".equals(tag)) {
          return new StoreEmptyBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_empty is invalid. Received: ", tag));
      }
      case  207: {
        if ("layout/cell_store_failure_0".equals(tag)) {
          return new ErrorMessageBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_failure is invalid. Received: ", tag));
      }
      case  208: {
        if ("layout/cell_store_header_0".equals(tag)) {
          return new FilterButtonBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_header is invalid. Received: ", tag));
      }
      case  209: {
        // Ids 209 to 213 cover the store list filter cells. The department and parking checkboxes
        // map to CheckBoxBinding8 and CheckBoxRowBinding, and the two radio layouts map to
        // RadioItemBinding4 and FilterOptionBinding, so similar-looking rows still get distinct
        // binding types.
        if ("layout/cell_store_list_filter_department_checkbox_0".equals(tag)) {
          return new CheckBoxBinding8(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_list_filter_department_checkbox is invalid. Received: ", tag));
      }
      case  210: {
        if ("layout/cell_store_list_filter_group_0".equals(tag)) {
          return new ExpandableCardBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_list_filter_group is invalid. Received: ", tag));
      }
      case  211: {
        if ("layout/cell_store_list_filter_parking_checkbox_0".equals(tag)) {
          return new CheckBoxRowBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_list_filter_parking_checkbox is invalid. Received: ", tag));
      }
      case  212: {
        if ("layout/cell_store_list_filter_store_prefecture_radio_0".equals(tag)) {
          return new RadioItemBinding4(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_list_filter_store_prefecture_radio is invalid. Received: ", tag));
      }
      case  213: {
        if ("layout/cell_store_list_filter_store_type_radio_0".equals(tag)) {
          return new FilterOptionBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_list_filter_store_type_radio is invalid. Received: ", tag));
      }
      case  214: {
        if ("layout/cell_store_list_placeholder_0".equals(tag)) {
          return new SwatchGridBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_list_placeholder is invalid. Received: ", tag));
      }
      case  215: {
        if ("layout/cell_store_placeholder_0".equals(tag)) {
          return new ImageGuidelineBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_placeholder is invalid. Received: ", tag));
      }
      case  216: {
        if ("layout/cell_store_selection_0".equals(tag)) {
          return new SelectableItemBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection is invalid. Received: ", tag));
      }
      case  217: {
        if ("layout/cell_store_selection_description_0".equals(tag)) {
          return new DescriptionBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_description is invalid. Received: ", tag));
      }
      case  218: {
        if ("layout/cell_store_selection_filter_0".equals(tag)) {
          return new CheckBoxBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_filter is invalid. Received: ", tag));
      }
      case  219: {
        if ("layout/cell_store_selection_location_0".equals(tag)) {
          return new LocationDescriptionBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_location is invalid. Received: ", tag));
      }
      case  220: {
        // Ids in this range follow the alphabetical order of their layout names, for example 219
        // cell_store_selection_location before 220 cell_store_selection_product. The number in a
        // case and the string in its check must stay paired when either is edited.
        if ("layout/cell_store_selection_product_0".equals(tag)) {
          return new ProductDetailItemBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_product is invalid. Received: ", tag));
      }
      case  221: {
        if ("layout/cell_store_selection_search_0".equals(tag)) {
          return new SearchSelectionBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_search is invalid. Received: ", tag));
      }
      case  222: {
        if ("layout/cell_store_selection_selected_store_0".equals(tag)) {
          return new SelectStoreBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_selected_store is invalid. Received: ", tag));
      }
      case  223: {
        if ("layout/cell_store_selection_store_list_0".equals(tag)) {
          return new StoresBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_selection_store_list is invalid. Received: ", tag));
      }
      case  224: {
        // cell_storemode_product sorts after every cell_store_selection entry because '_' (code
        // 95) comes before 'm' (code 109) at the character where "cell_store_" and "cell_storem"
        // first differ. That is why id 224 follows 223 here.
        if ("layout/cell_storemode_product_0".equals(tag)) {
          return new ProductTileBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_storemode_product is invalid. Received: ", tag));
      }
      case  225: {
        if ("layout/cell_style_hint_all_filter_header_0".equals(tag)) {
          return new AccordionHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_all_filter_header is invalid. Received: ", tag));
      }
      case  226: {
        if ("layout/cell_style_hint_filter_clothes_size_0".equals(tag)) {
          return new CheckBoxItemBinding3(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_filter_clothes_size is invalid. Received: ", tag));
      }
      case  227: {
        if ("layout/cell_style_hint_filter_color_0".equals(tag)) {
          return new CheckableBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_filter_color is invalid. Received: ", tag));
      }
      case  228: {
        if ("layout/cell_style_hint_filter_gender_0".equals(tag)) {
          return new GenderOptionBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_filter_gender is invalid. Received: ", tag));
      }
      case  229: {
        if ("layout/cell_style_hint_filter_model_height_0".equals(tag)) {
          return new RadioOptionBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_filter_model_height is invalid. Received: ", tag));
      }
      case  230: {
        if ("layout/cell_style_hint_result_empty_description_0".equals(tag)) {
          return new EmptyStateBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_result_empty_description is invalid. Received: ", tag));
      }
      case  231: {
        if ("layout/cell_style_hint_subfilter_chip_0".equals(tag)) {
          return new ActionTextBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_style_hint_subfilter_chip is invalid. Received: ", tag));
      }
      case  232: {
        if ("layout/cell_suggestion_header_0".equals(tag)) {
          return new SuggestionHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_suggestion_header is invalid. Received: ", tag));
      }
      case  233: {
        if ("layout/cell_trending_words_0".equals(tag)) {
          return new TrendingWordBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_trending_words is invalid. Received: ", tag));
      }
      case  234: {
        // Ids 234 and 235 differ only by a trailing s in the layout name,
        // cell_user_styling_list_item versus cell_user_styling_list_items. The exact equals check
        // keeps them apart, returning ModelInfoBinding for one and ProductModelInfoBinding for the
        // other.
        if ("layout/cell_user_styling_list_item_0".equals(tag)) {
          return new ModelInfoBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_user_styling_list_item is invalid. Received: ", tag));
      }
      case  235: {
        if ("layout/cell_user_styling_list_items_0".equals(tag)) {
          return new ProductModelInfoBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_user_styling_list_items is invalid. Received: ", tag));
      }
      case  236: {
        if ("layout/cell_video_setting_menu_item_0".equals(tag)) {
          return new RadioItemBinding3(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for cell_video_setting_menu_item is invalid. Received: ", tag));
      }
      case  237: {
        // content_search, id 237, is the only layout in this range whose name starts with neither
        // cell_ nor dialog_. Ids 201 to 236 are cell layouts and 238 to 250 are dialog layouts.
        if ("layout/content_search_0".equals(tag)) {
          return new ViewPagerBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for content_search is invalid. Received: ", tag));
      }
      case  238: {
        // From here to 250 every id is a dialog layout, checked the same way as the cell layouts
        // above. A dialog view passed with a cell id, or the reverse, fails the tag check and
        // throws.
        if ("layout/dialog_access_restriction_0".equals(tag)) {
          return new AlertDialogBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_access_restriction is invalid. Received: ", tag));
      }
      case  239: {
        if ("layout/dialog_back_in_stock_register_completed_0".equals(tag)) {
          return new AlertDialogBinding2(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_back_in_stock_register_completed is invalid. Received: ", tag));
      }
      case  240: {
        // The three cart-added layouts, ids 240 to 242, each map to a different class:
        // ProductDetailBinding24, ProductDetailBinding5 and PriceSummaryBinding. A view inflated
        // from one of them cannot be bound through a neighbouring id's case.
        if ("layout/dialog_cart_added_0".equals(tag)) {
          return new ProductDetailBinding24(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_cart_added is invalid. Received: ", tag));
      }
      case  241: {
        if ("layout/dialog_cart_added_bottom_sheet_0".equals(tag)) {
          return new ProductDetailBinding5(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_cart_added_bottom_sheet is invalid. Received: ", tag));
      }
      case  242: {
        if ("layout/dialog_cart_added_complete_bottom_sheet_0".equals(tag)) {
          return new PriceSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_cart_added_complete_bottom_sheet is invalid. Received: ", tag));
      }
      case  243: {
        if ("layout/dialog_coupon_barcode_0".equals(tag)) {
          return new MembershipCouponBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_coupon_barcode is invalid. Received: ", tag));
      }
      case  244: {
        if ("layout/dialog_enable_push_notification_0".equals(tag)) {
          return new UserInfoBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_enable_push_notification is invalid. Received: ", tag));
      }
      case  245: {
        if ("layout/dialog_favorite_action_menu_0".equals(tag)) {
          return new CatalogueItemBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_favorite_action_menu is invalid. Received: ", tag));
      }
      case  246: {
        if ("layout/dialog_favorite_selection_0".equals(tag)) {
          return new FavoriteListBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_favorite_selection is invalid. Received: ", tag));
      }
      case  247: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new SearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_filter is invalid. Received: ", tag));
      }
      case  248: {
        if ("layout/dialog_gender_switch_0".equals(tag)) {
          return new GenderBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_gender_switch is invalid. Received: ", tag));
      }
      case  249: {
        if ("layout/dialog_login_caution_0".equals(tag)) {
          return new LoginButtonBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_login_caution is invalid. Received: ", tag));
      }
      case  250: {
        // 250 is the highest id handled here, so any larger id, such as 251, skips the whole
        // switch.
        if ("layout/dialog_login_promotion_0".equals(tag)) {
          return new PromptBinding(view, component);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for dialog_login_promotion is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId is below 201 or above 250, for example 200 or 251. The tag is
    // never examined on this path, so even a well-formed tag such as "layout/cell_store_empty_0"
    // produces null when paired with an out-of-range id.
    return null;
  }
}
