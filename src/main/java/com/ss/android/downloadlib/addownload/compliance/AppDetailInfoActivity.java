/*
 * Shows the permission list of an app whose download is waiting on a compliance step, using the
 * app info stored under the id in the launching intent. onCreate inflates the layout, then
 * loadData resolves the id through DownloadInfoStore; initViews binds the views only when that
 * lookup succeeds, and otherwise the screen closes at once. Leaving by the back key or the back
 * button reports a refer event for the ad id. Tapping the download area also resumes the download
 * through ComplianceManager and closes both this screen and the activity that ComplianceManager
 * was holding.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.ss.android.downloadlib.addownload.cache.DownloadAppInfo;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;

import text.StringDecoder;

import java.util.List;

public class AppDetailInfoActivity extends Activity {
    private ImageView backButton;
    private TextView emptyView;
    private RecyclerView permissionList;
    private LinearLayout downloadLayout;
    private long infoId;
    private long adId;
    private List<Pair<String, String>> permissions;

    /**
     * Puts id into the intent under the same extra key that loadData reads back.
     */
    public static void start(Activity parent, long id) {
        Intent intent = new Intent(parent, AppDetailInfoActivity.class);
        intent.putExtra(StringDecoder.decode("", ""), id);
        parent.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);
        // loadData has to run before initViews, because initViews reads permissions and only
        // loadData sets it.
        if (loadData()) {
            initViews();
        } else {
            AppDownloadUtils.finishActivitySafely(this);
        }
    }

    @Override
    public void onBackPressed() {
        ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), adId);
        super.onBackPressed();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_detail_back);
        emptyView = findViewById(R.id.tv_empty);
        permissionList = findViewById(R.id.permission_list);
        downloadLayout = findViewById(R.id.ll_download);
        // With no permissions, the list is hidden and the empty-state text is shown, so no adapter
        // is attached.
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            permissionList.setLayoutManager(layoutManager);
            permissionList.setAdapter(new PermissionAdapter());
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), adId);
                finish();
            }
        });
        downloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComplianceEventSender.sendReferEvent(StringDecoder.decode("", ""), adId);
                // Resumes the paused download, then closes this screen and the activity handed
                // over by takeActivity, which also clears ComplianceManager's stored reference.
                ComplianceManager.getInstance().resumeDownload(adId);
                AppDownloadUtils.finishActivitySafely(AppDetailInfoActivity.this);
                AppDownloadUtils.finishActivitySafely(ComplianceManager.getInstance().takeActivity());
            }
        });
    }

    private boolean loadData() {
        // A missing extra yields 0, which is looked up like any other id. When nothing is stored,
        // onCreate finishes the activity.
        infoId = getIntent().getLongExtra(StringDecoder.decode("", ""), 0L);
        DownloadAppInfo downloadAppInfo = DownloadInfoStore.getInstance().get(infoId);
        if (downloadAppInfo == null) {
            return false;
        }
        // The stored downloadId becomes adId, which keys the refer events and resumeDownload.
        adId = downloadAppInfo.downloadId;
        permissions = downloadAppInfo.permissions;
        return true;
    }

    public class PermissionAdapter extends RecyclerView.Adapter {
        private PermissionAdapter() {
        }
    }
}
