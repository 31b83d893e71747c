/*
 * Maps a numeric layout id in the range 151 to 200 to a new data-binding object that wraps a given
 * view, and refuses to build one when the view's tag does not match the layout expected for that
 * id. The caller passes the layout id, the root view, the binding component and the tag object
 * read from that view. The switch picks the one case for the id, compares the tag against a fixed
 * string, and then either throws or constructs the binding. Nothing is cached or shared between
 * calls, so each call yields a fresh binding, an exception, or null for an id outside the range.
 */
package com.dorritor.ja.catalogue;

import util.FlowOps;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ArrowIconBinding;
import app.databinding.ViewOnlyBinding;
import app.databinding.TextBinding;
import app.databinding.SizeGuideItemBinding;
import app.databinding.SuggestionBinding;
import app.databinding.RegionBinding;
import app.databinding.RenleRiaBinding;
import app.databinding.CartItemBinding;
import app.databinding.ReviewBinding;
import app.databinding.ProductDetailBinding9;
import app.databinding.HeaderTextBinding;
import app.databinding.ErrorButtonBinding;
import app.databinding.SimilarProductsBinding4;
import app.databinding.ImageGroupBinding;
import app.databinding.ProductMediaBinding;
import app.databinding.HistoryItemBinding;
import app.databinding.SizeSelectionBinding;
import app.databinding.SelectableTileBinding;
import app.databinding.NoImageBinding;
import app.databinding.RadioItemBinding;
import app.databinding.ProductStoreListBinding;
import app.databinding.StoreRecyclerBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.StatusBinding2;
import app.databinding.StoreInventoryBinding;
import app.databinding.ProductCardBinding3;
import app.databinding.SearchResultBinding2;
import app.databinding.ProductItemBinding10;
import app.databinding.ProductActionsBinding;
import app.databinding.ErrorButtonBinding2;
import app.databinding.ProductListSearchBinding;
import app.databinding.ProductColorBinding;
import app.databinding.CellIconBinding;
import app.databinding.ImageGroupBinding2;
import app.databinding.ChipBinding;
import app.databinding.CardListBinding;
import app.databinding.NotesBinding;
import app.databinding.SimilarItemBinding;
import app.databinding.FooterBindingImpl;
import app.databinding.FavoriteRowBindingImpl;
import app.databinding.StoreInventoryBinding3;
import app.databinding.ProductThumbnailBinding2;
import app.databinding.DescriptionButtonBinding;
import app.databinding.CheckBoxTextBinding;
import app.databinding.ViewMoreBinding;
import app.databinding.ReceiveSoonNoticeBinding;
import app.databinding.StoreInventoryBinding4;
import app.databinding.ProductTitleBinding;
import app.databinding.RenleRiaBinding2;
import app.databinding.TitleSubtitleBinding;

