/*
 * Resolves an inflated layout to its data binding object in two steps: INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a local code from 1 to 408, and getDataBinder uses that code plus the
 * root view's tag to choose and construct the binding class. Codes fall into blocks of fifty.
 * Blocks 0, 1 and 8 are switched inline, and blocks 2 to 7 go to six static helpers that make the
 * same tag check. InnerLayoutIdLookup maps tags back to layout ids, and InnerBrLookup names
 * variable ids. The table, the constants, the case labels and the tag strings must agree for a
 * layout to bind.
 */
package com.dorritor.ja.catalogue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AccordionHeaderBinding2;
import app.databinding.AccordionHeaderBinding;
import app.databinding.AccountBinding;
import app.databinding.AccountMenuBinding2;
import app.databinding.AccountMenuBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActionTextBinding;
import app.databinding.AddressItemBinding;
import app.databinding.AlertDialogBinding2;
import app.databinding.AlertDialogBinding;
import app.databinding.AlterationItemBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarDescriptionBinding;
import app.databinding.AppBarListBinding;
import app.databinding.AppBarToolbarBinding;
import app.databinding.ArrowIconBinding;
import app.databinding.BackInStockBinding;
import app.databinding.BannerBinding3;
import app.databinding.BannerBinding;
import app.databinding.BannerCloseBinding;
import app.databinding.BarcodeScanBinding;
import app.databinding.BoolStatusBinding;
import app.databinding.BorderedImageBinding;
import app.databinding.ButtonRowBinding;
import app.databinding.CardFlexBinding;
import app.databinding.CardListBinding;
import app.databinding.CarouselBinding;
import app.databinding.CartBinding;
import app.databinding.CartIconBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CartItemBinding;
import app.databinding.CatalogueItemBinding;
import app.databinding.CatalogueListBinding2;
import app.databinding.CategoriesBinding;
import app.databinding.CategoryAccordionBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.CategoryListBinding;
import app.databinding.CellIconBinding;
import app.databinding.CellImageBinding;
import app.databinding.CellProductItemCommentBinding;
import app.databinding.CheckBoxBinding2;
import app.databinding.CheckBoxBinding6;
import app.databinding.CheckBoxBinding8;
import app.databinding.CheckBoxItemBinding3;
import app.databinding.CheckBoxRowBinding;
import app.databinding.CheckBoxTextBinding;
import app.databinding.CheckInBinding;
import app.databinding.CheckableBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.ChipBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CloseBannerBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.CloseableTextBinding;
import app.databinding.CollapsingListBinding2;
import app.databinding.CollapsingListBinding3;
import app.databinding.CollapsingTabBinding;
import app.databinding.ColorListBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContentCardBinding;
import app.databinding.ContentLayoutBinding;
import app.databinding.ContentListBinding2;
import app.databinding.ContentListBinding;
import app.databinding.ContentTextBinding;
import app.databinding.CoordinatorBinding2;
import app.databinding.CoordinatorBinding4;
import app.databinding.CoordinatorBinding6;
import app.databinding.CoordinatorBinding8;
import app.databinding.CountTextBinding2;
import app.databinding.CountTextBinding;
import app.databinding.CouponCardBinding;
import app.databinding.CouponDetailBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CouponPromotionBinding;
import app.databinding.CouponTitleBinding;
import app.databinding.CreditNoticeBinding;
import app.databinding.DescriptionBinding;
import app.databinding.DescriptionButtonBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogMessageBinding;
import app.databinding.EmptyContainerBindingImpl;
import app.databinding.EmptyStateBinding2;
import app.databinding.EmptyStateBinding3;
import app.databinding.EmptyStateBinding4;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.ErrorBannerBinding;
import app.databinding.ErrorBinding;
import app.databinding.ErrorButtonBinding2;
import app.databinding.ErrorButtonBinding3;
import app.databinding.ErrorButtonBinding4;
import app.databinding.ErrorButtonBinding;
import app.databinding.ErrorMessageBinding2;
import app.databinding.ErrorMessageBinding;
import app.databinding.ErrorTextBinding2;
import app.databinding.ErrorTextBinding;
import app.databinding.ExpandableCardBinding;
import app.databinding.ExpandableContentBinding;
import app.databinding.FavoriteActionBinding;
import app.databinding.FavoriteItemBinding2;
import app.databinding.FavoriteListBinding;
import app.databinding.FavoriteRowBindingImpl;
import app.databinding.FilterButtonBinding;
import app.databinding.FilterOptionBinding;
import app.databinding.FilterSectionBinding;
import app.databinding.FilterSpinnersBinding;
import app.databinding.FindInStoreBinding;
import app.databinding.FlexItemsBinding;
import app.databinding.FloatingButtonBinding;
import app.databinding.FlutterHostBinding;
import app.databinding.FooterBindingImpl;
import app.databinding.FragmentRenleRiaAllFilterBinding;
import app.databinding.FrameBinding3;
import app.databinding.FrameBinding4;
import app.databinding.FrameContainerBinding;
import app.databinding.FrameLayoutBinding2;
import app.databinding.GenderBinding;
import app.databinding.GenderOptionBinding;
import app.databinding.GenderSelectBinding;
import app.databinding.GenderTabBinding;
import app.databinding.GridBinding2;
import app.databinding.GuidelineImagesBinding;
import app.databinding.GuidelineProgressBinding;
import app.databinding.HeaderBindingImpl;
import app.databinding.HeaderTextBinding2;
import app.databinding.HeaderTextBinding3;
import app.databinding.HeaderTextBinding;
import app.databinding.HistoryHeaderBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeImageTextCollectionBinding;
import app.databinding.IconsBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageGroupBinding2;
import app.databinding.ImageGroupBinding;
import app.databinding.ImageGuidelineBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.ItemFooterBinding;
import app.databinding.ItemImageBinding2;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemListBinding;
import app.databinding.LabelBinding4;
import app.databinding.LabeledTableBinding2;
import app.databinding.LanguageCardBinding;
import app.databinding.LanguageIconsBinding;
import app.databinding.LayoutMediaBannerSeparateNormalWithPriceBinding;
import app.databinding.LayoutNewOnboardingHeaderBinding;
import app.databinding.ListBinding4;
import app.databinding.ListScreenBinding;
import app.databinding.LocationDescriptionBinding;
import app.databinding.LoginButtonBinding;
import app.databinding.LoginFormBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.LogoutDialogBinding;
import app.databinding.LottieBinding;
import app.databinding.MainBinding2;
import app.databinding.MembershipBinding2;
import app.databinding.MembershipBinding;
import app.databinding.MembershipCouponBinding;
import app.databinding.MembershipLogoutBinding;
import app.databinding.MembershipWithdrawalBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.MenuItemBinding;
import app.databinding.MenuOptionBinding;
import app.databinding.MessageItemBinding;
import app.databinding.ModelInfoBinding;
import app.databinding.NestedRecyclerBinding;
import app.databinding.NoImageBinding;
import app.databinding.NotesBinding;
import app.databinding.NotificationPermissionBinding;
import app.databinding.OfflineDialogBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OnboardingBinding3;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingHeaderBinding;
import app.databinding.OptionRowBinding;
import app.databinding.OptionsBinding;
import app.databinding.OrderStatusBinding2;
import app.databinding.OrderStatusBinding3;
import app.databinding.OrderStatusBinding;
import app.databinding.OrderSummaryBinding;
import app.databinding.PageIndicatorBinding;
import app.databinding.PagerBinding2;
import app.databinding.PaySettingDialogBinding;
import app.databinding.PlaceholderBindingImpl;
import app.databinding.PriceBinding2;
import app.databinding.PriceRangeBinding;
import app.databinding.PriceSummaryBinding;
import app.databinding.ProductActionsBinding2;
import app.databinding.ProductActionsBinding;
import app.databinding.ProductBadgeBinding;
import app.databinding.ProductBorderBinding;
import app.databinding.ProductBrightenBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductCardBinding3;
import app.databinding.ProductCardBinding6;
import app.databinding.ProductCardBindingImpl;
import app.databinding.ProductCellBinding;
import app.databinding.ProductColorBinding;
import app.databinding.ProductColorImageBinding;
import app.databinding.ProductContentBinding;
import app.databinding.ProductDescriptionBinding;
import app.databinding.ProductDetailBinding11;
import app.databinding.ProductDetailBinding12;
import app.databinding.ProductDetailBinding14;
import app.databinding.ProductDetailBinding19;
import app.databinding.ProductDetailBinding20;
import app.databinding.ProductDetailBinding22;
import app.databinding.ProductDetailBinding23;
import app.databinding.ProductDetailBinding24;
import app.databinding.ProductDetailBinding3;
import app.databinding.ProductDetailBinding4;
import app.databinding.ProductDetailBinding5;
import app.databinding.ProductDetailBinding7;
import app.databinding.ProductDetailBinding8;
import app.databinding.ProductDetailBinding9;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailItemBinding;
import app.databinding.ProductImageBinding2;
import app.databinding.ProductImageBinding3;
import app.databinding.ProductImageBinding4;
import app.databinding.ProductImageBinding5;
import app.databinding.ProductImagesBinding;
import app.databinding.ProductInfoBinding3;
import app.databinding.ProductInfoBinding4;
import app.databinding.ProductInfoBinding7;
import app.databinding.ProductItemBinding10;
import app.databinding.ProductItemBinding12;
import app.databinding.ProductItemBinding13;
import app.databinding.ProductItemBinding14;
import app.databinding.ProductItemBinding3;
import app.databinding.ProductItemBinding5;
import app.databinding.ProductItemBinding8;
import app.databinding.ProductListBinding3;
import app.databinding.ProductListBinding4;
import app.databinding.ProductListBinding;
import app.databinding.ProductListSearchBinding;
import app.databinding.ProductListToolbarBinding2;
import app.databinding.ProductListToolbarBinding;
import app.databinding.ProductMediaBinding;
import app.databinding.ProductModelInfoBinding;
import app.databinding.ProductPriceBinding2;
import app.databinding.ProductPriceBinding;
import app.databinding.ProductStoreListBinding;
import app.databinding.ProductThumbnailBinding2;
import app.databinding.ProductThumbnailBinding;
import app.databinding.ProductTileBinding;
import app.databinding.ProductTitleBinding;
import app.databinding.ProgressAppBarBinding;
import app.databinding.ProgressListBinding;
import app.databinding.PromoBinding;
import app.databinding.PromptBinding;
import app.databinding.QuantityListBinding;
import app.databinding.RadioButtonBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.RadioItemBinding3;
import app.databinding.RadioItemBinding4;
import app.databinding.RadioItemBinding;
import app.databinding.RadioOptionBinding2;
import app.databinding.RatingBinding3;
import app.databinding.ReceiveSoonNoticeBinding;
import app.databinding.RecentlyViewedItemBinding;
import app.databinding.RecommendedProductBinding;
import app.databinding.RecyclerBinding11;
import app.databinding.RecyclerBinding3;
import app.databinding.RecyclerBinding5;
import app.databinding.RecyclerContentBinding2;
import app.databinding.RecyclerContentBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBinding3;
import app.databinding.RecyclerListBinding8;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.RecyclerViewBinding4;
import app.databinding.RecyclerViewBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.RegionBinding;
import app.databinding.RenleRiaBinding2;
import app.databinding.RenleRiaBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReviewListBinding;
import app.databinding.SalesRankingItemBinding;
import app.databinding.ScannerActivityBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchBarBinding3;
import app.databinding.SearchBarBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchEmptyBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.SearchNotFoundBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.SearchResultBinding3;
import app.databinding.SearchResultBinding4;
import app.databinding.SearchResultBinding5;
import app.databinding.SearchResultBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.SearchSelectionBinding;
import app.databinding.SearchToolbarBinding2;
import app.databinding.SearchToolbarBinding;
import app.databinding.SearchViewBinding;
import app.databinding.SectionBindingImpl;
import app.databinding.SectionListBinding2;
import app.databinding.SectionsBinding;
import app.databinding.SegmentSwitchBindingImpl;
import app.databinding.SelectStoreBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SelectableItemBinding3;
import app.databinding.SelectableItemBinding4;
import app.databinding.SelectableItemBinding5;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableTextBinding2;
import app.databinding.SelectableTileBinding;
import app.databinding.SimilarItemBinding;
import app.databinding.SimilarItemsBinding;
import app.databinding.SimilarListBinding;
import app.databinding.SimilarProductsBinding2;
import app.databinding.SimilarProductsBinding4;
import app.databinding.SimpleBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleRecyclerBinding;
import app.databinding.SingleTextBinding4;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SingleViewBinding3;
import app.databinding.SizeGuideItemBinding;
import app.databinding.SizeListBinding;
import app.databinding.SizeSelectionBinding;
import app.databinding.SkipContinueBinding;
import app.databinding.SpacerBinding;
import app.databinding.SpacingBinding;
import app.databinding.StatusBinding2;
import app.databinding.StickyHeaderListBinding;
import app.databinding.StickyListBinding;
import app.databinding.StoreBannerBindingImpl;
import app.databinding.StoreCardBinding;
import app.databinding.StoreDetailBinding2;
import app.databinding.StoreDetailBinding3;
import app.databinding.StoreDetailBinding;
import app.databinding.StoreFilterBinding;
import app.databinding.StoreInfoBinding2;
import app.databinding.StoreInfoBinding;
import app.databinding.StoreInventoryBinding2;
import app.databinding.StoreInventoryBinding3;
import app.databinding.StoreInventoryBinding4;
import app.databinding.StoreInventoryBinding;
import app.databinding.StoreInventoryDialogBinding;
import app.databinding.StoreListBinding2;
import app.databinding.StoreRecyclerBinding;
import app.databinding.StoreSearchBinding;
import app.databinding.StoreTabsBinding;
import app.databinding.StoresBinding;
import app.databinding.SubfilterChipsBinding;
import app.databinding.SuggestionBinding2;
import app.databinding.SuggestionBinding;
import app.databinding.SuggestionHeaderBinding;
import app.databinding.SuggestionItemBinding2;
import app.databinding.SuggestionItemBinding;
import app.databinding.SuggestionTextHeaderBinding;
import app.databinding.SuggestionsBinding;
import app.databinding.SwatchGridBinding;
import app.databinding.TabFooterBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabbedPagerBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.TextBinding3;
import app.databinding.TextBinding;
import app.databinding.TextPairBinding;
import app.databinding.TextValueBinding;
import app.databinding.ThumbnailBinding2;
import app.databinding.ThumbnailBinding6;
import app.databinding.ThumbnailBinding;
import app.databinding.ThumbnailsBinding;
import app.databinding.TickerItemBinding;
import app.databinding.TickerItemBindingImpl;
import app.databinding.TitleBinding2;
import app.databinding.TitleBinding7;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TitledItemsBinding;
import app.databinding.ToolbarCloseBinding;
import app.databinding.ToolbarContainerBindingImpl;
import app.databinding.TooltipBinding;
import app.databinding.TrendingWordBinding;
import app.databinding.UserInfoBinding;
import app.databinding.VideoBinding2;
import app.databinding.VideoBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoPlayerBinding;
import app.databinding.ViewBarcodeBinding;
import app.databinding.ViewIqDescriptionTooltipBinding;
import app.databinding.ViewMoreBinding;
import app.databinding.ViewOnlyBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ViewProductListFilterBinding;
import app.databinding.ViewRenleRiaFilterClothesSizeListBinding;
import app.databinding.WebPageBindingImpl;
import app.databinding.WelcomeBinding;
import app.databinding.WelcomeDialogBinding;
import app.databinding.WishlistItemBinding;
import app.databinding.WishlistProductBinding;
import databinding.StoreEmptyBinding;

