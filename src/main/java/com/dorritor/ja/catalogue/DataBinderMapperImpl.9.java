/*
 * Builds lookup tables that turn data-binding layout tags into layout resource ids. The nested
 * InnerLayoutIdLookup holds a HashMap that a static initializer fills once with 408 pairs. Each
 * key is "layout/" plus a layout file name plus "_0", and each value is the matching int constant
 * from the imported R class. The outer class also owns a SparseIntArray presized for 408 int
 * pairs, which is created empty here. Both tables are public static members, so every caller in
 * the process shares the same instances and sees any change another caller makes.
 */
package com.dorritor.ja.catalogue;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.dorritor.sg.catalogue.R;
import java.util.HashMap;

/**
 * Extends the androidx DataBinderMapper base. The body declares only static tables and no instance
 * state, so reading them needs no instance of this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sparse int-to-int map presized to 408, the same count as the entries put into sKeys below.
   * SparseIntArray keeps keys sorted in a primitive array and finds them by binary search, so a
   * lookup among 408 keys takes at most about 9 comparisons (2^9 = 512) and boxes nothing. get on
   * an absent key returns 0 unless a default is passed to get(key, default). The field is final,
   * but only the reference is fixed: put and delete still change the shared contents.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

  // Maps each generated layout tag to its layout resource id.
  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and valued with boxed Integer ids. The capacity 408 equals the
     * number of put calls in the static block. get returns null for an absent tag, so int id =
     * sKeys.get(tag) throws NullPointerException on a miss when the null is unboxed. Check for
     * null or use getOrDefault first. The map is public and mutable, so a put from any other code
     * replaces an id for every later reader.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(408);

    static {
      // Runs once, when InnerLayoutIdLookup is first initialized, for example by the first read of
      // sKeys. Loading the outer DataBinderMapperImpl alone does not run it, because a static
      // nested class is initialized on its own. Worked lookup: "layout/activity_cart_0" returns
      // R.layout.activity_cart. "layout/activity_cart" without the suffix, or
      // "layout/activity_cart_1", returns null, because HashMap matches whole strings by equals
      // and never by prefix.
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      // The activity_ keys that began on the entry above run to activity_webview, 13 entries in
      // all. Each put boxes the int from R through Integer.valueOf before storing it.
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
      // The cell_ keys start here and fill 223 of the 408 entries, through
      // cell_video_setting_menu_item. Entries are listed in ascending string order of key, which
      // helps a reader find an entry or place a new one. A HashMap neither needs nor keeps that
      // order, so lookup cost does not depend on where an entry sits.
      sKeys.put("layout/cell_account_menu_item_0", R.layout.cell_account_menu_item);
      // A key that extends another, as cell_account_menu_item_with_sub_title extends
      // cell_account_menu_item, is a separate entry with a separate id. The _0 suffix ends each
      // key, so "layout/cell_account_menu_item_0" can never equal the longer tag.
      sKeys.put("layout/cell_account_menu_item_with_sub_title_0", R.layout.cell_account_menu_item_with_sub_title);
      sKeys.put("layout/cell_account_menu_section_header_0", R.layout.cell_account_menu_section_header);
      sKeys.put("layout/cell_app_setting_menu_item_0", R.layout.cell_app_setting_menu_item);
      // Every value is read from R.layout when this block runs rather than written as a number.
      // The map therefore returns whatever id R.layout.cell_banner_image held at that moment, and
      // no id literal has to be kept in step by hand.
      sKeys.put("layout/cell_banner_image_0", R.layout.cell_banner_image);
      sKeys.put("layout/cell_barcode_failure_0", R.layout.cell_barcode_failure);
      sKeys.put("layout/cell_barcode_product_0", R.layout.cell_barcode_product);
      sKeys.put("layout/cell_cart_0", R.layout.cell_cart);
      sKeys.put("layout/cell_cart_footer_0", R.layout.cell_cart_footer);
      sKeys.put("layout/cell_category_banner_0", R.layout.cell_category_banner);
      sKeys.put("layout/cell_category_suggestion_0", R.layout.cell_category_suggestion);
      // The cell_coupon_ run has 7 entries: plain, detail, empty, failure, placeholder,
      // promotion_item and section_header. Each variant is its own layout with its own tag, so a
      // lookup must name the exact variant and not the shared stem.
      sKeys.put("layout/cell_coupon_0", R.layout.cell_coupon);
      sKeys.put("layout/cell_coupon_detail_0", R.layout.cell_coupon_detail);
      sKeys.put("layout/cell_coupon_empty_0", R.layout.cell_coupon_empty);
      sKeys.put("layout/cell_coupon_failure_0", R.layout.cell_coupon_failure);
      sKeys.put("layout/cell_coupon_placeholder_0", R.layout.cell_coupon_placeholder);
      sKeys.put("layout/cell_coupon_promotion_item_0", R.layout.cell_coupon_promotion_item);
      sKeys.put("layout/cell_coupon_section_header_0", R.layout.cell_coupon_section_header);
      // "layout/cell_default_styling_list_item_0" and "layout/cell_default_styling_list_items_0"
      // differ by one letter. They sort in this order because '_' (0x5F) precedes 's' (0x73), and
      // they map to two different R constants. A tag with the wrong plural yields the other
      // layout's id, not null.
      sKeys.put("layout/cell_default_styling_list_item_0", R.layout.cell_default_styling_list_item);
      sKeys.put("layout/cell_default_styling_list_items_0", R.layout.cell_default_styling_list_items);
      // The favorite entries span 8 keys through cell_favorite_size_selection. Matching is
      // case-sensitive, so "layout/Cell_favorite_product_0" with a capital C misses and returns
      // null.
      sKeys.put("layout/cell_favorite_action_menu_0", R.layout.cell_favorite_action_menu);
      sKeys.put("layout/cell_favorite_action_menu_loading_0", R.layout.cell_favorite_action_menu_loading);
      sKeys.put("layout/cell_favorite_failure_0", R.layout.cell_favorite_failure);
      sKeys.put("layout/cell_favorite_product_0", R.layout.cell_favorite_product);
      sKeys.put("layout/cell_favorite_product_empty_0", R.layout.cell_favorite_product_empty);
      sKeys.put("layout/cell_favorite_product_placeholder_0", R.layout.cell_favorite_product_placeholder);
      sKeys.put("layout/cell_favorite_selection_0", R.layout.cell_favorite_selection);
      sKeys.put("layout/cell_favorite_size_selection_0", R.layout.cell_favorite_size_selection);
      sKeys.put("layout/cell_feature_suggestion_0", R.layout.cell_feature_suggestion);
      // The filter cells, 6 entries through cell_filter_size_checkbox, follow the same shape. To
      // add a layout, use "layout/" + file name + "_0" as the key and the same file name under
      // R.layout as the value. A mismatch between the two names hands back another layout's id or
      // no id at all.
      sKeys.put("layout/cell_filter_color_checkbox_0", R.layout.cell_filter_color_checkbox);
      sKeys.put("layout/cell_filter_expandable_0", R.layout.cell_filter_expandable);
      sKeys.put("layout/cell_filter_flag_checkbox_0", R.layout.cell_filter_flag_checkbox);
      sKeys.put("layout/cell_filter_group_0", R.layout.cell_filter_group);
      sKeys.put("layout/cell_filter_item_0", R.layout.cell_filter_item);
      sKeys.put("layout/cell_filter_size_checkbox_0", R.layout.cell_filter_size_checkbox);
      sKeys.put("layout/cell_flower_add_to_cart_description_item_0", R.layout.cell_flower_add_to_cart_description_item);
      // The cell_home_ entries fill 30 slots, from cell_home_banner to cell_home_styling. Worked
      // key: the file name cell_home_gap gives "layout/cell_home_gap_0", which is 7 characters of
      // "layout/", 13 of name and 2 of suffix, 22 in all.
      sKeys.put("layout/cell_home_banner_0", R.layout.cell_home_banner);
      sKeys.put("layout/cell_home_banner_collection_0", R.layout.cell_home_banner_collection);
      // cell_home_category_0 sorts ahead of cell_home_category_group_0 because '0' (0x30) precedes
      // 'g'. Both keys share a stem, but they hash and compare as different strings.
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
      // Horizontal pager, vertical link text and vertical pager media banner items each carry
      // their own R constant. A lookup with one of these tags never returns a sibling's id.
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
      // The key repeats the layout name exactly, iq segment included, because R.layout field names
      // come from resource file names. A tag built from any other spelling misses.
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
      // cell_new_category_empty precedes the cell_new_home_ run because "new_c" sorts before
      // "new_h". That run has 15 entries and ends at cell_new_home_video_plus_text_container.
      sKeys.put("layout/cell_new_category_empty_0", R.layout.cell_new_category_empty);
      sKeys.put("layout/cell_new_home_banner_0", R.layout.cell_new_home_banner);
      sKeys.put("layout/cell_new_home_button_0", R.layout.cell_new_home_button);
      sKeys.put("layout/cell_new_home_category_0", R.layout.cell_new_home_category);
      sKeys.put("layout/cell_new_home_category_item_0", R.layout.cell_new_home_category_item);
      // Digits inside a name are part of the key, so
      // "layout/cell_new_home_image_plus_text_3_column_item_0" must be matched in full. The
      // small_item variant on the next entry is a separate layout with its own id.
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
      // The 4 cell_new_onboarding_ keys cover category, fashion taste header, fashion taste item
      // and gender. The header and item are two distinct names and therefore two distinct ids.
      sKeys.put("layout/cell_new_onboarding_category_item_0", R.layout.cell_new_onboarding_category_item);
      sKeys.put("layout/cell_new_onboarding_fashion_taste_header_item_0", R.layout.cell_new_onboarding_fashion_taste_header_item);
      sKeys.put("layout/cell_new_onboarding_fashion_taste_item_0", R.layout.cell_new_onboarding_fashion_taste_item);
      sKeys.put("layout/cell_new_onboarding_gender_item_0", R.layout.cell_new_onboarding_gender_item);
      sKeys.put("layout/cell_next_model_product_header_item_0", R.layout.cell_next_model_product_header_item);
      // The key repeats the resource name letter for letter, "suggstion" included, because the
      // value comes from R.layout.cell_no_search_suggstion. A lookup spelled any other way returns
      // null.
      sKeys.put("layout/cell_no_search_suggstion_0", R.layout.cell_no_search_suggstion);
      sKeys.put("layout/cell_normal_order_0", R.layout.cell_normal_order);
      sKeys.put("layout/cell_notification_setting_menu_item_0", R.layout.cell_notification_setting_menu_item);
      sKeys.put("layout/cell_offline_0", R.layout.cell_offline);
      sKeys.put("layout/cell_order_status_empty_0", R.layout.cell_order_status_empty);
      // The cell_product_ family begins here and runs 61 entries through cell_product_zoom_image,
      // including its category search, item, store inventory and search variants.
      sKeys.put("layout/cell_product_0", R.layout.cell_product);
      sKeys.put("layout/cell_product_banner_0", R.layout.cell_product_banner);
      sKeys.put("layout/cell_product_category_search_0", R.layout.cell_product_category_search);
      sKeys.put("layout/cell_product_category_search_failure_0", R.layout.cell_product_category_search_failure);
      // cell_product_category_search_new sits between failure and placeholder only because of
      // string order. Its tag and id are unrelated to the plain cell_product_category_search entry
      // two keys earlier.
      sKeys.put("layout/cell_product_category_search_new_0", R.layout.cell_product_category_search_new);
      sKeys.put("layout/cell_product_category_search_placeholder_0", R.layout.cell_product_category_search_placeholder);
      sKeys.put("layout/cell_product_collection_item_0", R.layout.cell_product_collection_item);
      sKeys.put("layout/cell_product_color_0", R.layout.cell_product_color);
      sKeys.put("layout/cell_product_empty_0", R.layout.cell_product_empty);
      sKeys.put("layout/cell_product_failure_0", R.layout.cell_product_failure);
      sKeys.put("layout/cell_product_image_0", R.layout.cell_product_image);
      sKeys.put("layout/cell_product_image_plus_text_0", R.layout.cell_product_image_plus_text);
      // The cell_product_item_ subgroup holds 34 entries, from about_content to user_stylings.
      // Compare an Integer returned from sKeys with equals, or unbox it first. == compares object
      // identity, and Integer.valueOf only promises shared objects for values from -128 to 127.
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
      // A long key costs little on repeated lookups with the same String object, because String
      // caches its hash code after the first call to hashCode.
      sKeys.put("layout/cell_product_item_similar_product_the_product_you_are_viewing_0", R.layout.cell_product_item_similar_product_the_product_you_are_viewing);
      sKeys.put("layout/cell_product_item_similar_products_0", R.layout.cell_product_item_similar_products);
      sKeys.put("layout/cell_product_item_sizes_0", R.layout.cell_product_item_sizes);
      // store_inventories and store_inventory differ only by plural and are separate keys. The
      // status and status_placeholder entries after them add two more layouts under the same stem.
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
      // The ranking and recommend_store cells follow. recommend_store_item_margin is a layout in
      // its own right with its own R id, looked up the same way as any content cell.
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
      // The cell_store_ run holds 30 entries, through cell_store_selection_store_list. Its
      // change_sku, detail, list_filter and selection subgroups each sort together because they
      // share the text after cell_store_.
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
      // The 5 store list filter cells are two checkboxes, one group and two radio layouts. The
      // words radio and checkbox are part of each file name and so part of each key.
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
      // cell_storemode_product comes after every cell_store_ entry because '_' (0x5F) sorts before
      // 'm' (0x6D). It is not part of the cell_store_ group even though it shares the first ten
      // letters.
      sKeys.put("layout/cell_storemode_product_0", R.layout.cell_storemode_product);
      // The 7 cell_style_hint_ entries cover the all-filter header, four filter kinds, the empty
      // result description and the subfilter chip.
      sKeys.put("layout/cell_style_hint_all_filter_header_0", R.layout.cell_style_hint_all_filter_header);
      sKeys.put("layout/cell_style_hint_filter_clothes_size_0", R.layout.cell_style_hint_filter_clothes_size);
      sKeys.put("layout/cell_style_hint_filter_color_0", R.layout.cell_style_hint_filter_color);
      sKeys.put("layout/cell_style_hint_filter_gender_0", R.layout.cell_style_hint_filter_gender);
      sKeys.put("layout/cell_style_hint_filter_model_height_0", R.layout.cell_style_hint_filter_model_height);
      sKeys.put("layout/cell_style_hint_result_empty_description_0", R.layout.cell_style_hint_result_empty_description);
      sKeys.put("layout/cell_style_hint_subfilter_chip_0", R.layout.cell_style_hint_subfilter_chip);
      sKeys.put("layout/cell_suggestion_header_0", R.layout.cell_suggestion_header);
      sKeys.put("layout/cell_trending_words_0", R.layout.cell_trending_words);
      // cell_user_styling_list_item and cell_user_styling_list_items mirror the default styling
      // pair above. The trailing s is the only difference, and each maps to its own R constant.
      sKeys.put("layout/cell_user_styling_list_item_0", R.layout.cell_user_styling_list_item);
      sKeys.put("layout/cell_user_styling_list_items_0", R.layout.cell_user_styling_list_items);
      sKeys.put("layout/cell_video_setting_menu_item_0", R.layout.cell_video_setting_menu_item);
      // content_search is the only content_ key. A one-member prefix needs no special handling,
      // since every key is looked up the same way.
      sKeys.put("layout/content_search_0", R.layout.content_search);
      // The dialog_ keys start here, 28 in all, through dialog_withdraw_payment. Seven of them end
      // in bottom_sheet, and that suffix is part of the file name and so part of the key.
      sKeys.put("layout/dialog_access_restriction_0", R.layout.dialog_access_restriction);
      sKeys.put("layout/dialog_back_in_stock_register_completed_0", R.layout.dialog_back_in_stock_register_completed);
      sKeys.put("layout/dialog_cart_added_0", R.layout.dialog_cart_added);
      // cart_added, cart_added_bottom_sheet and cart_added_complete_bottom_sheet are three layouts
      // with three ids. A tag must carry the full name to select the right one.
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
      // The fragment_ keys run 58 entries to fragment_withdrawal_from_app_membership. The groups
      // add up to 408: 13 activity_, 223 cell_, 1 content_, 28 dialog_, 58 fragment_, 13 layout_,
      // 1 lib_, 2 product and recommendation keys, 68 view_ and 1 web_.
      sKeys.put("layout/fragment_account_logout_0", R.layout.fragment_account_logout);
      sKeys.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_app_setting_0", R.layout.fragment_app_setting);
      sKeys.put("layout/fragment_barcode_input_0", R.layout.fragment_barcode_input);
      sKeys.put("layout/fragment_barcode_tutorial_0", R.layout.fragment_barcode_tutorial);
      // fragment_barcodereader has no underscore between barcode and reader. It therefore sorts
      // after fragment_barcode_tutorial, and its tag must also be spelled without one.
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
      // The layout_ prefix here belongs to each file name, which gives keys such as
      // "layout/layout_cart_with_badge_0" with the word layout twice. There are 13 such entries,
      // running to layout_product_list_search_by_other.
      sKeys.put("layout/layout_cart_with_badge_0", R.layout.layout_cart_with_badge);
      sKeys.put("layout/layout_home_spinner_gender_tutorial_0", R.layout.layout_home_spinner_gender_tutorial);
      // These five media banner layouts differ by the separate, price and dual price parts of
      // their names. Each one is keyed on its own.
      sKeys.put("layout/layout_media_banner_normal_0", R.layout.layout_media_banner_normal);
      sKeys.put("layout/layout_media_banner_normal_with_price_0", R.layout.layout_media_banner_normal_with_price);
      sKeys.put("layout/layout_media_banner_separate_normal_0", R.layout.layout_media_banner_separate_normal);
      sKeys.put("layout/layout_media_banner_separate_normal_with_price_0", R.layout.layout_media_banner_separate_normal_with_price);
      sKeys.put("layout/layout_media_banner_with_dual_price_original_0", R.layout.layout_media_banner_with_dual_price_original);
      sKeys.put("layout/layout_new_onboarding_header_0", R.layout.layout_new_onboarding_header);
      sKeys.put("layout/layout_onboard_new_button_part_0", R.layout.layout_onboard_new_button_part);
      // layout_onboard_new_button_part and layout_onboard_old_button_part differ only in one word.
      // Both stay in the map, so either tag resolves.
      sKeys.put("layout/layout_onboard_old_button_part_0", R.layout.layout_onboard_old_button_part);
      sKeys.put("layout/layout_page_tab_0", R.layout.layout_page_tab);
      sKeys.put("layout/layout_pdp_ticker_bar_0", R.layout.layout_pdp_ticker_bar);
      sKeys.put("layout/layout_product_list_search_by_other_0", R.layout.layout_product_list_search_by_other);
      // lib_payment_promotion, product_recommendation_item and recommendation_item_widget each
      // form a prefix group of one. They use the same tag shape as every other key.
      sKeys.put("layout/lib_payment_promotion_0", R.layout.lib_payment_promotion);
      sKeys.put("layout/product_recommendation_item_0", R.layout.product_recommendation_item);
      sKeys.put("layout/recommendation_item_widget_0", R.layout.recommendation_item_widget);
      // The view_ keys run from here to view_withdrawal_from_app_membership, 68 entries, the
      // second largest group after cell_.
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
      // view_iq_description_tooltip_0 precedes its floating and navigation variants because '0'
      // (0x30) sorts before 'f' and 'n'. The three are distinct keys with distinct ids.
      sKeys.put("layout/view_iq_description_tooltip_0", R.layout.view_iq_description_tooltip);
      sKeys.put("layout/view_iq_description_tooltip_floating_0", R.layout.view_iq_description_tooltip_floating);
      sKeys.put("layout/view_iq_description_tooltip_navigation_0", R.layout.view_iq_description_tooltip_navigation);
      // The view_member_ entries come before view_membership_ because '_' sorts before 's'.
      // view_membership_personalized_store_banner is a separate name, not a member of that pair.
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
      // Six search filter views follow, for color, flag, price, size, store and taxonomy, each
      // mapped to its own R id.
      sKeys.put("layout/view_search_filter_color_0", R.layout.view_search_filter_color);
      sKeys.put("layout/view_search_filter_flag_0", R.layout.view_search_filter_flag);
      sKeys.put("layout/view_search_filter_price_0", R.layout.view_search_filter_price);
      sKeys.put("layout/view_search_filter_size_0", R.layout.view_search_filter_size);
      sKeys.put("layout/view_search_filter_store_0", R.layout.view_search_filter_store);
      sKeys.put("layout/view_search_filter_taxonomy_0", R.layout.view_search_filter_taxonomy);
      sKeys.put("layout/view_search_history_0", R.layout.view_search_history);
      sKeys.put("layout/view_search_history_header_0", R.layout.view_search_history_header);
      sKeys.put("layout/view_search_toolbar_0", R.layout.view_search_toolbar);
      sKeys.put("layout/view_similar_products_0", R.layout.view_similar_products);
      sKeys.put("layout/view_size_chart_tooltip_0", R.layout.view_size_chart_tooltip);
      sKeys.put("layout/view_size_recommendation_tooltip_0", R.layout.view_size_recommendation_tooltip);
      sKeys.put("layout/view_spinner_dropdown_text_0", R.layout.view_spinner_dropdown_text);
      sKeys.put("layout/view_spinner_text_0", R.layout.view_spinner_text);
      // There are four store detail views: loading, time, time_content and time_label.
      // view_store_detail_time_0 and view_store_detail_time_content_0 differ right after the word
      // time, so neither tag matches the other.
      sKeys.put("layout/view_store_detail_loading_0", R.layout.view_store_detail_loading);
      sKeys.put("layout/view_store_detail_time_0", R.layout.view_store_detail_time);
      sKeys.put("layout/view_store_detail_time_content_0", R.layout.view_store_detail_time_content);
      sKeys.put("layout/view_store_detail_time_label_0", R.layout.view_store_detail_time_label);
      sKeys.put("layout/view_store_list_filter_group_0", R.layout.view_store_list_filter_group);
      sKeys.put("layout/view_store_list_filter_search_0", R.layout.view_store_list_filter_search);
      sKeys.put("layout/view_store_list_product_0", R.layout.view_store_list_product);
      sKeys.put("layout/view_store_selection_search_0", R.layout.view_store_selection_search);
      // Six style hint views follow: four filter list layouts, then the list filter and the item
      // count layout.
      sKeys.put("layout/view_style_hint_filter_clothes_size_list_0", R.layout.view_style_hint_filter_clothes_size_list);
      sKeys.put("layout/view_style_hint_filter_color_list_0", R.layout.view_style_hint_filter_color_list);
      sKeys.put("layout/view_style_hint_filter_gender_list_0", R.layout.view_style_hint_filter_gender_list);
      sKeys.put("layout/view_style_hint_filter_model_height_list_0", R.layout.view_style_hint_filter_model_height_list);
      sKeys.put("layout/view_style_hint_list_filter_0", R.layout.view_style_hint_list_filter);
      sKeys.put("layout/view_style_hint_list_item_count_0", R.layout.view_style_hint_list_item_count);
      sKeys.put("layout/view_vertical_pager_indicator_item_0", R.layout.view_vertical_pager_indicator_item);
      sKeys.put("layout/view_withdrawal_from_app_membership_0", R.layout.view_withdrawal_from_app_membership);
      // This is the last of the 408 puts. Once it returns, class initialization completes and
      // sKeys is ready for readers. The capacity 408 is only a hint, so adding a 409th entry still
      // works because HashMap grows its table.
      sKeys.put("layout/web_navigation_0", R.layout.web_navigation);
    }
  }
}
