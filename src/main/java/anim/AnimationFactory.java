package anim;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Builds a view's enter and exit animations from a preset. */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static class AnimationBuilder {
        private AnimationPresets preset = AnimationPresets.ZOOM;

        public AnimationBuilder setPreset(AnimationPresets preset) {
            this.preset = preset;
            return this;
        }

        public Animation createInAnimation() {
            return zoom(0f, 1f);
        }

        public Animation createOutAnimation() {
            return zoom(1f, 0f);
        }

        private Animation zoom(float from, float to) {
            return new ScaleAnimation(from, to, from, to,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
    }
}
