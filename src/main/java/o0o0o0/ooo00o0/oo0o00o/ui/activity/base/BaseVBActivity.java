/*
 * Base activity for screens built on view binding. onCreate fixes the setup order: store the
 * activity reference, let the subclass inflate its binding, set the binding root as the content
 * view, apply a status bar with dark icons through ImmersionBar, then call the subclass's init.
 * Because of this order, init can rely on binding and mActivity being set. The binding is cleared
 * in onDestroy. Back presses go through an interstitial ad when the subclass's isShowAd returns
 * true.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;

import ads.splash.AdHelper;

import app.util2.StatusBarUtil;

public abstract class BaseVBActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * 布局
     */
    public T binding;

    /**
     * 上下文
     */
    public AppCompatActivity mActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // inflateBinding must return a non-null binding, because getRoot is called on it next.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        setImmersiveStatusBar();
        init();
    }

    /*
     * 开启沉浸式状态栏
     * */
    public void setImmersiveStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 标题栏顶部留出状态栏高度
     *
     * @param mTitleBar 标题栏
     */
    public void setTitleBarMarginTop(View mTitleBar) {
        // The cast assumes the title bar's parent gives it margin layout params and throws
        // ClassCastException otherwise. The status bar height is added to whatever top margin is
        // already set, so each call adds it again.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mTitleBar.getLayoutParams();
        params.topMargin = params.topMargin + StatusBarUtil.getStatusBarHeight(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding lets the destroyed view tree be collected, and anything running
        // after this point must not touch binding.
        binding = null;
    }

    /**
     * 初始化方法
     */
    public abstract void init();

    public abstract boolean isShowAd();


    /**
     * 布局Vb
     */
    public abstract T inflateBinding(LayoutInflater inflater);

    /**
     * 打开Activity
     *
     * @param clz 界面类
     */
    public void openActivity(Context cxt, Class<?> clz) {
        // Starts the activity from the given context rather than from this one, with no extras or
        // flags.
        Intent intent = new Intent(cxt, clz);
        cxt.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When ads apply but none is ready, the screen finishes at once. The interstitial's close
        // and error callbacks also finish it, while its show callback does nothing.
        if (isShowAd()) {
            if (AdHelper.getInstance().isReady()) {
                AdHelper.getInstance().showInterstitial(this, new AdHelper.AdListener() {
                    @Override
                    public void close() {
                        finish();
                    }

                    @Override
                    public void show() {

                    }

                    @Override
                    public void onError() {
                        finish();
                    }
                });
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }
}
