/*
 * Builds and runs view animations. The create... methods return view tweens (slides, scales and
 * rotation) that the caller must attach to a view. The start... methods, and
 * createPulseAnimatorSet, build property animators and start them at once on the given view. Each
 * call makes new animation objects and no state is shared, so calling a start method twice on one
 * view runs two animators side by side. Several ObjectAnimators get their property name from
 * StringDecoder at call time. Durations are in milliseconds, and a repeat count of -1 loops
 * forever.
 */
package widget.effects;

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

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;
import text.StringDecoder;

/**
 * @desc 动画工具类
 */
public class AnimationUtils {

    /**
     * 创建从底部滑入的补间动画
     *
     * @return 设置好动画时长和方向的补间动画对象
     */
    public static Animation createSlideInFromBottom() {
        // 创建一个从自身底部滑入到原位置的补间动画
        Animation slideInFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                0f
        );
        // Y runs from 1f to 0f of the view's own height while X stays at 0, so a 200px-tall view
        // starts 200px below its resting place and reaches it after 240 ms.
        slideInFromBottom.setDuration(240);
        return slideInFromBottom;
    }

    /**
     * 创建向底部滑出的补间动画
     *
     * @return 设置好动画时长和方向的补间动画对象
     */
    public static Animation createSlideOutToBottom() {
        // 创建一个从自身位置滑到底部消失的补间动画
        Animation slideOutToBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                1f);
        // This is the reverse of the slide-in: Y goes from 0 to 1 view height. No fill-after is
        // set, so once the 240 ms end, the view is drawn at its original position again unless the
        // caller changes its visibility.
        slideOutToBottom.setDuration(240);
        return slideOutToBottom;
    }

    /**
     * 创建一个放大的补间动画
     *
     * @return Animation 对象，包含放大动画效果
     */
    public static Animation createZoomIn() {
        // 创建一个动画构建器对象
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        // The builder is given the CENTER scale config before toShow() builds the tween. The 180
        // ms set afterwards replaces whatever duration the builder assigned.
        builder.withScale(ScaleConfig.CENTER);
        // 创建放大动画
        Animation zoomIn = builder.toShow();
        zoomIn.setDuration(180);
        return zoomIn;
    }

    /**
     * 创建缩小的补间动画
     *
     * @return Animation 对象，包含缩小动画效果
     */
    public static Animation createZoomOut() {
        // 创建一个动画构建器对象
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        // Same CENTER scale config as createZoomIn, but toDismiss() builds the hiding tween, so
        // the two make a matching pair for one view.
        builder.withScale(ScaleConfig.CENTER);
        // 创建缩小动画
        Animation zoomOut = builder.toDismiss();
        zoomOut.setDuration(180);
        return zoomOut;
    }

    /**
     * 创建旋转动画
     *
     * @param duration    动画持续时间，单位为毫秒
     * @param repeatCount 动画重复次数，-1 表示无限循环
     * @return 一个配置好的旋转动画
     */
    public static Animation createRotateAnimation(int duration, int repeatCount) {
        // 创建一个从 0 度到 360 度的旋转动画
        Animation rotateAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // A pivot of 0.5/0.5 of the view's own size turns it around its centre. repeatCount counts
        // runs after the first, so 2 gives three turns in all and -1 loops forever.
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(repeatCount);
        rotateAnimation.setFillAfter(true); // 动画结束后保持最后的状态
        return rotateAnimation;
    }

    /**
     * 使指定的视图延迟后开始抖动
     *
     * @param view 需要抖动的视图对象
     * @param time 开始动画的延迟时间
     */
    public static void startShakeAfterDelay(View view, int time) {
        // 创建一个用于存储动画集合的列表
        ArrayList<Animator> animatorss = new ArrayList<>();
        // 定义第一个动画：抖动
        ObjectAnimator oa = ObjectAnimator.ofFloat(view,
                StringDecoder.decode("", ""), -3,
                3, -3);
        // The decoded property swings -3, 3, -3, so one back-and-forth cycle takes one second and
        // ends where it began, letting each repeat join without a jump.
        oa.setDuration(1000); // 设置动画持续时间为1000毫秒
        oa.setRepeatCount(-1); // 设置动画重复次数为无限
        oa.start(); // 启动动画
        animatorss.add(oa); // 将动画添加到集合中

        // 定义另一个动画：抖动（不加入集合）
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(view,
                StringDecoder.decode("", ""), -10,
                10, -10);
        // This wider ±10 swing is started directly rather than through the set below. The start
        // delay therefore does not apply to it, and it begins as soon as this method runs.
        oa1.setDuration(1000); // 设置动画持续时间为1000毫秒
        oa1.setRepeatCount(-1);
        oa1.start(); // 启动动画

        // 使用 AnimatorSet 同时执行多个动画
        AnimatorSet cs = new AnimatorSet();
        cs.playTogether(animatorss); // 同时播放集合中的所有动画
        // time is used as milliseconds; 0 starts the set at once.
        cs.setStartDelay(time); // 设置开始动画的延迟时间
        cs.start(); // 启动动画
    }

    /**
     * 开始旋转动画
     *
     * @param view     要进行旋转动画的视图
     * @param duration 动画持续时间（毫秒）
     */
    public static void startRotation(View view, int duration) {
        Animation rotateAnimation = new RotateAnimation(
                0,
                360, // 从 0 度旋转到 360 度，表示旋转一圈
                Animation.RELATIVE_TO_SELF,
                0.5f, // 相对于自身的 X 轴中心点
                Animation.RELATIVE_TO_SELF,
                0.5f // 相对于自身的 Y 轴中心点
        );
        rotateAnimation.setRepeatCount(-1); // 设置动画重复次数，这里表示无限循环
        rotateAnimation.setDuration(duration); // 设置动画持续时间
        // A LinearInterpolator keeps the angle growing at a steady 360/duration degrees per ms, so
        // no slowdown appears at each turn's seam. For example, duration 2000 gives 0.18 degrees
        // per ms.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // startAnimation replaces any tween already on the view. The loop runs until the view's
        // animation is cleared or replaced.
        view.startAnimation(rotateAnimation);
    }

    /**
     * 创建一个动画集合，用于视图的脉动效果
     *
     * @param view      需要应用动画效果的视图
     * @param peakValue 动画中间达到的值，起止值为1.0f
     * @param duration  动画持续时间，以毫秒为单位
     * @return 返回创建好的动画集合
     */
    public static AnimatorSet createPulseAnimatorSet(View view, float peakValue, int duration) {

        AnimatorSet pulseAnimatorSet = new AnimatorSet();
        // Both animators follow 1.0 -> peakValue -> 1.0 on their decoded properties. With
        // peakValue 1.2 the value grows 20% and comes back within each cycle.
        ValueAnimator firstAnimator =  ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), new float[]{1.0f, peakValue, 1.0f});
        firstAnimator.setRepeatCount(-1);
        ValueAnimator secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1.0f, peakValue, 1.0f);
        secondAnimator.setRepeatCount(-1);
        pulseAnimatorSet.play(firstAnimator).with(secondAnimator);
        // setDuration on the set overrides each child's duration, so both children share one cycle
        // length. Because the children repeat forever, the set never ends on its own; it is
        // returned so the caller can cancel it.
        pulseAnimatorSet.setDuration(duration); // 设置动画持续时间
        pulseAnimatorSet.start();
        return pulseAnimatorSet;
    }

    /**
     * 无限循环的缩放加左右摇摆动画
     *
     * @param target    要执行动画的视图
     * @param intensity 摇摆角度的倍数
     * @param duration  一次循环的持续时间
     */
    public static void startWobble(View target, float intensity, int duration) {
        // Rotation keyframes sit at tenths of the cycle: a dip to -3*intensity, then alternating
        // signs, then back to 0. With intensity 2 the view swings ±6 degrees.
        PropertyValuesHolder rotateKframe =
                PropertyValuesHolder.ofKeyframe(View.ROTATION,
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(.1f, -3f * intensity),
                        Keyframe.ofFloat(.2f, -3f * intensity),
                        Keyframe.ofFloat(.3f, 3f * intensity),
                        Keyframe.ofFloat(.4f, -3f * intensity),
                        Keyframe.ofFloat(.5f, 3f * intensity),
                        Keyframe.ofFloat(.6f, -3f * intensity),
                        Keyframe.ofFloat(.7f, 3f * intensity),
                        Keyframe.ofFloat(.8f, -3f * intensity),
                        Keyframe.ofFloat(.9f, 3f * intensity),
                        Keyframe.ofFloat(1f, 0f));

        // Scale dips to 0.9 in the first fifth of the cycle, holds at 1.1 through the swings, then
        // returns to 1.
        PropertyValuesHolder scaleXKframe =
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.1f, 0.9f),
                        Keyframe.ofFloat(.2f, 0.9f),
                        Keyframe.ofFloat(.3f, 1.1f),
                        Keyframe.ofFloat(.4f, 1.1f),
                        Keyframe.ofFloat(.5f, 1.1f),
                        Keyframe.ofFloat(.6f, 1.1f),
                        Keyframe.ofFloat(.7f, 1.1f),
                        Keyframe.ofFloat(.8f, 1.1f),
                        Keyframe.ofFloat(.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1f));

        // Kept identical to scaleXKframe so the view keeps its aspect ratio; changing only one
        // axis would stretch it during the wobble.
        PropertyValuesHolder scaleYKframe =
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.1f, 0.9f),
                        Keyframe.ofFloat(.2f, 0.9f),
                        Keyframe.ofFloat(.3f, 1.1f),
                        Keyframe.ofFloat(.4f, 1.1f),
                        Keyframe.ofFloat(.5f, 1.1f),
                        Keyframe.ofFloat(.6f, 1.1f),
                        Keyframe.ofFloat(.7f, 1.1f),
                        Keyframe.ofFloat(.8f, 1.1f),
                        Keyframe.ofFloat(.9f, 1.1f),
                        Keyframe.ofFloat(1f, 1f));

        // All three holders share one ObjectAnimator and one timeline. Every track starts and ends
        // at its resting value (0 degrees, scale 1), so the endless repeat shows no jump.
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(target, scaleXKframe, scaleYKframe, rotateKframe);
        animator.setDuration(duration);
        ((ObjectAnimator) animator).setRepeatCount(-1);
        animator.start();
    }

    /**
     * 无限循环的抖动动画
     *
     * @param view     要抖动的视图
     * @param duration 动画持续时间
     */
    public static void startShake(View view, int duration) {
        // The values -4, 4, -4 end where they start, so repeats join without a jump. The caller
        // sets the cycle length, and nothing in this method stops the loop.
        ObjectAnimator oa = ObjectAnimator.ofFloat(view
                , StringDecoder.decode("", ""), -4, 4, -4);
        oa.setDuration(duration);
        oa.setRepeatCount(-1);
        oa.start();
    }
}
