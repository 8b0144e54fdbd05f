/*
 * The builder holds a preset and an interpolator. Both create methods build a scale about the
 * view's centre with the chosen interpolator: growing from 0 to full size to enter, and shrinking
 * from full size to 0 to exit.
 */
package anim;

import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/** Builds a view's enter and exit animations from a preset. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static class AnimationBuilder {
        private AnimationPresets preset = AnimationPresets.ZOOM;
        private Interpolator interpolator = Interpolators.DEFAULT;

        public AnimationBuilder setPreset(AnimationPresets preset) {
            this.preset = preset;
            return this;
        }

        public AnimationBuilder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Animation createInAnimation() {
            return zoom(0f, 1f);
        }

        public Animation createOutAnimation() {
            return zoom(1f, 0f);
        }

        private Animation zoom(float from, float to) {
            // A pivot of 0.5 relative to self on both axes keeps the scaling centred on the view.
            Animation animation = new ScaleAnimation(from, to, from, to,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setInterpolator(interpolator);
            return animation;
        }
    }
}