import com.dorritor.sg.catalogue.BR;
import com.dorritor.sg.catalogue.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * Maps layout resource ids to the internal layout codes used by the data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by the local code that every switch below uses.
   * SparseIntArray.get returns 0 for a missing key, and no entry is given 0, so 0 doubles as "not
   * one of these layouts". The capacity of 408 equals the number of puts in the static block, so
   * the backing arrays are sized once. The reference is final, but the array it holds can still be
   * changed through put. Every dispatch below relies on the values staying exactly as the static
   * block sets them.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

  static {
    // Codes are handed out from 1 upward, one per layout, in the alphabetical order of the layout
    // names, with no gaps up to 408. The block a code belongs to is (code - 1) / 50, so this
    // entry, code 1, falls in block 0 and is matched inline in getDataBinder. Inserting a layout
    // in the middle of the alphabet would shift every later code, and with it each case label,
    // each LAYOUT_ constant and each helper's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_link, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_onboarding, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized_store, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_search, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_menu_item, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_menu_item_with_sub_title, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_account_menu_section_header, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_app_setting_menu_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_banner_image, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_barcode_failure, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_barcode_product, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart_footer, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_banner, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category_suggestion, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_detail, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_empty, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_failure, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_placeholder, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_promotion_item, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_coupon_section_header, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_default_styling_list_item, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_default_styling_list_items, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_action_menu, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_action_menu_loading, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_failure, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_product, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_product_empty, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_product_placeholder, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_selection, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_favorite_size_selection, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feature_suggestion, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter_color_checkbox, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter_expandable, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter_flag_checkbox, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter_group, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_filter_size_checkbox, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_flower_add_to_cart_description_item, 49);
    // Code 50 is the last of block 0, because (50 - 1) / 50 = 0 in integer division. The next
    // entry, code 51, gives (51 - 1) / 50 = 1. The boundary between the first and second inline
    // switches in getDataBinder therefore falls between these two lines.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_banner, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_banner_collection, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_category, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_category_group, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_category_item, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_category_module_item_view, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_category_module_view, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_emergency, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_footer, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_gap, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_header, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_image_plus_text, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_image_plus_text_with_margin, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_link_list, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_link_text, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_media_banner, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_media_banner_horizontal_pager_item, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_media_banner_vertical_link_text, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_media_banner_vertical_pager_item, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_media_carousel, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_new_recommendation, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_no_item, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_personalized_store, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_product_collection, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_product_simple, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_ranking, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_recently_viewed, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_recommendation, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_single_media, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_home_styling, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_iq_chat_setting_menu_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_item_bullet_text, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_keyword_suggestion, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_list_empty, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loading_now, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_member_icon_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_member_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_member_payment_button, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_empty, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_failure, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_history, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_message_placeholder, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_category_empty, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_banner, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_button, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_category, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_category_item, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_image_plus_text_3_column_item, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_image_plus_text_3_column_small_item, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_image_plus_text_collection_header, 99);
    // Code 100 closes block 1, since (100 - 1) / 50 = 1. Code 101 on the next line gives exactly
    // 2, so it is the first id handed to internalGetViewDataBinding rather than matched inline.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_image_plus_text_container, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_link_list, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_link_list_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_single_media, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_single_media_item, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_subtitle_module, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_title_module, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_home_video_plus_text_container, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_onboarding_category_item, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_onboarding_fashion_taste_header_item, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_onboarding_fashion_taste_item, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_new_onboarding_gender_item, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_next_model_product_header_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_no_search_suggstion, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_normal_order, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification_setting_menu_item, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_offline, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_status_empty, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_banner, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_category_search, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_category_search_failure, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_category_search_new, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_category_search_placeholder, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_collection_item, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_color, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_empty, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_failure, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_image, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_image_plus_text, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_about_content, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_about_header, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_about_title, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_alteration, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_basket, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_colors, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_comment, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_comment_footer, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_comment_header, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_default_styling, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_default_stylings, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_flower_store_header, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_margin, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_material, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_next_model_item, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_online_title, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_other, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_other_shop, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_plds, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_price, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_similar_product_the_product_you_are_viewing, 150);
    // Code 151 opens block 3: (151 - 1) / 50 = 3, which getDataBinder sends to
    // getBindingForLayout151To200. Code 150 on the line above still yields 149 / 50 = 2, so it is
    // the last case of internalGetViewDataBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_similar_products, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_sizes, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_store_inventories, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_store_inventory, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_store_inventory_status, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_store_inventory_status_placeholder, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_store_list, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_store_select, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_style_book_view, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_style_hint_view, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_styling_view, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_user_styling, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_item_user_stylings, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_placeholder, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_pld, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_recommendation, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_search, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_search_failure, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_search_placeholder, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_similar, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_size, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_store_inventory_header_item, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_sub_category_search, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_sub_category_search_placeholder, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_suggestion, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_ticker, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_title_item, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_zoom_image, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_provisional_order, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_quantity_item, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_query_relaxation_content, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_query_relaxation_search_by_other, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ranking_product, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ranking_product_footer, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_recommend_store_description, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_recommend_store_header, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_recommend_store_item_margin, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_region_setting, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_review_failure, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_history, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_selectable_bottom_sheet, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_status_bar_notch, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_change_sku_color, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_change_sku_group, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_change_sku_length, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_change_sku_size, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_name, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_subtitle, 200);
    // With (201 - 1) / 50 = 4, code 201 is the first id routed to internalGetViewDataBinding2,
    // which takes the codes up through 250. That range runs from the remaining store detail cells
    // to the login promotion dialog.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_text, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_text_icon, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_text_icon_placeholder, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_time, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_detail_title, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_empty, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_failure, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_header, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list_filter_department_checkbox, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list_filter_group, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list_filter_parking_checkbox, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list_filter_store_prefecture_radio, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list_filter_store_type_radio, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_list_placeholder, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_placeholder, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_description, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_filter, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_location, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_product, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_search, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_selected_store, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_selection_store_list, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_storemode_product, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_all_filter_header, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_filter_clothes_size, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_filter_color, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_filter_gender, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_filter_model_height, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_result_empty_description, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_style_hint_subfilter_chip, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_suggestion_header, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_trending_words, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_user_styling_list_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_user_styling_list_items, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_video_setting_menu_item, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_search, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_access_restriction, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_in_stock_register_completed, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_added, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_added_bottom_sheet, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cart_added_complete_bottom_sheet, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_barcode, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enable_push_notification, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favorite_action_menu, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_favorite_selection, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gender_switch, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_caution, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_promotion, 250);
    // Code 251 starts block 5, because (251 - 1) / 50 = 5. It is handled by
    // internalGetViewDataBinding0, which covers 251 to 300 and ends with the product list
    // recommendation fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_offline_error_bottom_sheet, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_setting_bottom_sheet, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pickup_store_change_bottom_sheet, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotional_info_banner, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quantity, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_back_in_stock, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectable_bottom_sheet, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_simple_message_bottom_sheet, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_change_sku, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_checkin, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_checkin_complete, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_inventory_purchase, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_store_list_filter, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_termsofuse_privacypolicy, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_payment, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_logout, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_setting, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_input, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_tutorial, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcodereader, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_category, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_category_content, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_list, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_product_list, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_force_update, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iq_chat_setting, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_mode, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_history, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_list, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_category_content, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboarding_category, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboarding_fashion_taste, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboarding_gender, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_onboarding_push_notification, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_permission, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalized_store, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_image, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_recentlyviewed, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_recommendation, 300);
    // Block 6 begins here: (301 - 1) / 50 = 6, so codes 301 to 350 reach createBinding. Two codes
    // in that range, 338 and 344, are built by it from one-element View arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list_tab, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_search, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_list_tab, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_setting, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_contents, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_suggestion, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_filter, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_startup_consent, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_details, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_selection, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storemode, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_book_list, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_hint_all_filter, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_hint_list, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_style_hint_single_filter, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_styling_list, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tell_us_about_you, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_setting, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_from_app_membership, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_with_badge, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_spinner_gender_tutorial, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_banner_normal, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_banner_normal_with_price, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_banner_separate_normal, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_banner_separate_normal_with_price, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_media_banner_with_dual_price_original, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_onboarding_header, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboard_new_button_part, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboard_old_button_part, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_tab, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pdp_ticker_bar, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_list_search_by_other, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_promotion, 337);
    // Code 338 is one of three codes whose binding is constructed from a View array rather than a
    // single view. It is the only code in createBinding's range that the View[] overload of
    // getDataBinder also recognises. In the single-view path, createBinding wraps the one view in
    // an array first, so both overloads build the same class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recommendation_item, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_item_widget, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_logged_out, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_menu, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_icon, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_toolbar, 343);
    // Code 344 is the second array-built layout. Its binding class takes the component first and a
    // View array second, the reverse of the argument order used by the other constructors. Both
    // getDataBinder overloads build it that way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_barcode, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_banner, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flag, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floormap_tooltip, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_gender_spinner_tutorial_text, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_media_banner_item, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_new_recommendation_item, 350);
    // From code 351 through 400, the codes also exist as the LAYOUT_ constants declared after this
    // block, and createBindingFrom351To400 switches on those names instead of literal numbers.
    // Each constant has to equal the value put here. Otherwise that case would receive the wrong
    // layout's code, or no layout at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_product_collection_item, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_product_recently_viewed_item, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_ranking_item, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_recommendation_item, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_styling_item, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top_banner, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_iq_chat_button, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_iq_description_tooltip, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_iq_description_tooltip_floating, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_iq_description_tooltip_navigation, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_barcode_card, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_member_ticker_information_bar, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership_personalized_store_banner, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_banner, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_order_status_require_login, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_price, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_category_search, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_list_container, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_list_filter, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_list_sort, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_list_store_inventory, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_top_images, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_progressbar, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_query_relaxation_item, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ranking_list_container, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recommend_store_list_group, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_rating, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_color, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_flag, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_price, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_size, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_store, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_filter_taxonomy, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_history, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_history_header, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_toolbar, 386);
    // Code 387 is the third and last array-built layout. Its case in createBindingFrom351To400 and
    // its case in the View[] overload of getDataBinder construct the same class from an array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_similar_products, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_size_chart_tooltip, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_size_recommendation_tooltip, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_dropdown_text, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_spinner_text, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_detail_loading, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_detail_time, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_detail_time_content, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_detail_time_label, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_list_filter_group, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_list_filter_search, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_list_product, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_store_selection_search, 399);
    // Code 400 is the last id that has a LAYOUT_ constant and the last case of
    // createBindingFrom351To400, since (400 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_clothes_size_list, 400);
    // Codes 401 to 408 form a short block 8, because (401 - 1) / 50 = 8. They are matched inline
    // at the end of getDataBinder, by number, and have no LAYOUT_ constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_color_list, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_gender_list, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_model_height_list, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_list_filter, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_list_item_count, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vertical_pager_indicator_item, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdrawal_from_app_membership, 407);
    // Code 408 is the highest, so (408 - 1) / 50 = 8 is the largest block number any entry can
    // produce. The default branch of getDataBinder's block switch is reached by none of these
    // entries. The count of puts, 408, also equals the initial capacity given to this array and to
    // InnerLayoutIdLookup's map.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_navigation, 408);
  }

  /**
   * Names for the codes 351 to 400 only. They are private and compile-time constant, so they can
   * serve as case labels in createBindingFrom351To400. Each value must equal what
   * INTERNAL_LAYOUT_ID_LOOKUP stores for the same layout. For example,
   * view_home_product_collection_item is put with 351 and this constant is 351, so the case
   * labelled with it receives that layout's code.
   */
  private static final int LAYOUT_VIEWHOMEPRODUCTCOLLECTIONITEM = 351;

  private static final int LAYOUT_VIEWHOMEPRODUCTRECENTLYVIEWEDITEM = 352;

  private static final int LAYOUT_VIEWHOMERANKINGITEM = 353;

  private static final int LAYOUT_VIEWHOMERECOMMENDATIONITEM = 354;

  private static final int LAYOUT_VIEWHOMESTYLINGITEM = 355;

  private static final int LAYOUT_VIEWHOMETOPBANNER = 356;

  private static final int LAYOUT_VIEWIQCHATBUTTON = 357;

  private static final int LAYOUT_VIEWIQDESCRIPTIONTOOLTIP = 358;

  private static final int LAYOUT_VIEWIQDESCRIPTIONTOOLTIPFLOATING = 359;

  private static final int LAYOUT_VIEWIQDESCRIPTIONTOOLTIPNAVIGATION = 360;

  private static final int LAYOUT_VIEWMEMBERBARCODECARD = 361;

  private static final int LAYOUT_VIEWMEMBERTICKERINFORMATIONBAR = 362;

  private static final int LAYOUT_VIEWMEMBERSHIPPERSONALIZEDSTOREBANNER = 363;

  private static final int LAYOUT_VIEWMESSAGEBANNER = 364;

  private static final int LAYOUT_VIEWORDERSTATUSREQUIRELOGIN = 365;

  /**
   * The view_price layout is put with code 366 and this constant matches it. The case labelled
   * LAYOUT_VIEWPRICE therefore builds PriceBinding2 once the root view's tag reads
   * layout/view_price_0.
   */
  private static final int LAYOUT_VIEWPRICE = 366;

  private static final int LAYOUT_VIEWPRODUCTCATEGORYSEARCH = 367;

  private static final int LAYOUT_VIEWPRODUCTLISTCONTAINER = 368;

  private static final int LAYOUT_VIEWPRODUCTLISTFILTER = 369;

  private static final int LAYOUT_VIEWPRODUCTLISTSORT = 370;

  private static final int LAYOUT_VIEWPRODUCTLISTSTOREINVENTORY = 371;

  private static final int LAYOUT_VIEWPRODUCTTOPIMAGES = 372;

  private static final int LAYOUT_VIEWPROGRESSBAR = 373;

  private static final int LAYOUT_VIEWQUERYRELAXATIONITEM = 374;

  private static final int LAYOUT_VIEWRANKINGLISTCONTAINER = 375;

  private static final int LAYOUT_VIEWRECOMMENDSTORELISTGROUP = 376;

  private static final int LAYOUT_VIEWREVIEWRATING = 377;

  private static final int LAYOUT_VIEWSEARCHFILTERCOLOR = 378;

  private static final int LAYOUT_VIEWSEARCHFILTERFLAG = 379;

  private static final int LAYOUT_VIEWSEARCHFILTERPRICE = 380;

  private static final int LAYOUT_VIEWSEARCHFILTERSIZE = 381;

  private static final int LAYOUT_VIEWSEARCHFILTERSTORE = 382;

  private static final int LAYOUT_VIEWSEARCHFILTERTAXONOMY = 383;

  private static final int LAYOUT_VIEWSEARCHHISTORY = 384;

  private static final int LAYOUT_VIEWSEARCHHISTORYHEADER = 385;

  private static final int LAYOUT_VIEWSEARCHTOOLBAR = 386;

  /**
   * Holds 387, the code of the array-built view_similar_products layout. The case labelled with
   * this constant wraps the single view in a one-element array before constructing the binding.
   */
  private static final int LAYOUT_VIEWSIMILARPRODUCTS = 387;

  private static final int LAYOUT_VIEWSIZECHARTTOOLTIP = 388;

  private static final int LAYOUT_VIEWSIZERECOMMENDATIONTOOLTIP = 389;

  private static final int LAYOUT_VIEWSPINNERDROPDOWNTEXT = 390;

  private static final int LAYOUT_VIEWSPINNERTEXT = 391;

  private static final int LAYOUT_VIEWSTOREDETAILLOADING = 392;

  private static final int LAYOUT_VIEWSTOREDETAILTIME = 393;

  private static final int LAYOUT_VIEWSTOREDETAILTIMECONTENT = 394;

  private static final int LAYOUT_VIEWSTOREDETAILTIMELABEL = 395;

  private static final int LAYOUT_VIEWSTORELISTFILTERGROUP = 396;

  private static final int LAYOUT_VIEWSTORELISTFILTERSEARCH = 397;

  private static final int LAYOUT_VIEWSTORELISTPRODUCT = 398;

  private static final int LAYOUT_VIEWSTORESELECTIONSEARCH = 399;

  /**
   * The constant for 400 is the last one. The eight codes above it, 401 to 408, are matched by
   * literal number in block 8 of getDataBinder and need no name.
   */
  private static final int LAYOUT_VIEWSTYLEHINTFILTERCLOTHESSIZELIST = 400;

  /**
   * Turns a layout resource id and its inflated root view into a binding. The id is first
   * translated to a local code. A code of 0 means the layout is not listed, and the method returns
   * null, leaving the id to other mappers. Otherwise the root view must carry a tag, and the
   * code's block selects an inline switch or a helper, where the tag is compared with the one
   * string expected for that layout. A matching tag yields a new binding, and a listed layout with
   * any other tag throws instead of returning null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, SparseIntArray.get falls back to 0, which the
    // next check treats as "not handled here". A listed id gives its code, for example
    // R.layout.cell_cart gives 21.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes are dispatched. With a code of 0 the method skips the tag check entirely
    // and reaches the final return null, even when the view has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed unchanged to every branch, including the helpers. They
      // compare it with string literals through equals, so a tag that is not a String simply fails
      // the match and leads to the invalid-tag exception.
      final Object tag = view.getTag();
      // A listed layout whose root view carries no tag stops here with a RuntimeException, before
      // any block is chosen. This method therefore never passes a null tag to the helpers. A
      // direct call to a helper with null would instead reach that helper's
      // IllegalArgumentException, since equals on a literal is false for null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of fifty; groups 2 to 7 are bound by separate helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds codes 1 to 50 and is switched inline. Each case has one shape: compare the
        // tag, construct the binding with the view and the component on a match, and otherwise
        // throw IllegalArgumentException naming the layout and quoting the tag it received.
        case 0:
          switch(localizedLayoutId) {
            // Code 1: a view tagged layout/activity_cart_0 gets a ContainerBinding. Any other tag,
            // say layout/activity_cart_1, throws with the message "The tag for activity_cart is
            // invalid. Received: layout/activity_cart_1", which names the expected layout and
            // shows the actual tag.
            case 1: {
              if ("layout/activity_cart_0".equals(tag)) {
                return new ContainerBinding(view, component);
              }
              // Every case ends in either return or throw, so no case can fall through into the
              // next one even though there is no break statement anywhere in these switches.
              throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/activity_deep_link_0".equals(tag)) {
                return new FrameLayoutBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_deep_link is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/activity_fragment_container_0".equals(tag)) {
                return new FrameBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
            }
            // Code 4 pairs the activity_home tag with MainBinding2. The pairing exists only in
            // this case, so changing the binding class used for that layout means changing this
            // constructor call, while the tag string and the table entry stay as they are.
            case 4: {
              if ("layout/activity_home_0".equals(tag)) {
                return new MainBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/activity_new_onboarding_0".equals(tag)) {
                return new OnboardingBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_new_onboarding is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/activity_onboarding_0".equals(tag)) {
                return new OnboardingBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/activity_personalized_store_0".equals(tag)) {
                return new FrameContainerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_personalized_store is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/activity_product_0".equals(tag)) {
                return new CoordinatorBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/activity_product_search_0".equals(tag)) {
                return new CoordinatorBinding4(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_product_search is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/activity_review_list_0".equals(tag)) {
                return new CoordinatorBinding6(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
            }
            // Code 11 builds ToolbarContainerBindingImpl. Like the other inline cases, it passes
            // the view first and the component second. Only the three array-built layouts reverse
            // that argument order.
            case 11: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new ToolbarContainerBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/activity_startup_0".equals(tag)) {
                return new LottieBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/activity_webview_0".equals(tag)) {
                return new CoordinatorBinding8(view, component);
              }
              throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            // Code 14 is the first cell layout, cell_account_menu_item. The activity layouts
            // occupy codes 1 to 13 because names beginning with "activity" sort first in the
            // alphabetical numbering.
            case 14: {
              if ("layout/cell_account_menu_item_0".equals(tag)) {
                return new AccountMenuBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_account_menu_item is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/cell_account_menu_item_with_sub_title_0".equals(tag)) {
                return new AccountMenuBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_account_menu_item_with_sub_title is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/cell_account_menu_section_header_0".equals(tag)) {
                return new SpacerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_account_menu_section_header is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/cell_app_setting_menu_item_0".equals(tag)) {
                return new MenuItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_app_setting_menu_item is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/cell_banner_image_0".equals(tag)) {
                return new ImageOnlyBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_banner_image is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/cell_barcode_failure_0".equals(tag)) {
                return new ErrorBannerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_barcode_failure is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/cell_barcode_product_0".equals(tag)) {
                return new WishlistItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_barcode_product is invalid. Received: " + tag);
            }
            // Code 21: the tag layout/cell_cart_0 yields a CartItemBinding2. getLayoutId with that
            // same tag returns R.layout.cell_cart, and the table maps that id back to 21, so the
            // tag, the table and this case describe the same layout.
            case 21: {
              if ("layout/cell_cart_0".equals(tag)) {
                return new CartItemBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_cart is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/cell_cart_footer_0".equals(tag)) {
                return new OrderSummaryBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_cart_footer is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/cell_category_banner_0".equals(tag)) {
                return new SectionListBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_category_banner is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/cell_category_suggestion_0".equals(tag)) {
                return new SuggestionItemBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_category_suggestion is invalid. Received: " + tag);
            }
            // Code 25 binds cell_coupon through CouponItemBinding. A neighbouring layout such as
            // cell_coupon_detail has its own code, 26, and its own tag string, so a view inflated
            // from one cannot pass the tag check of the other.
            case 25: {
              if ("layout/cell_coupon_0".equals(tag)) {
                return new CouponItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/cell_coupon_detail_0".equals(tag)) {
                return new CouponDetailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon_detail is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/cell_coupon_empty_0".equals(tag)) {
                return new ProductContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon_empty is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/cell_coupon_failure_0".equals(tag)) {
                return new ErrorTextBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon_failure is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/cell_coupon_placeholder_0".equals(tag)) {
                return new CouponCardBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon_placeholder is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/cell_coupon_promotion_item_0".equals(tag)) {
                return new CouponPromotionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon_promotion_item is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/cell_coupon_section_header_0".equals(tag)) {
                return new CouponTitleBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_coupon_section_header is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/cell_default_styling_list_item_0".equals(tag)) {
                return new ProductThumbnailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_default_styling_list_item is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/cell_default_styling_list_items_0".equals(tag)) {
                return new ThumbnailBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_default_styling_list_items is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/cell_favorite_action_menu_0".equals(tag)) {
                return new FavoriteActionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_action_menu is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/cell_favorite_action_menu_loading_0".equals(tag)) {
                return new ThumbnailsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_action_menu_loading is invalid. Received: " + tag);
            }
            // Code 36 expects layout/cell_favorite_failure_0 exactly. The comparison is an exact
            // String equality, so a tag that differs only in case or has surrounding spaces is
            // rejected just like a completely different layout's tag.
            case 36: {
              if ("layout/cell_favorite_failure_0".equals(tag)) {
                return new ErrorButtonBinding4(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_failure is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/cell_favorite_product_0".equals(tag)) {
                return new WishlistProductBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_product is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/cell_favorite_product_empty_0".equals(tag)) {
                return new BoolStatusBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_product_empty is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/cell_favorite_product_placeholder_0".equals(tag)) {
                return new GuidelineImagesBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_product_placeholder is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/cell_favorite_selection_0".equals(tag)) {
                return new SizeListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_selection is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/cell_favorite_size_selection_0".equals(tag)) {
                return new FavoriteItemBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_favorite_size_selection is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/cell_feature_suggestion_0".equals(tag)) {
                return new SuggestionBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_feature_suggestion is invalid. Received: " + tag);
            }
            // Code 43 builds SelectableItemBinding3 for cell_filter_color_checkbox. Codes 43 to 48
            // cover the cell_filter layouts in alphabetical order, each with its own tag and
            // binding class.
            case 43: {
              if ("layout/cell_filter_color_checkbox_0".equals(tag)) {
                return new SelectableItemBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_filter_color_checkbox is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/cell_filter_expandable_0".equals(tag)) {
                return new ExpandableContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_filter_expandable is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/cell_filter_flag_checkbox_0".equals(tag)) {
                return new CheckboxItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_filter_flag_checkbox is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/cell_filter_group_0".equals(tag)) {
                return new AccordionHeaderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_filter_group is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/cell_filter_item_0".equals(tag)) {
                return new FilterSectionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_filter_item is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/cell_filter_size_checkbox_0".equals(tag)) {
                return new CheckBoxBinding6(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_filter_size_checkbox is invalid. Received: " + tag);
            }
            // Code 49 is the second to last case of block 0, and 49 - 1 = 48 is still below 50,
            // giving block 0.
            case 49: {
              if ("layout/cell_flower_add_to_cart_description_item_0".equals(tag)) {
                return new ContentTextBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_flower_add_to_cart_description_item is invalid. Received: " + tag);
            }
            // Code 50 is the last case of block 0. Codes 51 to 100 reach the inline switch under
            // block 1 instead.
            case 50: {
              if ("layout/cell_home_banner_0".equals(tag)) {
                return new ProductImageBinding4(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_banner is invalid. Received: " + tag);
            }
          }
          // Reached only if a block-0 code had no case. Codes 1 to 50 each have one, so a listed
          // layout never returns here. The explicit return still matters: without it, control
          // would fall into block 1's switch after finishing this one.
          return null;
        // Block 1, codes 51 to 100, follows the same inline pattern as block 0: one tag check per
        // code, then construct or throw.
        case 1:
          switch(localizedLayoutId) {
            // (51 - 1) / 50 = 1 brings code 51 here. A view tagged
            // layout/cell_home_banner_collection_0 gets a ProductImagesBinding, and any other tag
            // throws, naming cell_home_banner_collection.
            case 51: {
              if ("layout/cell_home_banner_collection_0".equals(tag)) {
                return new ProductImagesBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_banner_collection is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/cell_home_category_0".equals(tag)) {
                return new TitledItemsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_category is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/cell_home_category_group_0".equals(tag)) {
                return new CategoryAccordionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_category_group is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/cell_home_category_item_0".equals(tag)) {
                return new TitleBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_category_item is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/cell_home_category_module_item_view_0".equals(tag)) {
                return new ProductItemBinding5(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_category_module_item_view is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/cell_home_category_module_view_0".equals(tag)) {
                return new ContentListBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_category_module_view is invalid. Received: " + tag);
            }
            // Code 57 binds cell_home_emergency through ButtonRowBinding. Codes 50 to 79 are the
            // cell_home layouts, contiguous because their names share that prefix in the
            // alphabetical numbering.
            case 57: {
              if ("layout/cell_home_emergency_0".equals(tag)) {
                return new ButtonRowBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_emergency is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/cell_home_footer_0".equals(tag)) {
                return new CountTextBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_footer is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/cell_home_gap_0".equals(tag)) {
                return new SimpleBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_gap is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/cell_home_header_0".equals(tag)) {
                return new SimpleTextBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_header is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/cell_home_image_plus_text_0".equals(tag)) {
                return new ProductInfoBinding7(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_image_plus_text is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/cell_home_image_plus_text_with_margin_0".equals(tag)) {
                return new ProductDetailBinding19(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_image_plus_text_with_margin is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/cell_home_link_list_0".equals(tag)) {
                return new ProductBadgeBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_link_list is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/cell_home_link_text_0".equals(tag)) {
                return new ProductDetailBinding22(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_link_text is invalid. Received: " + tag);
            }
            // Code 65 builds CarouselBinding for cell_home_media_banner. The next three codes, 66
            // to 68, are that layout's pager and link-text variants, each tagged and bound
            // separately.
            case 65: {
              if ("layout/cell_home_media_banner_0".equals(tag)) {
                return new CarouselBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_media_banner is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/cell_home_media_banner_horizontal_pager_item_0".equals(tag)) {
                return new VideoPlayerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_media_banner_horizontal_pager_item is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/cell_home_media_banner_vertical_link_text_0".equals(tag)) {
                return new NestedRecyclerBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_media_banner_vertical_link_text is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/cell_home_media_banner_vertical_pager_item_0".equals(tag)) {
                return new PagerBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_media_banner_vertical_pager_item is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/cell_home_media_carousel_0".equals(tag)) {
                return new TabPagerBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_media_carousel is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/cell_home_new_recommendation_0".equals(tag)) {
                return new ContentListBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_new_recommendation is invalid. Received: " + tag);
            }
            // Code 71 expects layout/cell_home_no_item_0 and yields EmptyViewBinding. A mismatch
            // throws and does not return null, so callers can tell a malformed view apart from a
            // layout that is not handled here.
            case 71: {
              if ("layout/cell_home_no_item_0".equals(tag)) {
                return new EmptyViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_no_item is invalid. Received: " + tag);
            }
            case 72: {
              if ("layout/cell_home_personalized_store_0".equals(tag)) {
                return new StoreDetailBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_personalized_store is invalid. Received: " + tag);
            }
            case 73: {
              if ("layout/cell_home_product_collection_0".equals(tag)) {
                return new CatalogueListBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_product_collection is invalid. Received: " + tag);
            }
            case 74: {
              if ("layout/cell_home_product_simple_0".equals(tag)) {
                return new ProductPriceBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_product_simple is invalid. Received: " + tag);
            }
            case 75: {
              if ("layout/cell_home_ranking_0".equals(tag)) {
                return new ContentLayoutBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_ranking is invalid. Received: " + tag);
            }
            case 76: {
              if ("layout/cell_home_recently_viewed_0".equals(tag)) {
                return new SectionBindingImpl(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_recently_viewed is invalid. Received: " + tag);
            }
            case 77: {
              if ("layout/cell_home_recommendation_0".equals(tag)) {
                return new ProductBorderBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_recommendation is invalid. Received: " + tag);
            }
            case 78: {
              if ("layout/cell_home_single_media_0".equals(tag)) {
                return new ContentCardBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_single_media is invalid. Received: " + tag);
            }
            case 79: {
              if ("layout/cell_home_styling_0".equals(tag)) {
                return new RecyclerContentBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_home_styling is invalid. Received: " + tag);
            }
            // Code 80 builds MenuOptionBinding. The cell_iq_chat_setting_menu_item name sorts
            // after every cell_home name, which places it directly after cell_home_styling at 79.
            case 80: {
              if ("layout/cell_iq_chat_setting_menu_item_0".equals(tag)) {
                return new MenuOptionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_iq_chat_setting_menu_item is invalid. Received: " + tag);
            }
            case 81: {
              if ("layout/cell_item_bullet_text_0".equals(tag)) {
                return new ProductDetailBinding7(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_item_bullet_text is invalid. Received: " + tag);
            }
            case 82: {
              if ("layout/cell_keyword_suggestion_0".equals(tag)) {
                return new SuggestionItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_keyword_suggestion is invalid. Received: " + tag);
            }
            case 83: {
              if ("layout/cell_list_empty_0".equals(tag)) {
                return new CountTextBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_list_empty is invalid. Received: " + tag);
            }
            case 84: {
              if ("layout/cell_loading_now_0".equals(tag)) {
                return new FrameBinding4(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_loading_now is invalid. Received: " + tag);
            }
            case 85: {
              if ("layout/cell_member_icon_item_0".equals(tag)) {
                return new MenuItemBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_member_icon_item is invalid. Received: " + tag);
            }
            case 86: {
              if ("layout/cell_member_item_0".equals(tag)) {
                return new OptionRowBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_member_item is invalid. Received: " + tag);
            }
            case 87: {
              if ("layout/cell_member_payment_button_0".equals(tag)) {
                return new ActionButtonBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_member_payment_button is invalid. Received: " + tag);
            }
            // Code 88 yields EmptyStateBinding3 for cell_message_empty. Codes 88 to 91 cover the
            // four cell_message layouts in name order: empty, failure, history and placeholder.
            case 88: {
              if ("layout/cell_message_empty_0".equals(tag)) {
                return new EmptyStateBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_message_empty is invalid. Received: " + tag);
            }
            case 89: {
              if ("layout/cell_message_failure_0".equals(tag)) {
                return new ErrorButtonBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_message_failure is invalid. Received: " + tag);
            }
            case 90: {
              if ("layout/cell_message_history_0".equals(tag)) {
                return new MessageItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_message_history is invalid. Received: " + tag);
            }
            case 91: {
              if ("layout/cell_message_placeholder_0".equals(tag)) {
                return new IconsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_message_placeholder is invalid. Received: " + tag);
            }
            case 92: {
              if ("layout/cell_new_category_empty_0".equals(tag)) {
                return new EmptyStateBinding4(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_category_empty is invalid. Received: " + tag);
            }
            case 93: {
              if ("layout/cell_new_home_banner_0".equals(tag)) {
                return new ItemImageBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_banner is invalid. Received: " + tag);
            }
            // Code 94 binds cell_new_home_button through SelectableItemBinding. The cell_new_home
            // layouts continue past this block, from 93 to 107, so they are split between the
            // inline switch here and internalGetViewDataBinding.
            case 94: {
              if ("layout/cell_new_home_button_0".equals(tag)) {
                return new SelectableItemBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_button is invalid. Received: " + tag);
            }
            case 95: {
              if ("layout/cell_new_home_category_0".equals(tag)) {
                return new CategoriesBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_category is invalid. Received: " + tag);
            }
            case 96: {
              if ("layout/cell_new_home_category_item_0".equals(tag)) {
                return new TextPairBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_category_item is invalid. Received: " + tag);
            }
            case 97: {
              if ("layout/cell_new_home_image_plus_text_3_column_item_0".equals(tag)) {
                return new ProductDetailBinding11(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_image_plus_text_3_column_item is invalid. Received: " + tag);
            }
            case 98: {
              if ("layout/cell_new_home_image_plus_text_3_column_small_item_0".equals(tag)) {
                return new ProductInfoBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_image_plus_text_3_column_small_item is invalid. Received: " + tag);
            }
            case 99: {
              if ("layout/cell_new_home_image_plus_text_collection_header_0".equals(tag)) {
                return new ProductInfoBinding4(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_image_plus_text_collection_header is invalid. Received: " + tag);
            }
            // Code 100, the last inline case of block 1, builds HomeImageTextCollectionBinding.
            // The next layout, cell_new_home_link_list at 101, is matched in
            // internalGetViewDataBinding instead.
            case 100: {
              if ("layout/cell_new_home_image_plus_text_container_0".equals(tag)) {
                return new HomeImageTextCollectionBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for cell_new_home_image_plus_text_container is invalid. Received: " + tag);
            }
          }
          // Same guard as at the end of block 0. The explicit return stops the outer switch from
          // falling into block 2, which would otherwise call internalGetViewDataBinding with a
          // code outside its range.
          return null;
        // Blocks 2 to 7 each delegate fifty codes to a static helper. The code is passed
        // unchanged, not as an offset within its block, so each helper's case labels are the same
        // numbers the table stores. A helper returns null for any code outside its own range.
        case 2:
          // Codes 101 to 150. For example, cell_new_home_link_list has code 101, and (101 - 1) /
          // 50 = 2 lands here.
          return internalGetViewDataBinding(component, view, localizedLayoutId, tag);
        case 3:
          // Codes 151 to 200, from cell_product_item_similar_products through
          // cell_store_detail_subtitle.
          return getBindingForLayout151To200(component, view, localizedLayoutId, tag);
        case 4:
          // Codes 201 to 250, from cell_store_detail_text through dialog_login_promotion.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 5:
          // Codes 251 to 300, from dialog_offline_error_bottom_sheet through
          // fragment_product_list_recommendation.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 6:
          // Codes 301 to 350, including 338 and 344, which that helper builds from one-element
          // View arrays.
          return createBinding(component, view, localizedLayoutId, tag);
        case 7:
          // Codes 351 to 400. That helper labels its cases with the LAYOUT_ constants rather than
          // number literals.
          return createBindingFrom351To400(component, view, localizedLayoutId, tag);
        // Block 8 holds only the eight codes 401 to 408, matched inline like blocks 0 and 1.
        case 8:
          switch(localizedLayoutId) {
            // Code 401: (401 - 1) / 50 = 8 brings it here, and a view tagged
            // layout/view_style_hint_filter_color_list_0 gets a RecyclerViewBinding.
            case 401: {
              if ("layout/view_style_hint_filter_color_list_0".equals(tag)) {
                return new RecyclerViewBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_style_hint_filter_color_list is invalid. Received: " + tag);
            }
            case 402: {
              if ("layout/view_style_hint_filter_gender_list_0".equals(tag)) {
                return new RecyclerBinding3(view, component);
              }
              throw new IllegalArgumentException("The tag for view_style_hint_filter_gender_list is invalid. Received: " + tag);
            }
            case 403: {
              if ("layout/view_style_hint_filter_model_height_list_0".equals(tag)) {
                return new RecyclerOnlyBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_style_hint_filter_model_height_list is invalid. Received: " + tag);
            }
            case 404: {
              if ("layout/view_style_hint_list_filter_0".equals(tag)) {
                return new SubfilterChipsBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_style_hint_list_filter is invalid. Received: " + tag);
            }
            case 405: {
              if ("layout/view_style_hint_list_item_count_0".equals(tag)) {
                return new SearchResultBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_style_hint_list_item_count is invalid. Received: " + tag);
            }
            // Code 406 builds RadioButtonBinding for view_vertical_pager_indicator_item. It is one
            // of the few layouts after the view_style_hint group in name order.
            case 406: {
              if ("layout/view_vertical_pager_indicator_item_0".equals(tag)) {
                return new RadioButtonBinding(view, component);
              }
              throw new IllegalArgumentException("The tag for view_vertical_pager_indicator_item is invalid. Received: " + tag);
            }
            case 407: {
              if ("layout/view_withdrawal_from_app_membership_0".equals(tag)) {
                return new MembershipBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for view_withdrawal_from_app_membership is invalid. Received: " + tag);
            }
            // Code 408, the highest in the table, pairs web_navigation with
            // ProductActionsBinding2. The name sorts last of all, which is why it gets the final
            // code.
            case 408: {
              if ("layout/web_navigation_0".equals(tag)) {
                return new ProductActionsBinding2(view, component);
              }
              throw new IllegalArgumentException("The tag for web_navigation is invalid. Received: " + tag);
            }
          }
          // Guards the outer switch the same way as in blocks 0 and 1, so block 8 never falls into
          // the default branch.
          return null;
        // No table entry yields a block above 8, since the highest code is 408. This branch only
        // breaks out of the switch to the final return null.
        default:
          break;
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP and for any block without a
    // matching case. Null here, unlike the exceptions above, means this mapper has no binding for
    // the id, not that the view is malformed.
    return null;
  }

  /**
   * Builds a binding for a layout whose root is spread over several views. Only codes 338, 344 and
   * 387 are accepted; every other code, listed in the table or not, returns null. Only the first
   * view's tag is checked, and the whole array goes to the binding's constructor, which takes the
   * component before the views.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, so views[0] below is always in range. A null
    // array is not checked, and reading its length throws NullPointerException.
    if(views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. A resource id missing from the table gives
    // 0, and the method then returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is taken from views[0] only. The tags on the remaining views in the array are not
      // examined by this method.
      final Object tag = views[0].getTag();
      // A listed layout whose first view has no tag throws the same RuntimeException as in the
      // single-view overload, whatever the code is.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Flat switch, not split into blocks, because there are only three cases. For these three
      // codes, the single-view overload reaches the same classes through createBinding and
      // createBindingFrom351To400, passing a one-element array.
      switch(localizedLayoutId) {
        // Code 338 builds SimilarItemsBinding from the full array when the first view carries
        // layout/product_recommendation_item_0. The same class appears in createBinding, there
        // with new View[]{view}.
        case 338: {
          if ("layout/product_recommendation_item_0".equals(tag)) {
            return new SimilarItemsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for product_recommendation_item is invalid. Received: " + tag);
        }
        // Code 344 expects layout/view_barcode_0 on the first view. Any other tag throws with the
        // view_barcode name, just as in the single-view path.
        case 344: {
          if ("layout/view_barcode_0".equals(tag)) {
            return new ViewBarcodeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_barcode is invalid. Received: " + tag);
        }
        // Code 387 builds SimilarProductsBinding2 from the array. It is the only array-built code
        // in the 351 to 400 range.
        case 387: {
          if ("layout/view_similar_products_0".equals(tag)) {
            return new SimilarProductsBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_similar_products is invalid. Received: " + tag);
        }
      }
    }
    // Every code except 338, 344 and 387 ends here, as does an unknown layout. For example, code
    // 21 (cell_cart) returns null from this overload even though the single-view overload binds
    // it.
    return null;
  }

  /**
   * Reverse of the table lookup: given a tag such as layout/cell_cart_0, it returns
   * R.layout.cell_cart from InnerLayoutIdLookup. Null and unknown tags both return 0, the id
   * Android treats as no resource.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns before the map is consulted, so a view without a tag gives 0 just as an unrecognised
    // tag string does.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and a tag with no entry gives null rather than a number.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing that null would throw NullPointerException, so the ternary turns a miss into 0
    // before the value is unboxed for the int return.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Names of the binding variable ids, the reverse of BR.
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Only BR._all and BR.query have names,
    // so any other variable id yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Handles codes 101 to 150 for block 2 of getDataBinder. The code is the table value itself. A
   * code outside that range returns null, and a code inside it with any tag other than the
   * expected layout/name_0 string throws IllegalArgumentException. A null tag, possible only on a
   * direct call, throws the same way, since equals on a literal is false for null.
   */
  public static ViewDataBinding internalGetViewDataBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Code 101 is the first case here: (101 - 1) / 50 = 2. A view tagged
      // layout/cell_new_home_link_list_0 yields FlexItemsBinding.
      case 101: {
        if ("layout/cell_new_home_link_list_0".equals(tag)) {
          return new FlexItemsBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_link_list is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/cell_new_home_link_list_item_0".equals(tag)) {
          return new ItemFooterBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_link_list_item is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/cell_new_home_single_media_0".equals(tag)) {
          return new RecyclerContentBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_single_media is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/cell_new_home_single_media_item_0".equals(tag)) {
          return new VideoBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_single_media_item is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/cell_new_home_subtitle_module_0".equals(tag)) {
          return new LabelBinding4(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_subtitle_module is invalid. Received: " + tag);
      }
      // Code 106 builds HeaderTextBinding3 for cell_new_home_title_module. The parameter here is
      // named bindingComponent, but it plays the same role as component in getDataBinder and is
      // passed second.
      case 106: {
        if ("layout/cell_new_home_title_module_0".equals(tag)) {
          return new HeaderTextBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_title_module is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/cell_new_home_video_plus_text_container_0".equals(tag)) {
          return new ProductDetailBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_home_video_plus_text_container is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/cell_new_onboarding_category_item_0".equals(tag)) {
          return new CategoryItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_onboarding_category_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/cell_new_onboarding_fashion_taste_header_item_0".equals(tag)) {
          return new SimilarListBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_onboarding_fashion_taste_header_item is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/cell_new_onboarding_fashion_taste_item_0".equals(tag)) {
          return new SelectableItemBinding4(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_onboarding_fashion_taste_item is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/cell_new_onboarding_gender_item_0".equals(tag)) {
          return new SelectableItemBinding5(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_new_onboarding_gender_item is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/cell_next_model_product_header_item_0".equals(tag)) {
          return new RecyclerPageBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_next_model_product_header_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/cell_no_search_suggstion_0".equals(tag)) {
          return new SuggestionTextHeaderBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_no_search_suggstion is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/cell_normal_order_0".equals(tag)) {
          return new OrderStatusBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_normal_order is invalid. Received: " + tag);
      }
      // Code 115 yields SegmentSwitchBindingImpl for cell_notification_setting_menu_item. Several
      // classes in this mapper end in Impl and others do not, but every case calls a constructor
      // with the same (view, component) shape.
      case 115: {
        if ("layout/cell_notification_setting_menu_item_0".equals(tag)) {
          return new SegmentSwitchBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_notification_setting_menu_item is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/cell_offline_0".equals(tag)) {
          return new ErrorBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_offline is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/cell_order_status_empty_0".equals(tag)) {
          return new EmptyContainerBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_order_status_empty is invalid. Received: " + tag);
      }
      // Code 118, cell_product, begins the long run of cell_product layouts that continues through
      // 177 and spans this helper and getBindingForLayout151To200.
      case 118: {
        if ("layout/cell_product_0".equals(tag)) {
          return new ProductItemBinding14(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/cell_product_banner_0".equals(tag)) {
          return new ProductImageBinding5(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_banner is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/cell_product_category_search_0".equals(tag)) {
          return new PromoBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_category_search is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/cell_product_category_search_failure_0".equals(tag)) {
          return new ErrorTextBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_category_search_failure is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/cell_product_category_search_new_0".equals(tag)) {
          return new SelectableTextBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_category_search_new is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/cell_product_category_search_placeholder_0".equals(tag)) {
          return new ImageCardBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_category_search_placeholder is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/cell_product_collection_item_0".equals(tag)) {
          return new RecyclerListBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_collection_item is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/cell_product_color_0".equals(tag)) {
          return new ProductColorImageBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_color is invalid. Received: " + tag);
      }
      // Code 126 binds cell_product_empty through SearchEmptyBinding. A wrong tag throws with the
      // message "The tag for cell_product_empty is invalid. Received: " followed by the tag's
      // string form.
      case 126: {
        if ("layout/cell_product_empty_0".equals(tag)) {
          return new SearchEmptyBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_empty is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/cell_product_failure_0".equals(tag)) {
          return new ErrorMessageBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_failure is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/cell_product_image_0".equals(tag)) {
          return new VideoPlayerBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_image is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/cell_product_image_plus_text_0".equals(tag)) {
          return new AddressItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_image_plus_text is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/cell_product_item_about_content_0".equals(tag)) {
          return new TextBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_about_content is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/cell_product_item_about_header_0".equals(tag)) {
          return new HeaderBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_about_header is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/cell_product_item_about_title_0".equals(tag)) {
          return new TitleBinding7(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_about_title is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/cell_product_item_alteration_0".equals(tag)) {
          return new AlterationItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_alteration is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/cell_product_item_basket_0".equals(tag)) {
          return new ProductDetailBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_basket is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/cell_product_item_colors_0".equals(tag)) {
          return new ColorListBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_colors is invalid. Received: " + tag);
      }
      // Code 136 builds CellProductItemCommentBinding. Codes 136 to 138 cover the comment item and
      // its footer and header, each with its own tag string.
      case 136: {
        if ("layout/cell_product_item_comment_0".equals(tag)) {
          return new CellProductItemCommentBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_comment is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/cell_product_item_comment_footer_0".equals(tag)) {
          return new ActionButtonsBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_comment_footer is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/cell_product_item_comment_header_0".equals(tag)) {
          return new ReviewItemBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_comment_header is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/cell_product_item_default_styling_0".equals(tag)) {
          return new ProductImageBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_default_styling is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/cell_product_item_default_stylings_0".equals(tag)) {
          return new ThumbnailBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_default_stylings is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/cell_product_item_flower_store_header_0".equals(tag)) {
          return new StoreInventoryBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_flower_store_header is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/cell_product_item_margin_0".equals(tag)) {
          return new SingleViewBinding3(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_margin is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/cell_product_item_material_0".equals(tag)) {
          return new ProductDetailBinding20(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_material is invalid. Received: " + tag);
      }
      // Code 144 expects layout/cell_product_item_next_model_item_0 and yields
      // ProductCardBindingImpl. Nothing here is cached; each successful call constructs a new
      // binding object.
      case 144: {
        if ("layout/cell_product_item_next_model_item_0".equals(tag)) {
          return new ProductCardBindingImpl(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_next_model_item is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/cell_product_item_online_title_0".equals(tag)) {
          return new StoreCardBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_online_title is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/cell_product_item_other_0".equals(tag)) {
          return new OptionsBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_other is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/cell_product_item_other_shop_0".equals(tag)) {
          return new StoreInfoBinding2(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_other_shop is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/cell_product_item_plds_0".equals(tag)) {
          return new ProductDetailBinding4(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_plds is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/cell_product_item_price_0".equals(tag)) {
          return new ProductPriceBinding(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_price is invalid. Received: " + tag);
      }
      // Code 150, the last case of this helper, has the longest tag string in the table. Its sort
      // position just before cell_product_item_similar_products, at 151, follows from '_' ordering
      // before 's'.
      case 150: {
        if ("layout/cell_product_item_similar_product_the_product_you_are_viewing_0".equals(tag)) {
          return new ProductDetailBinding8(view, bindingComponent);
        }
  throw new IllegalArgumentException("The tag for cell_product_item_similar_product_the_product_you_are_viewing is invalid. Received: " + tag);
      }
    }
    // Any code outside 101 to 150 reaches this return. getDataBinder only sends codes from block
    // 2, so from there it is reached only if a code in that range lost its case.
    return null;
  }

  /**
   * Maps a layout id plus the root view's tag to the matching ViewDataBinding. The method shown
   * handles one contiguous block of 50 ids.
   */
    // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
    public static ViewDataBinding getBindingForLayout151To200(DataBindingComponent dataBindingComponent, View view, int layoutId, Object obj) {
        // The default label is written first, but Java selects a label by value regardless of
        // where it appears. It runs only for codes with no case, which means anything outside 151
        // to 200.
        switch(layoutId) {
            default:
                return null;
            // Code 151: (151 - 1) / 50 = 3. This helper inverts the check, so a mismatching tag
            // throws first and the matching path continues to construction. The result matches the
            // other helpers.
            case 151:
                if (!"layout/cell_product_item_similar_products_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_similar_products is invalid. Received: " + obj);
                }
                // The return ends the case, so control never falls through to the next label even
                // though there is no break.
                return new SimilarProductsBinding4(view, dataBindingComponent);
            // Code 152 expects layout/cell_product_item_sizes_0 and builds SizeSelectionBinding.
            // The parameter named obj is the same tag object that getDataBinder read from the
            // view.
            case 152:
                if (!"layout/cell_product_item_sizes_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_sizes is invalid. Received: " + obj);
                }
                return new SizeSelectionBinding(view, dataBindingComponent);
            case 153:
                if (!"layout/cell_product_item_store_inventories_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_store_inventories is invalid. Received: " + obj);
                }
                return new ProductStoreListBinding(view, dataBindingComponent);
            case 154:
                if (!"layout/cell_product_item_store_inventory_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_store_inventory is invalid. Received: " + obj);
                }
                return new StoreInventoryBinding(view, dataBindingComponent);
            case 155:
                if (!"layout/cell_product_item_store_inventory_status_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_store_inventory_status is invalid. Received: " + obj);
                }
                return new ProductActionsBinding(view, dataBindingComponent);
            case 156:
                if (!"layout/cell_product_item_store_inventory_status_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_store_inventory_status_placeholder is invalid. Received: " + obj);
                }
                return new CellIconBinding(view, dataBindingComponent);
            case 157:
                if (!"layout/cell_product_item_store_list_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_store_list is invalid. Received: " + obj);
                }
                return new NotesBinding(view, dataBindingComponent);
            case 158:
                if (!"layout/cell_product_item_store_select_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_store_select is invalid. Received: " + obj);
                }
                return new StoreInventoryBinding3(view, dataBindingComponent);
            case 159:
                if (!"layout/cell_product_item_style_book_view_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_style_book_view is invalid. Received: " + obj);
                }
                return new ViewMoreBinding(view, dataBindingComponent);
            case 160:
                if (!"layout/cell_product_item_style_hint_view_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_style_hint_view is invalid. Received: " + obj);
                }
                return new RenleRiaBinding2(view, dataBindingComponent);
            case 161:
                if (!"layout/cell_product_item_styling_view_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_styling_view is invalid. Received: " + obj);
                }
                return new SizeGuideItemBinding(view, dataBindingComponent);
            case 162:
                if (!"layout/cell_product_item_user_styling_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_user_styling is invalid. Received: " + obj);
                }
                return new RenleRiaBinding(view, dataBindingComponent);
            case 163:
                if (!"layout/cell_product_item_user_stylings_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_item_user_stylings is invalid. Received: " + obj);
                }
                return new ProductDetailBinding9(view, dataBindingComponent);
            // Code 164 yields ImageGroupBinding for cell_product_placeholder. Code 169,
            // cell_product_search_placeholder, uses the closely related ImageGroupBinding2, so the
            // two classes must not be swapped between these cases.
            case 164:
                if (!"layout/cell_product_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_placeholder is invalid. Received: " + obj);
                }
                return new ImageGroupBinding(view, dataBindingComponent);
            case 165:
                if (!"layout/cell_product_pld_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_pld is invalid. Received: " + obj);
                }
                return new SelectableTileBinding(view, dataBindingComponent);
            case 166:
                if (!"layout/cell_product_recommendation_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_recommendation is invalid. Received: " + obj);
                }
                return new StoreRecyclerBinding(view, dataBindingComponent);
            case 167:
                if (!"layout/cell_product_search_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_search is invalid. Received: " + obj);
                }
                return new ProductCardBinding3(view, dataBindingComponent);
            case 168:
                if (!"layout/cell_product_search_failure_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_search_failure is invalid. Received: " + obj);
                }
                return new ErrorButtonBinding2(view, dataBindingComponent);
            case 169:
                if (!"layout/cell_product_search_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_search_placeholder is invalid. Received: " + obj);
                }
                return new ImageGroupBinding2(view, dataBindingComponent);
            case 170:
                if (!"layout/cell_product_similar_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_similar is invalid. Received: " + obj);
                }
                return new SimilarItemBinding(view, dataBindingComponent);
            case 171:
                if (!"layout/cell_product_size_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_size is invalid. Received: " + obj);
                }
                return new ProductThumbnailBinding2(view, dataBindingComponent);
            case 172:
                if (!"layout/cell_product_store_inventory_header_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_store_inventory_header_item is invalid. Received: " + obj);
                }
                return new ReceiveSoonNoticeBinding(view, dataBindingComponent);
            case 173:
                if (!"layout/cell_product_sub_category_search_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_sub_category_search is invalid. Received: " + obj);
                }
                return new TitleSubtitleBinding(view, dataBindingComponent);
            case 174:
                if (!"layout/cell_product_sub_category_search_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_sub_category_search_placeholder is invalid. Received: " + obj);
                }
                return new ArrowIconBinding(view, dataBindingComponent);
            case 175:
                if (!"layout/cell_product_suggestion_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_suggestion is invalid. Received: " + obj);
                }
                return new SuggestionBinding(view, dataBindingComponent);
            // Code 176 builds CartItemBinding for cell_product_ticker, while code 21 above builds
            // CartItemBinding2 for cell_cart. The pairings are fixed by the cases, not by any
            // similarity in the names.
            case 176:
                if (!"layout/cell_product_ticker_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_ticker is invalid. Received: " + obj);
                }
                return new CartItemBinding(view, dataBindingComponent);
            case 177:
                if (!"layout/cell_product_title_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_title_item is invalid. Received: " + obj);
                }
                return new HeaderTextBinding(view, dataBindingComponent);
            case 178:
                if (!"layout/cell_product_zoom_image_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_product_zoom_image is invalid. Received: " + obj);
                }
                return new ProductMediaBinding(view, dataBindingComponent);
            case 179:
                if (!"layout/cell_provisional_order_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_provisional_order is invalid. Received: " + obj);
                }
                return new NoImageBinding(view, dataBindingComponent);
            case 180:
                if (!"layout/cell_quantity_item_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_quantity_item is invalid. Received: " + obj);
                }
                return new RadioItemBinding2(view, dataBindingComponent);
            case 181:
                if (!"layout/cell_query_relaxation_content_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_query_relaxation_content is invalid. Received: " + obj);
                }
                return new SearchResultBinding2(view, dataBindingComponent);
            case 182:
                if (!"layout/cell_query_relaxation_search_by_other_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_query_relaxation_search_by_other is invalid. Received: " + obj);
                }
                return new ProductListSearchBinding(view, dataBindingComponent);
            case 183:
                if (!"layout/cell_ranking_product_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_ranking_product is invalid. Received: " + obj);
                }
                return new ChipBinding(view, dataBindingComponent);
            case 184:
                if (!"layout/cell_ranking_product_footer_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_ranking_product_footer is invalid. Received: " + obj);
                }
                return new FooterBindingImpl(view, dataBindingComponent);
            case 185:
                if (!"layout/cell_recommend_store_description_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_recommend_store_description is invalid. Received: " + obj);
                }
                return new DescriptionButtonBinding(view, dataBindingComponent);
            case 186:
                if (!"layout/cell_recommend_store_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_recommend_store_header is invalid. Received: " + obj);
                }
                return new StoreInventoryBinding4(view, dataBindingComponent);
            case 187:
                if (!"layout/cell_recommend_store_item_margin_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_recommend_store_item_margin is invalid. Received: " + obj);
                }
                return new ViewOnlyBinding(view, dataBindingComponent);
            // Code 188 binds cell_region_setting through RegionBinding. A view carrying another
            // layout's tag, such as layout/cell_review_0, throws here even though that tag is
            // valid for code 189.
            case 188:
                if (!"layout/cell_region_setting_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_region_setting is invalid. Received: " + obj);
                }
                return new RegionBinding(view, dataBindingComponent);
            case 189:
                if (!"layout/cell_review_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_review is invalid. Received: " + obj);
                }
                return new ReviewBinding(view, dataBindingComponent);
            case 190:
                if (!"layout/cell_review_failure_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_review_failure is invalid. Received: " + obj);
                }
                return new ErrorButtonBinding(view, dataBindingComponent);
            case 191:
                if (!"layout/cell_search_history_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_search_history is invalid. Received: " + obj);
                }
                return new HistoryItemBinding(view, dataBindingComponent);
            case 192:
                if (!"layout/cell_selectable_bottom_sheet_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_selectable_bottom_sheet is invalid. Received: " + obj);
                }
                return new RadioItemBinding(view, dataBindingComponent);
            case 193:
                if (!"layout/cell_status_bar_notch_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_status_bar_notch is invalid. Received: " + obj);
                }
                return new StatusBinding2(view, dataBindingComponent);
            case 194:
                if (!"layout/cell_store_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store is invalid. Received: " + obj);
                }
                return new ProductItemBinding10(view, dataBindingComponent);
            case 195:
                if (!"layout/cell_store_change_sku_color_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store_change_sku_color is invalid. Received: " + obj);
                }
                return new ProductColorBinding(view, dataBindingComponent);
            case 196:
                if (!"layout/cell_store_change_sku_group_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store_change_sku_group is invalid. Received: " + obj);
                }
                return new CardListBinding(view, dataBindingComponent);
            case 197:
                if (!"layout/cell_store_change_sku_length_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store_change_sku_length is invalid. Received: " + obj);
                }
                return new FavoriteRowBindingImpl(view, dataBindingComponent);
            case 198:
                if (!"layout/cell_store_change_sku_size_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store_change_sku_size is invalid. Received: " + obj);
                }
                return new CheckBoxTextBinding(view, dataBindingComponent);
            case 199:
                if (!"layout/cell_store_detail_name_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store_detail_name is invalid. Received: " + obj);
                }
                return new ProductTitleBinding(view, dataBindingComponent);
            // Code 200 closes this helper with TextBinding for cell_store_detail_subtitle. The
            // next code, 201, goes to internalGetViewDataBinding2.
            case 200:
                if (!"layout/cell_store_detail_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for cell_store_detail_subtitle is invalid. Received: " + obj);
                }
                return new TextBinding(view, dataBindingComponent);
        }
    }

  /*
   * Maps a layout id, from the store and product cell layouts through the dialog
   * layouts, to the matching generated binding after checking the view's tag.
   * Returns null for ids outside this range.
   */
  public static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Same dispatch shape as internalGetViewDataBinding, over codes 201 to 250. The parameter
    // named internalId is the table code, and any code outside the range falls through to return
    // null.
    switch(internalId) {
      // Code 201: (201 - 1) / 50 = 4 brings it here. The tag layout/cell_store_detail_text_0
      // yields TextValueBinding.
      case  201: {
        if ("layout/cell_store_detail_text_0".equals(tag)) {
          return new TextValueBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_detail_text is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/cell_store_detail_text_icon_0".equals(tag)) {
          return new StoreInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_detail_text_icon is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/cell_store_detail_text_icon_placeholder_0".equals(tag)) {
          return new BorderedImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_detail_text_icon_placeholder is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/cell_store_detail_time_0".equals(tag)) {
          return new LabeledTableBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_detail_time is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/cell_store_detail_title_0".equals(tag)) {
          return new SingleTextBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_detail_title is invalid. Received: " + tag);
      }
      // Code 206 builds StoreEmptyBinding, the one binding class imported from the databinding
      // package rather than app.databinding. It is still constructed with the view first and the
      // component second.
      case  206: {
        if ("layout/cell_store_empty_0".equals(tag)) {
          return new StoreEmptyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_empty is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/cell_store_failure_0".equals(tag)) {
          return new ErrorMessageBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_failure is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/cell_store_header_0".equals(tag)) {
          return new FilterButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_header is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/cell_store_list_filter_department_checkbox_0".equals(tag)) {
          return new CheckBoxBinding8(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_list_filter_department_checkbox is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/cell_store_list_filter_group_0".equals(tag)) {
          return new ExpandableCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_list_filter_group is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/cell_store_list_filter_parking_checkbox_0".equals(tag)) {
          return new CheckBoxRowBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_list_filter_parking_checkbox is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/cell_store_list_filter_store_prefecture_radio_0".equals(tag)) {
          return new RadioItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_list_filter_store_prefecture_radio is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/cell_store_list_filter_store_type_radio_0".equals(tag)) {
          return new FilterOptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_list_filter_store_type_radio is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/cell_store_list_placeholder_0".equals(tag)) {
          return new SwatchGridBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_list_placeholder is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/cell_store_placeholder_0".equals(tag)) {
          return new ImageGuidelineBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_placeholder is invalid. Received: " + tag);
      }
      // Code 216 yields SelectableItemBinding2 for cell_store_selection. Codes 216 to 223 cover
      // the eight cell_store_selection layouts.
      case  216: {
        if ("layout/cell_store_selection_0".equals(tag)) {
          return new SelectableItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/cell_store_selection_description_0".equals(tag)) {
          return new DescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_description is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/cell_store_selection_filter_0".equals(tag)) {
          return new CheckBoxBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_filter is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/cell_store_selection_location_0".equals(tag)) {
          return new LocationDescriptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_location is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/cell_store_selection_product_0".equals(tag)) {
          return new ProductDetailItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_product is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/cell_store_selection_search_0".equals(tag)) {
          return new SearchSelectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_search is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/cell_store_selection_selected_store_0".equals(tag)) {
          return new SelectStoreBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_selected_store is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/cell_store_selection_store_list_0".equals(tag)) {
          return new StoresBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_store_selection_store_list is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/cell_storemode_product_0".equals(tag)) {
          return new ProductTileBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_storemode_product is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/cell_style_hint_all_filter_header_0".equals(tag)) {
          return new AccordionHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_all_filter_header is invalid. Received: " + tag);
      }
      // Code 226 binds cell_style_hint_filter_clothes_size through CheckBoxItemBinding3. The list
      // view holding such cells, view_style_hint_filter_clothes_size_list, has its own code, 400,
      // and is bound in createBindingFrom351To400.
      case  226: {
        if ("layout/cell_style_hint_filter_clothes_size_0".equals(tag)) {
          return new CheckBoxItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_filter_clothes_size is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/cell_style_hint_filter_color_0".equals(tag)) {
          return new CheckableBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_filter_color is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/cell_style_hint_filter_gender_0".equals(tag)) {
          return new GenderOptionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_filter_gender is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/cell_style_hint_filter_model_height_0".equals(tag)) {
          return new RadioOptionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_filter_model_height is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/cell_style_hint_result_empty_description_0".equals(tag)) {
          return new EmptyStateBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_result_empty_description is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/cell_style_hint_subfilter_chip_0".equals(tag)) {
          return new ActionTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_style_hint_subfilter_chip is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/cell_suggestion_header_0".equals(tag)) {
          return new SuggestionHeaderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_suggestion_header is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/cell_trending_words_0".equals(tag)) {
          return new TrendingWordBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_trending_words is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/cell_user_styling_list_item_0".equals(tag)) {
          return new ModelInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_user_styling_list_item is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/cell_user_styling_list_items_0".equals(tag)) {
          return new ProductModelInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_user_styling_list_items is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/cell_video_setting_menu_item_0".equals(tag)) {
          return new RadioItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for cell_video_setting_menu_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/content_search_0".equals(tag)) {
          return new ViewPagerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for content_search is invalid. Received: " + tag);
      }
      // Code 238 is the first dialog layout, dialog_access_restriction, built as
      // AlertDialogBinding. The dialog codes run from 238 to 265 and cross into
      // internalGetViewDataBinding0.
      case  238: {
        if ("layout/dialog_access_restriction_0".equals(tag)) {
          return new AlertDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_access_restriction is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/dialog_back_in_stock_register_completed_0".equals(tag)) {
          return new AlertDialogBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_back_in_stock_register_completed is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/dialog_cart_added_0".equals(tag)) {
          return new ProductDetailBinding24(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_added is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/dialog_cart_added_bottom_sheet_0".equals(tag)) {
          return new ProductDetailBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_added_bottom_sheet is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/dialog_cart_added_complete_bottom_sheet_0".equals(tag)) {
          return new PriceSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_cart_added_complete_bottom_sheet is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/dialog_coupon_barcode_0".equals(tag)) {
          return new MembershipCouponBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_barcode is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/dialog_enable_push_notification_0".equals(tag)) {
          return new UserInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_enable_push_notification is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/dialog_favorite_action_menu_0".equals(tag)) {
          return new CatalogueItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_favorite_action_menu is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/dialog_favorite_selection_0".equals(tag)) {
          return new FavoriteListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_favorite_selection is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new SearchResultsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/dialog_gender_switch_0".equals(tag)) {
          return new GenderBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_gender_switch is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/dialog_login_caution_0".equals(tag)) {
          return new LoginButtonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_login_caution is invalid. Received: " + tag);
      }
      // Code 250, the last case here, pairs dialog_login_promotion with PromptBinding. Codes from
      // 251 go to internalGetViewDataBinding0.
      case  250: {
        if ("layout/dialog_login_promotion_0".equals(tag)) {
          return new PromptBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for dialog_login_promotion is invalid. Received: " + tag);
      }
    }
    // Reached for codes outside 201 to 250. From getDataBinder that happens only if a code in
    // block 4 has no case.
    return null;
  }

  /**
   * Maps a layout id and its tag to a new binding for that layout. This class handles ids 251 to
   * 300. The ids run in one unbroken ascending sequence that follows the layout names in
   * alphabetical order.
   */
  // Maps a layout id and its tag to the matching binding for each layout from the
  // dialog_offline_error_bottom_sheet layout through the fragment_product_list_recommendation layout.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Covers codes 251 to 300. Unlike the earlier helpers, the null return is written as an
    // explicit default inside the switch rather than after it, with the same effect.
    switch (localizedLayoutId) {
      // Code 251: (251 - 1) / 50 = 5. The tag layout/dialog_offline_error_bottom_sheet_0 yields
      // OfflineDialogBinding.
      case 251: {
        if ("layout/dialog_offline_error_bottom_sheet_0".equals(tag)) {
          return new OfflineDialogBinding(view, component);
        }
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
      // Code 262 builds CreditNoticeBinding for dialog_store_inventory_purchase. Codes 259 to 263
      // are the dialog_store layouts in name order.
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
      // Code 272, fragment_cart, yields CartBinding. Code 1 binds activity_cart with a different
      // class, ContainerBinding, so the two cart layouts must keep separate cases.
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
      // Code 280 expects layout/fragment_home_0 and builds HomeBinding. The cell_home layouts,
      // codes 50 to 79, bind through their own classes, and none of them shares this tag.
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
      case 287: {
        if ("layout/fragment_new_category_content_0".equals(tag)) {
          return new CategoryListBinding(view, component);
        }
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
      // Code 294 builds OrderStatusBinding for fragment_order_status_list. Related layouts use
      // OrderStatusBinding3 (code 114) and OrderStatusBinding2 (code 365), each fixed by its own
      // case.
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
      // Code 300 closes this helper with ProductListToolbarBinding2. The recently viewed list at
      // 299 uses ProductListToolbarBinding, so the two adjacent cases differ only in that class.
      case 300: {
        if ("layout/fragment_product_list_recommendation_0".equals(tag)) {
          return new ProductListToolbarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list_recommendation is invalid. Received: " + tag);
      }
      // Codes outside 251 to 300 return null here. getDataBinder never sends such a code to this
      // helper.
      default: {
        return null;
      }
    }
  }

  /*
   * Turns a layout id and its view into the matching generated binding,
   * for ids 301 to 350. Each id checks the view's tag and throws when the tag is wrong.
   */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Handles codes 301 to 350. Two of them, 338 and 344, wrap the single view in an array
        // because their bindings are built from View arrays.
        switch (layoutId) {
            // Code 301: (301 - 1) / 50 = 6. The tag layout/fragment_product_list_tab_0 yields
            // TabbedPagerBinding.
            case 301: {
                if ("layout/fragment_product_list_tab_0".equals(tag)) {
                    return new TabbedPagerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_product_list_tab is invalid. Received: " + tag);
            }
            case 302: {
                if ("layout/fragment_product_search_0".equals(tag)) {
                    return new SearchToolbarBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_product_search is invalid. Received: " + tag);
            }
            case 303: {
                if ("layout/fragment_ranking_list_tab_0".equals(tag)) {
                    return new TabsPagerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_ranking_list_tab is invalid. Received: " + tag);
            }
            case 304: {
                if ("layout/fragment_region_setting_0".equals(tag)) {
                    return new CollapsingListBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_region_setting is invalid. Received: " + tag);
            }
            case 305: {
                if ("layout/fragment_review_0".equals(tag)) {
                    return new ReviewListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
            }
            case 306: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            }
            case 307: {
                if ("layout/fragment_search_contents_0".equals(tag)) {
                    return new ProductListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_search_contents is invalid. Received: " + tag);
            }
            case 308: {
                if ("layout/fragment_search_suggestion_0".equals(tag)) {
                    return new SuggestionsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_search_suggestion is invalid. Received: " + tag);
            }
            case 309: {
                if ("layout/fragment_single_filter_0".equals(tag)) {
                    return new SearchResultsBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_single_filter is invalid. Received: " + tag);
            }
            // Code 310 pairs fragment_startup_consent with WelcomeBinding, and code 320 pairs
            // fragment_tell_us_about_you with WelcomeDialogBinding. Each tag admits exactly one of
            // them.
            case 310: {
                if ("layout/fragment_startup_consent_0".equals(tag)) {
                    return new WelcomeBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_startup_consent is invalid. Received: " + tag);
            }
            case 311: {
                if ("layout/fragment_store_details_0".equals(tag)) {
                    return new StoreDetailBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_store_details is invalid. Received: " + tag);
            }
            case 312: {
                if ("layout/fragment_store_list_0".equals(tag)) {
                    return new StoreListBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
            }
            case 313: {
                if ("layout/fragment_store_selection_0".equals(tag)) {
                    return new ProductListBinding4(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_store_selection is invalid. Received: " + tag);
            }
            case 314: {
                if ("layout/fragment_storemode_0".equals(tag)) {
                    return new BarcodeScanBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_storemode is invalid. Received: " + tag);
            }
            case 315: {
                if ("layout/fragment_style_book_list_0".equals(tag)) {
                    return new CollapsingListBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_style_book_list is invalid. Received: " + tag);
            }
            case 316: {
                if ("layout/fragment_style_hint_all_filter_0".equals(tag)) {
                    return new FragmentRenleRiaAllFilterBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_style_hint_all_filter is invalid. Received: " + tag);
            }
            case 317: {
                if ("layout/fragment_style_hint_list_0".equals(tag)) {
                    return new StickyListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_style_hint_list is invalid. Received: " + tag);
            }
            case 318: {
                if ("layout/fragment_style_hint_single_filter_0".equals(tag)) {
                    return new SearchResultBinding5(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_style_hint_single_filter is invalid. Received: " + tag);
            }
            case 319: {
                if ("layout/fragment_styling_list_0".equals(tag)) {
                    return new ProgressListBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_styling_list is invalid. Received: " + tag);
            }
            case 320: {
                if ("layout/fragment_tell_us_about_you_0".equals(tag)) {
                    return new WelcomeDialogBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_tell_us_about_you is invalid. Received: " + tag);
            }
            case 321: {
                if ("layout/fragment_video_setting_0".equals(tag)) {
                    return new ListScreenBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_video_setting is invalid. Received: " + tag);
            }
            // Code 322 builds WebPageBindingImpl for fragment_web. The web_navigation layout is a
            // separate code, 408, bound inline in block 8.
            case 322: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new WebPageBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            }
            case 323: {
                if ("layout/fragment_withdrawal_from_app_membership_0".equals(tag)) {
                    return new MembershipWithdrawalBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_from_app_membership is invalid. Received: " + tag);
            }
            case 324: {
                if ("layout/layout_cart_with_badge_0".equals(tag)) {
                    return new CartIconBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_cart_with_badge is invalid. Received: " + tag);
            }
            case 325: {
                if ("layout/layout_home_spinner_gender_tutorial_0".equals(tag)) {
                    return new CardFlexBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_home_spinner_gender_tutorial is invalid. Received: " + tag);
            }
            case 326: {
                if ("layout/layout_media_banner_normal_0".equals(tag)) {
                    return new ProductCellBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_media_banner_normal is invalid. Received: " + tag);
            }
            case 327: {
                if ("layout/layout_media_banner_normal_with_price_0".equals(tag)) {
                    return new ProductCardBinding6(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_media_banner_normal_with_price is invalid. Received: " + tag);
            }
            case 328: {
                if ("layout/layout_media_banner_separate_normal_0".equals(tag)) {
                    return new ProductDescriptionBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_media_banner_separate_normal is invalid. Received: " + tag);
            }
            case 329: {
                if ("layout/layout_media_banner_separate_normal_with_price_0".equals(tag)) {
                    return new LayoutMediaBannerSeparateNormalWithPriceBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_media_banner_separate_normal_with_price is invalid. Received: " + tag);
            }
            // Code 330 yields ProductItemBinding13. Codes 326 to 330 are the layout_media_banner
            // variants, each with a distinct tag and binding class.
            case 330: {
                if ("layout/layout_media_banner_with_dual_price_original_0".equals(tag)) {
                    return new ProductItemBinding13(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_media_banner_with_dual_price_original is invalid. Received: " + tag);
            }
            case 331: {
                if ("layout/layout_new_onboarding_header_0".equals(tag)) {
                    return new LayoutNewOnboardingHeaderBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_new_onboarding_header is invalid. Received: " + tag);
            }
            case 332: {
                if ("layout/layout_onboard_new_button_part_0".equals(tag)) {
                    return new SkipContinueBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_onboard_new_button_part is invalid. Received: " + tag);
            }
            case 333: {
                if ("layout/layout_onboard_old_button_part_0".equals(tag)) {
                    return new TabFooterBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_onboard_old_button_part is invalid. Received: " + tag);
            }
            case 334: {
                if ("layout/layout_page_tab_0".equals(tag)) {
                    return new PageIndicatorBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_page_tab is invalid. Received: " + tag);
            }
            case 335: {
                if ("layout/layout_pdp_ticker_bar_0".equals(tag)) {
                    return new TickerItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_pdp_ticker_bar is invalid. Received: " + tag);
            }
            case 336: {
                if ("layout/layout_product_list_search_by_other_0".equals(tag)) {
                    return new SearchNotFoundBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for layout_product_list_search_by_other is invalid. Received: " + tag);
            }
            case 337: {
                if ("layout/lib_payment_promotion_0".equals(tag)) {
                    return new BannerBinding3(view, component);
                }
                throw new IllegalArgumentException("The tag for lib_payment_promotion is invalid. Received: " + tag);
            }
            // Code 338 arrives here through the single-view overload. The one view is wrapped as
            // new View[]{view} so that the same SimilarItemsBinding constructor serves both this
            // path and the View[] overload, with the component as its first argument.
            case 338: {
                if ("layout/product_recommendation_item_0".equals(tag)) {
                    return new SimilarItemsBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for product_recommendation_item is invalid. Received: " + tag);
            }
            case 339: {
                if ("layout/recommendation_item_widget_0".equals(tag)) {
                    return new RecommendedProductBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for recommendation_item_widget is invalid. Received: " + tag);
            }
            case 340: {
                if ("layout/view_account_logged_out_0".equals(tag)) {
                    return new LoginPromptBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_account_logged_out is invalid. Received: " + tag);
            }
            case 341: {
                if ("layout/view_account_menu_0".equals(tag)) {
                    return new RecyclerBinding11(view, component);
                }
                throw new IllegalArgumentException("The tag for view_account_menu is invalid. Received: " + tag);
            }
            case 342: {
                if ("layout/view_app_icon_0".equals(tag)) {
                    return new LanguageIconsBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_app_icon is invalid. Received: " + tag);
            }
            case 343: {
                if ("layout/view_app_toolbar_0".equals(tag)) {
                    return new SearchToolbarBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_app_toolbar is invalid. Received: " + tag);
            }
            // Code 344 is wrapped the same way. A single-view caller and an array caller with one
            // view therefore end up with equivalent ViewBarcodeBinding objects for a view tagged
            // layout/view_barcode_0.
            case 344: {
                if ("layout/view_barcode_0".equals(tag)) {
                    return new ViewBarcodeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_barcode is invalid. Received: " + tag);
            }
            case 345: {
                if ("layout/view_category_banner_0".equals(tag)) {
                    return new BannerBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_category_banner is invalid. Received: " + tag);
            }
            case 346: {
                if ("layout/view_flag_0".equals(tag)) {
                    return new SimpleTextBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_flag is invalid. Received: " + tag);
            }
            case 347: {
                if ("layout/view_floormap_tooltip_0".equals(tag)) {
                    return new TooltipBinding(view, component);
                }
                throw new IllegalArgumentException("The tag for view_floormap_tooltip is invalid. Received: " + tag);
            }
            case 348: {
                if ("layout/view_home_gender_spinner_tutorial_text_0".equals(tag)) {
                    return new SingleTextBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for view_home_gender_spinner_tutorial_text is invalid. Received: " + tag);
            }
            case 349: {
                if ("layout/view_home_media_banner_item_0".equals(tag)) {
                    return new VideoPlayerBinding2(view, component);
                }
                throw new IllegalArgumentException("The tag for view_home_media_banner_item is invalid. Received: " + tag);
            }
            // Code 350, the last case here, builds ProductItemBinding8 for
            // view_home_new_recommendation_item. Code 351 continues the view_home layouts in
            // createBindingFrom351To400.
            case 350: {
                if ("layout/view_home_new_recommendation_item_0".equals(tag)) {
                    return new ProductItemBinding8(view, component);
                }
                throw new IllegalArgumentException("The tag for view_home_new_recommendation_item is invalid. Received: " + tag);
            }
        }
        // Codes outside 301 to 350 return null. getDataBinder only sends block-6 codes, so from
        // there this is reached only if such a code lost its case.
        return null;
    }

  /**
   * Maps the fifty local layout ids 351 to 400 to their binding classes, and lists the other mappers
   * this one depends on. Each id matches exactly one layout tag and one binding class, and all three
   * have to be changed together.
   */
  // Creates the binding for one of the layouts 351..400 once the view's tag matches it.
  public static ViewDataBinding createBindingFrom351To400(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases here use the LAYOUT_ constants, whose values are 351 to 400, instead of literals.
    // Renumbering the table therefore means updating those constants too, not these labels.
    switch(localizedLayoutId) {
      // LAYOUT_VIEWHOMEPRODUCTCOLLECTIONITEM equals 351, and (351 - 1) / 50 = 7. A view tagged
      // layout/view_home_product_collection_item_0 gets ProductCardBinding2.
      case  LAYOUT_VIEWHOMEPRODUCTCOLLECTIONITEM: {
        if ("layout/view_home_product_collection_item_0".equals(tag)) {
          return new ProductCardBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_product_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPRODUCTRECENTLYVIEWEDITEM: {
        if ("layout/view_home_product_recently_viewed_item_0".equals(tag)) {
          return new RecentlyViewedItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_product_recently_viewed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMERANKINGITEM: {
        if ("layout/view_home_ranking_item_0".equals(tag)) {
          return new SalesRankingItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_ranking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMERECOMMENDATIONITEM: {
        if ("layout/view_home_recommendation_item_0".equals(tag)) {
          return new ProductItemBinding12(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_recommendation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESTYLINGITEM: {
        if ("layout/view_home_styling_item_0".equals(tag)) {
          return new ThumbnailBinding6(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_styling_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETOPBANNER: {
        if ("layout/view_home_top_banner_0".equals(tag)) {
          return new VideoBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_home_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIQCHATBUTTON: {
        if ("layout/view_iq_chat_button_0".equals(tag)) {
          return new FloatingButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_iq_chat_button is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWIQDESCRIPTIONTOOLTIP, value 358, builds ViewIqDescriptionTooltipBinding. The
      // floating and navigation variants that follow, 359 and 360, use CloseButtonBinding and
      // CloseBannerBinding.
      case  LAYOUT_VIEWIQDESCRIPTIONTOOLTIP: {
        if ("layout/view_iq_description_tooltip_0".equals(tag)) {
          return new ViewIqDescriptionTooltipBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_iq_description_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIQDESCRIPTIONTOOLTIPFLOATING: {
        if ("layout/view_iq_description_tooltip_floating_0".equals(tag)) {
          return new CloseButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_iq_description_tooltip_floating is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIQDESCRIPTIONTOOLTIPNAVIGATION: {
        if ("layout/view_iq_description_tooltip_navigation_0".equals(tag)) {
          return new CloseBannerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_iq_description_tooltip_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERBARCODECARD: {
        if ("layout/view_member_barcode_card_0".equals(tag)) {
          return new LanguageCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_member_barcode_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERTICKERINFORMATIONBAR: {
        if ("layout/view_member_ticker_information_bar_0".equals(tag)) {
          return new TickerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_member_ticker_information_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSHIPPERSONALIZEDSTOREBANNER: {
        if ("layout/view_membership_personalized_store_banner_0".equals(tag)) {
          return new StoreBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_membership_personalized_store_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMESSAGEBANNER: {
        if ("layout/view_message_banner_0".equals(tag)) {
          return new CellImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_message_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSTATUSREQUIRELOGIN: {
        if ("layout/view_order_status_require_login_0".equals(tag)) {
          return new OrderStatusBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_order_status_require_login is invalid. Received: " + tag);
      }
      // The view_price case, 366, yields PriceBinding2. A view tagged
      // layout/view_product_list_sort_0 would throw here even though that tag is valid for code
      // 370.
      case  LAYOUT_VIEWPRICE: {
        if ("layout/view_price_0".equals(tag)) {
          return new PriceBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTCATEGORYSEARCH: {
        if ("layout/view_product_category_search_0".equals(tag)) {
          return new ProductListBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_category_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTLISTCONTAINER: {
        if ("layout/view_product_list_container_0".equals(tag)) {
          return new StickyHeaderListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_list_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTLISTFILTER: {
        if ("layout/view_product_list_filter_0".equals(tag)) {
          return new ViewProductListFilterBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_list_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTLISTSORT: {
        if ("layout/view_product_list_sort_0".equals(tag)) {
          return new SearchResultBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_list_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTLISTSTOREINVENTORY: {
        if ("layout/view_product_list_store_inventory_0".equals(tag)) {
          return new StoreFilterBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_list_store_inventory is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPRODUCTTOPIMAGES: {
        if ("layout/view_product_top_images_0".equals(tag)) {
          return new ProductDetailBinding23(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_product_top_images is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSBAR: {
        if ("layout/view_progressbar_0".equals(tag)) {
          return new GuidelineProgressBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUERYRELAXATIONITEM: {
        if ("layout/view_query_relaxation_item_0".equals(tag)) {
          return new ProductItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_query_relaxation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKINGLISTCONTAINER: {
        if ("layout/view_ranking_list_container_0".equals(tag)) {
          return new RefreshableListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_ranking_list_container is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECOMMENDSTORELISTGROUP: {
        if ("layout/view_recommend_store_list_group_0".equals(tag)) {
          return new RecyclerBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_recommend_store_list_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREVIEWRATING: {
        if ("layout/view_review_rating_0".equals(tag)) {
          return new RatingBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_review_rating is invalid. Received: " + tag);
      }
      // The view_search_filter layouts, codes 378 to 383, start here with SingleRecyclerBinding
      // for the color filter. Each of the six has its own class.
      case  LAYOUT_VIEWSEARCHFILTERCOLOR: {
        if ("layout/view_search_filter_color_0".equals(tag)) {
          return new SingleRecyclerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_color is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFILTERFLAG: {
        if ("layout/view_search_filter_flag_0".equals(tag)) {
          return new RecyclerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFILTERPRICE: {
        if ("layout/view_search_filter_price_0".equals(tag)) {
          return new PriceRangeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFILTERSIZE: {
        if ("layout/view_search_filter_size_0".equals(tag)) {
          return new ListBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_size is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFILTERSTORE: {
        if ("layout/view_search_filter_store_0".equals(tag)) {
          return new StoreSearchBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_store is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHFILTERTAXONOMY: {
        if ("layout/view_search_filter_taxonomy_0".equals(tag)) {
          return new FilterSpinnersBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_filter_taxonomy is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORY: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new SearchHistoryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHHISTORYHEADER: {
        if ("layout/view_search_history_header_0".equals(tag)) {
          return new HistoryHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHTOOLBAR: {
        if ("layout/view_search_toolbar_0".equals(tag)) {
          return new SearchBarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_search_toolbar is invalid. Received: " + tag);
      }
      // Code 387 is the only array-built layout in this range. The single view is wrapped into a
      // one-element array, matching the View[] overload of getDataBinder, which builds
      // SimilarProductsBinding2 from the caller's array.
      case  LAYOUT_VIEWSIMILARPRODUCTS: {
        if ("layout/view_similar_products_0".equals(tag)) {
          return new SimilarProductsBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_similar_products is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIZECHARTTOOLTIP: {
        if ("layout/view_size_chart_tooltip_0".equals(tag)) {
          return new ToolbarCloseBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_size_chart_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSIZERECOMMENDATIONTOOLTIP: {
        if ("layout/view_size_recommendation_tooltip_0".equals(tag)) {
          return new CloseableTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_size_recommendation_tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNERDROPDOWNTEXT: {
        if ("layout/view_spinner_dropdown_text_0".equals(tag)) {
          return new ClickableTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_spinner_dropdown_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNERTEXT: {
        if ("layout/view_spinner_text_0".equals(tag)) {
          return new PlaceholderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_spinner_text is invalid. Received: " + tag);
      }
      // LAYOUT_VIEWSTOREDETAILLOADING, 392, yields StoreDetailBinding. Codes 393 to 395 are the
      // store detail time views, each with its own class.
      case  LAYOUT_VIEWSTOREDETAILLOADING: {
        if ("layout/view_store_detail_loading_0".equals(tag)) {
          return new StoreDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_detail_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREDETAILTIME: {
        if ("layout/view_store_detail_time_0".equals(tag)) {
          return new GridBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_detail_time is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREDETAILTIMECONTENT: {
        if ("layout/view_store_detail_time_content_0".equals(tag)) {
          return new HeaderTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_detail_time_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTOREDETAILTIMELABEL: {
        if ("layout/view_store_detail_time_label_0".equals(tag)) {
          return new SingleTextBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_detail_time_label is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORELISTFILTERGROUP: {
        if ("layout/view_store_list_filter_group_0".equals(tag)) {
          return new RecyclerViewBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_list_filter_group is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORELISTFILTERSEARCH: {
        if ("layout/view_store_list_filter_search_0".equals(tag)) {
          return new SearchBarBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_list_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORELISTPRODUCT: {
        if ("layout/view_store_list_product_0".equals(tag)) {
          return new FindInStoreBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_list_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTORESELECTIONSEARCH: {
        if ("layout/view_store_selection_search_0".equals(tag)) {
          return new SearchViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_store_selection_search is invalid. Received: " + tag);
      }
      // The last case, LAYOUT_VIEWSTYLEHINTFILTERCLOTHESSIZELIST at 400, builds
      // ViewRenleRiaFilterClothesSizeListBinding. Code 401 goes to block 8.
      case  LAYOUT_VIEWSTYLEHINTFILTERCLOTHESSIZELIST: {
        if ("layout/view_style_hint_filter_clothes_size_list_0".equals(tag)) {
          return new ViewRenleRiaFilterClothesSizeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_style_hint_filter_clothes_size_list is invalid. Received: " + tag);
      }
    }
    // Any code outside 351 to 400 gets null, including the block-8 codes, which getDataBinder
    // matches inline instead.
    return null;
  }

  /**
   * Lists the other mappers that are consulted together with this one. A new list and new mapper
   * instances are created on every call, and the list's capacity of 3 matches the three adds.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from the androidx data binding library. It is added first, ahead of
    // the two module mappers below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // One of two further mappers from other packages. Layout ids missing from
    // INTERNAL_LAYOUT_ID_LOOKUP get null from getDataBinder here, which leaves them to mappers
    // such as these.
    result.add(new com.quamenix.design.DataBinderMapperImpl());
    result.add(new com.quamenix.selnolin.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Since a new one is built per call, changes to it do
    // not carry over to the next call.
    return result;
  }

  // Maps each generated layout tag to its layout resource id.
  public static final class InnerLayoutIdLookup {
    /**
     * Tag string to R.layout id, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP, read by
     * getLayoutId. The map is filled once while the class initialises, before any lookup can run.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(408);

    static {
      // Keys are the exact tag strings getDataBinder expects, layout/ plus the layout name plus
      // _0. A tag accepted by a switch case therefore resolves here to the layout whose table code
      // leads to that case.
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_new_onboarding_0", R.layout.activity_new_onboarding);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_personalized_store_0", R.layout.activity_personalized_store);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_search_0", R.layout.activity_product_search);
      sKeys.put("layout/activity_review_list_0", R.layout.activity_review_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_startup_0", R.layout.activity_startup);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/cell_account_menu_item_0", R.layout.cell_account_menu_item);
      sKeys.put("layout/cell_account_menu_item_with_sub_title_0", R.layout.cell_account_menu_item_with_sub_title);
      sKeys.put("layout/cell_account_menu_section_header_0", R.layout.cell_account_menu_section_header);
      sKeys.put("layout/cell_app_setting_menu_item_0", R.layout.cell_app_setting_menu_item);
      sKeys.put("layout/cell_banner_image_0", R.layout.cell_banner_image);
      sKeys.put("layout/cell_barcode_failure_0", R.layout.cell_barcode_failure);
      sKeys.put("layout/cell_barcode_product_0", R.layout.cell_barcode_product);
      sKeys.put("layout/cell_cart_0", R.layout.cell_cart);
      sKeys.put("layout/cell_cart_footer_0", R.layout.cell_cart_footer);
      sKeys.put("layout/cell_category_banner_0", R.layout.cell_category_banner);
      sKeys.put("layout/cell_category_suggestion_0", R.layout.cell_category_suggestion);
      sKeys.put("layout/cell_coupon_0", R.layout.cell_coupon);
      sKeys.put("layout/cell_coupon_detail_0", R.layout.cell_coupon_detail);
      sKeys.put("layout/cell_coupon_empty_0", R.layout.cell_coupon_empty);
      sKeys.put("layout/cell_coupon_failure_0", R.layout.cell_coupon_failure);
      sKeys.put("layout/cell_coupon_placeholder_0", R.layout.cell_coupon_placeholder);
      sKeys.put("layout/cell_coupon_promotion_item_0", R.layout.cell_coupon_promotion_item);
      sKeys.put("layout/cell_coupon_section_header_0", R.layout.cell_coupon_section_header);
      sKeys.put("layout/cell_default_styling_list_item_0", R.layout.cell_default_styling_list_item);
      sKeys.put("layout/cell_default_styling_list_items_0", R.layout.cell_default_styling_list_items);
      sKeys.put("layout/cell_favorite_action_menu_0", R.layout.cell_favorite_action_menu);
      sKeys.put("layout/cell_favorite_action_menu_loading_0", R.layout.cell_favorite_action_menu_loading);
      sKeys.put("layout/cell_favorite_failure_0", R.layout.cell_favorite_failure);
      sKeys.put("layout/cell_favorite_product_0", R.layout.cell_favorite_product);
      sKeys.put("layout/cell_favorite_product_empty_0", R.layout.cell_favorite_product_empty);
      sKeys.put("layout/cell_favorite_product_placeholder_0", R.layout.cell_favorite_product_placeholder);
      sKeys.put("layout/cell_favorite_selection_0", R.layout.cell_favorite_selection);
      sKeys.put("layout/cell_favorite_size_selection_0", R.layout.cell_favorite_size_selection);
      sKeys.put("layout/cell_feature_suggestion_0", R.layout.cell_feature_suggestion);
      sKeys.put("layout/cell_filter_color_checkbox_0", R.layout.cell_filter_color_checkbox);
      sKeys.put("layout/cell_filter_expandable_0", R.layout.cell_filter_expandable);
      sKeys.put("layout/cell_filter_flag_checkbox_0", R.layout.cell_filter_flag_checkbox);
      sKeys.put("layout/cell_filter_group_0", R.layout.cell_filter_group);
      sKeys.put("layout/cell_filter_item_0", R.layout.cell_filter_item);
      sKeys.put("layout/cell_filter_size_checkbox_0", R.layout.cell_filter_size_checkbox);
      sKeys.put("layout/cell_flower_add_to_cart_description_item_0", R.layout.cell_flower_add_to_cart_description_item);
      sKeys.put("layout/cell_home_banner_0", R.layout.cell_home_banner);
      sKeys.put("layout/cell_home_banner_collection_0", R.layout.cell_home_banner_collection);
      sKeys.put("layout/cell_home_category_0", R.layout.cell_home_category);
      sKeys.put("layout/cell_home_category_group_0", R.layout.cell_home_category_group);
      sKeys.put("layout/cell_home_category_item_0", R.layout.cell_home_category_item);
      sKeys.put("layout/cell_home_category_module_item_view_0", R.layout.cell_home_category_module_item_view);
      sKeys.put("layout/cell_home_category_module_view_0", R.layout.cell_home_category_module_view);
      sKeys.put("layout/cell_home_emergency_0", R.layout.cell_home_emergency);
      sKeys.put("layout/cell_home_footer_0", R.layout.cell_home_footer);
      sKeys.put("layout/cell_home_gap_0", R.layout.cell_home_gap);
      sKeys.put("layout/cell_home_header_0", R.layout.cell_home_header);
      sKeys.put("layout/cell_home_image_plus_text_0", R.layout.cell_home_image_plus_text);
      sKeys.put("layout/cell_home_image_plus_text_with_margin_0", R.layout.cell_home_image_plus_text_with_margin);
      sKeys.put("layout/cell_home_link_list_0", R.layout.cell_home_link_list);
      sKeys.put("layout/cell_home_link_text_0", R.layout.cell_home_link_text);
      sKeys.put("layout/cell_home_media_banner_0", R.layout.cell_home_media_banner);
      sKeys.put("layout/cell_home_media_banner_horizontal_pager_item_0", R.layout.cell_home_media_banner_horizontal_pager_item);
      sKeys.put("layout/cell_home_media_banner_vertical_link_text_0", R.layout.cell_home_media_banner_vertical_link_text);
      sKeys.put("layout/cell_home_media_banner_vertical_pager_item_0", R.layout.cell_home_media_banner_vertical_pager_item);
      sKeys.put("layout/cell_home_media_carousel_0", R.layout.cell_home_media_carousel);
      sKeys.put("layout/cell_home_new_recommendation_0", R.layout.cell_home_new_recommendation);
      sKeys.put("layout/cell_home_no_item_0", R.layout.cell_home_no_item);
      sKeys.put("layout/cell_home_personalized_store_0", R.layout.cell_home_personalized_store);
      sKeys.put("layout/cell_home_product_collection_0", R.layout.cell_home_product_collection);
      sKeys.put("layout/cell_home_product_simple_0", R.layout.cell_home_product_simple);
      sKeys.put("layout/cell_home_ranking_0", R.layout.cell_home_ranking);
      sKeys.put("layout/cell_home_recently_viewed_0", R.layout.cell_home_recently_viewed);
      sKeys.put("layout/cell_home_recommendation_0", R.layout.cell_home_recommendation);
      sKeys.put("layout/cell_home_single_media_0", R.layout.cell_home_single_media);
      sKeys.put("layout/cell_home_styling_0", R.layout.cell_home_styling);
      sKeys.put("layout/cell_iq_chat_setting_menu_item_0", R.layout.cell_iq_chat_setting_menu_item);
      sKeys.put("layout/cell_item_bullet_text_0", R.layout.cell_item_bullet_text);
      sKeys.put("layout/cell_keyword_suggestion_0", R.layout.cell_keyword_suggestion);
      sKeys.put("layout/cell_list_empty_0", R.layout.cell_list_empty);
      sKeys.put("layout/cell_loading_now_0", R.layout.cell_loading_now);
      sKeys.put("layout/cell_member_icon_item_0", R.layout.cell_member_icon_item);
      sKeys.put("layout/cell_member_item_0", R.layout.cell_member_item);
      sKeys.put("layout/cell_member_payment_button_0", R.layout.cell_member_payment_button);
      sKeys.put("layout/cell_message_empty_0", R.layout.cell_message_empty);
      sKeys.put("layout/cell_message_failure_0", R.layout.cell_message_failure);
      sKeys.put("layout/cell_message_history_0", R.layout.cell_message_history);
      sKeys.put("layout/cell_message_placeholder_0", R.layout.cell_message_placeholder);
      sKeys.put("layout/cell_new_category_empty_0", R.layout.cell_new_category_empty);
      sKeys.put("layout/cell_new_home_banner_0", R.layout.cell_new_home_banner);
      sKeys.put("layout/cell_new_home_button_0", R.layout.cell_new_home_button);
      sKeys.put("layout/cell_new_home_category_0", R.layout.cell_new_home_category);
      sKeys.put("layout/cell_new_home_category_item_0", R.layout.cell_new_home_category_item);
      sKeys.put("layout/cell_new_home_image_plus_text_3_column_item_0", R.layout.cell_new_home_image_plus_text_3_column_item);
      sKeys.put("layout/cell_new_home_image_plus_text_3_column_small_item_0", R.layout.cell_new_home_image_plus_text_3_column_small_item);
      sKeys.put("layout/cell_new_home_image_plus_text_collection_header_0", R.layout.cell_new_home_image_plus_text_collection_header);
      sKeys.put("layout/cell_new_home_image_plus_text_container_0", R.layout.cell_new_home_image_plus_text_container);
      sKeys.put("layout/cell_new_home_link_list_0", R.layout.cell_new_home_link_list);
      sKeys.put("layout/cell_new_home_link_list_item_0", R.layout.cell_new_home_link_list_item);
      sKeys.put("layout/cell_new_home_single_media_0", R.layout.cell_new_home_single_media);
      sKeys.put("layout/cell_new_home_single_media_item_0", R.layout.cell_new_home_single_media_item);
      sKeys.put("layout/cell_new_home_subtitle_module_0", R.layout.cell_new_home_subtitle_module);
      sKeys.put("layout/cell_new_home_title_module_0", R.layout.cell_new_home_title_module);
      sKeys.put("layout/cell_new_home_video_plus_text_container_0", R.layout.cell_new_home_video_plus_text_container);
      sKeys.put("layout/cell_new_onboarding_category_item_0", R.layout.cell_new_onboarding_category_item);
      sKeys.put("layout/cell_new_onboarding_fashion_taste_header_item_0", R.layout.cell_new_onboarding_fashion_taste_header_item);
      sKeys.put("layout/cell_new_onboarding_fashion_taste_item_0", R.layout.cell_new_onboarding_fashion_taste_item);
      sKeys.put("layout/cell_new_onboarding_gender_item_0", R.layout.cell_new_onboarding_gender_item);
      sKeys.put("layout/cell_next_model_product_header_item_0", R.layout.cell_next_model_product_header_item);
      sKeys.put("layout/cell_no_search_suggstion_0", R.layout.cell_no_search_suggstion);
      sKeys.put("layout/cell_normal_order_0", R.layout.cell_normal_order);
      sKeys.put("layout/cell_notification_setting_menu_item_0", R.layout.cell_notification_setting_menu_item);
      sKeys.put("layout/cell_offline_0", R.layout.cell_offline);
      sKeys.put("layout/cell_order_status_empty_0", R.layout.cell_order_status_empty);
      sKeys.put("layout/cell_product_0", R.layout.cell_product);
      sKeys.put("layout/cell_product_banner_0", R.layout.cell_product_banner);
      sKeys.put("layout/cell_product_category_search_0", R.layout.cell_product_category_search);
      sKeys.put("layout/cell_product_category_search_failure_0", R.layout.cell_product_category_search_failure);
      sKeys.put("layout/cell_product_category_search_new_0", R.layout.cell_product_category_search_new);
      sKeys.put("layout/cell_product_category_search_placeholder_0", R.layout.cell_product_category_search_placeholder);
      sKeys.put("layout/cell_product_collection_item_0", R.layout.cell_product_collection_item);
      sKeys.put("layout/cell_product_color_0", R.layout.cell_product_color);
      sKeys.put("layout/cell_product_empty_0", R.layout.cell_product_empty);
      sKeys.put("layout/cell_product_failure_0", R.layout.cell_product_failure);
      sKeys.put("layout/cell_product_image_0", R.layout.cell_product_image);
      sKeys.put("layout/cell_product_image_plus_text_0", R.layout.cell_product_image_plus_text);
      sKeys.put("layout/cell_product_item_about_content_0", R.layout.cell_product_item_about_content);
      sKeys.put("layout/cell_product_item_about_header_0", R.layout.cell_product_item_about_header);
      sKeys.put("layout/cell_product_item_about_title_0", R.layout.cell_product_item_about_title);
      sKeys.put("layout/cell_product_item_alteration_0", R.layout.cell_product_item_alteration);
      sKeys.put("layout/cell_product_item_basket_0", R.layout.cell_product_item_basket);
      sKeys.put("layout/cell_product_item_colors_0", R.layout.cell_product_item_colors);
      sKeys.put("layout/cell_product_item_comment_0", R.layout.cell_product_item_comment);
      sKeys.put("layout/cell_product_item_comment_footer_0", R.layout.cell_product_item_comment_footer);
      sKeys.put("layout/cell_product_item_comment_header_0", R.layout.cell_product_item_comment_header);
      sKeys.put("layout/cell_product_item_default_styling_0", R.layout.cell_product_item_default_styling);
      sKeys.put("layout/cell_product_item_default_stylings_0", R.layout.cell_product_item_default_stylings);
      sKeys.put("layout/cell_product_item_flower_store_header_0", R.layout.cell_product_item_flower_store_header);
      sKeys.put("layout/cell_product_item_margin_0", R.layout.cell_product_item_margin);
      sKeys.put("layout/cell_product_item_material_0", R.layout.cell_product_item_material);
      sKeys.put("layout/cell_product_item_next_model_item_0", R.layout.cell_product_item_next_model_item);
      sKeys.put("layout/cell_product_item_online_title_0", R.layout.cell_product_item_online_title);
      sKeys.put("layout/cell_product_item_other_0", R.layout.cell_product_item_other);
      sKeys.put("layout/cell_product_item_other_shop_0", R.layout.cell_product_item_other_shop);
      sKeys.put("layout/cell_product_item_plds_0", R.layout.cell_product_item_plds);
      sKeys.put("layout/cell_product_item_price_0", R.layout.cell_product_item_price);
      // The longest key in the map. Its value,
      // R.layout.cell_product_item_similar_product_the_product_you_are_viewing, maps to code 150
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/cell_product_item_similar_product_the_product_you_are_viewing_0", R.layout.cell_product_item_similar_product_the_product_you_are_viewing);
      sKeys.put("layout/cell_product_item_similar_products_0", R.layout.cell_product_item_similar_products);
      sKeys.put("layout/cell_product_item_sizes_0", R.layout.cell_product_item_sizes);
      sKeys.put("layout/cell_product_item_store_inventories_0", R.layout.cell_product_item_store_inventories);
      sKeys.put("layout/cell_product_item_store_inventory_0", R.layout.cell_product_item_store_inventory);
      sKeys.put("layout/cell_product_item_store_inventory_status_0", R.layout.cell_product_item_store_inventory_status);
      sKeys.put("layout/cell_product_item_store_inventory_status_placeholder_0", R.layout.cell_product_item_store_inventory_status_placeholder);
      sKeys.put("layout/cell_product_item_store_list_0", R.layout.cell_product_item_store_list);
      sKeys.put("layout/cell_product_item_store_select_0", R.layout.cell_product_item_store_select);
      sKeys.put("layout/cell_product_item_style_book_view_0", R.layout.cell_product_item_style_book_view);
      sKeys.put("layout/cell_product_item_style_hint_view_0", R.layout.cell_product_item_style_hint_view);
      sKeys.put("layout/cell_product_item_styling_view_0", R.layout.cell_product_item_styling_view);
      sKeys.put("layout/cell_product_item_user_styling_0", R.layout.cell_product_item_user_styling);
      sKeys.put("layout/cell_product_item_user_stylings_0", R.layout.cell_product_item_user_stylings);
      sKeys.put("layout/cell_product_placeholder_0", R.layout.cell_product_placeholder);
      sKeys.put("layout/cell_product_pld_0", R.layout.cell_product_pld);
      sKeys.put("layout/cell_product_recommendation_0", R.layout.cell_product_recommendation);
      sKeys.put("layout/cell_product_search_0", R.layout.cell_product_search);
      sKeys.put("layout/cell_product_search_failure_0", R.layout.cell_product_search_failure);
      sKeys.put("layout/cell_product_search_placeholder_0", R.layout.cell_product_search_placeholder);
      sKeys.put("layout/cell_product_similar_0", R.layout.cell_product_similar);
      sKeys.put("layout/cell_product_size_0", R.layout.cell_product_size);
      sKeys.put("layout/cell_product_store_inventory_header_item_0", R.layout.cell_product_store_inventory_header_item);
      sKeys.put("layout/cell_product_sub_category_search_0", R.layout.cell_product_sub_category_search);
      sKeys.put("layout/cell_product_sub_category_search_placeholder_0", R.layout.cell_product_sub_category_search_placeholder);
      sKeys.put("layout/cell_product_suggestion_0", R.layout.cell_product_suggestion);
      sKeys.put("layout/cell_product_ticker_0", R.layout.cell_product_ticker);
      sKeys.put("layout/cell_product_title_item_0", R.layout.cell_product_title_item);
      sKeys.put("layout/cell_product_zoom_image_0", R.layout.cell_product_zoom_image);
      sKeys.put("layout/cell_provisional_order_0", R.layout.cell_provisional_order);
      sKeys.put("layout/cell_quantity_item_0", R.layout.cell_quantity_item);
      sKeys.put("layout/cell_query_relaxation_content_0", R.layout.cell_query_relaxation_content);
      sKeys.put("layout/cell_query_relaxation_search_by_other_0", R.layout.cell_query_relaxation_search_by_other);
      sKeys.put("layout/cell_ranking_product_0", R.layout.cell_ranking_product);
      sKeys.put("layout/cell_ranking_product_footer_0", R.layout.cell_ranking_product_footer);
      sKeys.put("layout/cell_recommend_store_description_0", R.layout.cell_recommend_store_description);
      sKeys.put("layout/cell_recommend_store_header_0", R.layout.cell_recommend_store_header);
      sKeys.put("layout/cell_recommend_store_item_margin_0", R.layout.cell_recommend_store_item_margin);
      sKeys.put("layout/cell_region_setting_0", R.layout.cell_region_setting);
      sKeys.put("layout/cell_review_0", R.layout.cell_review);
      sKeys.put("layout/cell_review_failure_0", R.layout.cell_review_failure);
      sKeys.put("layout/cell_search_history_0", R.layout.cell_search_history);
      sKeys.put("layout/cell_selectable_bottom_sheet_0", R.layout.cell_selectable_bottom_sheet);
      sKeys.put("layout/cell_status_bar_notch_0", R.layout.cell_status_bar_notch);
      sKeys.put("layout/cell_store_0", R.layout.cell_store);
      sKeys.put("layout/cell_store_change_sku_color_0", R.layout.cell_store_change_sku_color);
      sKeys.put("layout/cell_store_change_sku_group_0", R.layout.cell_store_change_sku_group);
      sKeys.put("layout/cell_store_change_sku_length_0", R.layout.cell_store_change_sku_length);
      sKeys.put("layout/cell_store_change_sku_size_0", R.layout.cell_store_change_sku_size);
      sKeys.put("layout/cell_store_detail_name_0", R.layout.cell_store_detail_name);
      sKeys.put("layout/cell_store_detail_subtitle_0", R.layout.cell_store_detail_subtitle);
      sKeys.put("layout/cell_store_detail_text_0", R.layout.cell_store_detail_text);
      sKeys.put("layout/cell_store_detail_text_icon_0", R.layout.cell_store_detail_text_icon);
      sKeys.put("layout/cell_store_detail_text_icon_placeholder_0", R.layout.cell_store_detail_text_icon_placeholder);
      sKeys.put("layout/cell_store_detail_time_0", R.layout.cell_store_detail_time);
      sKeys.put("layout/cell_store_detail_title_0", R.layout.cell_store_detail_title);
      sKeys.put("layout/cell_store_empty_0", R.layout.cell_store_empty);
      sKeys.put("layout/cell_store_failure_0", R.layout.cell_store_failure);
      sKeys.put("layout/cell_store_header_0", R.layout.cell_store_header);
      sKeys.put("layout/cell_store_list_filter_department_checkbox_0", R.layout.cell_store_list_filter_department_checkbox);
      sKeys.put("layout/cell_store_list_filter_group_0", R.layout.cell_store_list_filter_group);
      sKeys.put("layout/cell_store_list_filter_parking_checkbox_0", R.layout.cell_store_list_filter_parking_checkbox);
      sKeys.put("layout/cell_store_list_filter_store_prefecture_radio_0", R.layout.cell_store_list_filter_store_prefecture_radio);
      sKeys.put("layout/cell_store_list_filter_store_type_radio_0", R.layout.cell_store_list_filter_store_type_radio);
      sKeys.put("layout/cell_store_list_placeholder_0", R.layout.cell_store_list_placeholder);
      sKeys.put("layout/cell_store_placeholder_0", R.layout.cell_store_placeholder);
      sKeys.put("layout/cell_store_selection_0", R.layout.cell_store_selection);
      sKeys.put("layout/cell_store_selection_description_0", R.layout.cell_store_selection_description);
      sKeys.put("layout/cell_store_selection_filter_0", R.layout.cell_store_selection_filter);
      sKeys.put("layout/cell_store_selection_location_0", R.layout.cell_store_selection_location);
      sKeys.put("layout/cell_store_selection_product_0", R.layout.cell_store_selection_product);
      sKeys.put("layout/cell_store_selection_search_0", R.layout.cell_store_selection_search);
      sKeys.put("layout/cell_store_selection_selected_store_0", R.layout.cell_store_selection_selected_store);
      sKeys.put("layout/cell_store_selection_store_list_0", R.layout.cell_store_selection_store_list);
      sKeys.put("layout/cell_storemode_product_0", R.layout.cell_storemode_product);
      sKeys.put("layout/cell_style_hint_all_filter_header_0", R.layout.cell_style_hint_all_filter_header);
      sKeys.put("layout/cell_style_hint_filter_clothes_size_0", R.layout.cell_style_hint_filter_clothes_size);
      sKeys.put("layout/cell_style_hint_filter_color_0", R.layout.cell_style_hint_filter_color);
      sKeys.put("layout/cell_style_hint_filter_gender_0", R.layout.cell_style_hint_filter_gender);
      sKeys.put("layout/cell_style_hint_filter_model_height_0", R.layout.cell_style_hint_filter_model_height);
      sKeys.put("layout/cell_style_hint_result_empty_description_0", R.layout.cell_style_hint_result_empty_description);
      sKeys.put("layout/cell_style_hint_subfilter_chip_0", R.layout.cell_style_hint_subfilter_chip);
      sKeys.put("layout/cell_suggestion_header_0", R.layout.cell_suggestion_header);
      sKeys.put("layout/cell_trending_words_0", R.layout.cell_trending_words);
      sKeys.put("layout/cell_user_styling_list_item_0", R.layout.cell_user_styling_list_item);
      sKeys.put("layout/cell_user_styling_list_items_0", R.layout.cell_user_styling_list_items);
      sKeys.put("layout/cell_video_setting_menu_item_0", R.layout.cell_video_setting_menu_item);
      sKeys.put("layout/content_search_0", R.layout.content_search);
      sKeys.put("layout/dialog_access_restriction_0", R.layout.dialog_access_restriction);
      sKeys.put("layout/dialog_back_in_stock_register_completed_0", R.layout.dialog_back_in_stock_register_completed);
      sKeys.put("layout/dialog_cart_added_0", R.layout.dialog_cart_added);
      sKeys.put("layout/dialog_cart_added_bottom_sheet_0", R.layout.dialog_cart_added_bottom_sheet);
      sKeys.put("layout/dialog_cart_added_complete_bottom_sheet_0", R.layout.dialog_cart_added_complete_bottom_sheet);
      sKeys.put("layout/dialog_coupon_barcode_0", R.layout.dialog_coupon_barcode);
      sKeys.put("layout/dialog_enable_push_notification_0", R.layout.dialog_enable_push_notification);
      sKeys.put("layout/dialog_favorite_action_menu_0", R.layout.dialog_favorite_action_menu);
      sKeys.put("layout/dialog_favorite_selection_0", R.layout.dialog_favorite_selection);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_gender_switch_0", R.layout.dialog_gender_switch);
      sKeys.put("layout/dialog_login_caution_0", R.layout.dialog_login_caution);
      sKeys.put("layout/dialog_login_promotion_0", R.layout.dialog_login_promotion);
      // Entries keep the same alphabetical order as the code table. This key is the 251st entry,
      // matching code 251 for dialog_offline_error_bottom_sheet.
      sKeys.put("layout/dialog_offline_error_bottom_sheet_0", R.layout.dialog_offline_error_bottom_sheet);
      sKeys.put("layout/dialog_pay_setting_bottom_sheet_0", R.layout.dialog_pay_setting_bottom_sheet);
      sKeys.put("layout/dialog_pickup_store_change_bottom_sheet_0", R.layout.dialog_pickup_store_change_bottom_sheet);
      sKeys.put("layout/dialog_promotional_info_banner_0", R.layout.dialog_promotional_info_banner);
      sKeys.put("layout/dialog_quantity_0", R.layout.dialog_quantity);
      sKeys.put("layout/dialog_register_back_in_stock_0", R.layout.dialog_register_back_in_stock);
      sKeys.put("layout/dialog_selectable_bottom_sheet_0", R.layout.dialog_selectable_bottom_sheet);
      sKeys.put("layout/dialog_simple_message_bottom_sheet_0", R.layout.dialog_simple_message_bottom_sheet);
      sKeys.put("layout/dialog_store_change_sku_0", R.layout.dialog_store_change_sku);
      sKeys.put("layout/dialog_store_checkin_0", R.layout.dialog_store_checkin);
      sKeys.put("layout/dialog_store_checkin_complete_0", R.layout.dialog_store_checkin_complete);
      sKeys.put("layout/dialog_store_inventory_purchase_0", R.layout.dialog_store_inventory_purchase);
      sKeys.put("layout/dialog_store_list_filter_0", R.layout.dialog_store_list_filter);
      sKeys.put("layout/dialog_termsofuse_privacypolicy_0", R.layout.dialog_termsofuse_privacypolicy);
      sKeys.put("layout/dialog_withdraw_payment_0", R.layout.dialog_withdraw_payment);
      sKeys.put("layout/fragment_account_logout_0", R.layout.fragment_account_logout);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_app_setting_0", R.layout.fragment_app_setting);
      sKeys.put("layout/fragment_barcode_input_0", R.layout.fragment_barcode_input);
      sKeys.put("layout/fragment_barcode_tutorial_0", R.layout.fragment_barcode_tutorial);
      sKeys.put("layout/fragment_barcodereader_0", R.layout.fragment_barcodereader);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_child_category_0", R.layout.fragment_child_category);
      sKeys.put("layout/fragment_child_category_content_0", R.layout.fragment_child_category_content);
      sKeys.put("layout/fragment_coupon_list_0", R.layout.fragment_coupon_list);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_favorite_product_list_0", R.layout.fragment_favorite_product_list);
      sKeys.put("layout/fragment_force_update_0", R.layout.fragment_force_update);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_iq_chat_setting_0", R.layout.fragment_iq_chat_setting);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_maintenance_mode_0", R.layout.fragment_maintenance_mode);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_message_history_0", R.layout.fragment_message_history);
      sKeys.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      sKeys.put("layout/fragment_new_category_content_0", R.layout.fragment_new_category_content);
      sKeys.put("layout/fragment_new_onboarding_category_0", R.layout.fragment_new_onboarding_category);
      sKeys.put("layout/fragment_new_onboarding_fashion_taste_0", R.layout.fragment_new_onboarding_fashion_taste);
      sKeys.put("layout/fragment_new_onboarding_gender_0", R.layout.fragment_new_onboarding_gender);
      sKeys.put("layout/fragment_new_onboarding_push_notification_0", R.layout.fragment_new_onboarding_push_notification);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_order_status_list_0", R.layout.fragment_order_status_list);
      sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
      sKeys.put("layout/fragment_personalized_store_0", R.layout.fragment_personalized_store);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_product_image_0", R.layout.fragment_product_image);
      sKeys.put("layout/fragment_product_list_recentlyviewed_0", R.layout.fragment_product_list_recentlyviewed);
      sKeys.put("layout/fragment_product_list_recommendation_0", R.layout.fragment_product_list_recommendation);
      sKeys.put("layout/fragment_product_list_tab_0", R.layout.fragment_product_list_tab);
      sKeys.put("layout/fragment_product_search_0", R.layout.fragment_product_search);
      sKeys.put("layout/fragment_ranking_list_tab_0", R.layout.fragment_ranking_list_tab);
      sKeys.put("layout/fragment_region_setting_0", R.layout.fragment_region_setting);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_contents_0", R.layout.fragment_search_contents);
      sKeys.put("layout/fragment_search_suggestion_0", R.layout.fragment_search_suggestion);
      sKeys.put("layout/fragment_single_filter_0", R.layout.fragment_single_filter);
      sKeys.put("layout/fragment_startup_consent_0", R.layout.fragment_startup_consent);
      sKeys.put("layout/fragment_store_details_0", R.layout.fragment_store_details);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/fragment_store_selection_0", R.layout.fragment_store_selection);
      sKeys.put("layout/fragment_storemode_0", R.layout.fragment_storemode);
      sKeys.put("layout/fragment_style_book_list_0", R.layout.fragment_style_book_list);
      sKeys.put("layout/fragment_style_hint_all_filter_0", R.layout.fragment_style_hint_all_filter);
      sKeys.put("layout/fragment_style_hint_list_0", R.layout.fragment_style_hint_list);
      sKeys.put("layout/fragment_style_hint_single_filter_0", R.layout.fragment_style_hint_single_filter);
      sKeys.put("layout/fragment_styling_list_0", R.layout.fragment_styling_list);
      sKeys.put("layout/fragment_tell_us_about_you_0", R.layout.fragment_tell_us_about_you);
      sKeys.put("layout/fragment_video_setting_0", R.layout.fragment_video_setting);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_withdrawal_from_app_membership_0", R.layout.fragment_withdrawal_from_app_membership);
      sKeys.put("layout/layout_cart_with_badge_0", R.layout.layout_cart_with_badge);
      sKeys.put("layout/layout_home_spinner_gender_tutorial_0", R.layout.layout_home_spinner_gender_tutorial);
      sKeys.put("layout/layout_media_banner_normal_0", R.layout.layout_media_banner_normal);
      sKeys.put("layout/layout_media_banner_normal_with_price_0", R.layout.layout_media_banner_normal_with_price);
      sKeys.put("layout/layout_media_banner_separate_normal_0", R.layout.layout_media_banner_separate_normal);
      sKeys.put("layout/layout_media_banner_separate_normal_with_price_0", R.layout.layout_media_banner_separate_normal_with_price);
      sKeys.put("layout/layout_media_banner_with_dual_price_original_0", R.layout.layout_media_banner_with_dual_price_original);
      sKeys.put("layout/layout_new_onboarding_header_0", R.layout.layout_new_onboarding_header);
      sKeys.put("layout/layout_onboard_new_button_part_0", R.layout.layout_onboard_new_button_part);
      sKeys.put("layout/layout_onboard_old_button_part_0", R.layout.layout_onboard_old_button_part);
      sKeys.put("layout/layout_page_tab_0", R.layout.layout_page_tab);
      sKeys.put("layout/layout_pdp_ticker_bar_0", R.layout.layout_pdp_ticker_bar);
      sKeys.put("layout/layout_product_list_search_by_other_0", R.layout.layout_product_list_search_by_other);
      sKeys.put("layout/lib_payment_promotion_0", R.layout.lib_payment_promotion);
      // The tag for one of the three array-built layouts. getLayoutId resolves it like any other
      // tag, since the map makes no distinction between single-view and array layouts.
      sKeys.put("layout/product_recommendation_item_0", R.layout.product_recommendation_item);
      sKeys.put("layout/recommendation_item_widget_0", R.layout.recommendation_item_widget);
      sKeys.put("layout/view_account_logged_out_0", R.layout.view_account_logged_out);
      sKeys.put("layout/view_account_menu_0", R.layout.view_account_menu);
      sKeys.put("layout/view_app_icon_0", R.layout.view_app_icon);
      sKeys.put("layout/view_app_toolbar_0", R.layout.view_app_toolbar);
      sKeys.put("layout/view_barcode_0", R.layout.view_barcode);
      sKeys.put("layout/view_category_banner_0", R.layout.view_category_banner);
      sKeys.put("layout/view_flag_0", R.layout.view_flag);
      sKeys.put("layout/view_floormap_tooltip_0", R.layout.view_floormap_tooltip);
      sKeys.put("layout/view_home_gender_spinner_tutorial_text_0", R.layout.view_home_gender_spinner_tutorial_text);
      sKeys.put("layout/view_home_media_banner_item_0", R.layout.view_home_media_banner_item);
      sKeys.put("layout/view_home_new_recommendation_item_0", R.layout.view_home_new_recommendation_item);
      sKeys.put("layout/view_home_product_collection_item_0", R.layout.view_home_product_collection_item);
      sKeys.put("layout/view_home_product_recently_viewed_item_0", R.layout.view_home_product_recently_viewed_item);
      sKeys.put("layout/view_home_ranking_item_0", R.layout.view_home_ranking_item);
      sKeys.put("layout/view_home_recommendation_item_0", R.layout.view_home_recommendation_item);
      sKeys.put("layout/view_home_styling_item_0", R.layout.view_home_styling_item);
      sKeys.put("layout/view_home_top_banner_0", R.layout.view_home_top_banner);
      sKeys.put("layout/view_iq_chat_button_0", R.layout.view_iq_chat_button);
      sKeys.put("layout/view_iq_description_tooltip_0", R.layout.view_iq_description_tooltip);
      sKeys.put("layout/view_iq_description_tooltip_floating_0", R.layout.view_iq_description_tooltip_floating);
      sKeys.put("layout/view_iq_description_tooltip_navigation_0", R.layout.view_iq_description_tooltip_navigation);
      sKeys.put("layout/view_member_barcode_card_0", R.layout.view_member_barcode_card);
      sKeys.put("layout/view_member_ticker_information_bar_0", R.layout.view_member_ticker_information_bar);
      sKeys.put("layout/view_membership_personalized_store_banner_0", R.layout.view_membership_personalized_store_banner);
      sKeys.put("layout/view_message_banner_0", R.layout.view_message_banner);
      sKeys.put("layout/view_order_status_require_login_0", R.layout.view_order_status_require_login);
      sKeys.put("layout/view_price_0", R.layout.view_price);
      sKeys.put("layout/view_product_category_search_0", R.layout.view_product_category_search);
      sKeys.put("layout/view_product_list_container_0", R.layout.view_product_list_container);
      sKeys.put("layout/view_product_list_filter_0", R.layout.view_product_list_filter);
      sKeys.put("layout/view_product_list_sort_0", R.layout.view_product_list_sort);
      sKeys.put("layout/view_product_list_store_inventory_0", R.layout.view_product_list_store_inventory);
      sKeys.put("layout/view_product_top_images_0", R.layout.view_product_top_images);
      sKeys.put("layout/view_progressbar_0", R.layout.view_progressbar);
      sKeys.put("layout/view_query_relaxation_item_0", R.layout.view_query_relaxation_item);
      sKeys.put("layout/view_ranking_list_container_0", R.layout.view_ranking_list_container);
      sKeys.put("layout/view_recommend_store_list_group_0", R.layout.view_recommend_store_list_group);
      sKeys.put("layout/view_review_rating_0", R.layout.view_review_rating);
      sKeys.put("layout/view_search_filter_color_0", R.layout.view_search_filter_color);
      sKeys.put("layout/view_search_filter_flag_0", R.layout.view_search_filter_flag);
      sKeys.put("layout/view_search_filter_price_0", R.layout.view_search_filter_price);
      sKeys.put("layout/view_search_filter_size_0", R.layout.view_search_filter_size);
      sKeys.put("layout/view_search_filter_store_0", R.layout.view_search_filter_store);
      sKeys.put("layout/view_search_filter_taxonomy_0", R.layout.view_search_filter_taxonomy);
      sKeys.put("layout/view_search_history_0", R.layout.view_search_history);
      sKeys.put("layout/view_search_history_header_0", R.layout.view_search_history_header);
      sKeys.put("layout/view_search_toolbar_0", R.layout.view_search_toolbar);
      // The view_similar_products tag resolves to the layout whose table code is 387, the
      // array-built layout handled in both getDataBinder overloads.
      sKeys.put("layout/view_similar_products_0", R.layout.view_similar_products);
      sKeys.put("layout/view_size_chart_tooltip_0", R.layout.view_size_chart_tooltip);
      sKeys.put("layout/view_size_recommendation_tooltip_0", R.layout.view_size_recommendation_tooltip);
      sKeys.put("layout/view_spinner_dropdown_text_0", R.layout.view_spinner_dropdown_text);
      sKeys.put("layout/view_spinner_text_0", R.layout.view_spinner_text);
      sKeys.put("layout/view_store_detail_loading_0", R.layout.view_store_detail_loading);
      sKeys.put("layout/view_store_detail_time_0", R.layout.view_store_detail_time);
      sKeys.put("layout/view_store_detail_time_content_0", R.layout.view_store_detail_time_content);
      sKeys.put("layout/view_store_detail_time_label_0", R.layout.view_store_detail_time_label);
      sKeys.put("layout/view_store_list_filter_group_0", R.layout.view_store_list_filter_group);
      sKeys.put("layout/view_store_list_filter_search_0", R.layout.view_store_list_filter_search);
      sKeys.put("layout/view_store_list_product_0", R.layout.view_store_list_product);
      sKeys.put("layout/view_store_selection_search_0", R.layout.view_store_selection_search);
      // This key's layout has code 400, the last one with a LAYOUT_ constant.
      sKeys.put("layout/view_style_hint_filter_clothes_size_list_0", R.layout.view_style_hint_filter_clothes_size_list);
      sKeys.put("layout/view_style_hint_filter_color_list_0", R.layout.view_style_hint_filter_color_list);
      sKeys.put("layout/view_style_hint_filter_gender_list_0", R.layout.view_style_hint_filter_gender_list);
      sKeys.put("layout/view_style_hint_filter_model_height_list_0", R.layout.view_style_hint_filter_model_height_list);
      sKeys.put("layout/view_style_hint_list_filter_0", R.layout.view_style_hint_list_filter);
      sKeys.put("layout/view_style_hint_list_item_count_0", R.layout.view_style_hint_list_item_count);
      sKeys.put("layout/view_vertical_pager_indicator_item_0", R.layout.view_vertical_pager_indicator_item);
      sKeys.put("layout/view_withdrawal_from_app_membership_0", R.layout.view_withdrawal_from_app_membership);
      // The 408th and last entry, matching the table's highest code. If a tag were put twice,
      // HashMap would keep only the later value, so each tag must appear once.
      sKeys.put("layout/web_navigation_0", R.layout.web_navigation);
    }
  }

  /**
   * Holds the names of binding variable ids for convertBrIdToString. Unlike InnerLayoutIdLookup,
   * it is private, so only this mapper reads it.
   */
  private static final class InnerBrLookup {
    /**
     * Sized for exactly two entries, the number put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // BR._all maps to the string _all. The name is returned by convertBrIdToString when given
      // that id.
      sKeys.put(BR._all, "_all");
      // BR.query is the only other named variable. Any id besides these two makes
      // convertBrIdToString return null.
      sKeys.put(BR.query, "query");
    }
  }
}
