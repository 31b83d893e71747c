/*
 * Abstract base for a binding with one LabeledTextTableView and a list of label and value string
 * pairs, whose setter setItems each subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorritor.ja.catalogue.view.widget.LabeledTextTableView;

import java.util.List;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;

public abstract class LabeledTableBinding extends ViewDataBinding {
    /**
     * Public, and null until a subclass setter fills it.
     */
    public List<Pair<String, String>> items;
    @NonNull
    public final LabeledTextTableView table;

    public LabeledTableBinding(@Nullable final Object bindingComponent, @NonNull final View root, final LabeledTextTableView table) {
        super(bindingComponent, root, 0);
        this.table = table;
    }

    public abstract void setItems(final List<Pair<String, String>> items);

}
