/*
 * Binds the message history screen: one RecyclerView, stored as messageHistoryList, and a
 * MessageListViewModel set through the abstract setViewModel. inflate builds it from
 * fragment_message_history. getViewModel returns mViewModel, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.inbox.MessageListViewModel;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.dorritor.sg.catalogue.R;

public abstract class FragmentMessageHistoryBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final RecyclerView messageHistoryList;

    public MessageListViewModel mViewModel;

    public MessageListViewModel getViewModel() {
        return mViewModel;
    }

    public FragmentMessageHistoryBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // One local field is declared to ViewDataBinding.
        super(_bindingComponent, _root, 1);
        this.messageHistoryList = recyclerView;
    }

    public abstract void setViewModel(MessageListViewModel viewModel);

    public static FragmentMessageHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_history, root, attachToRoot, null);
    }

}
