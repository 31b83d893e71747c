package callback;

import app.ui.ScrollListener;

/**
 * The scroll listener that data binding generates for a lambda in a layout: each scroll of the
 * list hands its vertical distance to the binding that owns it.
 */
public final class ItemClickCallback implements ScrollListener {

  public final ItemClickListener handler;
  public final int sourceId;

  public ItemClickCallback(ItemClickListener handler, int sourceId) {
    this.handler = handler;
    this.sourceId = sourceId;
  }

  /** Implemented by the binding. */
  public interface ItemClickListener {
    void onItemClick(int value);
  }
}
