/*
 * About screen. init runs initView first, because the back listener, the version text and the
 * title-bar call below it use the fields initView assigns. The version label is a format string
 * filled with the version name from VersionHelper. Each legal-text link opens WebViewActivity with
 * a URL read from WorkerHandler.urls at click time. isShowAd returns false here, unlike the two
 * detection screens.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityAboutUsBinding;

import app.ui.WorkerHandler;

import app.util2.VersionHelper;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;

import text.StringDecoder;

public class AboutUsActivity extends BaseVBActivity<ActivityAboutUsBinding> {
    private TextView tvServiceAgreement, tvPrivacyPolicy, tvVersion;
    private ImageView back;

    private void initView() {
        back = findViewById(R.id.back);
        tvVersion = findViewById(R.id.tv_version);
        tvServiceAgreement = findViewById(R.id.tv_service_agreement);
        tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);

        // The URL is fetched when the link is tapped, not when the view is set up, so the latest
        // value in WorkerHandler.urls is used.
        tvServiceAgreement.setOnClickListener(v -> WebViewActivity.start(AboutUsActivity.this,
                WorkerHandler.urls.getServiceAgreementUrl(), StringDecoder.decode("", "")));
        tvPrivacyPolicy.setOnClickListener(v -> WebViewActivity.start(AboutUsActivity.this,
                WorkerHandler.urls.getPrivacyPolicyUrl(), StringDecoder.decode("", "")));

    }

    @Override
    public void init() {
        initView();
        back.setOnClickListener(v -> finish());
        tvVersion.setText(String.format(StringDecoder.decode("", ""), VersionHelper.getVersionName(mActivity)));
        setTitleBarMarginTop(binding.relativeLayoutStatusBar);
    }

    @Override
    public ActivityAboutUsBinding inflateBinding(LayoutInflater inflater) {
        // The binding is inflated with no parent and is not attached, so the base activity decides
        // where its root goes.
        return ActivityAboutUsBinding.inflate(inflater, null, false);
    }

    @Override
    public boolean isShowAd() {
        return false;
    }
}
