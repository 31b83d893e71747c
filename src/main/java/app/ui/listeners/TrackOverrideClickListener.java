/*
 * Does something only when player.G(29) returns true. It takes player.R(), applies a chain that
 * adds a v_2 pairing audioFormat with a one-element list of trackInfo.b, and passes the result to
 * player.I. It then updates holder with trackInfo.c and calls dismiss on the enclosing view's D.
 * When the check fails, the click does nothing.
 */
package app.ui.listeners;

import android.view.View;

import androidx.media3.common.v_2;
import com.google.common.collect.ImmutableList;

/** A click listener to select track override. */
public final class TrackOverrideClickListener implements View.OnClickListener {

  public final androidx.media3.ui.c_2.k_2 holder;
  public final androidx.media3.common.p_2 player;
  public final androidx.media3.common.u_2 audioFormat;
  public final androidx.media3.ui.c_2.j_2 trackInfo;

  public TrackOverrideClickListener(androidx.media3.ui.c_2.k_2 holder, androidx.media3.common.p_2 player,
      androidx.media3.common.u_2 audioFormat, androidx.media3.ui.c_2.j_2 trackInfo) {
    this.holder = holder;
    this.player = player;
    this.audioFormat = audioFormat;
    this.trackInfo = trackInfo;
  }

  @Override
  public void onClick(View view) {
    if (player.G(29)) {
      player.I(
          player.R().a().f(new v_2(audioFormat, ImmutableList.of(
              trackInfo.b))).g(trackInfo.a.u.v).a());
      holder.D(trackInfo.c);
      holder.this$0.D.dismiss();
    }
  }
}
