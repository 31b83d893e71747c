/*
 * Maps a numeric layout id, plus a view and a binding component, to a new ViewDataBinding for ids
 * 301 through 350. A single static method does all of it: it switches on the id, compares the
 * caller-supplied tag against the one string expected for that id, and either constructs the
 * binding or throws IllegalArgumentException. No fields are kept, so calls share no state and may
 * come in any order. Ids with no case give null instead of an exception, so an unknown id and a
 * known id with the wrong tag fail in different ways.
 */
package com.dorritor.ja.catalogue;

import android.view.View;

import app.databinding.BannerBinding;
import app.databinding.BannerBinding3;
import app.databinding.BarcodeScanBinding;
import app.databinding.CardFlexBinding;
import app.databinding.CartIconBinding;
import app.databinding.CollapsingListBinding2;
import app.databinding.CollapsingListBinding3;
import app.databinding.FragmentRenleRiaAllFilterBinding;
import app.databinding.LanguageIconsBinding;
import app.databinding.LayoutMediaBannerSeparateNormalWithPriceBinding;
import app.databinding.LayoutNewOnboardingHeaderBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.MembershipWithdrawalBinding;
import app.databinding.PageIndicatorBinding;
import app.databinding.ProductCardBinding6;
import app.databinding.ProductCellBinding;
import app.databinding.ProductDescriptionBinding;
import app.databinding.ProductItemBinding13;
import app.databinding.ProductItemBinding8;
import app.databinding.ProductListBinding;
import app.databinding.ProductListBinding4;
import app.databinding.ProgressListBinding;
import app.databinding.RecommendedProductBinding;
import app.databinding.RecyclerBinding11;
import app.databinding.ReviewListBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchNotFoundBinding;
import app.databinding.SearchResultBinding5;
import app.databinding.SearchResultsBindingImpl;
import app.databinding.SearchToolbarBinding;
import app.databinding.SearchToolbarBinding2;
import app.databinding.SimilarItemsBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SkipContinueBinding;
import app.databinding.StickyListBinding;
import app.databinding.StoreDetailBinding2;
import app.databinding.StoreListBinding2;
import app.databinding.SuggestionsBinding;
import app.databinding.TabFooterBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TabsPagerBinding;
import app.databinding.TickerItemBindingImpl;
import app.databinding.TooltipBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ViewBarcodeBinding;
import app.databinding.WebPageBindingImpl;
import app.databinding.WelcomeBinding;
import app.databinding.WelcomeDialogBinding;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import util.FlowOps;

