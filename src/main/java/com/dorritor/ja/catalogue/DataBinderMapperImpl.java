package com.dorritor.ja.catalogue;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.dorritor.sg.catalogue.R;

/*
 * Maps layout resource ids to the internal layout codes used by the data binding mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal layout codes. Lookup runs from
   * resource id to code only. Nothing here maps a code back to a layout. SparseIntArray.get(key)
   * returns 0 when a key is absent, and 0 is never assigned below. A result of 0 therefore means
   * the layout is not in this table, not that it has the first code. The constructor argument 408
   * only presizes the backing arrays. It equals the number of put calls in the static block (codes
   * 1 through 408), so filling the table does not trigger growth. Adding entries beyond 408 still
   * works, because SparseIntArray grows on demand. Keeping the capacity equal to the entry count
   * just avoids that extra copy. Because the field is static, the table is filled exactly once,
   * when the class is initialized, before any code can read it through the class.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(408);

  static {
    // Codes run densely from 1 to 408 with no gaps, one per put, in alphabetical order of layout
    // name. Worked example: activity_cart is first alphabetically and gets 1, and web_navigation
    // is last and gets 408, so the highest code equals the entry count. Placing a new layout at
    // its alphabetical position shifts every later code up by one. Appending it at the end with
    // 409 leaves the existing codes unchanged. If the same R.layout id were put twice, the later
    // put would replace the earlier value. The table would then hold 407 keys, and one code would
    // no longer be reachable from any layout. SparseIntArray keeps its keys sorted and finds them
    // by binary search, so each lookup is logarithmic in the 408 entries. A put whose key is
    // larger than every key already present appends without shifting. Otherwise the put shifts
    // later entries, which costs more at class initialization but does not change the result.
    // Activity layouts occupy codes 1 to 13, which is 13 entries.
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
    // Cell layouts start here and run from 14 to 236, which is 236 - 14 + 1 = 223 entries. They
    // are more than half of the 408 codes. Items sharing a prefix stay adjacent because the order
    // is alphabetical, so a new cell layout lands inside this run. Inserting one here renumbers
    // every dialog, fragment, layout and view entry that follows.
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
    // content_search is the only layout with this prefix and takes the single code 237. It sits
    // between the last cell code (236) and the first dialog code (238) because of alphabetical
    // order, not because of any grouping rule.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_search, 237);
    // Dialog layouts take codes 238 to 265, which is 265 - 238 + 1 = 28 entries. These include
    // bottom sheet variants, which are ordered by their full name, so dialog_cart_added comes
    // before dialog_cart_added_bottom_sheet.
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
    // Fragment layouts take codes 266 to 323, which is 323 - 266 + 1 = 58 entries. Names that
    // extend another name follow it directly, as with fragment_child_category (274) and
    // fragment_child_category_content (275).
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
    // View layouts take codes 340 to 407, which is 407 - 340 + 1 = 68 entries. Like the other
    // groups, each entry must keep a unique resource id and a unique code, or the table's size
    // stops matching the highest code.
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
    // lib_payment_promotion, product_recommendation_item and recommendation_item_widget take codes
    // 337 to 339. Each has a prefix no other layout uses. They sit between layout_ (ending at 336)
    // and view_ (starting at 340) only because l, p and r fall there alphabetically.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_payment_promotion, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_recommendation_item, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_item_widget, 339);
    // This is the first view layout, and its code directly follows recommendation_item_widget at
    // 339. A view layout added with a name sorting before view_account_logged_out would take 340,
    // and this entry and every later one would move up by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_logged_out, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_menu, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_icon, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_app_toolbar, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_barcode, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_banner, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flag, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_floormap_tooltip, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_gender_spinner_tutorial_text, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_media_banner_item, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_new_recommendation_item, 350);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_clothes_size_list, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_color_list, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_gender_list, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_filter_model_height_list, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_list_filter, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_style_hint_list_item_count, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vertical_pager_indicator_item, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_withdrawal_from_app_membership, 407);
    // This is the last entry, and its code 408 equals both the highest code and the presized
    // capacity. A new layout sorting after web_navigation can be appended here as 409 without
    // changing any existing code. The capacity would then need to become 409 to keep the table
    // filled without growth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_navigation, 408);
  }

}
