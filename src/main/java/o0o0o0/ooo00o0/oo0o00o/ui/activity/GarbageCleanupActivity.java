/*
 * Shows a count-up of the figure from CacheUtils.getCacheSize, then clears the cache and opens
 * ResultsPageActivity after an ad step. initView starts a Lottie animation and the count animation
 * together. When the Lottie playback ends, the button is shown and a three-second countdown
 * starts. The countdown's end or a tap calls isAuditing, which cancels the timer and asks
 * AdManager2 for an ad; closing it or an ad error leads to startResultPage. totalCacheSize and the
 * suffix label are rewritten on each animation frame, and startResultPage forwards whatever they
 * last hold.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.media.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityGarbageCleanupBinding;

import ads.splash.AdManager2;

import androidx.constraintlayout.widget.a_2;

import app.util2.CacheUtils;

import text.StringDecoder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

/**
 * 垃圾清理
 */
public class GarbageCleanupActivity extends BaseVBActivity<ActivityGarbageCleanupBinding> {

    private static final String TAG = StringDecoder.decode("", "");
    private TextView suffix;
    private TextView numText;
    private TextView cleanUpNow;
    private CountDownTimer timer;
    /**
     * Holds the raw string from getCacheSize until a frame value above 1024 replaces it with the
     * rounded figure, so for totals of 1024 or less the raw string reaches the results page.
     */
    private String totalCacheSize;
    private String pageSourceAttribute;
    /**
     * Copied from the launching intent (false when the extra is absent) and passed unchanged to
     * ResultsPageActivity.
     */
    private boolean widgetClean;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        if (getIntent() != null) {
            widgetClean = getIntent().getBooleanExtra(StringDecoder.decode("", ""), false);
        }
        numText = findViewById(R.id.num);
        suffix = findViewById(R.id.suffix);
        cleanUpNow = findViewById(R.id.clean_up_now);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();
        // With a repeat count of 2 the animation runs up to three times, and onAnimationEnd fires
        // once, after the last run.
        acceleration.setRepeatCount(2);
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                cleanUpNow.setVisibility(View.VISIBLE);
                startTimer(false);
            }
        });
        //结果提示
        setResultNum();
        cleanUpNow.setOnClickListener(v -> {
            isAuditing();
        });
    }

    @SuppressLint("")
    private void setGarbageResults(String num) {
        int kb = 1024;
        // Values of 1024 or less are shown as they are; above that, num / 1024 and num % 1024 are
        // split off, e.g. num = 5000 gives mb = 4 and bValue = 904.
        if (Integer.parseInt(num) > kb) {
            int mb = Integer.parseInt(num) / kb;
            int bValue = Integer.parseInt(num) % kb;
            BigDecimal b = new BigDecimal(b_2.a("", "", a_2.a(mb), bValue));
            BigDecimal aDouble = b.setScale(2, RoundingMode.HALF_DOWN); //保留两位小数
            // Decimal places shrink as the whole part grows: 2 below 10, 1 from 10 to 100, 0 from
            // 100 to 1000; at exactly 100 both checks pass and the later one wins, giving 0.
            if (mb >= 10 && mb <= 100) {
                aDouble = b.setScale(1, RoundingMode.HALF_DOWN);
            }
            if (mb >= 100 && mb <= 1000) {
                aDouble = b.setScale(0, RoundingMode.HALF_DOWN);
            }
            //超过1M
            suffix.setText(StringDecoder.decode("", ""));
            // From mb = 1000 the value is divided by 1024 again, e.g. mb = 3000 gives gb = 2 with
            // remainder 952, shown with 2 decimals, or 1 once gb reaches 10.
            if (mb >= 1000) {
                int gb = mb / kb;
                BigDecimal b2 = new BigDecimal(b_2.a("", "", a_2.a(gb), mb % kb));
                aDouble = b2.setScale(2, RoundingMode.HALF_DOWN);
                //超过1G
                suffix.setText(StringDecoder.decode("", ""));
                if (gb >= 10) {
                    aDouble = b2.setScale(1, RoundingMode.HALF_DOWN);
                }
            }
            totalCacheSize = aDouble.toString();
            numText.setText(totalCacheSize);
        } else {
            //小于1M
            numText.setText(num);
            suffix.setText(StringDecoder.decode("", ""));
        }
    }

    @SuppressLint("")
    private void setResultNum() {
        try {
            totalCacheSize = CacheUtils.getCacheSize(this);

            //设置动画
            int num = Integer.parseInt(totalCacheSize);
            // Counts from 0 to the parsed total over six seconds, and each frame passes the
            // current value to setGarbageResults as text.
            ValueAnimator animator = ValueAnimator.ofInt(0, num);
            animator.setDuration(6 * 1000);
            animator.addUpdateListener(animation -> {
                String value = animation.getAnimatedValue().toString();
                setGarbageResults(value);
            });
            animator.start();
        } catch (Exception e) {
            // A total that parseInt rejects (not an integer, or beyond int range) lands here;
            // nothing is logged and no count animation runs.
            e.fillInStackTrace();
        }
    }

    private void startTimer(boolean finished) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                if (null != cleanUpNow) {
                    // With finished true each tick leaves the label alone; every call shown passes
                    // false.
                    if (finished) {
                        return;
                    }
                    // Adding 1000 before dividing rounds the remaining milliseconds up, so 2999
                    // shows 3 and 1998 shows 2.
                    long time = (l + 1000) / 1000;
                    cleanUpNow.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), time));
                }
            }

            @Override
            public void onFinish() {
                if (null != cleanUpNow) {
                    cleanUpNow.setText(StringDecoder.decode("", ""));
                }
                isAuditing();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    public void isAuditing() {
        // Cancelling first stops a tap during the countdown from being followed by onFinish, which
        // would request a second ad and open the results page twice.
        stopTimer();
        AdManager2.getInstance().showAd(StringDecoder.decode("", ""), this, new AdManager2.AdListener() {
            @Override
            public void show() {

            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void onAdError() {
                startResultPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending countdown so onFinish cannot request an ad after the screen is
        // destroyed.
        stopTimer();
    }

    public void startResultPage() {
        // Clearing happens only here, after the size was read, so the size passed on is the amount
        // before clearing.
        CacheUtils.clearCache(this);
        //启动结果页面
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), totalCacheSize);
        // Read from the view, so it carries the unit chosen by the latest setGarbageResults frame.
        intent.putExtra(StringDecoder.decode("", ""), suffix.getText().toString());
        intent.putExtra(StringDecoder.decode("", ""), widgetClean);
        startActivity(intent);

        finish();

    }

    @Override
    public ActivityGarbageCleanupBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityGarbageCleanupBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        return true;
    }
}
