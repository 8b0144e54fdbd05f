package anim;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/** The interpolators that {@link AnimationFactory.AnimationBuilder} can be given. */
public final class Interpolators {
    public static final Interpolator DEFAULT = new AccelerateDecelerateInterpolator();

    private Interpolators() {
    }
}
