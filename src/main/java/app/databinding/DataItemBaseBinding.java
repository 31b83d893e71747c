/*
 * Abstract base for item layouts bound to a MessageListViewModel; it holds that variable for
 * subclasses and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import app.inbox.MessageListViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DataItemBaseBinding
  extends ViewDataBinding
{
  public MessageListViewModel mData;

  public MessageListViewModel getData() {
    return mData;
  }
  
  public DataItemBaseBinding(Object paramObject, View paramView)
  {
    super(paramObject, paramView, 0);
  }
  
  public abstract void setData(MessageListViewModel paramMessageListViewModel);
}
