package app.ui.listeners;

import android.view.View;

/** Applies the chosen entry when it differs from the current one, then dismisses the popup. */
public final class TrackSelectionClickListener implements View.OnClickListener {

  public final androidx.media3.ui.c_2.d_2 holder;
  /**
   * Position in holder.e of the entry this listener selects.
   */
  public final int index;

  public TrackSelectionClickListener(androidx.media3.ui.c_2.d_2 holder, int index) {
    this.holder = holder;
    this.index = index;
  }

  @Override
  public void onClick(View view) {
    androidx.media3.ui.c_2 trackSelectionView = holder.this$0;
    // Choosing the current entry applies nothing, but the popup is dismissed in both cases.
    if (index != holder.f) {
      androidx.media3.ui.c_2.b(trackSelectionView, holder.e[index]);
    }
    trackSelectionView.D.dismiss();
  }
}