/*
 * Turns a layout id and its view into the matching generated binding,
 * for ids 301 to 350. Each id checks the view's tag and throws when the tag is wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The tag comes from the caller; this method never reads it from the view, so a tag that does
     * not belong to the view is not detected here. The component is passed to each constructor
     * unchanged and is not checked for null. Being static, the method is called through the class
     * and cannot override an instance method of DataBinderMapper.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Cases run without gaps from 301 to 350, one block each, and every block either returns
        // or throws, so no block falls through into the next case or the final return.
        switch (layoutId) {
            case 301: {
                // Putting the literal first makes the test null-safe: a null tag makes equals
                // return false and ends in the exception below, not a NullPointerException. A tag
                // that is not a String also never matches, because String.equals returns false for
                // other types.
                if ("layout/fragment_product_list_tab_0".equals(tag)) {
                    // Example: id 301 with tag layout/fragment_product_list_tab_0 returns a new
                    // TabbedPagerBinding for the view; the same id with
                    // layout/fragment_product_list_tab_1 skips this return and throws.
                    return new TabbedPagerBinding(view, component);
                }
                // The message names the layout (the expected tag without its layout/ prefix and _0
                // ending) and passes the received tag as it arrived, null included, so the failure
                // shows both what was expected and what came in.
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_product_list_tab is invalid. Received: ", tag));
            }
            // Each id accepts exactly one tag string, and the _0 ending is part of it, so any
            // other ending for the same layout name is rejected.
            case 302: {
                if ("layout/fragment_product_search_0".equals(tag)) {
                    return new SearchToolbarBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_product_search is invalid. Received: ", tag));
            }
            // Switch labels must be distinct constants, so a second block labelled 303 would not
            // compile; each id can therefore map to only one tag and one binding class.
            case 303: {
                if ("layout/fragment_ranking_list_tab_0".equals(tag)) {
                    return new TabsPagerBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_ranking_list_tab is invalid. Received: ", tag));
            }
            case 304: {
                if ("layout/fragment_region_setting_0".equals(tag)) {
                    return new CollapsingListBinding3(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_region_setting is invalid. Received: ", tag));
            }
            case 305: {
                if ("layout/fragment_review_0".equals(tag)) {
                    return new ReviewListBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_review is invalid. Received: ", tag));
            }
            // The order of case labels does not change which block runs; listing the ids in
            // ascending order only makes the 301 to 350 range easy to check by eye.
            case 306: {
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_search is invalid. Received: ", tag));
            }
            case 307: {
                if ("layout/fragment_search_contents_0".equals(tag)) {
                    return new ProductListBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_search_contents is invalid. Received: ", tag));
            }
            // Every successful call builds its binding with new, so two calls with the same view
            // give two distinct binding objects; nothing is cached or reused here.
            case 308: {
                if ("layout/fragment_search_suggestion_0".equals(tag)) {
                    return new SuggestionsBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_search_suggestion is invalid. Received: ", tag));
            }
            case 309: {
                if ("layout/fragment_single_filter_0".equals(tag)) {
                    return new SearchResultsBindingImpl(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_single_filter is invalid. Received: ", tag));
            }
            case 310: {
                if ("layout/fragment_startup_consent_0".equals(tag)) {
                    return new WelcomeBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_startup_consent is invalid. Received: ", tag));
            }
            // Example: id 311 with tag layout/fragment_store_details_0 returns a
            // StoreDetailBinding2, while id 311 with layout/fragment_store_list_0 throws, even
            // though that string is the accepted tag for id 312.
            case 311: {
                if ("layout/fragment_store_details_0".equals(tag)) {
                    return new StoreDetailBinding2(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_store_details is invalid. Received: ", tag));
            }
            case 312: {
                if ("layout/fragment_store_list_0".equals(tag)) {
                    return new StoreListBinding2(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_store_list is invalid. Received: ", tag));
            }
            case 313: {
                if ("layout/fragment_store_selection_0".equals(tag)) {
                    return new ProductListBinding4(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_store_selection is invalid. Received: ", tag));
            }
            // IllegalArgumentException is unchecked, so it reaches the caller without a throws
            // clause, and nothing in this method catches it.
            case 314: {
                if ("layout/fragment_storemode_0".equals(tag)) {
                    return new BarcodeScanBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_storemode is invalid. Received: ", tag));
            }
            case 315: {
                if ("layout/fragment_style_book_list_0".equals(tag)) {
                    return new CollapsingListBinding2(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_style_book_list is invalid. Received: ", tag));
            }
            case 316: {
                if ("layout/fragment_style_hint_all_filter_0".equals(tag)) {
                    return new FragmentRenleRiaAllFilterBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_style_hint_all_filter is invalid. Received: ", tag));
            }
            case 317: {
                if ("layout/fragment_style_hint_list_0".equals(tag)) {
                    return new StickyListBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_style_hint_list is invalid. Received: ", tag));
            }
            case 318: {
                if ("layout/fragment_style_hint_single_filter_0".equals(tag)) {
                    return new SearchResultBinding5(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_style_hint_single_filter is invalid. Received: ", tag));
            }
            case 319: {
                if ("layout/fragment_styling_list_0".equals(tag)) {
                    return new ProgressListBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_styling_list is invalid. Received: ", tag));
            }
            // equals compares the whole string, so a tag with extra spaces or different letter
            // case for fragment_tell_us_about_you is rejected in the same way as an unrelated tag.
            case 320: {
                if ("layout/fragment_tell_us_about_you_0".equals(tag)) {
                    return new WelcomeDialogBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_tell_us_about_you is invalid. Received: ", tag));
            }
            case 321: {
                if ("layout/fragment_video_setting_0".equals(tag)) {
                    return new ListScreenBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_video_setting is invalid. Received: ", tag));
            }
            case 322: {
                if ("layout/fragment_web_0".equals(tag)) {
                    return new WebPageBindingImpl(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_web is invalid. Received: ", tag));
            }
            case 323: {
                if ("layout/fragment_withdrawal_from_app_membership_0".equals(tag)) {
                    return new MembershipWithdrawalBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for fragment_withdrawal_from_app_membership is invalid. Received: ", tag));
            }
            // From here the layout names start with layout_ instead of fragment_, but the check
            // does not change: the layout/ prefix, the name and the _0 ending must all match.
            case 324: {
                if ("layout/layout_cart_with_badge_0".equals(tag)) {
                    return new CartIconBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_cart_with_badge is invalid. Received: ", tag));
            }
            case 325: {
                if ("layout/layout_home_spinner_gender_tutorial_0".equals(tag)) {
                    return new CardFlexBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_home_spinner_gender_tutorial is invalid. Received: ", tag));
            }
            case 326: {
                if ("layout/layout_media_banner_normal_0".equals(tag)) {
                    return new ProductCellBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_media_banner_normal is invalid. Received: ", tag));
            }
            case 327: {
                if ("layout/layout_media_banner_normal_with_price_0".equals(tag)) {
                    return new ProductCardBinding6(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_media_banner_normal_with_price is invalid. Received: ", tag));
            }
            case 328: {
                if ("layout/layout_media_banner_separate_normal_0".equals(tag)) {
                    return new ProductDescriptionBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_media_banner_separate_normal is invalid. Received: ", tag));
            }
            case 329: {
                if ("layout/layout_media_banner_separate_normal_with_price_0".equals(tag)) {
                    return new LayoutMediaBannerSeparateNormalWithPriceBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_media_banner_separate_normal_with_price is invalid. Received: ", tag));
            }
            // Example: tag layout/layout_media_banner_with_dual_price_original_0 with id 330
            // returns a ProductItemBinding13; the same tag with id 329 throws, because case 329
            // expects its own string.
            case 330: {
                if ("layout/layout_media_banner_with_dual_price_original_0".equals(tag)) {
                    return new ProductItemBinding13(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_media_banner_with_dual_price_original is invalid. Received: ", tag));
            }
            case 331: {
                if ("layout/layout_new_onboarding_header_0".equals(tag)) {
                    return new LayoutNewOnboardingHeaderBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_new_onboarding_header is invalid. Received: ", tag));
            }
            case 332: {
                if ("layout/layout_onboard_new_button_part_0".equals(tag)) {
                    return new SkipContinueBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_onboard_new_button_part is invalid. Received: ", tag));
            }
            // An id outside 301 to 350 needs no block here; it passes the whole switch and returns
            // null, which the caller has to handle.
            case 333: {
                if ("layout/layout_onboard_old_button_part_0".equals(tag)) {
                    return new TabFooterBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_onboard_old_button_part is invalid. Received: ", tag));
            }
            case 334: {
                if ("layout/layout_page_tab_0".equals(tag)) {
                    return new PageIndicatorBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_page_tab is invalid. Received: ", tag));
            }
            case 335: {
                if ("layout/layout_pdp_ticker_bar_0".equals(tag)) {
                    return new TickerItemBindingImpl(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_pdp_ticker_bar is invalid. Received: ", tag));
            }
            case 336: {
                if ("layout/layout_product_list_search_by_other_0".equals(tag)) {
                    return new SearchNotFoundBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for layout_product_list_search_by_other is invalid. Received: ", tag));
            }
            // lib_payment_promotion has none of the fragment_, layout_ or view_ name starts used
            // elsewhere; matching never looks at a prefix, only at the whole tag string.
            case 337: {
                if ("layout/lib_payment_promotion_0".equals(tag)) {
                    return new BannerBinding3(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for lib_payment_promotion is invalid. Received: ", tag));
            }
            case 338: {
                if ("layout/product_recommendation_item_0".equals(tag)) {
                    // This case and case 344 call a constructor that takes the component first and
                    // the view wrapped in a one-element array, while every other case passes the
                    // view and then the component. Keep each argument order as it is when editing
                    // a case, since the two forms are different constructors.
                    return new SimilarItemsBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for product_recommendation_item is invalid. Received: ", tag));
            }
            case 339: {
                if ("layout/recommendation_item_widget_0".equals(tag)) {
                    return new RecommendedProductBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for recommendation_item_widget is invalid. Received: ", tag));
            }
            // The view goes to the constructor as it is; this method does not check that it is
            // non-null or that it was inflated from the named layout.
            case 340: {
                if ("layout/view_account_logged_out_0".equals(tag)) {
                    return new LoginPromptBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_account_logged_out is invalid. Received: ", tag));
            }
            case 341: {
                if ("layout/view_account_menu_0".equals(tag)) {
                    return new RecyclerBinding11(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_account_menu is invalid. Received: ", tag));
            }
            case 342: {
                if ("layout/view_app_icon_0".equals(tag)) {
                    return new LanguageIconsBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_app_icon is invalid. Received: ", tag));
            }
            case 343: {
                if ("layout/view_app_toolbar_0".equals(tag)) {
                    return new SearchToolbarBinding2(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_app_toolbar is invalid. Received: ", tag));
            }
            case 344: {
                if ("layout/view_barcode_0".equals(tag)) {
                    // Same array form as case 338: a new one-element array is made on each call
                    // and holds only the view passed in.
                    return new ViewBarcodeBinding(component, new View[]{view});
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_barcode is invalid. Received: ", tag));
            }
            case 345: {
                if ("layout/view_category_banner_0".equals(tag)) {
                    return new BannerBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_category_banner is invalid. Received: ", tag));
            }
            case 346: {
                if ("layout/view_flag_0".equals(tag)) {
                    return new SimpleTextBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_flag is invalid. Received: ", tag));
            }
            // A short tag is still matched exactly, so layout/view_flag_10 or layout/view_flags_0
            // is rejected here.
            case 347: {
                if ("layout/view_floormap_tooltip_0".equals(tag)) {
                    return new TooltipBinding(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_floormap_tooltip is invalid. Received: ", tag));
            }
            case 348: {
                if ("layout/view_home_gender_spinner_tutorial_text_0".equals(tag)) {
                    return new SingleTextBindingImpl(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_gender_spinner_tutorial_text is invalid. Received: ", tag));
            }
            case 349: {
                if ("layout/view_home_media_banner_item_0".equals(tag)) {
                    return new VideoPlayerBinding2(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_media_banner_item is invalid. Received: ", tag));
            }
            // 350 is the highest id handled; 351 and above skip every case and reach the null
            // return below.
            case 350: {
                if ("layout/view_home_new_recommendation_item_0".equals(tag)) {
                    return new ProductItemBinding8(view, component);
                }
                throw new IllegalArgumentException(FlowOps.concat("The tag for view_home_new_recommendation_item is invalid. Received: ", tag));
            }
        }
        // Reached only for ids outside 301 to 350, because every case returns or throws. Example:
        // id 0 or 351 returns null without the tag being looked at.
        return null;
    }
}
