/*
 * Battery-usage screen. A background thread fills appInfoList with up to seven launcher apps
 * chosen at random positions. After the Lottie animation, a second getAppList call posts updateUi
 * to the UI thread. updateUi fills the list, shows the summed getNum values and starts a
 * three-second countdown. When the countdown ends, or when the user taps coolDown, a reward video
 * is requested, and either outcome opens ResultsPageActivity.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityElectricityDetectionBinding;

import app.info.AppInfo;

import ads.splash.AdManager2;

import text.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.adapter.ConsumptionAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import app.util2.AppInfoHelper;

public class ElectricityDetectionActivity extends BaseVBActivity<ActivityElectricityDetectionBinding> {
    private CountDownTimer timer;
    private TextView coolDown;
    private ConsumptionAdapter consumptionAdapter;
    private List<AppInfo> appInfoList;
    private int repeatNum;

    //获取应用列表
    private void getAppList(Runnable runnable) {
        // When the list is already filled, for example by the earlier call from initView, no apps
        // are picked again and the runnable is simply posted once.
        if (appInfoList == null || CollectionUtils.isEmpty(appInfoList)) {
            appInfoList = new ArrayList<>();
            List<AppInfo> launcherApps = AppInfoHelper.getLauncherApps(mActivity);
            if (!launcherApps.isEmpty()) {
                // Index i picks from positions i and above. A pick equal to the previous pick is
                // skipped, and repeatNum starts at 0, so a first pick of 0 is skipped. Duplicates
                // are possible, but never two in a row.
                for (int i = 0; i < 7; i++) {
                    int num = getNum(i, launcherApps.size());
                    if (repeatNum != num) {
                        // This bound matters because getNum returns 1 once i reaches the app
                        // count. With 3 apps, picks from i = 3 onwards are 1, which passes. With
                        // one app, 1 is out of range and nothing is added.
                        if (num < launcherApps.size()) {
                            AppInfo appInfo = launcherApps.get(num);
                            appInfoList.add(appInfo);
                            // The list is re-sorted after every addition using AppInfo's own
                            // ordering.
                            Collections.sort(appInfoList);
                            // The runnable is posted once for each added app, so a caller may run
                            // several times.
                            runOnUiThread(() -> {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            });
                        }
                    }
                    repeatNum = num;
                }
            }
        } else {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }

    /**
     * When maxNum is greater than befort, the result lies in the range befort to maxNum - 1. For
     * example, getNum(2, 5) returns 2, 3 or 4. Otherwise it returns 1, whatever maxNum is.
     */
    public static int getNum(int befort, int maxNum) {
        if (maxNum > befort) {
            Random random = new Random();//生成随机种子
            return random.nextInt(maxNum - befort) + befort;
        }
        return 1;
    }

    //总功耗
    private int getTotalEle() {
        // Returns 0 for a null or empty list.
        int sum = 0;
        if (appInfoList == null || appInfoList.isEmpty()) {
            return sum;
        }
        for (AppInfo appInfo : appInfoList) {
            sum += appInfo.getNum();
        }
        return sum;
    }

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        // The list is pre-filled on a background thread with no callback while the animation
        // plays.
        new Thread(() -> getAppList(null)).start();

        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        LottieAnimationView acceleration = findViewById(R.id.acceleration);
        // A repeat count of 2 plays the animation three times before onAnimationEnd fires.
        acceleration.setRepeatCount(2);
        acceleration.playAnimation();
        CardView cardView = findViewById(R.id.cardView);
        coolDown = findViewById(R.id.cool_down);
        TextView description = findViewById(R.id.description);
        description.setText(StringDecoder.decode("", ""));
        coolDown.setText(StringDecoder.decode("", ""));
        coolDown.setOnClickListener(v -> isAuditing());
        RecyclerView consumptionRecycler = findViewById(R.id.consumption_recycler);
        consumptionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        consumptionRecycler.setAdapter(consumptionAdapter = new ConsumptionAdapter(this));
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {//停止动画
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                description.setVisibility(View.INVISIBLE);
                acceleration.pauseAnimation();
                // The method reference targets the listener's own loadAppList, which runs
                // getAppList off the UI thread. getAppList posts updateUi back through
                // runOnUiThread.
                new Thread(this::loadAppList).start();
                cardView.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
            }

            private void loadAppList() {
                getAppList(this::updateUi);
            }

            private void updateUi() {
                // Runs on the UI thread, so the adapter and label are updated safely.
                consumptionAdapter.setAppInfoList(appInfoList);
                binding.totalEle.setText(StringDecoder.decode("", "") + getTotalEle() + StringDecoder.decode("", ""));
                startTimer(false);
            }
        });
    }

    private void startTimer(boolean isShowAd) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (coolDown == null) return;
                if (!isShowAd) {
                    long l = (millisUntilFinished + 1000) / 1000;
                    coolDown.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), l));
                }
            }

            @Override
            public void onFinish() {
                // Unlike the Wi-Fi screen, this if has no braces, so isAuditing runs whether or
                // not coolDown is null.
                if (coolDown != null)
                    coolDown.setText(StringDecoder.decode("", ""));
                isAuditing();
            }
        }.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void isAuditing() {
        // Cancelling the countdown first keeps onFinish from calling this a second time after a
        // tap.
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
                startResultPage();
            }

            @Override
            public void onAdFailed() {
                startResultPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy keeps onFinish from requesting a video after the activity is gone.
        stopTimer();
    }

    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        // Only the decoded key/value pair is passed. No count is sent, unlike the Wi-Fi screen.
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        startActivity(intent);
        finish();
    }

    @Override
    public ActivityElectricityDetectionBinding inflateBinding(LayoutInflater inflater) {
        return ActivityElectricityDetectionBinding.inflate(inflater,null,false);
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
