/*
 * Turns a layout id and an inflated root view, or several root views, into a concrete
 * ViewDataBinding. The id is first translated through the static layoutIds table into a local
 * index from 1 to 408. The view's tag is then compared with the one exact tag string expected for
 * that index, and the matching binding class is constructed. Indices are bucketed into ranges of
 * fifty: three ranges are resolved inline and six are handed to helper methods with the same
 * arguments. getLayoutId runs the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup.sKeys. An unknown id gives null or 0, while a known index whose tag is
 * missing or wrong throws.
 */
package com.dorritor.ja.catalogue;

import util.FlowOps;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccountMenuBinding;
import app.databinding.ProductContentBinding;
import app.databinding.SizeListBinding;
import app.databinding.CategoryAccordionBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.RecyclerContentBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.ContainerBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.AccountMenuBinding2;
import app.databinding.ErrorTextBinding2;
import app.databinding.FavoriteItemBinding2;
import app.databinding.TitleBinding2;
import app.databinding.NestedRecyclerBinding;
import app.databinding.MenuOptionBinding;
import app.databinding.SimilarProductsBinding2;
import app.databinding.CategoriesBinding;
import app.databinding.FrameLayoutBinding2;
import app.databinding.RecyclerBinding3;
import app.databinding.SpacerBinding;
import app.databinding.CouponCardBinding;
import app.databinding.SuggestionBinding2;
import app.databinding.ProductItemBinding5;
import app.databinding.PagerBinding2;
import app.databinding.ProductDetailBinding7;
import app.databinding.TextPairBinding;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.MenuItemBinding;
import app.databinding.CouponPromotionBinding;
import app.databinding.SelectableItemBinding3;
import app.databinding.ContentListBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.SuggestionItemBinding;
import app.databinding.MainBinding2;
import app.databinding.ProductDetailBinding11;
import app.databinding.SubfilterChipsBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.CouponTitleBinding;
import app.databinding.ExpandableContentBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.ContentListBinding2;
import app.databinding.CountTextBinding;
import app.databinding.FrameBinding4;
import app.databinding.ProductInfoBinding3;
import app.databinding.OnboardingBinding;
import app.databinding.ErrorBannerBinding;
import app.databinding.ProductThumbnailBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.CountTextBinding2;
import app.databinding.EmptyViewBinding;
import app.databinding.SearchResultBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.ProductInfoBinding4;
import app.databinding.OnboardingBinding2;
import app.databinding.WishlistItemBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.AccordionHeaderBinding;
import app.databinding.SimpleBinding;
import app.databinding.StoreDetailBinding3;
import app.databinding.RadioButtonBinding;
import app.databinding.OptionRowBinding;
import app.databinding.HomeImageTextCollectionBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.SimilarItemsBinding;
import app.databinding.CartItemBinding2;
import app.databinding.FavoriteActionBinding;
import app.databinding.FilterSectionBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.CatalogueListBinding2;
import app.databinding.ActionButtonBinding;
import app.databinding.MembershipBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.CoordinatorBinding2;
import app.databinding.OrderSummaryBinding;
import app.databinding.ThumbnailsBinding;
import app.databinding.CheckBoxBinding6;
import app.databinding.ProductInfoBinding7;
import app.databinding.ProductPriceBinding2;
import app.databinding.ProductActionsBinding2;
import app.databinding.ErrorButtonBinding3;
import app.databinding.CoordinatorBinding4;
import app.databinding.SectionListBinding2;
import app.databinding.ErrorButtonBinding4;
import app.databinding.ContentTextBinding;
import app.databinding.ProductDetailBinding19;
import app.databinding.ContentLayoutBinding;
import app.databinding.CoordinatorBinding6;
import app.databinding.MessageItemBinding;
import app.databinding.SuggestionItemBinding2;
import app.databinding.WishlistProductBinding;
import app.databinding.ProductImageBinding4;
import app.databinding.ProductBadgeBinding;
import app.databinding.SectionBindingImpl;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.IconsBinding;
import app.databinding.CouponItemBinding;
import app.databinding.BoolStatusBinding;
import app.databinding.ProductImagesBinding;
import app.databinding.ProductDetailBinding22;
import app.databinding.ProductBorderBinding;
import app.databinding.LottieBinding;
import app.databinding.EmptyStateBinding4;
import app.databinding.CouponDetailBinding;
import app.databinding.GuidelineImagesBinding;
import app.databinding.TitledItemsBinding;
import app.databinding.CarouselBinding;
import app.databinding.ContentCardBinding;
import app.databinding.CoordinatorBinding8;
import app.databinding.ItemImageBinding2;
import app.databinding.ViewBarcodeBinding;
import app.databinding.FrameBinding3;
import java.util.HashMap;

