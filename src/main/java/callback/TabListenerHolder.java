package callback;

import app.ui.TabSelectionListener;

/**
 * The tab listener holder that data binding generates for a lambda in a layout: it carries the
 * binding that owns the lambda to the tab selection handler.
 */
public final class TabListenerHolder implements TabSelectionListener {

  public final TabHandler binding;

  public TabListenerHolder(TabHandler binding) {
    this.binding = binding;
  }

  /** Implemented by the binding. */
  public interface TabHandler {
  }
}
