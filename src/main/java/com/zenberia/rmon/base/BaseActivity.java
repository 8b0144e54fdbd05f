/*
 * Base for the app's activities: onCreate applies ImmersionBar, inflates the subclass's layout,
 * then calls its init, while attachBaseContext pins the font scale. Subclasses supply getLayoutId
 * and init.
 */
package com.zenberia.rmon.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;

import utils.AppConfig2;

public abstract class BaseActivity extends AppCompatActivity {
    public FragmentActivity mActivity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // A layout id of -1 skips setContentView, leaving the subclass to set its own content.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }
        // Assigned before init() so subclass setup code, including callbacks it creates there, can
        // use mActivity.
        mActivity = this;
        init();
    }

    /**
     * 获取布局文件
     *
     * @return 布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化
     */
    public abstract void init();

    public void openActivity(Context context, Class c) {
        context.startActivity(new Intent(context, c));
    }

    /**
     * 附加状态栏Margin
     */
    public void setTitleBarMarginTop(View view) {
        // The view's layout params must be MarginLayoutParams or this cast throws; each call adds
        // the status bar height to the existing margin again.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = marginLayoutParams.topMargin + AppConfig2.getStatusBarHeight(this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(getConfigurationContext(newBase));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private static Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Forcing fontScale to 1.0 makes text ignore the system font-size setting in every
        // activity built on this base.
        configuration.fontScale = 1.0f;
        return context.createConfigurationContext(configuration);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
