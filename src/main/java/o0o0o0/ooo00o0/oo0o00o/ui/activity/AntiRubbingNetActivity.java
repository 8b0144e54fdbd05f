/*
 * Wi-Fi check screen. A Lottie animation plays first. When it ends, the result panel, the SSID and
 * the connected-device count appear, an interstitial ad is requested and a three-second countdown
 * starts. When the countdown finishes, or when the user taps the button sooner, a reward video is
 * requested. Whether the video closes or fails, the screen opens ResultsPageActivity with the
 * device count and finishes itself.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityAntiRubbingNetBinding;

import ads.splash.AdManager;
import ads.splash.AdManager2;

import text.StringDecoder;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import app.util2.NetworkUtils;

public class AntiRubbingNetActivity extends BaseVBActivity<ActivityAntiRubbingNetBinding> {
    private static final String TAG = StringDecoder.decode("", "");
    private TextView clickCleanup;
    private int wifiConnectDevice;
    private CountDownTimer timer;

    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(findViewById(R.id.titleBarView));
        TextView deviceName = findViewById(R.id.device_name);
        TextView connectDevice = findViewById(R.id.connect_device);
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        clickCleanup = findViewById(R.id.click_Cleanup);
        clickCleanup.setOnClickListener(v -> loadRewardVideo());
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        // A repeat count of 1 plays the animation twice, and onAnimationEnd fires only after the
        // second pass.
        acceleration.setRepeatCount(1);
        acceleration.playAnimation();
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                acceleration.pauseAnimation();
                constraintLayout.setVisibility(View.VISIBLE);
                WifiInfo wifiInfo = NetworkUtils.getWifiInfo(mActivity);
                // When the SSID equals the decoded constant, the name is hidden with INVISIBLE,
                // which keeps its layout space.
                if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
                    deviceName.setText(wifiInfo.getSSID());
                    deviceName.setVisibility(View.VISIBLE);
                } else
                    deviceName.setVisibility(View.INVISIBLE);
                // The count is stored in a field because startResultPage later passes it to the
                // results page.
                wifiConnectDevice = NetworkUtils.getConnectedDeviceCount(mActivity);
                connectDevice.setText(StringDecoder.decode("", "") + wifiConnectDevice + StringDecoder.decode("", ""));
                clickCleanup.setVisibility(View.VISIBLE);
                showAd();
                // false makes each tick write the remaining seconds onto the button.
                startTimer(false);
            }
        });
    }

    private void loadRewardVideo() {
        // Cancelling the countdown first stops onFinish from requesting a second reward video
        // after the user has tapped.
        stopTimer();
        AdManager2.getInstance().showRewardVideo(StringDecoder.decode("", ""), this, new AdManager2.AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void show() {

            }

            @Override
            public void close() {
                // Close and failure both lead to the results page, so the flow continues even when
                // no video is shown.
                startResultPage();
            }

            @Override
            public void onAdFailed() {
                startResultPage();
            }
        });
    }

    private void startTimer(boolean isShowAd) {
        // A 3000 ms countdown that ticks every 1000 ms.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (clickCleanup == null) return;
                if (!isShowAd) {
                    // Adding 1000 before dividing rounds up to whole seconds. For example, 2995 ms
                    // gives 3, 1995 ms gives 2 and 995 ms gives 1, so the label counts 3, 2, 1
                    // rather than 2, 1, 0.
                    long l = (millisUntilFinished + 1000) / 1000;
                    clickCleanup.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), l));
                }
            }

            @Override
            public void onFinish() {
                if (clickCleanup != null) {
                    clickCleanup.setText(StringDecoder.decode("", ""));
                }
                // loadRewardVideo calls stopTimer, which cancels the finished timer and clears the
                // field.
                loadRewardVideo();
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy keeps onFinish from requesting an ad after the activity is gone.
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        // The results page receives a decoded key/value pair plus the device count under a second
        // key.
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), wifiConnectDevice);
        startActivity(intent);
        // Finishing keeps Back on the results page from returning to this screen.
        finish();
    }

    @Override
    public ActivityAntiRubbingNetBinding inflateBinding(LayoutInflater inflater) {
        return ActivityAntiRubbingNetBinding.inflate(inflater,null,false);
    }

    private void showAd() {
        // The interstitial's callbacks are empty, so its outcome does not affect the flow. The
        // countdown runs either way.
        AdManager.getInstance().show(mActivity, new AdManager.AdListener() {
            @Override
            public void show() {

            }

            @Override
            public void close() {

            }

            @Override
            public void onAdFailed() {

            }
        });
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
