/*
 * Runs the splash screen: it waits for the agreement to be accepted, animates a progress bar, then
 * opens AuditMainActivity and finishes. init starts the flow at once if the stored flag or
 * App.agreementAccepted is set; otherwise it shows AgreementPopup, and an AgreementEvent on RxBus
 * also starts it. start posts a 30-second bar animation whose end calls openActivity. Then, by
 * InstallInfo's audit mode, it either shortens the bar once attribution reports back, or shows a
 * full-screen ad whose close or failure also calls openActivity.
 */
package com.zenberia.rmon.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.gyf.immersionbar.ImmersionBar;
import com.zenberia.rmon.App;
import com.zenberia.rmon.R;
import com.zenberia.rmon.base.BaseActivity;
import com.zenberia.rmon.popup.AgreementPopup;

import decoder.StringDecoder;

import event.AgreementEvent;

import java.util.concurrent.TimeUnit;

import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;

import app.ui.InstallInfo;

import app.ads.FullScreenAdManager;

import utils.PrefsHelper;

public class WelcomeActivity extends BaseActivity {
    /**
     * Static, so the popup is not tied to one instance; each path that starts the flow dismisses
     * and clears it, and onDestroy does so only if it is still showing.
     */
    public static AgreementPopup agreementPopup;
    private LinearLayout mProgressLayout;
    private View mProgress;
    private View mWelcomeView;
    private ValueAnimator mValueAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }


    @Override
    public void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mProgressLayout = findViewById(R.id.progressLayout);
        mProgress = findViewById(R.id.progress);
        mWelcomeView = findViewById(R.id.welcomeView);
        // Agreement confirmed elsewhere: store the flag so later launches take the first branch
        // below, close any open popup, then start the flow.
        RxBus.getInstance().subscribe(this, AgreementEvent.class, event -> {
            PrefsHelper.put(StringDecoder.decode("", ""), true);
            if (agreementPopup != null) {
                agreementPopup.dismiss();
                agreementPopup = null;
            }
            start();
        });
        // Checked in order: the stored flag, then the in-memory App.agreementAccepted (persisted
        // here so later launches hit the first branch), else ask the user.
        if (PrefsHelper.getBoolean(StringDecoder.decode("", ""), false)) {
            start();
        } else if (com.zenberia.rmon.App.agreementAccepted) {
            PrefsHelper.put(StringDecoder.decode("", ""), true);

            if (agreementPopup != null) {
                agreementPopup.dismiss();
                agreementPopup = null;
            }
            start();
        } else {
            // 显示用户协议弹窗
            agreementPopup = new AgreementPopup(mActivity, () -> {
                // Attribution is initialised here only, after the user agrees through the popup;
                // the other two start paths do not call it.
                com.zenberia.rmon.App.initAttribution();
                start();
            });
            agreementPopup.show();
        }
    }

    private void start() {
        // The runnable is empty; the animator is built inside a posted task, so it does not exist
        // yet when the branch below runs.
        startProgress(() -> {
        });
        if (!InstallInfo.INSTANCE.isAuditMode()) {
            handleAscribeResult();
        } else {
            // Wait for the attribution result before going on
            com.zenberia.rmon.App.setAccurateCallback(response -> handleAscribeResult());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the end listener so a bar that fills after destruction no longer calls
        // openActivity.
        if (mValueAnimator != null) {
            mValueAnimator.removeAllListeners();
        }
        if (agreementPopup != null && agreementPopup.isShowing()) {
            agreementPopup.dismiss();
            agreementPopup = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is disabled on the welcome screen
    }

    private void startProgress(Runnable runnable) {
        // Posted so the layout has been measured and getWidth() is not zero; the bar grows from 0
        // to that full width.
        mProgressLayout.post(() -> {
            int progressLayoutWidth = mProgressLayout.getWidth();
            ViewGroup.LayoutParams layoutParams = mProgress.getLayoutParams();
            mValueAnimator = ValueAnimator.ofFloat(0, progressLayoutWidth);
            // Thirty seconds is the fallback: if nothing shortens or pauses the bar, its end
            // listener opens the next screen when it fills.
            mValueAnimator.setDuration(TimeUnit.SECONDS.toMillis(30));
            mValueAnimator.addUpdateListener(animation ->
                    mActivity.runOnUiThread(() -> {
                        // The animated float goes through its string form and is truncated, e.g.
                        // 312.7 becomes a width of 312 px.
                        layoutParams.width = (int) Float.parseFloat(animation.getAnimatedValue().toString());
                        mProgress.setLayoutParams(layoutParams);
                    }));
            mValueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    openActivity();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            mValueAnimator.start();
            runnable.run();
        });
    }

    private void openActivity() {
        // The bar's end and the ad callbacks all lead here; finish() below marks the activity
        // finishing, so a second call returns without launching again.
        if (mActivity.isFinishing()) {
            return;
        }
        if (InstallInfo.INSTANCE.isAuditMode()) {
            // Set before launching, so AuditMainActivity gets HomeFragment pinned only outside
            // audit mode.
            FragmentSwitcher.Companion.setPinnedFragment(null);
        } else {
            FragmentSwitcher.Companion.setPinnedFragment(new HomeFragment());
        }
        openActivity(mActivity, AuditMainActivity.class);
        finish();
    }

    private void handleAscribeResult() {
        if (InstallInfo.INSTANCE.isAuditMode()) {
            // Posting queues this after startProgress's task, so mValueAnimator exists; it
            // restarts from the bar's current width, e.g. 150 to 600 px in 500 ms, and its end
            // opens the next screen.
            mProgressLayout.post(() -> {
                mValueAnimator.setFloatValues(mProgress.getWidth(), mProgressLayout.getWidth());
                mValueAnimator.setDuration(500);
                mValueAnimator.start();
            });
        } else {
            showFullScreenAd();
        }
    }

    private void showFullScreenAd() {
        // Called straight from start before the posted setup in startProgress runs, so the
        // animator can still be null here.
        if (mValueAnimator != null) {
            mValueAnimator.resume();
        }
        FullScreenAdManager.getInstance().showAd(this, new FullScreenAdManager.FullScreenAdCallback() {
            @Override
            public void show() {
                if (mValueAnimator != null) {
                    // While the ad is on screen the bar is paused so its end cannot navigate
                    // beneath the ad; closing or failing the ad navigates instead.
                    mValueAnimator.pause();
                }
            }

            @Override
            public void close() {
                openActivity();
            }

            @Override
            public void onFailed() {
                openActivity();
            }
        });
    }

}
