package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The refresh listener that data binding generates for a lambda in a layout: it hands the pull to
 * refresh to the binding that owns it.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {

  public final Listener listener;
  public final int sourceId;

  public RefreshCallback(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    listener.onRefresh();
  }

  /** Implemented by the binding. */
  public interface Listener {
    void onRefresh();
  }
}
