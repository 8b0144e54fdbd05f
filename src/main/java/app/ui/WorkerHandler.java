package app.ui;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

/** Addresses of the agreement pages, settings in the app's strings (the real pages are not in the project). */
public final class WorkerHandler {
    public static final WorkerHandler urls = new WorkerHandler();

    private WorkerHandler() {
    }

    public String getPrivacyPolicyUrl() {
        return App.appContext.getString(R.string.privacy_policy_url);
    }

    public String getServiceAgreementUrl() {
        return App.appContext.getString(R.string.service_agreement_url);
    }
}
