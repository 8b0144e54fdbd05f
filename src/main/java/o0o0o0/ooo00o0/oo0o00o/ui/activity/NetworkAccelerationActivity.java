/*
 * Runs a fixed visual sequence and then hands off to an ad step and the results page. initView
 * shows the current Wi-Fi SSID unless it equals a decoded constant, starts a Lottie animation, and
 * chains four rotate animations: each end callback swaps its icon's background and starts the next
 * icon's rotation, and the fourth calls isAuditing. isAuditing asks AdManager2 for an ad, and
 * either its close or an ad error calls startResultPage, which opens ResultsPageActivity with one
 * fixed extra and finishes this screen. There is no countdown and no action button, so the
 * sequence runs without further input once the screen opens.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityNetworkAccelerationBinding;

import ads.splash.AdManager2;

import app.util2.NetworkUtils;

import text.StringDecoder;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

/**
 * 网络加速
 */
public class NetworkAccelerationActivity extends BaseVBActivity<ActivityNetworkAccelerationBinding> {

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        acceleration.playAnimation();
        TextView deviceName = findViewById(R.id.device_name);
        WifiInfo wifiInfo = NetworkUtils.getWifiInfo(this);
        // When the SSID matches the decoded constant the label is hidden with INVISIBLE, which
        // keeps its space in the layout; otherwise it shows the SSID.
        if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
            deviceName.setText(wifiInfo.getSSID());
            deviceName.setVisibility(View.VISIBLE);
        } else {
            deviceName.setVisibility(View.INVISIBLE);
        }
        //动画
        ImageView loading1 = findViewById(R.id.loading1);
        ImageView loading2 = findViewById(R.id.loading2);
        ImageView loading3 = findViewById(R.id.loading3);
        ImageView loading4 = findViewById(R.id.loading4);
        //region 动画位置
        RotateAnimation anim1 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each rotation turns once around the view's centre in 300 ms; a repeat count of 2 gives
        // three turns, about 900 ms per icon and about 3.6 s for all four before isAuditing.
        // setFillAfter keeps the end state.
        anim1.setDuration(300);
        anim1.setRepeatCount(2);
        anim1.setFillAfter(true);
        //将创建的动画设置给 ImageView
        loading1.setAnimation(anim1);

        RotateAnimation anim2 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim2.setDuration(300);
        anim2.setRepeatCount(2);
        anim2.setFillAfter(true);

        RotateAnimation anim3 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim3.setDuration(300);
        anim3.setRepeatCount(2);
        anim3.setFillAfter(true);

        RotateAnimation anim4 = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim4.setDuration(300);
        anim4.setRepeatCount(2);
        anim4.setFillAfter(true);
        //endregion

        anim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After its spin each icon is given the same mipmap background.
                loading1.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                // Starting the next animation only in this end callback makes the icons spin one
                // after another; anim1 needs no start call because setAnimation with no start time
                // set begins it on loading1's first drawn frame.
                loading2.setAnimation(anim2);
                loading2.startAnimation(anim2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading2.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading3.setAnimation(anim3);
                loading3.startAnimation(anim3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading3.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                loading4.setAnimation(anim4);
                loading4.startAnimation(anim4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        anim4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loading4.setBackground(getResources().getDrawable(R.mipmap.connect_dialog_open_share));
                // The end of the fourth rotation is the only place this screen calls isAuditing.
                isAuditing();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * No cache is cleared and only one extra is set, so the results page gets no size or unit from
     * this screen.
     */
    public void startResultPage() {
        //启动结果页面
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        startActivity(intent);
        // finish drops this screen once the results page is started, so going back skips it.
        finish();
    }

    @Override
    public ActivityNetworkAccelerationBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityNetworkAccelerationBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    public void isAuditing() {
        // Called once per run of the animation chain, and there is no timer to cancel; close and
        // onAdError both lead to the results page, while show and onAdReady do nothing.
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
    public boolean isShowAd() {
        // Returns true, as GarbageCleanupActivity does.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
