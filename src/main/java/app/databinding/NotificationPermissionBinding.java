/*
 * Binds a layout with no variables and no observed fields. The constructor maps the inflated view
 * tree into slots, hands four of those views to the superclass, and registers itself on the root.
 * From then on the dirty-flag methods only track whether a rebind has been requested, and
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class NotificationPermissionBinding
  extends AbstractListBinding2
{
  /**
   * Each view id maps to its slot in the array mapBindings fills; slot 0 is the root, so these 14
   * ids plus the root make the 15 slots requested in the constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long mDirtyFlags = -1L;
  
  static
  {
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.app_bar, 1);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.toolbar, 2);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.notification_permission_layout, 3);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.notification_permission_title, 4);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.notification_permission_desc, 5);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.user_guidance_image_layout, 6);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.user_guidance_image_header, 7);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.tap_on_notification, 8);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.play_icon, 9);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.toggle_switch, 10);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.allow_notification, 11);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.notification_permission_button, 12);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.shadowView, 13);
    VIEW_IDS.put(com.dorritor.sg.catalogue.R.id.recycler_view, 14);
  }
  
  public NotificationPermissionBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEW_IDS));
  }

  private NotificationPermissionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Only slots 2, 3, 12 and 14 (toolbar, permission layout, button, recycler view) are kept as
    // fields; the other mapped views are found but not stored.
    super(bindingComponent, view, (Button)bindings[12], (ConstraintLayout)bindings[3], (RecyclerView)bindings[14], (Toolbar)bindings[2]);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    // Storing this binding under the dataBinding tag lets the binding be looked up again from its
    // root view.
    view.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // With no bound expressions, a rebind only has to clear the flags so that hasPendingBindings
      // reports false afterward.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = mDirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled while storing nothing.
    return true;
  }
}
