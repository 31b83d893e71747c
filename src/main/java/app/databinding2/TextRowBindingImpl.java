/*
 * Binds a text row: the title shows the text, the click handler makes the title clickable, and the
 * checked flag decides which of two views is visible. Each setter ORs in a flag bit and requests a
 * rebind. executeBindings then clears the bits and updates only the views whose inputs changed.
 */
package app.databinding2;

import app.ui.ViewBindingsKt;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class TextRowBindingImpl extends TextRowBinding {

  /* flag mapping
      0x1L: checked
      0x2L: text
      0x4L: clickListener
      0x8L: invalidate all
  */
  public long dirtyFlags = -1L;

  public final View uncheckedView;

  public TextRowBindingImpl(View root, DataBindingComponent component) {
    // There are four binding slots and none of them has an explicit id: 0 is the root layout, 1
    // the title, 2 the unchecked view and 3 the view stored as rootView.
    this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, null));
  }

  private TextRowBindingImpl(View root, DataBindingComponent component, Object[] bindings) {
    super(root, (View) bindings[3], (TextView) bindings[1], component);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.uncheckedView = (View) bindings[2];
    this.uncheckedView.setTag(null);
    rootView.setTag(null);
    titleText.setTag(null);
    root.setTag(com.dorritor.sg.catalogue.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public final void setChecked() {
    // This only ever sets true. Nothing in this class clears it, and setVariable has no branch for
    // id 138, so the flag changes only through this call.
    this.checked = true;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(138);
    requestRebind();
  }

  @Override
  public final void setText(java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(156);
    requestRebind();
  }

  @Override
  public final void setClickHandler(ClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(96);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    boolean checked = false;
    java.lang.String text = null;
    android.view.View.OnClickListener clickHandler = null;
    boolean clickHandlerNotNull = false;
    boolean notChecked = false;

    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The values are copied once, so the updates below all see one consistent set.
    checked = this.checked;
    text = this.mText;
    clickHandler = this.clickListener;
    if ((dirtyFlags & 0x9L) != 0) {
      // read !checked
      notChecked = !checked;
    }
    // 0xc is the click listener (0x4) or invalidate-all (0x8).
    if ((dirtyFlags & 0xcL) != 0 && clickHandler != null) {
      clickHandlerNotNull = true;
    }
    // Under 0x9 (checked or invalidate-all) the two views get opposite values: checked true shows
    // rootView and hides uncheckedView, and false does the reverse.
    if ((dirtyFlags & 0x9L) != 0) {
      ViewBindingsKt.animateVisibility(this.uncheckedView, notChecked, null, null);
      ViewBindingsKt.animateVisibility(this.rootView, checked, null, null);
    }
    // 0xa is text (0x2) or invalidate-all; a null text is passed on as it is.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, text);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // clickable only while a click handler is set
      ViewBindingAdapter.setOnClick(this.titleText, clickHandler, clickHandlerNotNull);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns 0x8 alone, and every mask in executeBindings includes that bit.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (156 == variableId) {
      setText((java.lang.String) variable);
    } else if (96 == variableId) {
      setClickHandler((ClickListener) variable);
    } else {
      return false;
    }
    return true;
  }
}
