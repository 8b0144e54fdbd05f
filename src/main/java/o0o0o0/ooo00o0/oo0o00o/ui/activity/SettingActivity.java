/*
 * Builds the settings screen from its view binding and gives each row its action. A checkbox is
 * backed by a stored boolean preference. Two rows open the privacy policy and the service
 * agreement in a web view, two more open the about-us and help screens, and another shows the
 * version name. The update row only shows a short toast. All wiring happens in init, which the
 * base activity calls once after the layout is set.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.view.LayoutInflater;
import android.widget.Toast;

import com.zenberia.rmon.databinding.ActivitySettingBinding;

import app.ui.WorkerHandler;

import app.util2.ActivityLauncher;
import app.util2.VersionHelper;
import app.util2.SharedPrefs;

import text.StringDecoder;

import widget.effects.ToastUtils2;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;

public class SettingActivity extends BaseVBActivity<ActivitySettingBinding> {

    @Override
    public ActivitySettingBinding inflateBinding(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the root view is attached later by the
        // base class's setContentView.
        return ActivitySettingBinding.inflate(inflater, null, false);
    }

    @Override
    public void init() {
        setTitleBarMarginTop(binding.titleBarView);
        binding.back.setOnClickListener(view -> finish());
        // The preference defaults to true when it has never been stored, and its value is read
        // once here and captured by the click listener below.
        boolean check = SharedPrefs.getBoolean(StringDecoder.decode("", ""), true);
        binding.checkbox.setChecked(check);
        binding.checkbox.setOnClickListener(view -> {
            // Stores and shows the inverse of the value that was read when the screen was built.
            SharedPrefs.putValue(StringDecoder.decode("", ""), !check);
            binding.checkbox.setChecked(!check);
        });
        binding.aboutUsLayout.setOnClickListener(view -> {
            openActivity(mActivity, AboutUsActivity.class);
        });
        // Both policy rows reuse WebViewActivity, taking the URL from the shared
        // WorkerHandler.urls holder and passing a decoded string as the third argument.
        binding.privacyPolicyLayout.setOnClickListener(view ->
                WebViewActivity.start(
                        mActivity,
                        WorkerHandler.urls.getPrivacyPolicyUrl(),
                        StringDecoder.decode("", "")
                ));
        binding.userServiceAgreementLayout.setOnClickListener(view ->
                WebViewActivity.start(
                        mActivity,
                        WorkerHandler.urls.getServiceAgreementUrl(),
                        StringDecoder.decode("", "")
                ));
        binding.versionNumber.setText(VersionHelper.getVersionName(mActivity));
        // No update check is made here; the row only shows a short toast.
        binding.checkForUpdatesLayout.setOnClickListener(view -> {
            ToastUtils2.showToastWithDuration(StringDecoder.decode("", ""), Toast.LENGTH_SHORT);
        });
        binding.helpAndFeedbackLayout.setOnClickListener(view -> {
            ActivityLauncher.launch(mActivity, HelpAndFeedbackActivity.class);
        });
    }

    /**
     * Returning false makes the base onBackPressed fall through to the default back behaviour,
     * with no interstitial.
     */
    @Override
    public boolean isShowAd() {
        return false;
    }
}
