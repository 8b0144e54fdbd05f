/*
 * Shows a Wi-Fi signal gauge. It reads the current connection's SSID and RSSI, maps the RSSI into
 * a quality band, picks a random score inside that band and animates the gauge from 0 up to it
 * over one second. When the animation reaches the score, a splash ad is shown through AdHelper. A
 * feed ad is loaded into the ad container each time the screen opens and is released in onDestroy.
 * Because isShowAd returns true, leaving by back goes through the base class's interstitial path.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivitySignalDetectionBinding;

import ads.splash.AdHelper;
import ads.splash.FeedAdLoader;
import ads.splash.FeedAdRenderer;

import text.StringDecoder;

import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.view.InstrumentView;

import app.util2.NetworkUtils;

public class SignalDetectionActivity extends BaseVBActivity<ActivitySignalDetectionBinding> {
    private static final String TAG = StringDecoder.decode("", "");
    private FrameLayout flAd;
    private TTFeedAd ttFeedAd;

    /**
     * Returns a random integer from start inclusive to end exclusive, so getNum(91, 99) yields 91
     * to 98. When end is not greater than start it returns a fixed 50, instead of passing
     * Random.nextInt a bound of zero or less, which would throw.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            Random nm = new Random();
            return nm.nextInt(end - start) + start;
        }
        return 50;
    }

    @SuppressLint("")
    private void initView() {
        // Back goes through onBackPressed rather than finish, so the base class can show an
        // interstitial first.
        binding.back.setOnClickListener(view -> onBackPressed());

        flAd = findViewById(R.id.fl_ad);
        TextView description = (TextView) findViewById(R.id.description);
        TextView description2 = (TextView) findViewById(R.id.description2);
        TextView toConnect = (TextView) findViewById(R.id.toConnect);
        description.setText(StringDecoder.decode("", ""));
        description2.setVisibility(View.GONE);
        toConnect.setVisibility(View.GONE);
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo(this);
        // When the SSID equals the decoded string, the gauge is not animated and the device name
        // is hidden, so the animation never triggers the splash ad on this path.
        if (TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            binding.text.setText(StringDecoder.decode("", ""));
            binding.deviceName.setVisibility(View.INVISIBLE);
        } else {
            binding.text.setText(StringDecoder.decode("", ""));
            binding.deviceName.setText(wifiInfo.getSSID());
            binding.deviceName.setVisibility(View.VISIBLE);
            int rssi = wifiInfo.getRssi();
            int num = 0;
            // The bands share their edge values and are tested in order, so -55 lands in the top
            // band and -67 in the second. Any positive RSSI, or one below -78, falls to the last
            // band. For example, an RSSI of -60 fails the first test, passes the second and gives
            // a score from 71 to 88.
            if (rssi <= 0 && rssi >= -55) {
                num = getNum(91, 99);
            } else if (rssi <= -55 && rssi >= -67) {
                num = getNum(71, 89);
            } else if (rssi <= -67 && rssi >= -78) {
                num = getNum(51, 70);
            } else {
                // 弱  50以下
                num = getNum(2, 50);
            }
            InstrumentView instrumentView = (InstrumentView) findViewById(R.id.instrumentView);
            ValueAnimator animator = ValueAnimator.ofInt(0, num);
            animator.setDuration(1000);
            // A separate final copy is needed because num is reassigned above, and the lambda can
            // only capture an effectively final variable.
            int finalNum = num;
            animator.addUpdateListener(animation -> {
                // The animated value arrives boxed as an Object, so it is turned back into an int
                // through its string form.
                int animatedValue = Integer.parseInt(animation.getAnimatedValue().toString());
                instrumentView.setProgress(animatedValue);
                // ofInt finishes on its end value, so the splash ad is requested when the gauge
                // reaches the score at the end of the animation.
                if (animatedValue == finalNum) {
                    isAuditing();
                }
            });
            animator.start();
        }

        // Runs on both SSID paths, whether or not the gauge was animated.
        loadAdView(flAd);
    }

    private void loadAdView(FrameLayout flAd) {
        // loadAd may return null, in which case nothing is rendered and flAd stays empty.
        ttFeedAd = FeedAdLoader.getInstance().loadAd(this);
        if (ttFeedAd != null) {
            FeedAdRenderer.getInstance().render(FeedAdLoader.getInstance().getSlotId(), mActivity, flAd, ttFeedAd);
        }
    }

    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases whatever was rendered into flAd, which initView assigned during init.
        FeedAdRenderer.getInstance().destroy(flAd);
    }

    @Override
    public ActivitySignalDetectionBinding inflateBinding(LayoutInflater inflater) {
        return ActivitySignalDetectionBinding.inflate(inflater, null, false);
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    /**
     * 检测完毕
     */
    public void isAuditing() {
        // Called from the gauge animation listener once the gauge shows its final score.
        AdHelper.getInstance().showSplash(this);
    }
}
