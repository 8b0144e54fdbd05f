package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityResultsPageBinding;

import ads.splash.FeedAdLoader;
import ads.splash.FeedAdRenderer;

import text.StringDecoder;

import java.util.Random;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

import app.util2.NetworkUtils;

/**
 * ResultsPageActivity is an activity that displays the results page.
 * It uses the ActivityResultsPageBinding for view binding.
 */
public class ResultsPageActivity extends BaseVBActivity<ActivityResultsPageBinding> {
    /**
     * GARBAGE_CLEANUP is the intent extra key marking a garbage cleanup result.
     */
    public final static String GARBAGE_CLEANUP = StringDecoder.decode("", "");

    public final static String GARBAGE_CLEANUP_SIZE = StringDecoder.decode("", "");

    public final static String GARBAGE_CLEANUP_SUFFIX = StringDecoder.decode("", "");
    /**
     * NETWORK_ACCELERATION is the intent extra key marking a network acceleration result.
     */
    public final static String NETWORK_ACCELERATION = StringDecoder.decode("", "");
    /**
     * PHONE_ACCELERATION is the intent extra key marking a phone acceleration result.
     */
    public final static String PHONE_ACCELERATION = StringDecoder.decode("", "");
    /**
     * PHONE_COOLS_DOWN is the intent extra key marking a phone cooling down result.
     */
    public final static String PHONE_COOLS_DOWN = StringDecoder.decode("", "");
    /**
     * CONSUMPTION_DETECTION is the intent extra key marking a consumption detection result.
     */
    public static final String CONSUMPTION_DETECTION = StringDecoder.decode("", "");

    public static final String ANTI_RUBBING_NET = StringDecoder.decode("", "");

    public static final String ANTI_RUBBING_NET_QUANTITY = StringDecoder.decode("", "");

    public static final String WIDGET_CLEAN = StringDecoder.decode("", "");

    public static int getNum(int i, int i1) {
        if (i1 > i) {
            return new Random().nextInt(i1 - i) + i;
        } else {
            return 50;
        }
    }


    private TTFeedAd ttFeedAd;
    private FrameLayout flAd;

