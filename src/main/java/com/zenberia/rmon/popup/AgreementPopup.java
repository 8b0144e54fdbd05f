package com.zenberia.rmon.popup;

import android.app.Activity;
import android.view.Gravity;

import com.zenberia.rmon.R;

import decoder.StringDecoder;
import o0o0o0.ooo00o0.oo0o00o.popup.base.BasePopup;
import utils.PrefsHelper;

/** The user agreement and privacy policy asked for on the first start. */
public class AgreementPopup extends BasePopup {

    public AgreementPopup(Activity context, Runnable onAgree) {
        super(context);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        findViewById(R.id.agree).setOnClickListener(v -> {
            // the same flag that WelcomeActivity reads on the next start
            PrefsHelper.put(StringDecoder.decode("", ""), true);
            dismiss();
            onAgree.run();
        });
        findViewById(R.id.disagree).setOnClickListener(v -> {
            dismiss();
            mActivity.finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_agreement;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