/**
 * Overrides the three lookups of DataBinderMapper. All three overrides are final, so a subclass
 * cannot change how ids, tags and binding classes are matched. The class holds no instance fields.
 * Every lookup reads only the two static tables, so all instances behave the same and share
 * whatever those tables contain.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are the layout ids passed to getDataBinder; values are local indices from 1 to 408 that
   * pick a switch case below. SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder overloads treat 0 as "not a data-binding layout" and return null. The initial
   * capacity of 408 matches the highest local index used below. The field is public and mutable,
   * so any entry put here changes which binding a layout id produces.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(408);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from layoutIds yields 0 here, so the rest of the method is skipped and
    // null is returned at the end. Nothing is thrown for such an id.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is only demanded after the id is known. An untagged view passed with an unrelated
    // layout id therefore gets null rather than the RuntimeException below.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison and by each helper call, so the
      // helpers do not read it from the view again.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any case. It fails here
      // with a RuntimeException instead of reaching a comparison or a helper with a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of fifty; groups 2 to 7 are bound by separate helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers indices 1 to 50. For example, index 50 gives (50 - 1) / 50 = 0 and lands
        // here, while 51 gives 50 / 50 = 1 and goes to the next group. Subtracting one before
        // dividing is what keeps each multiple of fifty in the lower group.
        case 0:
          // The cases in this method run in alphabetical order of layout name: activity layouts
          // first, then cell layouts, then view layouts. A layout added in the middle of that
          // order shifts every later index and must be matched by the entries in layoutIds.
          switch(localizedLayoutId) {
            // Every case has the same shape. If the tag equals the expected string, a new binding
            // is built from the view and the component. Otherwise an IllegalArgumentException is
            // thrown that names the layout and includes the tag received.
            case 1: {
              // The literal is on the left of equals, so the comparison uses String.equals. A tag
              // that is not a String never matches and falls through to the exception. Matching is
              // exact and case-sensitive, including the "layout/" prefix and the "_0" suffix.
              if ("layout/activity_cart_0".equals(tag)) {
                return new ContainerBinding(view, component);
              }
              // The message is built by FlowOps.concat from a layout-specific prefix and the
              // received tag object, so the log shows what the view actually carried.
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_cart is invalid. Received: ", tag));
            }
            // The binding class cannot be inferred from the layout name, for example
            // activity_deep_link maps to FrameLayoutBinding2. Any change to which class a layout
            // gets has to be made in this case.
            case 2: {
              if ("layout/activity_deep_link_0".equals(tag)) {
                return new FrameLayoutBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_deep_link is invalid. Received: ", tag));
            }
            case 3: {
              if ("layout/activity_fragment_container_0".equals(tag)) {
                return new FrameBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_fragment_container is invalid. Received: ", tag));
            }
            case 4: {
              if ("layout/activity_home_0".equals(tag)) {
                return new MainBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_home is invalid. Received: ", tag));
            }
            case 5: {
              if ("layout/activity_new_onboarding_0".equals(tag)) {
                return new OnboardingBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_new_onboarding is invalid. Received: ", tag));
            }
            case 6: {
              if ("layout/activity_onboarding_0".equals(tag)) {
                return new OnboardingBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_onboarding is invalid. Received: ", tag));
            }
            case 7: {
              if ("layout/activity_personalized_store_0".equals(tag)) {
                return new FrameContainerBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_personalized_store is invalid. Received: ", tag));
            }
            case 8: {
              if ("layout/activity_product_0".equals(tag)) {
                return new CoordinatorBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_product is invalid. Received: ", tag));
            }
            case 9: {
              if ("layout/activity_product_search_0".equals(tag)) {
                return new CoordinatorBinding4(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_product_search is invalid. Received: ", tag));
            }
            case 10: {
              if ("layout/activity_review_list_0".equals(tag)) {
                return new CoordinatorBinding6(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_review_list is invalid. Received: ", tag));
            }
            case 11: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new ToolbarContainerBindingImpl(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_setting is invalid. Received: ", tag));
            }
            case 12: {
              if ("layout/activity_startup_0".equals(tag)) {
                return new LottieBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_startup is invalid. Received: ", tag));
            }
            case 13: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new CoordinatorBinding8(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for activity_webview is invalid. Received: ", tag));
            }
            case 14: {
              if ("layout/cell_account_menu_item_0".equals(tag)) {
                return new AccountMenuBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_account_menu_item is invalid. Received: ", tag));
            }
            case 15: {
              if ("layout/cell_account_menu_item_with_sub_title_0".equals(tag)) {
                return new AccountMenuBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_account_menu_item_with_sub_title is invalid. Received: ", tag));
            }
            // Another case where the class does not follow the layout name:
            // cell_account_menu_section_header produces a SpacerBinding. Renaming a binding class
            // means updating the constructor call here.
            case 16: {
              if ("layout/cell_account_menu_section_header_0".equals(tag)) {
                return new SpacerBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_account_menu_section_header is invalid. Received: ", tag));
            }
            case 17: {
              if ("layout/cell_app_setting_menu_item_0".equals(tag)) {
                return new MenuItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_app_setting_menu_item is invalid. Received: ", tag));
            }
            case 18: {
              if ("layout/cell_banner_image_0".equals(tag)) {
                return new ImageOnlyBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_banner_image is invalid. Received: ", tag));
            }
            case 19: {
              if ("layout/cell_barcode_failure_0".equals(tag)) {
                return new ErrorBannerBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_barcode_failure is invalid. Received: ", tag));
            }
            case 20: {
              if ("layout/cell_barcode_product_0".equals(tag)) {
                return new WishlistItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_barcode_product is invalid. Received: ", tag));
            }
            case 21: {
              if ("layout/cell_cart_0".equals(tag)) {
                return new CartItemBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_cart is invalid. Received: ", tag));
            }
            case 22: {
              if ("layout/cell_cart_footer_0".equals(tag)) {
                return new OrderSummaryBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_cart_footer is invalid. Received: ", tag));
            }
            case 23: {
              if ("layout/cell_category_banner_0".equals(tag)) {
                return new SectionListBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_category_banner is invalid. Received: ", tag));
            }
            case 24: {
              if ("layout/cell_category_suggestion_0".equals(tag)) {
                return new SuggestionItemBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_category_suggestion is invalid. Received: ", tag));
            }
            case 25: {
              if ("layout/cell_coupon_0".equals(tag)) {
                return new CouponItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon is invalid. Received: ", tag));
            }
            case 26: {
              if ("layout/cell_coupon_detail_0".equals(tag)) {
                return new CouponDetailBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon_detail is invalid. Received: ", tag));
            }
            case 27: {
              if ("layout/cell_coupon_empty_0".equals(tag)) {
                return new ProductContentBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon_empty is invalid. Received: ", tag));
            }
            case 28: {
              if ("layout/cell_coupon_failure_0".equals(tag)) {
                return new ErrorTextBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon_failure is invalid. Received: ", tag));
            }
            case 29: {
              if ("layout/cell_coupon_placeholder_0".equals(tag)) {
                return new CouponCardBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon_placeholder is invalid. Received: ", tag));
            }
            case 30: {
              if ("layout/cell_coupon_promotion_item_0".equals(tag)) {
                return new CouponPromotionBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon_promotion_item is invalid. Received: ", tag));
            }
            case 31: {
              if ("layout/cell_coupon_section_header_0".equals(tag)) {
                return new CouponTitleBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_coupon_section_header is invalid. Received: ", tag));
            }
            case 32: {
              if ("layout/cell_default_styling_list_item_0".equals(tag)) {
                return new ProductThumbnailBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_default_styling_list_item is invalid. Received: ", tag));
            }
            case 33: {
              if ("layout/cell_default_styling_list_items_0".equals(tag)) {
                return new ThumbnailBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_default_styling_list_items is invalid. Received: ", tag));
            }
            case 34: {
              if ("layout/cell_favorite_action_menu_0".equals(tag)) {
                return new FavoriteActionBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_action_menu is invalid. Received: ", tag));
            }
            case 35: {
              if ("layout/cell_favorite_action_menu_loading_0".equals(tag)) {
                return new ThumbnailsBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_action_menu_loading is invalid. Received: ", tag));
            }
            case 36: {
              if ("layout/cell_favorite_failure_0".equals(tag)) {
                return new ErrorButtonBinding4(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_failure is invalid. Received: ", tag));
            }
            case 37: {
              if ("layout/cell_favorite_product_0".equals(tag)) {
                return new WishlistProductBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_product is invalid. Received: ", tag));
            }
            case 38: {
              if ("layout/cell_favorite_product_empty_0".equals(tag)) {
                return new BoolStatusBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_product_empty is invalid. Received: ", tag));
            }
            case 39: {
              if ("layout/cell_favorite_product_placeholder_0".equals(tag)) {
                return new GuidelineImagesBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_product_placeholder is invalid. Received: ", tag));
            }
            case 40: {
              if ("layout/cell_favorite_selection_0".equals(tag)) {
                return new SizeListBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_selection is invalid. Received: ", tag));
            }
            case 41: {
              if ("layout/cell_favorite_size_selection_0".equals(tag)) {
                return new FavoriteItemBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_favorite_size_selection is invalid. Received: ", tag));
            }
            case 42: {
              if ("layout/cell_feature_suggestion_0".equals(tag)) {
                return new SuggestionBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_feature_suggestion is invalid. Received: ", tag));
            }
            case 43: {
              if ("layout/cell_filter_color_checkbox_0".equals(tag)) {
                return new SelectableItemBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_filter_color_checkbox is invalid. Received: ", tag));
            }
            case 44: {
              if ("layout/cell_filter_expandable_0".equals(tag)) {
                return new ExpandableContentBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_filter_expandable is invalid. Received: ", tag));
            }
            case 45: {
              if ("layout/cell_filter_flag_checkbox_0".equals(tag)) {
                return new CheckboxItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_filter_flag_checkbox is invalid. Received: ", tag));
            }
            case 46: {
              if ("layout/cell_filter_group_0".equals(tag)) {
                return new AccordionHeaderBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_filter_group is invalid. Received: ", tag));
            }
            case 47: {
              if ("layout/cell_filter_item_0".equals(tag)) {
                return new FilterSectionBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_filter_item is invalid. Received: ", tag));
            }
            case 48: {
              if ("layout/cell_filter_size_checkbox_0".equals(tag)) {
                return new CheckBoxBinding6(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_filter_size_checkbox is invalid. Received: ", tag));
            }
            case 49: {
              if ("layout/cell_flower_add_to_cart_description_item_0".equals(tag)) {
                return new ContentTextBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_flower_add_to_cart_description_item is invalid. Received: ", tag));
            }
            // Index 50 is the last member of group 0. Every index from 1 to 50 has a case that
            // either returns or throws.
            case 50: {
              if ("layout/cell_home_banner_0".equals(tag)) {
                return new ProductImageBinding4(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_banner is invalid. Received: ", tag));
            }
          }
          // Because cases 1 to 50 each return or throw, this line is reached only if a case is
          // removed. Without it, Java would fall through into the group 1 switch and compare the
          // tag against the wrong cases.
          return null;
        // Group 1 covers indices 51 to 100. For example, 100 gives 99 / 50 = 1 and lands here, and
        // 101 gives 100 / 50 = 2 and is delegated.
        case 1:
          switch(localizedLayoutId) {
            // Index 51 is the first of this group and is the lowest index that (index - 1) / 50
            // maps to 1.
            case 51: {
              if ("layout/cell_home_banner_collection_0".equals(tag)) {
                return new ProductImagesBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_banner_collection is invalid. Received: ", tag));
            }
            case 52: {
              if ("layout/cell_home_category_0".equals(tag)) {
                return new TitledItemsBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_category is invalid. Received: ", tag));
            }
            case 53: {
              if ("layout/cell_home_category_group_0".equals(tag)) {
                return new CategoryAccordionBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_category_group is invalid. Received: ", tag));
            }
            case 54: {
              if ("layout/cell_home_category_item_0".equals(tag)) {
                return new TitleBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_category_item is invalid. Received: ", tag));
            }
            case 55: {
              if ("layout/cell_home_category_module_item_view_0".equals(tag)) {
                return new ProductItemBinding5(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_category_module_item_view is invalid. Received: ", tag));
            }
            case 56: {
              if ("layout/cell_home_category_module_view_0".equals(tag)) {
                return new ContentListBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_category_module_view is invalid. Received: ", tag));
            }
            case 57: {
              if ("layout/cell_home_emergency_0".equals(tag)) {
                return new ButtonRowBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_emergency is invalid. Received: ", tag));
            }
            case 58: {
              if ("layout/cell_home_footer_0".equals(tag)) {
                return new CountTextBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_footer is invalid. Received: ", tag));
            }
            case 59: {
              if ("layout/cell_home_gap_0".equals(tag)) {
                return new SimpleBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_gap is invalid. Received: ", tag));
            }
            case 60: {
              if ("layout/cell_home_header_0".equals(tag)) {
                return new SimpleTextBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_header is invalid. Received: ", tag));
            }
            case 61: {
              if ("layout/cell_home_image_plus_text_0".equals(tag)) {
                return new ProductInfoBinding7(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_image_plus_text is invalid. Received: ", tag));
            }
            case 62: {
              if ("layout/cell_home_image_plus_text_with_margin_0".equals(tag)) {
                return new ProductDetailBinding19(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_image_plus_text_with_margin is invalid. Received: ", tag));
            }
            case 63: {
              if ("layout/cell_home_link_list_0".equals(tag)) {
                return new ProductBadgeBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_link_list is invalid. Received: ", tag));
            }
            case 64: {
              if ("layout/cell_home_link_text_0".equals(tag)) {
                return new ProductDetailBinding22(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_link_text is invalid. Received: ", tag));
            }
            case 65: {
              if ("layout/cell_home_media_banner_0".equals(tag)) {
                return new CarouselBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_media_banner is invalid. Received: ", tag));
            }
            case 66: {
              if ("layout/cell_home_media_banner_horizontal_pager_item_0".equals(tag)) {
                return new VideoPlayerBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_media_banner_horizontal_pager_item is invalid. Received: ", tag));
            }
            case 67: {
              if ("layout/cell_home_media_banner_vertical_link_text_0".equals(tag)) {
                return new NestedRecyclerBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_media_banner_vertical_link_text is invalid. Received: ", tag));
            }
            case 68: {
              if ("layout/cell_home_media_banner_vertical_pager_item_0".equals(tag)) {
                return new PagerBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_media_banner_vertical_pager_item is invalid. Received: ", tag));
            }
            case 69: {
              if ("layout/cell_home_media_carousel_0".equals(tag)) {
                return new TabPagerBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_media_carousel is invalid. Received: ", tag));
            }
            case 70: {
              if ("layout/cell_home_new_recommendation_0".equals(tag)) {
                return new ContentListBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_new_recommendation is invalid. Received: ", tag));
            }
            case 71: {
              if ("layout/cell_home_no_item_0".equals(tag)) {
                return new EmptyViewBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_no_item is invalid. Received: ", tag));
            }
            case 72: {
              if ("layout/cell_home_personalized_store_0".equals(tag)) {
                return new StoreDetailBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_personalized_store is invalid. Received: ", tag));
            }
            case 73: {
              if ("layout/cell_home_product_collection_0".equals(tag)) {
                return new CatalogueListBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_product_collection is invalid. Received: ", tag));
            }
            case 74: {
              if ("layout/cell_home_product_simple_0".equals(tag)) {
                return new ProductPriceBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_product_simple is invalid. Received: ", tag));
            }
            case 75: {
              if ("layout/cell_home_ranking_0".equals(tag)) {
                return new ContentLayoutBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_ranking is invalid. Received: ", tag));
            }
            case 76: {
              if ("layout/cell_home_recently_viewed_0".equals(tag)) {
                return new SectionBindingImpl(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_recently_viewed is invalid. Received: ", tag));
            }
            case 77: {
              if ("layout/cell_home_recommendation_0".equals(tag)) {
                return new ProductBorderBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_recommendation is invalid. Received: ", tag));
            }
            case 78: {
              if ("layout/cell_home_single_media_0".equals(tag)) {
                return new ContentCardBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_single_media is invalid. Received: ", tag));
            }
            case 79: {
              if ("layout/cell_home_styling_0".equals(tag)) {
                return new RecyclerContentBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_home_styling is invalid. Received: ", tag));
            }
            case 80: {
              if ("layout/cell_iq_chat_setting_menu_item_0".equals(tag)) {
                return new MenuOptionBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_iq_chat_setting_menu_item is invalid. Received: ", tag));
            }
            case 81: {
              if ("layout/cell_item_bullet_text_0".equals(tag)) {
                return new ProductDetailBinding7(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_item_bullet_text is invalid. Received: ", tag));
            }
            case 82: {
              if ("layout/cell_keyword_suggestion_0".equals(tag)) {
                return new SuggestionItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_keyword_suggestion is invalid. Received: ", tag));
            }
            case 83: {
              if ("layout/cell_list_empty_0".equals(tag)) {
                return new CountTextBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_list_empty is invalid. Received: ", tag));
            }
            case 84: {
              if ("layout/cell_loading_now_0".equals(tag)) {
                return new FrameBinding4(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_loading_now is invalid. Received: ", tag));
            }
            case 85: {
              if ("layout/cell_member_icon_item_0".equals(tag)) {
                return new MenuItemBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_member_icon_item is invalid. Received: ", tag));
            }
            case 86: {
              if ("layout/cell_member_item_0".equals(tag)) {
                return new OptionRowBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_member_item is invalid. Received: ", tag));
            }
            case 87: {
              if ("layout/cell_member_payment_button_0".equals(tag)) {
                return new ActionButtonBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_member_payment_button is invalid. Received: ", tag));
            }
            case 88: {
              if ("layout/cell_message_empty_0".equals(tag)) {
                return new EmptyStateBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_message_empty is invalid. Received: ", tag));
            }
            case 89: {
              if ("layout/cell_message_failure_0".equals(tag)) {
                return new ErrorButtonBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_message_failure is invalid. Received: ", tag));
            }
            case 90: {
              if ("layout/cell_message_history_0".equals(tag)) {
                return new MessageItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_message_history is invalid. Received: ", tag));
            }
            case 91: {
              if ("layout/cell_message_placeholder_0".equals(tag)) {
                return new IconsBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_message_placeholder is invalid. Received: ", tag));
            }
            case 92: {
              if ("layout/cell_new_category_empty_0".equals(tag)) {
                return new EmptyStateBinding4(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_category_empty is invalid. Received: ", tag));
            }
            case 93: {
              if ("layout/cell_new_home_banner_0".equals(tag)) {
                return new ItemImageBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_banner is invalid. Received: ", tag));
            }
            case 94: {
              if ("layout/cell_new_home_button_0".equals(tag)) {
                return new SelectableItemBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_button is invalid. Received: ", tag));
            }
            case 95: {
              if ("layout/cell_new_home_category_0".equals(tag)) {
                return new CategoriesBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_category is invalid. Received: ", tag));
            }
            case 96: {
              if ("layout/cell_new_home_category_item_0".equals(tag)) {
                return new TextPairBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_category_item is invalid. Received: ", tag));
            }
            case 97: {
              if ("layout/cell_new_home_image_plus_text_3_column_item_0".equals(tag)) {
                return new ProductDetailBinding11(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_image_plus_text_3_column_item is invalid. Received: ", tag));
            }
            case 98: {
              if ("layout/cell_new_home_image_plus_text_3_column_small_item_0".equals(tag)) {
                return new ProductInfoBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_image_plus_text_3_column_small_item is invalid. Received: ", tag));
            }
            case 99: {
              if ("layout/cell_new_home_image_plus_text_collection_header_0".equals(tag)) {
                return new ProductInfoBinding4(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_image_plus_text_collection_header is invalid. Received: ", tag));
            }
            // Index 100 closes group 1. Cases 51 to 100 are all present, so the return null after
            // this switch again serves only to stop fall-through into the delegating cases below.
            case 100: {
              if ("layout/cell_new_home_image_plus_text_container_0".equals(tag)) {
                return new HomeImageTextCollectionBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for cell_new_home_image_plus_text_container is invalid. Received: ", tag));
            }
          }
          // Stops control from falling into case 2. Without it, a group 1 index that matched no
          // case would be passed to the group 2 helper with the wrong range.
          return null;
        case 2:
          // Indices 101 to 150 are handled by internalGetViewDataBinding, which receives the index
          // already translated and the tag already checked for null.
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        case 3:
          // Indices 151 to 200 go to createBindingForLayout with the same four arguments.
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 4:
          // Indices 201 to 250 go to internalGetViewDataBinding2.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 5:
          // Indices 251 to 300 go to createLayoutBinding.
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 6:
          // Indices 301 to 350 go to createBinding. This range includes 338 and 344, which also
          // appear in the multi-view overload below.
          return createBinding(component, view, localizedLayoutId, tag);
        case 7:
          // Indices 351 to 400 go to createBindingFrom351To400. This range includes 387, which the
          // multi-view overload also handles.
          return createBindingFrom351To400(component, view, localizedLayoutId, tag);
        // Group 8 would span indices 401 to 450, but only 401 to 408 have cases. Any index from
        // 409 to 450 reaches the return null below without throwing.
        case 8:
          switch(localizedLayoutId) {
            // Worked example: index 401 gives (401 - 1) / 50 = 8 and lands in this switch. This
            // case therefore sits in the same bucket as 408 even though 401 is one past the 351 to
            // 400 helper range.
            case 401: {
              if ("layout/view_style_hint_filter_color_list_0".equals(tag)) {
                return new RecyclerViewBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_style_hint_filter_color_list is invalid. Received: ", tag));
            }
            case 402: {
              if ("layout/view_style_hint_filter_gender_list_0".equals(tag)) {
                return new RecyclerBinding3(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_style_hint_filter_gender_list is invalid. Received: ", tag));
            }
            case 403: {
              if ("layout/view_style_hint_filter_model_height_list_0".equals(tag)) {
                return new RecyclerOnlyBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_style_hint_filter_model_height_list is invalid. Received: ", tag));
            }
            case 404: {
              if ("layout/view_style_hint_list_filter_0".equals(tag)) {
                return new SubfilterChipsBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_style_hint_list_filter is invalid. Received: ", tag));
            }
            case 405: {
              if ("layout/view_style_hint_list_item_count_0".equals(tag)) {
                return new SearchResultBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_style_hint_list_item_count is invalid. Received: ", tag));
            }
            case 406: {
              if ("layout/view_vertical_pager_indicator_item_0".equals(tag)) {
                return new RadioButtonBinding(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_vertical_pager_indicator_item is invalid. Received: ", tag));
            }
            case 407: {
              if ("layout/view_withdrawal_from_app_membership_0".equals(tag)) {
                return new MembershipBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for view_withdrawal_from_app_membership is invalid. Received: ", tag));
            }
            // Index 408 is the highest index handled and matches the capacity of 408 given to both
            // lookup tables.
            case 408: {
              if ("layout/web_navigation_0".equals(tag)) {
                return new ProductActionsBinding2(view, component);
              }
              throw new IllegalArgumentException(FlowOps.concat("The tag for web_navigation is invalid. Received: ", tag));
            }
          }
          // Keeps a group 8 index without a case, such as 409, from falling into the default
          // branch. It yields null directly.
          return null;
        // An index of 451 or more gives a group of 9 or higher. It breaks out here and reaches the
        // final return null, so an over-large value in layoutIds is silently ignored.
        default:
          break;
      }
    }
    // Reached for an unknown layout id, where layoutIds gives 0, and for an index of 451 or more.
    // Callers must be ready for null from both.
    return null;
  }

  /**
   * Resolves a layout whose binding is built from several root views. Only the first view's tag is
   * consulted, and only three indices are recognised. Any other known index, including one the
   * single-view overload handles, returns null here rather than throwing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. An empty array returns null before layoutIds is even
    // consulted. The array itself must not be null, since reading length on null throws
    // NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so a layout has the same local index
    // in both paths. An unmapped id again gives 0 and skips to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The other views in the array are handed to the binding constructor unchecked; their tags
      // are never compared here.
      final Object tag = views[0].getTag();
      // As in the single-view path, the missing-tag error applies only once the id is known to
      // layoutIds.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no bucketing by fifty here because only three indices are handled. Any index
      // other than 338, 344 or 387 leaves the switch without throwing and returns null.
      switch(localizedLayoutId) {
        case 338: {
          if ("layout/product_recommendation_item_0".equals(tag)) {
            // Multi-view constructors take the component first and the whole views array second,
            // the reverse of the single-view (view, component) order.
            return new SimilarItemsBinding(component, views);
          }
          throw new IllegalArgumentException(FlowOps.concat("The tag for product_recommendation_item is invalid. Received: ", tag));
        }
        // Index 344 falls in the 301 to 350 range that the single-view overload delegates to
        // createBinding. Here it is resolved inline against the first view's tag.
        case 344: {
          if ("layout/view_barcode_0".equals(tag)) {
            return new ViewBarcodeBinding(component, views);
          }
          throw new IllegalArgumentException(FlowOps.concat("The tag for view_barcode is invalid. Received: ", tag));
        }
        // Index 387 falls in the 351 to 400 range delegated in the single-view path. A mismatched
        // first tag throws with the same message shape as every other case.
        case 387: {
          if ("layout/view_similar_products_0".equals(tag)) {
            return new SimilarProductsBinding2(component, views);
          }
          throw new IllegalArgumentException(FlowOps.concat("The tag for view_similar_products is invalid. Received: ", tag));
        }
      }
    }
    // Reached when the layout id is unknown or the index is not one of the three multi-view
    // layouts.
    return null;
  }

  /**
   * Maps a tag string to a layout id through InnerLayoutIdLookup.sKeys. 0 means "no such layout",
   * matching the 0 that layoutIds returns for an unknown id.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent tag, and for a key present with a null value, so the
    // boxed result must be checked before use.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has int type, so tmpVal is unboxed only on the non-null branch. A missing
    // tag therefore yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout ids.
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are the layout ids returned by getLayoutId. The initial
     * capacity is 408, as for layoutIds. The map is public, static and mutable, so any entry added
     * here is visible to every caller of getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(408);
  }
}
