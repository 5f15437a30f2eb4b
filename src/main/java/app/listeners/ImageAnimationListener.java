/*
 * Chains per-frame animations over an images array: when one frame's animation ends, it asks
 * UIActivity.animateImages to run the next index, going back to 0 only when repeat is set.
 */
package app.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.green.vpn.activities.UIActivity;

public class ImageAnimationListener implements Animation.AnimationListener {
    public final UIActivity activity;
    public final int[] images;
    public final int index;
    public final ImageView view;
    public final boolean repeat;

    public ImageAnimationListener(final UIActivity activity, final int[] images, final int index, final ImageView view, final boolean repeat) {
        this.activity = activity;
        this.images = images;
        this.index = index;
        this.view = view;
        this.repeat = repeat;
    }

    @Override
    public void onAnimationStart(final Animation anim) {
    }

    @Override
    public void onAnimationEnd(final Animation anim) {
        // Move on to the next frame, or start over when repeating.
        if (this.images.length - 1 > index) {
            // With 3 images, index 0 or 1 moves on; index 2 ends the chain, or restarts at 0 when
            // repeating.
            UIActivity.animateImages(this.activity, this.view, this.images, this.index + 1, repeat);
        } else if (repeat) {
            UIActivity.animateImages(this.activity, this.view, this.images, 0, repeat);
        }
    }

    @Override
    public void onAnimationRepeat(final Animation anim) {
    }
}