    /**
     * This method initializes the view of the activity.
     * It sets the title bar margin top and initializes the views of the activity.
     * It also sets an OnClickListener for the back button and checks the intent for extra data.
     * If the intent contains GARBAGE_CLEANUP, it sets the text of the title and result views.
     * If the intent contains NETWORK_ACCELERATION, it sets the text of the title and result views and gets the Wi-Fi info.
     * If the intent contains PHONE_ACCELERATION, it sets the text of the title and result views.
     * If the intent contains PHONE_COOLS_DOWN, it sets the text of the title and result views.
     * If the intent contains CONSUMPTION_DETECTION, it sets the text of the title and result views.
     * If the intent contains ANTI_RUBBING_NET, it switches the background and shows the device count.
     * Finally it shows a feed ad when one is available.
     */
    @SuppressLint("")
    private void initView() {
        setTitleBarMarginTop(findViewById(R.id.titleBarView));
        TextView title = findViewById(R.id.title);
        TextView resultTitle = findViewById(R.id.result_title);
        TextView resultNum = findViewById(R.id.result_num);
        TextView resultSuffix = findViewById(R.id.result_suffix);
        TextView resultDescription = findViewById(R.id.result_description);
        TextView deviceName = findViewById(R.id.device_name);
        RelativeLayout relative = findViewById(R.id.relative);
        ConstraintLayout resultLayout = findViewById(R.id.result_layout);
        findViewById(R.id.back).setOnClickListener(view -> this.onBackPressed());

        if (getIntent() != null) {

            if (getIntent().getStringExtra(GARBAGE_CLEANUP) != null) {
                String stringExtra = getIntent().getStringExtra(GARBAGE_CLEANUP_SIZE);
                String garbageCleanupSuffix = getIntent().getStringExtra(GARBAGE_CLEANUP_SUFFIX);
                if (stringExtra != null) {
                    resultNum.setText(stringExtra);
                    resultSuffix.setText(garbageCleanupSuffix);
                }
                title.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                resultDescription.setVisibility(View.GONE);
                deviceName.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra(NETWORK_ACCELERATION) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));
                resultNum.setText(String.valueOf(getNum(0, 60)));
                resultDescription.setVisibility(View.VISIBLE);
                WifiInfo wifiInfo = NetworkUtils.getWifiInfo(this);
                if (!TextUtils.equals(StringDecoder.decode("", ""), wifiInfo.getSSID())) {
                    deviceName.setText(wifiInfo.getSSID());
                    deviceName.setVisibility(View.VISIBLE);
                } else {
                    deviceName.setVisibility(View.GONE);
                }
            }
            if (getIntent().getStringExtra(PHONE_ACCELERATION) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                int num = getNum(1, 15);
                resultTitle.setText(StringDecoder.decode("", ""));
                resultDescription.setText(StringDecoder.decode("", "") + num + StringDecoder.decode("", ""));
                resultNum.setText(String.valueOf(num));
                deviceName.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra(PHONE_COOLS_DOWN) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));

                resultNum.setText(String.valueOf(getNum(5, 10)));
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringDecoder.decode("", ""));

                resultTitle.setText(StringDecoder.decode("", ""));
                deviceName.setVisibility(View.GONE);
            }
            if (getIntent().getStringExtra(CONSUMPTION_DETECTION) != null) {
                title.setText(StringDecoder.decode("", ""));
                resultSuffix.setText(StringDecoder.decode("", ""));
                resultTitle.setText(StringDecoder.decode("", ""));

                resultNum.setText(String.valueOf(getNum(5, 10)));
                resultDescription.setVisibility(View.VISIBLE);
                resultDescription.setText(StringDecoder.decode("", ""));

                resultTitle.setText(StringDecoder.decode("", ""));
                deviceName.setVisibility(View.GONE);
            }

            if (getIntent().getStringExtra(ANTI_RUBBING_NET) != null) {
                title.setText(StringDecoder.decode("", ""));
                relative.setBackground(ContextCompat.getDrawable(this, R.mipmap.anti_results_page_background));
                resultLayout.setVisibility(View.GONE);
                int anInt = getIntent().getIntExtra(ANTI_RUBBING_NET_QUANTITY, 0);
                resultDescription.setText(StringDecoder.decode("", "") + anInt / 2 + StringDecoder.decode("", ""));
                deviceName.setText(StringDecoder.decode("", ""));
                deviceName.setVisibility(View.VISIBLE);
                resultDescription.setVisibility(View.VISIBLE);
            }
        }
        flAd = findViewById(R.id.fl_ad);
        ttFeedAd = FeedAdLoader.getInstance().getFeedAd(this);
        if (ttFeedAd != null) {
            FeedAdRenderer.getInstance().render(FeedAdLoader.getInstance().getCodeId(), mActivity, flAd, ttFeedAd);
        }
    }


    /**
     * This method is called when the activity is being destroyed.
     * It calls the super class's onDestroy method and releases the feed ad shown in flAd.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FeedAdRenderer.getInstance().destroy(flAd);
    }


    /**
     * This method is used to inflate the ResultsPageActivity's binding.
     *
     * @param layoutInflater The LayoutInflater instance to be used for inflating the binding.
     * @return The ActivityResultsPageBinding instance.
     */
    @Override
    public ActivityResultsPageBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityResultsPageBinding.inflate(layoutInflater, null, false);
    }

    /**
     * This method is used to initialize the ResultsPageActivity.
     * It calls the initView method to set up the UI components.
     */
    @Override
    public void init() {
        initView();
    }

    /**
     * This method is used to determine whether to show an ad on the ResultsPageActivity.
     * Currently, it returns true, indicating that an ad should be shown.
     *
     * @return A boolean value indicating whether to show an ad.
     */
    @Override
    public boolean isShowAd() {
        return true;
    }


}
