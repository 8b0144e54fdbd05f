/*
 * Builds view animations of two kinds. The create methods return tween Animations for the caller
 * to start. The start methods launch property or tween animations right away, and all of those
 * repeat without end. Only startScalePulse returns its AnimatorSet, so it is the only one a caller
 * can later cancel through a returned handle. Several property names are decoded at run time, so
 * which property moves depends on those strings.
 */
package com.dorlarex.libui.utils;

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

import anim.AnimationFactory;
import anim.AnimationPresets;
import strings.StringDecoder;

/**
 * View Animations.
 */
public class ViewAnimations {

    /**
     * The Y offsets are relative to the view's own height: it starts one full height below its
     * place and ends at it. A 200 px view travels 200 px upward in 240 ms.
     */
    public static Animation createSlideUpIn() {
        // Slide up (animate the View's position)
        Animation slideUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        slideUp.setDuration(240);

        return slideUp;
    }

    /**
     * The reverse of createSlideUpIn: the view moves from its place to one full height below it in
     * 240 ms.
     */
    public static Animation createSlideDownOut() {
        // Slide down (animate the View's position)
        Animation slideDown = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);

        slideDown.setDuration(240);

        return slideDown;
    }

    public static Animation createZoomIn() {
        final AnimationFactory.AnimationBuilder builder = new AnimationFactory.AnimationBuilder();
        builder.setPreset(AnimationPresets.ZOOM);

        // The builder's preset decides the effect. The duration is set after building, so the 180
        // ms here replaces whatever duration the preset gave.
        Animation animation = builder.createInAnimation();
        animation.setDuration(180);

        return animation;
    }

    public static Animation createZoomOut() {
        final AnimationFactory.AnimationBuilder builder = new AnimationFactory.AnimationBuilder();
        builder.setPreset(AnimationPresets.ZOOM);

        // Same ZOOM preset with the out variant. The duration is likewise forced to 180 ms after
        // building.
        Animation animation = builder.createOutAnimation();
        animation.setDuration(180);

        return animation;
    }

    /**
     * Each animator is started as soon as it is built. Each one cycles through its three values
     * (±3, then ±10) every 1000 ms without end.
     */
    public static void startShakeAnimation(View view, int durationOffset) {
        ArrayList<Animator> animators = new ArrayList<>();

        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -3, 3, -3);

        firstAnimator.setDuration(1000);
        firstAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        firstAnimator.start();

        animators.add(firstAnimator);

        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -10, 10, -10);

        secondAnimator.setDuration(1000);
        secondAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        secondAnimator.start();


        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setStartDelay(durationOffset);
        animatorSet.start();
    }


    /**
     * Pivot values of 0.5 relative to self make the view spin about its own centre. duration is
     * the time in milliseconds for one full 360° turn.
     */
    public static void startRotation(View view, int duration) {
        Animation rotationAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotationAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotationAnimation.setDuration(duration);
        // The default interpolator eases in and out, which would make the view pause at the end of
        // every turn. The linear one keeps the speed constant across repeats.
        rotationAnimation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotationAnimation);
    }

    /**
     * Both animators go 1 → scale → 1 on their decoded properties. The set's duration applies to
     * each child. With scale 1.1 and duration 800, the view grows 10% and back every 800 ms. The
     * set is returned so the caller can cancel the endless pulse.
     */
    public static AnimatorSet startScalePulse(View button, float scale, int duration) {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator animator = ObjectAnimator.ofFloat(button, StringDecoder.decode("", ""), 1.0f, scale, 1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        ValueAnimator secondAnimator = ObjectAnimator.ofFloat(button, StringDecoder.decode("", ""), 1.0f, scale, 1.0f);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);

        animatorSet.play(animator).with(secondAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();
        return animatorSet;
    }

    public static void startWobbleAnimation(View view, float multiplier, int duration) {
        // Keyframe fractions are shares of duration. Scale dips to 0.9 over the first 20%, holds
        // at 1.1 from 30% to 90%, and returns to 1 at the end.
        PropertyValuesHolder valuesHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(.1f, 0.9f),
                Keyframe.ofFloat(.2f, 0.9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1));

        PropertyValuesHolder valuesHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0, 1),
                Keyframe.ofFloat(.1f, 0.9f),
                Keyframe.ofFloat(.2f, 0.9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1));

        // Rotation alternates between -3·multiplier and +3·multiplier degrees and ends at 0. A
        // multiplier of 2 swings ±6°.
        PropertyValuesHolder valuesHolderRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0, 0),
                Keyframe.ofFloat(.1f, -3 * multiplier),
                Keyframe.ofFloat(.2f, -3 * multiplier),
                Keyframe.ofFloat(.3f, 3 * multiplier),
                Keyframe.ofFloat(.4f, -3 * multiplier),
                Keyframe.ofFloat(.5f, 3 * multiplier),
                Keyframe.ofFloat(.6f, -3 * multiplier),
                Keyframe.ofFloat(.7f, 3 * multiplier),
                Keyframe.ofFloat(.8f, -3 * multiplier),
                Keyframe.ofFloat(.9f, 3 * multiplier),
                Keyframe.ofFloat(1f, 0));

        // All three holders share one animator, so scale and rotation stay in step on a single
        // timeline.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, valuesHolderX, valuesHolderY, valuesHolderRotation).
                setDuration(duration);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    public static void startShakeRepeat(View view, int duration) {
        // Swings the decoded property through -4, 4, -4 once per duration. It repeats forever, and
        // no handle is returned to stop it.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), -4, 4, -4);
        objectAnimator.setDuration(duration);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }


}
