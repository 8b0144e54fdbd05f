/*
 * Makes animations for views. Some methods return view Animation objects for the caller to start.
 * Others build property animators and start them on the given view. The slide methods move a view
 * by its full height in 240 ms, and the enter and exit methods go through AnimationBuilder at 180
 * ms. Several ObjectAnimator property names come from StringDecoder.decode. playPulseAnimation
 * returns its AnimatorSet, but the other play methods return nothing.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import java.util.ArrayList;

import anim.AnimationFactory.AnimationBuilder;
import anim.Interpolators;
import text.StringDecoder;

public class ViewAnimations {

    /**
     * Moves the view from one full height of itself below its layout spot (y fraction 1) up to
     * that spot, with x fixed at 0. The caller starts it.
     */
    public static Animation createSlideInFromBottom() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0
        );
        anim.setDuration(240);
        return anim;
    }

    /**
     * Moves the view from its spot down by its own height. fillAfter is not set, so the view jumps
     * back when the animation ends unless the caller hides it.
     */
    public static Animation createSlideOutToBottom() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        anim.setDuration(240);
        return anim;
    }

    /**
     * The builder applies Interpolators.DEFAULT, and the 180 ms set after creation replaces any
     * duration the builder chose.
     */
    public static Animation createEnterAnimation() {
        AnimationBuilder builder = new AnimationBuilder();
        builder.setInterpolator(Interpolators.DEFAULT);
        Animation enter = builder.createInAnimation();
        enter.setDuration(180);
        return enter;
    }

    /**
     * Same as createEnterAnimation but uses the builder's out animation, also at 180 ms.
     */
    public static Animation createExitAnimation() {
        AnimationBuilder builder = new AnimationBuilder();
        builder.setInterpolator(Interpolators.DEFAULT);
        Animation exit = builder.createOutAnimation();
        exit.setDuration(180);
        return exit;
    }

    /**
     * Makes one full turn about the view's center (pivots 0.5, 0.5 of its own size). repeatCount
     * counts extra runs: 0 plays once, 2 plays three times, and -1 repeats forever. fillAfter
     * keeps the last angle, 360, which looks the same as 0.
     */
    public static Animation createRotateAnimation(int duration, int repeatCount) {
        Animation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(duration);
        rotate.setRepeatCount(repeatCount);
        rotate.setFillAfter(true);
        return rotate;
    }

    /**
     * Each animator runs one -3, 3, -3 or -10, 10, -10 cycle every 1000 ms and repeats forever.
     * The delay is set only on the AnimatorSet.
     */
    public static void playShakeAnimation(View target, int delay) {
        ArrayList<Animator> anims = new ArrayList<>();

        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode("", ""), -3f, 3f, -3f);
        firstAnimator.setDuration(1000);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimator.start();
        anims.add(firstAnimator);

        // started on its own, not part of the delayed set
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode("", ""), -10f, 10f, -10f);
        secondAnimator.setDuration(1000);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.start();

        AnimatorSet set = new AnimatorSet();
        set.playTogether(anims);
        set.setStartDelay(delay);
        set.start();
    }

    /**
     * Unlike createRotateAnimation, this starts on the view right away and repeats forever. The
     * linear interpolator keeps the speed even where 360 wraps back to 0. duration is the time for
     * one turn in ms, and target.clearAnimation() stops it.
     */
    public static void startRotation(View target, int duration) {
        Animation rotate = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setRepeatCount(ValueAnimator.INFINITE);
        rotate.setDuration(duration);
        rotate.setInterpolator(new LinearInterpolator());
        target.startAnimation(rotate);
    }

    /**
     * Both animators go 1 to scale and back to 1, and they play together. set.setDuration replaces
     * each child's duration, so every cycle lasts duration ms. For example, scale 1.2 and duration
     * 800 grows the view 20% and shrinks it back in 800 ms, forever, until the returned set is
     * cancelled.
     */
    public static AnimatorSet playPulseAnimation(View view, float scale, int duration) {
        AnimatorSet set = new AnimatorSet();

        ValueAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, scale, 1f);
        ValueAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1f, scale, 1f);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);

        set.play(firstAnimator).with(secondAnimator);
        set.setDuration(duration);
        set.start();
        return set;
    }

    public static void playWobbleAnimation(View view, float wobbleAmount, int duration) {
        // Scale drops to 0.9 by fraction 0.1, holds to 0.2, rises to 1.1 at 0.3, holds through
        // 0.9, then returns to 1. Rotation sits at -3*wobbleAmount at 0.1 and 0.2, then flips sign
        // at each tenth up to 0.9 and ends at 0. With wobbleAmount 2 this gives ±6 degrees.
        ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.1f, 0.9f),
                        Keyframe.ofFloat(0.2f, 0.9f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1f)
                ),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(0.1f, 0.9f),
                        Keyframe.ofFloat(0.2f, 0.9f),
                        Keyframe.ofFloat(0.3f, 1.1f),
                        Keyframe.ofFloat(0.4f, 1.1f),
                        Keyframe.ofFloat(0.5f, 1.1f),
                        Keyframe.ofFloat(0.6f, 1.1f),
                        Keyframe.ofFloat(0.7f, 1.1f),
                        Keyframe.ofFloat(0.8f, 1.1f),
                        Keyframe.ofFloat(0.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1f)
                ),
                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.1f, -3f * wobbleAmount),
                        Keyframe.ofFloat(0.2f, -3f * wobbleAmount),
                        Keyframe.ofFloat(0.3f, 3f * wobbleAmount),
                        Keyframe.ofFloat(0.4f, -3f * wobbleAmount),
                        Keyframe.ofFloat(0.5f, 3f * wobbleAmount),
                        Keyframe.ofFloat(0.6f, -3f * wobbleAmount),
                        Keyframe.ofFloat(0.7f, 3f * wobbleAmount),
                        Keyframe.ofFloat(0.8f, -3f * wobbleAmount),
                        Keyframe.ofFloat(0.9f, 3f * wobbleAmount),
                        Keyframe.ofFloat(1f, 0f)
                )
        );

        // duration covers one full pass over the keyframes, and the pass repeats forever. No
        // handle is returned, so the caller can stop it only through the view.
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public static void playWiggleAnimation(View view, int duration) {
        // Each cycle moves -4, 4, -4 over duration ms and repeats forever. The property name comes
        // from the decode call.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                view,
                StringDecoder.decode("", ""),
                -4f, 4f, -4f
        );
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }
}
