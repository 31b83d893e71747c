package app.databinding;

import android.view.View;

import app.inbox.MessageListViewModel;

/**
 * Abstract holder for a layout bound to one MessageListViewModel through setData.
 */
public abstract class DataItemBaseBinding
  extends c1.v_2
{
  public MessageListViewModel data;
  
  public DataItemBaseBinding(Object paramObject, View paramView)
  {
    super(0, paramView, paramObject);
  }
  
  public abstract void setData(MessageListViewModel paramMessageListViewModel);
}
