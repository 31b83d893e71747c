/*
 * Routes a tap on a list item to a product-detail selection, using the target and kind fixed at
 * construction. Kind 15 treats the target as a PLD row cell. For a tapped PLD cell that holds an
 * item, it stores that item as the selected PLD in the cell's view model and sets the category
 * name to the item's display code. Any other kind treats the target as a colours row and passes
 * the tapped colour item's value to the row's colour-selected callback. Taps on items of other
 * types do nothing.
 */
package app.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;

import app.inappmessaging.InstallFlags;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Item;
import app.product.ProductPldItem;
import app.product3.ColorsItem;
import app.product3.ProductColorItem;
import app.product3.ProductPldCell;
import app.product3.ProductPldsCell;
import app.productdetail.ProductDetailViewModel2;
import app.ui.ViewBindingsKt;
import timber.log.Timber;
import androidx.media3.common.util.ListenerSet;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import v4.CatalogueUtils;

import com.google.firebase.abt.AbtException;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

public final class TaskDispatcher implements OnItemClickListener {
    // Selects which of the wrapped callbacks runs for the shared methods.
    public final int kind;
    /**
     * Its type must match kind: ProductPldsCell for 15, ColorsItem otherwise. A mismatch throws
     * ClassCastException on the first click.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(Item item, View view) {
        int kind = this.kind;
        ProductColorItem productColorItem = null;
        ProductPldCell productPldCell = null;
        Object target = this.target;
        switch (kind) {
            case 15:
                {
                    ProductPldsCell productPldsCell = (ProductPldsCell) target;
                    // instanceof is false for null, so a null or other item leaves productPldCell
                    // null and the tap is ignored.
                    if (item instanceof ProductPldCell) {
                        productPldCell = (ProductPldCell) item;
                    }
                    if (productPldCell != null) {
                        ProductPldItem productPldItem = productPldCell.item;
                        // A PLD cell without an item is ignored, so neither the selected state nor
                        // the category name changes.
                        if (productPldItem != null) {
                            // Selects the tapped PLD the way the view model selects one when the
                            // product loads.
                            ProductDetailViewModel2 viewModel = productPldsCell.getViewModel();
                            // The selected state and the category name both come from the same
                            // productPldItem, set in this order.
                            viewModel.getSelectedPldState().set(productPldItem);
                            viewModel.setCategoryName(productPldItem.getDisplayCode());
                        }
                    }
                    return;
                }
            // Every kind other than 15 lands here, so kind 0 and kind 16 behave alike.
            default:
                {
                    ColorsItem colorsItem = (ColorsItem) target;
                    // A tap on a null item or a non-colour item leaves productColorItem null, and
                    // the callback is skipped.
                    if (item instanceof ProductColorItem) {
                        productColorItem = (ProductColorItem) item;
                    }
                    if (productColorItem != null) {
                        // The colours row's own selection (an unknown colour leaves the
                        // selection untouched).
                        colorsItem.getOnColorSelected().invoke(productColorItem.getItem());
                    }
                    return;
                }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
