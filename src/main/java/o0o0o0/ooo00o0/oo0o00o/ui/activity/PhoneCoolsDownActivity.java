package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityPhoneCoolsDownBinding;

import app.info.AppInfo;

import ads.splash.AdManager2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.adapter.PhoneCoolsAdapter;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import app.util2.AppInfoHelper;

import text.StringDecoder;

public class PhoneCoolsDownActivity extends BaseVBActivity<ActivityPhoneCoolsDownBinding> {
    private LottieAnimationView acceleration;
    private List<AppInfo> appInfoList;
    private CountDownTimer timer;
    private TextView coolDown;

    private void getAppList(Runnable runnable) {
        int num = getNum(10, 15);
        ((TextView) findViewById(R.id.text_value)).setText(androidx.constraintlayout.widget.a_2.a(num).append(StringDecoder.decode("", "")).toString());
        if (appInfoList == null || CollectionUtils.isEmpty(appInfoList)) {
            List<AppInfo> launcherApps = AppInfoHelper.getLauncherApps(this);
            if (!launcherApps.isEmpty()) {
                for (int i = 0; i < num; i++) {
                    int num1 = getNum(i, launcherApps.size());
                    if (num1 < launcherApps.size()) {
                        AppInfo appInfo = launcherApps.get(num1);
                        appInfoList.add(appInfo);
                        runOnUiThread(() -> {
                            if (runnable != null) {
                                runnable.run();
                            }
                        });
                    }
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

    public static int getNum(int i, int i1) {
        if (i1 > i) {
            return new Random().nextInt(i1 - i) + i;
        } else {
            return 1;
        }
    }

    /**
     * This method is used to initialize the view of the PhoneCoolsDownActivity.
     * It sets the margin top of the title bar and initializes the app list and relevant UI elements.
     * It also adds a listener to the acceleration animation.
     */
    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        appInfoList = new ArrayList<>();
        TextView numericValue = findViewById(R.id.numeric_value);
        coolDown = findViewById(R.id.cool_down);
        TextView decelerate = findViewById(R.id.decelerate);
        decelerate.setText(StringDecoder.decode("", ""));
        coolDown.setText(StringDecoder.decode("", ""));
        RecyclerView coolsRecyclerView = findViewById(R.id.cools_recyclerView);
        coolsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PhoneCoolsAdapter adapter = new PhoneCoolsAdapter(this);
        coolsRecyclerView.setAdapter(adapter);

        new Thread(() -> getAppList(null)).start();
        findViewById(R.id.back).setOnClickListener(view -> this.onBackPressed());

        coolDown.setOnClickListener(view -> isAuditing());

        ConstraintLayout layoutNotData = findViewById(R.id.layout_not_data);
        ConstraintLayout layoutData = findViewById(R.id.layout_data);
        acceleration = findViewById(R.id.acceleration);
        acceleration.setRepeatCount(0);
        acceleration.playAnimation();
        numericValue.setText(String.valueOf((int) AppInfoHelper.getCpuTemperature()));


        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                acceleration.pauseAnimation();
                layoutNotData.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
                new Thread(() -> loadAppList(adapter)).start();
            }

            /**
             * This method is used to load the list of apps when the animation ends.
             *
             * @param adapter The PhoneCoolsAdapter instance to be used for showing the app list.
             */
            private void loadAppList(PhoneCoolsAdapter adapter) {
                getAppList(() -> showAppList(adapter));
            }

            /**
             * This method is used to show the list of apps in the RecyclerView.
             * It sets the app list to the adapter and starts the countdown timer.
             *
             * @param adapter The PhoneCoolsAdapter instance to be used for showing the app list.
             */
            private void showAppList(PhoneCoolsAdapter adapter) {
                adapter.setAppInfoList(appInfoList);
                startTimer(false);

            }
        });
    }

    private void startTimer(boolean silent) {
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (coolDown != null) {
                    if (silent) return;
                    // 计算剩余秒数
                    long seconds = (millisUntilFinished + 1000) / 1000;
                    coolDown.setText(String.format(Locale.CHINA, StringDecoder.decode("", ""), seconds));
                }
            }

            @Override
            public void onFinish() {
                if (coolDown != null) {
                    coolDown.setText(StringDecoder.decode("", ""));
                }
                isAuditing();
            }
        };
        timer.start();
    }


    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * This method stops the countdown timer and asks the ad manager to show an ad.
     * The result page is opened when the ad is closed or fails.
     */
    public void isAuditing() {
        stopTimer();
        AdManager2.getInstance().showAd(StringDecoder.decode("", ""), this, new AdManager2.AdListener() {
            @Override
            public void onLoad() {

            }

            @Override
            public void show() {

            }

            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void onError() {
                startResultPage();
            }
        });
    }


    /**
     * This method is called when the activity is being destroyed.
     * It calls the super class's onDestroy method and stops the countdown timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * This method is used to start the result page activity.
     * It creates an intent with the activity class and the extra data,
     * starts the activity with the intent, sets the result code and finishes the current activity.
     */
    public void startResultPage() {
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        startActivity(intent);
        setResult(101);
        finish();
    }

    /**
     * This method is used to inflate the PhoneCoolsDownActivity's binding.
     *
     * @param layoutInflater The LayoutInflater instance to be used for inflating the binding.
     * @return The ActivityPhoneCoolsDownBinding instance.
     */
    @Override
    public ActivityPhoneCoolsDownBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityPhoneCoolsDownBinding.inflate(layoutInflater, null, false);
    }

    /**
     * This method is used to initialize the PhoneCoolsDownActivity.
     * It calls the initView method to set up the UI components.
     */
    @Override
    public void init() {
        initView();
    }

    /**
     * This method is used to determine whether to show an ad on the PhoneCoolsDownActivity.
     * Currently, it returns true, indicating that an ad should be shown.
     *
     * @return A boolean value indicating whether to show an ad.
     */
    @Override
    public boolean isShowAd() {
        return true;
    }


}
