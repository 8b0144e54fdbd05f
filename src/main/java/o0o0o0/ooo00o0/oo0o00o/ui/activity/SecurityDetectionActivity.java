package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zenberia.rmon.databinding.ActivitySecurityDetectionBinding;

import text.StringDecoder;

import ads.splash.AdHelper;

import java.util.Locale;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

public class SecurityDetectionActivity extends BaseVBActivity<ActivitySecurityDetectionBinding> {
    private void initView() {
        String str = "";
        int signalStrength = 0;// 信号强度

        Intent intent = getIntent();
        if (intent != null) {
            // 获取 Intent 中的数据
            signalStrength = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            str = intent.getStringExtra(StringDecoder.decode("", ""));
        }

        binding.back.setOnClickListener(view -> this.onBackPressed());
        binding.title.setText(StringDecoder.decode("", ""));


        WifiInfo wifiInfo = ((WifiManager) mActivity.getApplicationContext().getSystemService(StringDecoder.decode("", ""))).getConnectionInfo();
        if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            binding.deviceName.setText(wifiInfo.getSSID());
            binding.deviceName.setVisibility(View.VISIBLE);
        } else {
            binding.deviceName.setVisibility(View.INVISIBLE);
        }

        binding.connectionSpeed.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), wifiInfo.getLinkSpeed()));
        int ipAddress = wifiInfo.getIpAddress();
        String ipStr = String.format(Locale.CHINA, StringDecoder.decode("", ""), (ipAddress & 0xFF), (ipAddress >> 8 & 0xFF), (ipAddress >> 16 & 0xFF), (ipAddress >> 24 & 0xFF));
        binding.ipAddress.setText(ipStr);
        binding.signalStrength.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), calculateSignalLevel(signalStrength)));
        binding.encryptionMethod.setText(getEncryptionType(str));
        // 获取 MAC 地址
        String macAddress = wifiInfo.getMacAddress();
        binding.macAddress.setText(macAddress);

        binding.acceleration.playAnimation();
        // 创建旋转动画
        RotateAnimation rotateAnim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(1000); // 设置动画时长
        rotateAnim.setRepeatCount(4);
        rotateAnim.setFillAfter(true);  // 保持动画结束后的状态
        binding.loading.setAnimation(rotateAnim);

        // 监听动画结束事件
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            // 动画重复时的回调
            @Override
            public void onAnimationRepeat(Animation animation) {}

            // 动画开始时的回调
            @Override
            public void onAnimationStart(Animation animation) {}

            // 动画结束时的回调
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.constraintLayout.setVisibility(View.VISIBLE);
                binding.acceleration.pauseAnimation();
                binding.text.setVisibility(View.INVISIBLE);
                binding.loading.setVisibility(View.INVISIBLE);
                showAd();

            }
        });

    }

    public String getEncryptionType(String capabilities) {
        String encryptionType = StringDecoder.decode("", "");
        if (!TextUtils.isEmpty(capabilities)) {
            if (capabilities.contains(StringDecoder.decode("", ""))) {
                encryptionType = StringDecoder.decode("", "");
            } else if (capabilities.contains(StringDecoder.decode("", ""))) {
                encryptionType = StringDecoder.decode("", "");
            } else if (capabilities.contains(StringDecoder.decode("", ""))) {
                encryptionType = StringDecoder.decode("", "");
            }
        }
        return encryptionType;
    }

    /**
     * This method is used to initialize the SecurityDetectionActivity.
     * It sets the margin top of the title bar and calls the initView method.
     */
    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        initView();
    }

    /**
     * This method is used to inflate the SecurityDetectionActivity's binding.
     *
     * @param layoutInflater The LayoutInflater instance to be used for inflating the binding.
     * @return The ActivitySecurityDetectionBinding instance.
     */
    @Override
    public ActivitySecurityDetectionBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivitySecurityDetectionBinding.inflate(layoutInflater, null, false);
    }

    /**
     * This method calculates the signal level based on the RSSI (Received Signal Strength Indicator).
     * The RSSI is a measure of the power present in the received radio signal.
     * The returned signal level is a percentage value, where 0 means no signal and 100 means full signal strength.
     *
     * @return The calculated signal level.
     */
    public int calculateSignalLevel(int rssi) {
        if (rssi <= -100) {
            return 0;
        } else if (rssi < -50) {
            return (rssi + 100) * 2;
        } else {
            return 100;
        }
    }

    /**
     * This method is used to determine whether to show an ad on the SecurityDetectionActivity.
     * Currently, it returns true, indicating that an ad should be shown.
     *
     * @return A boolean value indicating whether to show an ad.
     */
    @Override
    public boolean isShowAd() {
        return true;
    }


    /**
     * This method asks the ad helper to show an ad on this activity.
     * It is called once the detection animation has ended.
     */
    public void showAd() {
        AdHelper.getInstance().showAd(this);
    }

}
