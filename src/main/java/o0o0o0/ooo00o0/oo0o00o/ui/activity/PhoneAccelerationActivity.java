/*
 * Shows a Lottie animation and a button that counts down from three seconds; at the end of the
 * countdown, or on an earlier tap, isAuditing requests an ad. The ad's close or error opens
 * ResultsPageActivity with one fixed extra and finishes this screen. The countdown starts as soon
 * as initView runs, unlike GarbageCleanupActivity, which waits for its animation to end.
 * startTimer, stopTimer and onDestroy share the timer field, and stopTimer nulls it, so a second
 * cancel does nothing.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityPhoneAccelerationBinding;

import ads.splash.AdManager2;

import text.StringDecoder;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class PhoneAccelerationActivity extends BaseVBActivity<ActivityPhoneAccelerationBinding> {
    private TextView accelerateInstantly;
    private CountDownTimer timer;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        accelerateInstantly = findViewById(R.id.accelerate_instantly);
        TextView description = findViewById(R.id.description);
        description.setText(StringDecoder.decode("", ""));
        // The first countdown tick fires right after start and replaces this label.
        accelerateInstantly.setText(StringDecoder.decode("", ""));
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();
        //加速
        accelerateInstantly.setOnClickListener(v -> isAuditing());
        startTimer(false);
    }

    private void startTimer(boolean finished) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                if (null != accelerateInstantly) {
                    if (finished) {
                        return;
                    }
                    // Adding 1000 before dividing rounds up to whole seconds, so 2999 shows 3 and
                    // 999 shows 1.
                    long time = (l + 1000) / 1000;
                    accelerateInstantly.setText(String.format(Locale.CHINA,
                            StringDecoder.decode("", ""), time));
                }
            }

            @Override
            public void onFinish() {
                if (null != accelerateInstantly) {
                    accelerateInstantly.setText(StringDecoder.decode("", ""));
                }
                // Runs about three seconds after initView unless a tap or onDestroy cancelled the
                // timer first.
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
        // Stopping first means a tap during the countdown keeps onFinish from requesting a second
        // ad and opening the results page twice.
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
        // Cancels a running countdown so onFinish cannot call isAuditing after the screen is
        // destroyed.
        stopTimer();
    }

    public void startResultPage() {
        //启动结果页面
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        startActivity(intent);
        // Finishing here removes this screen from the back stack behind the results page.
        finish();
    }

    @Override
    public ActivityPhoneAccelerationBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityPhoneAccelerationBinding.inflate(layoutInflater, null, false);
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