/**
 * The helper shown here is static and reads no instance fields, so it behaves the same whether or
 * not a mapper object exists. It covers only the id block 151 through 200, and a null result tells
 * the caller that the id matched no case in this block.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 151 to 200 after checking the view's layout tag.
    public static ViewDataBinding getBindingForLayout151To200(DataBindingComponent dataBindingComponent, View view, int layoutId, Object obj) {
        // The switch looks at the int id alone, and the tag is checked only after a case is
        // chosen. A wrong tag for a known id therefore throws, while an unknown id returns null
        // without the tag being read at all. The ids run from 151 to 200 with no gaps, so every
        // value in that range reaches a case, and id 150 or 201 falls to default even when the tag
        // is a valid layout string.
        switch(layoutId) {
            // Placing default first changes nothing in Java, because it is taken only when no case
            // label equals the id. Every case ends in a return or a throw, so no case falls
            // through into the next one.
            default:
                return null;
            // Each case has the same shape: compare the tag with its single expected string, throw
            // if it differs, and otherwise construct the binding. For example, id 151 with tag
            // "layout/cell_product_item_similar_products_0" passes the check and returns a
            // SimilarProductsBinding4 built on the given view.
            case 151:
                // The literal is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException and leads to the throw below. A tag that is not a String is
                // also rejected by String.equals, even if its text would read the same.
                if (!"layout/cell_product_item_similar_products_0".equals(obj)) {
                    // The received tag object is passed to FlowOps.concat as the second argument,
                    // next to a fixed prefix that names the expected layout, so the failure
                    // message is built from both.
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_similar_products is invalid. Received: ", obj));
                }
                // The view and the component are passed to the constructor in that order. The
                // method keeps no reference to the new object and hands it back typed as
                // ViewDataBinding.
                return new SimilarProductsBinding4(view, dataBindingComponent);
            case 152:
                // Matching is exact, not by prefix or pattern, so
                // "layout/cell_product_item_sizes_1", or the same name without the "layout/" part,
                // fails here and throws.
                if (!"layout/cell_product_item_sizes_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_sizes is invalid. Received: ", obj));
                }
                return new SizeSelectionBinding(view, dataBindingComponent);
            case 153:
                if (!"layout/cell_product_item_store_inventories_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_store_inventories is invalid. Received: ", obj));
                }
                return new ProductStoreListBinding(view, dataBindingComponent);
            // Ids 153 and 154 expect tag names that differ only by a trailing "s". A view tagged
            // for one of them but passed with the other id is rejected rather than bound to the
            // other case's class.
            case 154:
                if (!"layout/cell_product_item_store_inventory_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_store_inventory is invalid. Received: ", obj));
                }
                return new StoreInventoryBinding(view, dataBindingComponent);
            case 155:
                if (!"layout/cell_product_item_store_inventory_status_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_store_inventory_status is invalid. Received: ", obj));
                }
                return new ProductActionsBinding(view, dataBindingComponent);
            // This tag starts with the id-155 name and adds "_placeholder". Because the comparison
            // is whole-string equality, neither id accepts a view tagged for the other.
            case 156:
                if (!"layout/cell_product_item_store_inventory_status_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_store_inventory_status_placeholder is invalid. Received: ", obj));
                }
                return new CellIconBinding(view, dataBindingComponent);
            case 157:
                if (!"layout/cell_product_item_store_list_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_store_list is invalid. Received: ", obj));
                }
                return new NotesBinding(view, dataBindingComponent);
            case 158:
                if (!"layout/cell_product_item_store_select_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_store_select is invalid. Received: ", obj));
                }
                return new StoreInventoryBinding3(view, dataBindingComponent);
            // The id alone decides which class is built. The tag acts only as a guard that can
            // stop construction, never as a selector that could pick a different case.
            case 159:
                if (!"layout/cell_product_item_style_book_view_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_style_book_view is invalid. Received: ", obj));
                }
                return new ViewMoreBinding(view, dataBindingComponent);
            case 160:
                if (!"layout/cell_product_item_style_hint_view_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_style_hint_view is invalid. Received: ", obj));
                }
                return new RenleRiaBinding2(view, dataBindingComponent);
            case 161:
                if (!"layout/cell_product_item_styling_view_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_styling_view is invalid. Received: ", obj));
                }
                return new SizeGuideItemBinding(view, dataBindingComponent);
            case 162:
                if (!"layout/cell_product_item_user_styling_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_user_styling is invalid. Received: ", obj));
                }
                return new RenleRiaBinding(view, dataBindingComponent);
            case 163:
                if (!"layout/cell_product_item_user_stylings_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_item_user_stylings is invalid. Received: ", obj));
                }
                return new ProductDetailBinding9(view, dataBindingComponent);
            // A failed check throws before any constructor runs, so a mismatch creates no binding
            // object.
            case 164:
                if (!"layout/cell_product_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_placeholder is invalid. Received: ", obj));
                }
                return new ImageGroupBinding(view, dataBindingComponent);
            case 165:
                if (!"layout/cell_product_pld_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_pld is invalid. Received: ", obj));
                }
                return new SelectableTileBinding(view, dataBindingComponent);
            // A tag from an entirely different layout family, such as one beginning
            // "layout/cell_store", is rejected here in the same way as a near-miss spelling of the
            // expected name.
            case 166:
                if (!"layout/cell_product_recommendation_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_recommendation is invalid. Received: ", obj));
                }
                return new StoreRecyclerBinding(view, dataBindingComponent);
            case 167:
                if (!"layout/cell_product_search_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_search is invalid. Received: ", obj));
                }
                return new ProductCardBinding3(view, dataBindingComponent);
            case 168:
                if (!"layout/cell_product_search_failure_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_search_failure is invalid. Received: ", obj));
                }
                return new ErrorButtonBinding2(view, dataBindingComponent);
            // Ids 167, 168 and 169 all share the cell_product_search stem, yet each accepts only
            // its own full string. A failure-layout tag sent with id 167 throws instead of
            // returning a ProductCardBinding3.
            case 169:
                if (!"layout/cell_product_search_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_search_placeholder is invalid. Received: ", obj));
                }
                return new ImageGroupBinding2(view, dataBindingComponent);
            case 170:
                if (!"layout/cell_product_similar_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_similar is invalid. Received: ", obj));
                }
                return new SimilarItemBinding(view, dataBindingComponent);
            case 171:
                if (!"layout/cell_product_size_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_size is invalid. Received: ", obj));
                }
                return new ProductThumbnailBinding2(view, dataBindingComponent);
            case 172:
                if (!"layout/cell_product_store_inventory_header_item_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_store_inventory_header_item is invalid. Received: ", obj));
                }
                return new ReceiveSoonNoticeBinding(view, dataBindingComponent);
            case 173:
                if (!"layout/cell_product_sub_category_search_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_sub_category_search is invalid. Received: ", obj));
                }
                return new TitleSubtitleBinding(view, dataBindingComponent);
            // Worked example: calling with id 174 and tag
            // "layout/cell_product_sub_category_search_0", which is the tag checked for id 173,
            // throws IllegalArgumentException here rather than returning the TitleSubtitleBinding
            // that id 173 would give.
            case 174:
                if (!"layout/cell_product_sub_category_search_placeholder_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_sub_category_search_placeholder is invalid. Received: ", obj));
                }
                return new ArrowIconBinding(view, dataBindingComponent);
            case 175:
                if (!"layout/cell_product_suggestion_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_suggestion is invalid. Received: ", obj));
                }
                return new SuggestionBinding(view, dataBindingComponent);
            case 176:
                if (!"layout/cell_product_ticker_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_ticker is invalid. Received: ", obj));
                }
                return new CartItemBinding(view, dataBindingComponent);
            case 177:
                if (!"layout/cell_product_title_item_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_title_item is invalid. Received: ", obj));
                }
                return new HeaderTextBinding(view, dataBindingComponent);
            // Only after the tag check passes does id 178 build its binding, and the constructor
            // receives exactly the view the caller supplied. This method neither searches the
            // view's children nor substitutes another view.
            case 178:
                if (!"layout/cell_product_zoom_image_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_product_zoom_image is invalid. Received: ", obj));
                }
                return new ProductMediaBinding(view, dataBindingComponent);
            case 179:
                if (!"layout/cell_provisional_order_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_provisional_order is invalid. Received: ", obj));
                }
                return new NoImageBinding(view, dataBindingComponent);
            case 180:
                if (!"layout/cell_quantity_item_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_quantity_item is invalid. Received: ", obj));
                }
                return new RadioItemBinding2(view, dataBindingComponent);
            case 181:
                if (!"layout/cell_query_relaxation_content_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_query_relaxation_content is invalid. Received: ", obj));
                }
                return new SearchResultBinding2(view, dataBindingComponent);
            // Ids 181 and 182 both begin with cell_query_relaxation, and the words after that stem
            // decide which one a tag can satisfy.
            case 182:
                if (!"layout/cell_query_relaxation_search_by_other_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_query_relaxation_search_by_other is invalid. Received: ", obj));
                }
                return new ProductListSearchBinding(view, dataBindingComponent);
            case 183:
                if (!"layout/cell_ranking_product_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_ranking_product is invalid. Received: ", obj));
                }
                return new ChipBinding(view, dataBindingComponent);
            case 184:
                if (!"layout/cell_ranking_product_footer_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_ranking_product_footer is invalid. Received: ", obj));
                }
                return new FooterBindingImpl(view, dataBindingComponent);
            // As in every other case, the string compared is "layout/" followed by the layout name
            // and "_0". The message on failure repeats the layout name without those added parts.
            case 185:
                if (!"layout/cell_recommend_store_description_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_recommend_store_description is invalid. Received: ", obj));
                }
                return new DescriptionButtonBinding(view, dataBindingComponent);
            case 186:
                if (!"layout/cell_recommend_store_header_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_recommend_store_header is invalid. Received: ", obj));
                }
                return new StoreInventoryBinding4(view, dataBindingComponent);
            case 187:
                if (!"layout/cell_recommend_store_item_margin_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_recommend_store_item_margin is invalid. Received: ", obj));
                }
                return new ViewOnlyBinding(view, dataBindingComponent);
            case 188:
                if (!"layout/cell_region_setting_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_region_setting is invalid. Received: ", obj));
                }
                return new RegionBinding(view, dataBindingComponent);
            case 189:
                if (!"layout/cell_review_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_review is invalid. Received: ", obj));
                }
                return new ReviewBinding(view, dataBindingComponent);
            // Id 190 expects the review name with "_failure" appended. A plain review tag sent
            // with id 190 throws, and the failure tag sent with id 189 throws as well.
            case 190:
                if (!"layout/cell_review_failure_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_review_failure is invalid. Received: ", obj));
                }
                return new ErrorButtonBinding(view, dataBindingComponent);
            // An empty-string tag fails this check like any other mismatch, because the expected
            // value is a non-empty literal.
            case 191:
                if (!"layout/cell_search_history_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_search_history is invalid. Received: ", obj));
                }
                return new HistoryItemBinding(view, dataBindingComponent);
            case 192:
                if (!"layout/cell_selectable_bottom_sheet_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_selectable_bottom_sheet is invalid. Received: ", obj));
                }
                return new RadioItemBinding(view, dataBindingComponent);
            case 193:
                if (!"layout/cell_status_bar_notch_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_status_bar_notch is invalid. Received: ", obj));
                }
                return new StatusBinding2(view, dataBindingComponent);
            // Id 193 follows the same rule. A caller that catches the exception gets no binding
            // from this call, and must retry with a matching id or tag to get one.
            case 194:
                if (!"layout/cell_store_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store is invalid. Received: ", obj));
                }
                return new ProductItemBinding10(view, dataBindingComponent);
            // Ids 195 through 198 form a run whose tags differ only in the last word: color,
            // group, length and size. Passing the id of a neighbour in the run throws, so the
            // caller must pass the id that belongs to the layout the view actually carries.
            case 195:
                if (!"layout/cell_store_change_sku_color_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_change_sku_color is invalid. Received: ", obj));
                }
                return new ProductColorBinding(view, dataBindingComponent);
            case 196:
                if (!"layout/cell_store_change_sku_group_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_change_sku_group is invalid. Received: ", obj));
                }
                return new CardListBinding(view, dataBindingComponent);
            case 197:
                if (!"layout/cell_store_change_sku_length_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_change_sku_length is invalid. Received: ", obj));
                }
                return new FavoriteRowBindingImpl(view, dataBindingComponent);
            case 198:
                if (!"layout/cell_store_change_sku_size_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_change_sku_size is invalid. Received: ", obj));
                }
                return new CheckBoxTextBinding(view, dataBindingComponent);
            case 199:
                if (!"layout/cell_store_detail_name_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_name is invalid. Received: ", obj));
                }
                return new ProductTitleBinding(view, dataBindingComponent);
            // Id 200 is the top of this block, and id 201 reaches default and returns null. A null
            // from this method therefore means the id lies outside 151 to 200, never that the tag
            // was wrong, since a wrong tag always throws.
            case 200:
                if (!"layout/cell_store_detail_subtitle_0".equals(obj)) {
                    throw new IllegalArgumentException(FlowOps.concat("The tag for cell_store_detail_subtitle is invalid. Received: ", obj));
                }
                return new TextBinding(view, dataBindingComponent);
        }
    }

}
