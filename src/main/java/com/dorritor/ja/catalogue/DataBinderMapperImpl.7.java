/*
 * Maps the numeric layout ids 351 to 400 to generated binding classes, fifty layouts in all, and
 * names three further mappers. A caller passes createBinding an id, a root view, a binding
 * component and a tag object. The switch picks the case for the id and checks that the tag string
 * names that same layout. Only then does it build the binding around the view. An id outside the
 * range yields null, and a known id paired with a different tag throws; collectDependencies is
 * separate and touches none of this state.
 */
package com.dorritor.ja.catalogue;

import a2.FlowOps;

import android.util.SparseIntArray;
import android.view.View;

import c1.DataBinderMapper;
import c1.DataBindingComponent;
import c1.ViewDataBinding;
import app.databinding.CloseButtonBinding;
import app.databinding.GuidelineProgressBinding;
import app.databinding.SearchBarBinding;
import app.databinding.CloseBannerBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.SimilarProductsBinding2;
import app.databinding.LanguageCardBinding;
import app.databinding.ToolbarCloseBinding;
import app.databinding.RefreshableListBinding;
import app.databinding.CloseableTextBinding;
import app.databinding.TickerItemBinding;
import app.databinding.RecyclerBinding5;
import app.databinding.ClickableTextBinding;
import app.databinding.StoreBannerBindingImpl;
import app.databinding.PlaceholderBindingImpl;
import app.databinding.RatingBinding3;
import app.databinding.CellImageBinding;
import app.databinding.StoreDetailBinding;
import app.databinding.SingleRecyclerBinding;
import app.databinding.GridBinding2;
import app.databinding.OrderStatusBinding2;
import app.databinding.ProductCardBinding2;
import app.databinding.RecyclerItemBinding;
import app.databinding.PriceBinding2;
import app.databinding.HeaderTextBinding2;
import app.databinding.RecentlyViewedItemBinding;
import app.databinding.ProductListBinding3;
import app.databinding.PriceRangeBinding;
import app.databinding.SingleTextBinding5;
import app.databinding.SalesRankingItemBinding;
import app.databinding.StickyHeaderListBinding;
import app.databinding.ListBinding4;
import app.databinding.RecyclerViewBinding4;
import app.databinding.ProductItemBinding12;
import app.databinding.ViewProductListFilterBinding;
import app.databinding.StoreSearchBinding;
import app.databinding.SearchBarBinding3;
import app.databinding.ThumbnailBinding6;
import app.databinding.SearchResultBinding3;
import app.databinding.FilterSpinnersBinding;
import app.databinding.FindInStoreBinding;
import app.databinding.VideoBinding2;
import app.databinding.StoreFilterBinding;
import app.databinding.SearchHistoryBinding;
import app.databinding.SearchViewBinding;
import app.databinding.FloatingButtonBinding;
import app.databinding.ProductDetailBinding23;
import app.databinding.HistoryHeaderBinding;
import app.databinding.ViewIqDescriptionTooltipBinding;
import app.databinding.ViewRenleRiaFilterClothesSizeListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Only collectDependencies overrides a base member. createBinding is a public static method that
 * reads no instance state, so it behaves the same whether or not any instance of this class
 * exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * This public, mutable int-to-int table is shared by every user of the class. The 408 is only
   * the initial capacity that SparseIntArray reserves, not a limit on entries. Nothing in this
   * class puts entries into it, and createBinding never consults it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(408);

  /**
   * The ids run from 351 to 400 in steps of one, one per layout handled here. Each must stay a
   * compile-time constant and distinct from the others, because each is a case label in
   * createBinding. A duplicate value stops the switch from compiling, and a value moved outside
   * the labels sends that layout to the null return.
   */
  private static final int LAYOUT_VIEWHOMEPRODUCTCOLLECTIONITEM = 351;

  private static final int LAYOUT_VIEWHOMEPRODUCTRECENTLYVIEWEDITEM = 352;

  private static final int LAYOUT_VIEWHOMERANKINGITEM = 353;

  private static final int LAYOUT_VIEWHOMERECOMMENDATIONITEM = 354;

  private static final int LAYOUT_VIEWHOMESTYLINGITEM = 355;

  private static final int LAYOUT_VIEWHOMETOPBANNER = 356;

  private static final int LAYOUT_VIEWIQCHATBUTTON = 357;

  /**
   * Ids 358, 359 and 360 belong to three layouts whose names share a prefix. Their tags are still
   * told apart, because every check below compares whole strings, not prefixes.
   */
  private static final int LAYOUT_VIEWIQDESCRIPTIONTOOLTIP = 358;

  private static final int LAYOUT_VIEWIQDESCRIPTIONTOOLTIPFLOATING = 359;

  private static final int LAYOUT_VIEWIQDESCRIPTIONTOOLTIPNAVIGATION = 360;

  private static final int LAYOUT_VIEWMEMBERBARCODECARD = 361;

  private static final int LAYOUT_VIEWMEMBERTICKERINFORMATIONBAR = 362;

  private static final int LAYOUT_VIEWMEMBERSHIPPERSONALIZEDSTOREBANNER = 363;

  private static final int LAYOUT_VIEWMESSAGEBANNER = 364;

  private static final int LAYOUT_VIEWORDERSTATUSREQUIRELOGIN = 365;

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

  private static final int LAYOUT_VIEWSTYLEHINTFILTERCLOTHESSIZELIST = 400;

  // Creates the binding for one of the layouts 351..400 once the view's tag matches it.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Dispatch is on the id alone; the tag is checked only inside the chosen case. For example, id
    // 366 enters the view_price case, the tag "layout/view_price_0" passes, and a PriceBinding2 is
    // built. Id 366 with tag "layout/view_search_history_0" throws, even though that tag is the
    // valid one for id 384.
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWHOMEPRODUCTCOLLECTIONITEM: {
        // equals is called on the literal, so a null tag returns false and reaches the throw
        // instead of raising a NullPointerException. A tag that is not a String, such as a
        // StringBuilder holding the same characters, also fails, because String.equals only
        // matches another String.
        if ("layout/view_home_product_collection_item_0".equals(tag)) {
          // The constructor takes the view first and the component second, here and in every other
          // case except view_similar_products, which takes the component first.
          return new ProductCardBinding2(view, bindingComponent);
        }
        // Throwing here, rather than returning null, keeps a tag mismatch for a known id apart
        // from an id this mapper does not handle. The received tag is handed to FlowOps.concat
        // together with the message text to form the exception message.
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_product_collection_item is invalid. Received: ", tag));
      }
      // Each case block ends in a return or a throw, so no case falls into the next and no break
      // is needed. A new case without one of these would let control run on into the following
      // case's tag check.
      case  LAYOUT_VIEWHOMEPRODUCTRECENTLYVIEWEDITEM: {
        if ("layout/view_home_product_recently_viewed_item_0".equals(tag)) {
          return new RecentlyViewedItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_product_recently_viewed_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHOMERANKINGITEM: {
        if ("layout/view_home_ranking_item_0".equals(tag)) {
          return new SalesRankingItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_ranking_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHOMERECOMMENDATIONITEM: {
        if ("layout/view_home_recommendation_item_0".equals(tag)) {
          return new ProductItemBinding12(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_recommendation_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHOMESTYLINGITEM: {
        if ("layout/view_home_styling_item_0".equals(tag)) {
          return new ThumbnailBinding6(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_styling_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWHOMETOPBANNER: {
        if ("layout/view_home_top_banner_0".equals(tag)) {
          return new VideoBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_top_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWIQCHATBUTTON: {
        if ("layout/view_iq_chat_button_0".equals(tag)) {
          return new FloatingButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_iq_chat_button is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWIQDESCRIPTIONTOOLTIP: {
        // Exact equality matters here. A tag meant for id 359 begins with this layout's name but
        // is longer, so passing it with id 358 throws instead of building the wrong binding.
        if ("layout/view_iq_description_tooltip_0".equals(tag)) {
          return new ViewIqDescriptionTooltipBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_iq_description_tooltip is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWIQDESCRIPTIONTOOLTIPFLOATING: {
        if ("layout/view_iq_description_tooltip_floating_0".equals(tag)) {
          return new CloseButtonBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_iq_description_tooltip_floating is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWIQDESCRIPTIONTOOLTIPNAVIGATION: {
        if ("layout/view_iq_description_tooltip_navigation_0".equals(tag)) {
          return new CloseBannerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_iq_description_tooltip_navigation is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMEMBERBARCODECARD: {
        if ("layout/view_member_barcode_card_0".equals(tag)) {
          return new LanguageCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_member_barcode_card is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMEMBERTICKERINFORMATIONBAR: {
        if ("layout/view_member_ticker_information_bar_0".equals(tag)) {
          return new TickerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_member_ticker_information_bar is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMEMBERSHIPPERSONALIZEDSTOREBANNER: {
        if ("layout/view_membership_personalized_store_banner_0".equals(tag)) {
          return new StoreBannerBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_membership_personalized_store_banner is invalid. Received: ", tag));
      }
      // The tag string is the only check made on the view before its binding constructor receives
      // it. Nothing here tests the view for null or inspects its children.
      case  LAYOUT_VIEWMESSAGEBANNER: {
        if ("layout/view_message_banner_0".equals(tag)) {
          return new CellImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_message_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWORDERSTATUSREQUIRELOGIN: {
        if ("layout/view_order_status_require_login_0".equals(tag)) {
          return new OrderStatusBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_order_status_require_login is invalid. Received: ", tag));
      }
      // The binding component is passed through unchanged in every case. This method neither
      // checks it for null nor replaces it.
      case  LAYOUT_VIEWPRICE: {
        if ("layout/view_price_0".equals(tag)) {
          return new PriceBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_price is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTCATEGORYSEARCH: {
        if ("layout/view_product_category_search_0".equals(tag)) {
          return new ProductListBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_product_category_search is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTLISTCONTAINER: {
        if ("layout/view_product_list_container_0".equals(tag)) {
          return new StickyHeaderListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_product_list_container is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTLISTFILTER: {
        if ("layout/view_product_list_filter_0".equals(tag)) {
          return new ViewProductListFilterBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_product_list_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTLISTSORT: {
        if ("layout/view_product_list_sort_0".equals(tag)) {
          return new SearchResultBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_product_list_sort is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTLISTSTOREINVENTORY: {
        if ("layout/view_product_list_store_inventory_0".equals(tag)) {
          return new StoreFilterBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_product_list_store_inventory is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTTOPIMAGES: {
        if ("layout/view_product_top_images_0".equals(tag)) {
          return new ProductDetailBinding23(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_product_top_images is invalid. Received: ", tag));
      }
      // The tag must end in "_0" exactly. The same layout name with any other suffix, such as
      // "layout/view_progressbar_1", does not match and throws.
      case  LAYOUT_VIEWPROGRESSBAR: {
        if ("layout/view_progressbar_0".equals(tag)) {
          return new GuidelineProgressBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_progressbar is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWQUERYRELAXATIONITEM: {
        if ("layout/view_query_relaxation_item_0".equals(tag)) {
          return new ProductItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_query_relaxation_item is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRANKINGLISTCONTAINER: {
        if ("layout/view_ranking_list_container_0".equals(tag)) {
          return new RefreshableListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_ranking_list_container is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECOMMENDSTORELISTGROUP: {
        if ("layout/view_recommend_store_list_group_0".equals(tag)) {
          return new RecyclerBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_recommend_store_list_group is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWREVIEWRATING: {
        if ("layout/view_review_rating_0".equals(tag)) {
          return new RatingBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_review_rating is invalid. Received: ", tag));
      }
      // The six search-filter ids, 378 to 383, each build a different binding class. The runtime
      // type of the returned ViewDataBinding therefore depends on the id, so code that needs one
      // particular subtype must pass the id that matches it.
      case  LAYOUT_VIEWSEARCHFILTERCOLOR: {
        if ("layout/view_search_filter_color_0".equals(tag)) {
          return new SingleRecyclerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_filter_color is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHFILTERFLAG: {
        if ("layout/view_search_filter_flag_0".equals(tag)) {
          return new RecyclerItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_filter_flag is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHFILTERPRICE: {
        if ("layout/view_search_filter_price_0".equals(tag)) {
          return new PriceRangeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_filter_price is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHFILTERSIZE: {
        if ("layout/view_search_filter_size_0".equals(tag)) {
          return new ListBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_filter_size is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHFILTERSTORE: {
        if ("layout/view_search_filter_store_0".equals(tag)) {
          return new StoreSearchBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_filter_store is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHFILTERTAXONOMY: {
        if ("layout/view_search_filter_taxonomy_0".equals(tag)) {
          return new FilterSpinnersBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_filter_taxonomy is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHHISTORY: {
        if ("layout/view_search_history_0".equals(tag)) {
          return new SearchHistoryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_history is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHHISTORYHEADER: {
        if ("layout/view_search_history_header_0".equals(tag)) {
          return new HistoryHeaderBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_history_header is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSEARCHTOOLBAR: {
        if ("layout/view_search_toolbar_0".equals(tag)) {
          return new SearchBarBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_search_toolbar is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSIMILARPRODUCTS: {
        if ("layout/view_similar_products_0".equals(tag)) {
          // This case alone wraps the root in a one-element View array and passes the component
          // first. The binding still receives the same single view as in the other cases, only
          // through a different constructor shape.
          return new SimilarProductsBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_similar_products is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSIZECHARTTOOLTIP: {
        if ("layout/view_size_chart_tooltip_0".equals(tag)) {
          return new ToolbarCloseBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_size_chart_tooltip is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSIZERECOMMENDATIONTOOLTIP: {
        if ("layout/view_size_recommendation_tooltip_0".equals(tag)) {
          return new CloseableTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_size_recommendation_tooltip is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSPINNERDROPDOWNTEXT: {
        if ("layout/view_spinner_dropdown_text_0".equals(tag)) {
          return new ClickableTextBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_spinner_dropdown_text is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSPINNERTEXT: {
        if ("layout/view_spinner_text_0".equals(tag)) {
          return new PlaceholderBindingImpl(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_spinner_text is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTOREDETAILLOADING: {
        if ("layout/view_store_detail_loading_0".equals(tag)) {
          return new StoreDetailBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_detail_loading is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTOREDETAILTIME: {
        if ("layout/view_store_detail_time_0".equals(tag)) {
          return new GridBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_detail_time is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTOREDETAILTIMECONTENT: {
        if ("layout/view_store_detail_time_content_0".equals(tag)) {
          return new HeaderTextBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_detail_time_content is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTOREDETAILTIMELABEL: {
        if ("layout/view_store_detail_time_label_0".equals(tag)) {
          return new SingleTextBinding5(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_detail_time_label is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTORELISTFILTERGROUP: {
        if ("layout/view_store_list_filter_group_0".equals(tag)) {
          return new RecyclerViewBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_list_filter_group is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTORELISTFILTERSEARCH: {
        if ("layout/view_store_list_filter_search_0".equals(tag)) {
          return new SearchBarBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_list_filter_search is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTORELISTPRODUCT: {
        if ("layout/view_store_list_product_0".equals(tag)) {
          return new FindInStoreBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_list_product is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTORESELECTIONSEARCH: {
        if ("layout/view_store_selection_search_0".equals(tag)) {
          return new SearchViewBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_store_selection_search is invalid. Received: ", tag));
      }
      // Id 400 is the highest handled here. A value of 401, or any value below 351, matches no
      // case label and drops out of the switch.
      case  LAYOUT_VIEWSTYLEHINTFILTERCLOTHESSIZELIST: {
        if ("layout/view_style_hint_filter_clothes_size_list_0".equals(tag)) {
          return new ViewRenleRiaFilterClothesSizeListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException(FlowOps.concat("The tag for view_style_hint_filter_clothes_size_list is invalid. Received: ", tag));
      }
    }
    // Control reaches this line only when the id matches no case, since every case either returns
    // or throws. Callers must read null as "not one of these layouts", not as the failure of a
    // known layout.
    return null;
  }

  /**
   * Returns three other mappers. Each call builds a fresh ArrayList and fresh mapper instances, so
   * a caller may change the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The name is fully qualified because this class has the same simple name. This first entry is
    // the mapper from the Android data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The other two entries are mapper classes in two other packages, again with the same simple
    // name, so they also need full qualification.
    result.add(new com.quamenix.design.DataBinderMapperImpl());
    result.add(new com.quamenix.selnolin.DataBinderMapperImpl());
    // Entries appear in the order of the add calls. No step removes duplicates, and the ArrayList
    // is returned directly as its List interface.
    return result;
  }
}
