package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.inbox.MessageListViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the inbox message list; only the recycler view is bound directly.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final RecyclerView recyclerView;

    public MessageListViewModel mViewModel;

    public MessageListViewModel getViewModel() {
        return mViewModel;
    }

    public RecyclerViewBinding2(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(MessageListViewModel viewModel);

}
