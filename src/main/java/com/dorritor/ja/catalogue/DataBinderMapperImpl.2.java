/*
 * Turns a numeric layout id plus the tag found on an inflated root view into the matching
 * data-binding object for fifty layouts, ids 101 through 150. The single static method switches on
 * the id and compares the tag against the one string that id accepts. It then either constructs
 * the paired binding class from the view and the binding component, or throws
 * IllegalArgumentException. Ids outside that range fall out of the switch and yield null. Nothing
 * is stored between calls, so calls may come in any order and each successful call builds a new
 * binding object.
 */
package com.dorritor.ja.catalogue;

import util.FlowOps;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AlterationItemBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CellProductItemCommentBinding;
import app.databinding.ColorListBinding;
import app.databinding.EmptyContainerBindingImpl;
import app.databinding.ErrorBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.ErrorTextBinding;
import app.databinding.FlexItemsBinding;
import app.databinding.HeaderBindingImpl;
import app.databinding.HeaderTextBinding3;
import app.databinding.ImageCardBinding;
import app.databinding.ItemFooterBinding;
import app.databinding.LabelBinding4;
import app.databinding.OptionsBinding;
import app.databinding.OrderStatusBinding3;
import app.databinding.ProductCardBindingImpl;
import app.databinding.ProductColorImageBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailBinding3;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProductDetailBinding8;
import app.databinding.ProductDetailBinding20;
import app.databinding.ProductImageBinding2;
import app.databinding.ProductImageBinding5;
import app.databinding.ProductItemBinding14;
import app.databinding.ProductPriceBinding;
import app.databinding.PromoBinding;
import app.databinding.RecyclerContentBinding2;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerPageBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.SearchEmptyBinding;
import app.databinding.SegmentSwitchBindingImpl;
import app.databinding.SelectableItemBinding4;
import app.databinding.SelectableItemBinding5;
import app.databinding.SelectableTextBinding2;
import app.databinding.SimilarListBinding;
import app.databinding.SingleViewBinding3;
import app.databinding.StoreCardBinding;
import app.databinding.StoreInfoBinding2;
import app.databinding.StoreInventoryBinding2;
import app.databinding.SuggestionTextHeaderBinding;
import app.databinding.TextBinding3;
import app.databinding.ThumbnailBinding2;
import app.databinding.TitleBinding7;
import app.databinding.VideoBinding;
import app.databinding.VideoPlayerBinding3;

