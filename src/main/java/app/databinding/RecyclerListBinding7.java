/*
 * Abstract base for a layout that exposes a single RecyclerView; it binds no variables and
 * registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding7
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  
  public RecyclerListBinding7(Object paramObject, View paramView, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, 0);
    this.recyclerView = paramRecyclerView;
  }
}
