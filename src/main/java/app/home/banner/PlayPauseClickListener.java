/*
 * Toggles banner playback on each tap, using the view model's initialized flag as the playing
 * state. Pausing clears the flag, runs the owner's stop callback or cancels its auto-scroll timer,
 * fills the progress bar and shows the play icon. Playing sets the flag, runs the play callback or
 * restarts auto-scroll, and shows the pause icon.
 */
package app.home.banner;

import android.os.CountDownTimer;
import android.view.View;

import com.dorritor.sg.catalogue.R;

import app.databinding.PagerBinding;

import app.home.HomeViewModel2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PagerBinding binding;
    public final MediaBannerVerticalItem owner;

    public PlayPauseClickListener(MediaBannerVerticalItem owner, PagerBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$viewBinding");
        HomeViewModel2 viewModel = owner.viewModel;
        if (viewModel.isInitialized()) {
            viewModel.setInitialized(false);
            // A supplied callback replaces the default timer handling rather than adding to it;
            // the same holds for the play callback below.
            Function0<Unit> pauseCallback = owner.onStopCallback;
            if (pauseCallback == null) {
                CountDownTimer autoScrollTimer = owner.autoScrollTimer;
                if (autoScrollTimer != null) {
                    autoScrollTimer.cancel();
                }
            } else {
                pauseCallback.invoke();
            }
            PagerBinding ownerBinding = owner.binding;
            if (ownerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Progress is set to 100 on pause, and the owner's binding must already be assigned,
            // or this throws.
            ownerBinding.progress.setProgress(100);
            binding.banner.setImageResource(R.drawable.ic_play);
        } else {
            viewModel.setInitialized(true);
            Function0<Unit> playCallback = owner.onPlayCallback;
            if (playCallback == null) {
                owner.startAutoScroll();
            } else {
                playCallback.invoke();
            }
            binding.banner.setImageResource(R.drawable.ic_pause);
        }
    }
}