/**
 * Extends the library's DataBinderMapper, but the lookup shown is a public static method, so it
 * can be reached without an instance, and the class declares no fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles ids 101 to 150 and expects the tag read from the root view. The view and component are
   * passed straight to the binding constructor, so whatever those constructors require of the view
   * also applies to callers. For every handled id the result is either a new binding or an
   * exception, never null; that lets callers tell an id outside this range (null) from a handled
   * id with the wrong tag (thrown).
   */
  public static ViewDataBinding internalGetViewDataBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case block ends in either a return or a throw, so control never falls from one case
    // into the next; a new case written without that ending would run on into the following case's
    // tag check.
    switch (localizedLayoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag simply fails the test and reaches
        // the throw instead of raising NullPointerException. Matching is exact: the "layout/"
        // prefix and "_0" suffix are both required, and any other string, even one that a
        // neighbouring id accepts, is rejected.
        if ("layout/cell_new_home_link_list_0".equals(tag)) {
          // Binding classes are paired with ids by this code alone; their names do not track the
          // layout names (this id yields FlexItemsBinding), so moving or editing a case must keep
          // its tag string and its constructor together.
          return new FlexItemsBinding(view, bindingComponent);
        }
  // The message passes fixed text naming the expected layout, plus the received tag, to
  // FlowOps.concat, so a failing call reports which tag actually arrived; with a null tag the
  // argument passed is null.
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_link_list is invalid. Received: ", tag));
      }
      case 102: {
        if ("layout/cell_new_home_link_list_item_0".equals(tag)) {
          // Example: id 102 with tag "layout/cell_new_home_link_list_item_0" returns an
          // ItemFooterBinding; the same id with "layout/cell_new_home_link_list_0", which id 101
          // accepts, fails this test and throws.
          return new ItemFooterBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_link_list_item is invalid. Received: ", tag));
      }
      case 103: {
        if ("layout/cell_new_home_single_media_0".equals(tag)) {
          return new RecyclerContentBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_single_media is invalid. Received: ", tag));
      }
      case 104: {
        if ("layout/cell_new_home_single_media_item_0".equals(tag)) {
          // Another pairing whose class name differs from its layout name: the single-media item
          // layout gets a VideoBinding, while id 103's single-media layout gets
          // RecyclerContentBinding2.
          return new VideoBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_single_media_item is invalid. Received: ", tag));
      }
      case 105: {
        if ("layout/cell_new_home_subtitle_module_0".equals(tag)) {
          return new LabelBinding4(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_subtitle_module is invalid. Received: ", tag));
      }
      case 106: {
        if ("layout/cell_new_home_title_module_0".equals(tag)) {
          return new HeaderTextBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_title_module is invalid. Received: ", tag));
      }
      case 107: {
        if ("layout/cell_new_home_video_plus_text_container_0".equals(tag)) {
          // Numbered class variants such as ProductDetailBinding3 here, ProductDetailBinding at
          // 134, ProductDetailBinding20 at 143, ProductDetailBinding4 at 148 and
          // ProductDetailBinding8 at 150 are distinct types; each id must build exactly the one
          // listed, since swapping a suffix would build a class this id is not paired with.
          return new ProductDetailBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_video_plus_text_container is invalid. Received: ", tag));
      }
      case 108: {
        if ("layout/cell_new_onboarding_category_item_0".equals(tag)) {
          // Ids 108 to 111 cover the onboarding cells; each still accepts only its own tag, so a
          // view tagged as the fashion-taste header but passed with id 110 throws.
          return new CategoryItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_onboarding_category_item is invalid. Received: ", tag));
      }
      case 109: {
        if ("layout/cell_new_onboarding_fashion_taste_header_item_0".equals(tag)) {
          return new SimilarListBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_onboarding_fashion_taste_header_item is invalid. Received: ", tag));
      }
      case 110: {
        if ("layout/cell_new_onboarding_fashion_taste_item_0".equals(tag)) {
          return new SelectableItemBinding4(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_onboarding_fashion_taste_item is invalid. Received: ", tag));
      }
      case 111: {
        if ("layout/cell_new_onboarding_gender_item_0".equals(tag)) {
          return new SelectableItemBinding5(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_onboarding_gender_item is invalid. Received: ", tag));
      }
      case 112: {
        if ("layout/cell_next_model_product_header_item_0".equals(tag)) {
          return new RecyclerPageBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_next_model_product_header_item is invalid. Received: ", tag));
      }
      case 113: {
        // Comparison is character for character, so this string must match the tag that arrives
        // with the view exactly as it is spelled here.
        if ("layout/cell_no_search_suggstion_0".equals(tag)) {
          return new SuggestionTextHeaderBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_no_search_suggstion is invalid. Received: ", tag));
      }
      case 114: {
        if ("layout/cell_normal_order_0".equals(tag)) {
          return new OrderStatusBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_normal_order is invalid. Received: ", tag));
      }
      case 115: {
        if ("layout/cell_notification_setting_menu_item_0".equals(tag)) {
          // Classes ending in Impl, here SegmentSwitchBindingImpl, are constructed the same way as
          // the others, with the view first and the component second.
          return new SegmentSwitchBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_notification_setting_menu_item is invalid. Received: ", tag));
      }
      case 116: {
        if ("layout/cell_offline_0".equals(tag)) {
          return new ErrorBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_offline is invalid. Received: ", tag));
      }
      case 117: {
        if ("layout/cell_order_status_empty_0".equals(tag)) {
          return new EmptyContainerBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_order_status_empty is invalid. Received: ", tag));
      }
      case 118: {
        if ("layout/cell_product_0".equals(tag)) {
          // Example: cell_product is id 118 and produces ProductItemBinding14, while the similarly
          // named cell_product_banner is id 119 and produces ProductImageBinding5; the two ids are
          // not interchangeable even though their layout names share a prefix.
          return new ProductItemBinding14(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product is invalid. Received: ", tag));
      }
      case 119: {
        if ("layout/cell_product_banner_0".equals(tag)) {
          return new ProductImageBinding5(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_banner is invalid. Received: ", tag));
      }
      case 120: {
        if ("layout/cell_product_category_search_0".equals(tag)) {
          return new PromoBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_category_search is invalid. Received: ", tag));
      }
      case 121: {
        if ("layout/cell_product_category_search_failure_0".equals(tag)) {
          // Ids 120 to 123 cover the category search cells; the failure layout at 121 builds
          // ErrorTextBinding, unlike cell_product_failure at 127, which builds
          // ErrorMessageBinding.
          return new ErrorTextBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_category_search_failure is invalid. Received: ", tag));
      }
      case 122: {
        if ("layout/cell_product_category_search_new_0".equals(tag)) {
          return new SelectableTextBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_category_search_new is invalid. Received: ", tag));
      }
      case 123: {
        if ("layout/cell_product_category_search_placeholder_0".equals(tag)) {
          return new ImageCardBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_category_search_placeholder is invalid. Received: ", tag));
      }
      case 124: {
        if ("layout/cell_product_collection_item_0".equals(tag)) {
          return new RecyclerListBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_collection_item is invalid. Received: ", tag));
      }
      case 125: {
        if ("layout/cell_product_color_0".equals(tag)) {
          return new ProductColorImageBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_color is invalid. Received: ", tag));
      }
      case 126: {
        if ("layout/cell_product_empty_0".equals(tag)) {
          return new SearchEmptyBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_empty is invalid. Received: ", tag));
      }
      case 127: {
        if ("layout/cell_product_failure_0".equals(tag)) {
          return new ErrorMessageBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_failure is invalid. Received: ", tag));
      }
      case 128: {
        if ("layout/cell_product_image_0".equals(tag)) {
          // The product image cell at 128 builds VideoPlayerBinding3 and the image-plus-text cell
          // at 129 builds AddressItemBinding; again the pairing comes only from these lines.
          return new VideoPlayerBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_image is invalid. Received: ", tag));
      }
      case 129: {
        if ("layout/cell_product_image_plus_text_0".equals(tag)) {
          return new AddressItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_image_plus_text is invalid. Received: ", tag));
      }
      case 130: {
        if ("layout/cell_product_item_about_content_0".equals(tag)) {
          return new TextBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_about_content is invalid. Received: ", tag));
      }
      case 131: {
        if ("layout/cell_product_item_about_header_0".equals(tag)) {
          return new HeaderBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_about_header is invalid. Received: ", tag));
      }
      case 132: {
        if ("layout/cell_product_item_about_title_0".equals(tag)) {
          return new TitleBinding7(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_about_title is invalid. Received: ", tag));
      }
      case 133: {
        if ("layout/cell_product_item_alteration_0".equals(tag)) {
          return new AlterationItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_alteration is invalid. Received: ", tag));
      }
      case 134: {
        if ("layout/cell_product_item_basket_0".equals(tag)) {
          return new ProductDetailBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_basket is invalid. Received: ", tag));
      }
      case 135: {
        if ("layout/cell_product_item_colors_0".equals(tag)) {
          return new ColorListBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_colors is invalid. Received: ", tag));
      }
      case 136: {
        if ("layout/cell_product_item_comment_0".equals(tag)) {
          // Ids 136 to 138 are the comment cell, its footer and its header, each with its own
          // class; only this one has a class name that mirrors its layout name.
          return new CellProductItemCommentBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_comment is invalid. Received: ", tag));
      }
      case 137: {
        if ("layout/cell_product_item_comment_footer_0".equals(tag)) {
          return new ActionButtonsBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_comment_footer is invalid. Received: ", tag));
      }
      case 138: {
        if ("layout/cell_product_item_comment_header_0".equals(tag)) {
          return new ReviewItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_comment_header is invalid. Received: ", tag));
      }
      case 139: {
        if ("layout/cell_product_item_default_styling_0".equals(tag)) {
          return new ProductImageBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_default_styling is invalid. Received: ", tag));
      }
      // Ids 139 and 140 differ only by a trailing "s" in the layout name; exact matching keeps
      // them apart, so a view tagged for one but passed with the other's id throws.
      case 140: {
        if ("layout/cell_product_item_default_stylings_0".equals(tag)) {
          return new ThumbnailBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_default_stylings is invalid. Received: ", tag));
      }
      case 141: {
        if ("layout/cell_product_item_flower_store_header_0".equals(tag)) {
          return new StoreInventoryBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_flower_store_header is invalid. Received: ", tag));
      }
      case 142: {
        if ("layout/cell_product_item_margin_0".equals(tag)) {
          return new SingleViewBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_margin is invalid. Received: ", tag));
      }
      case 143: {
        if ("layout/cell_product_item_material_0".equals(tag)) {
          return new ProductDetailBinding20(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_material is invalid. Received: ", tag));
      }
      case 144: {
        if ("layout/cell_product_item_next_model_item_0".equals(tag)) {
          return new ProductCardBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_next_model_item is invalid. Received: ", tag));
      }
      case 145: {
        if ("layout/cell_product_item_online_title_0".equals(tag)) {
          return new StoreCardBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_online_title is invalid. Received: ", tag));
      }
      case 146: {
        if ("layout/cell_product_item_other_0".equals(tag)) {
          return new OptionsBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_other is invalid. Received: ", tag));
      }
      case 147: {
        if ("layout/cell_product_item_other_shop_0".equals(tag)) {
          return new StoreInfoBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_other_shop is invalid. Received: ", tag));
      }
      case 148: {
        if ("layout/cell_product_item_plds_0".equals(tag)) {
          return new ProductDetailBinding4(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_plds is invalid. Received: ", tag));
      }
      case 149: {
        if ("layout/cell_product_item_price_0".equals(tag)) {
          return new ProductPriceBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_price is invalid. Received: ", tag));
      }
      case 150: {
        // The highest handled id; its long tag string is matched in the same exact way as every
        // other case.
        if ("layout/cell_product_item_similar_product_the_product_you_are_viewing_0".equals(tag)) {
          return new ProductDetailBinding8(view, bindingComponent);
        }
  // Last throw in the switch; no case follows, so any id above 150 or below 101 skips every block.
  throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_similar_product_the_product_you_are_viewing is invalid. Received: ", tag));
      }
    }
    // Reached only when no case matched the id, because every case returns or throws. Callers get
    // null rather than an exception here and must check for it; for example, id 100 or id 151
    // gives null whatever the tag.
    return null;
  }
}
