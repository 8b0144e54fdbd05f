/*
 * Collects a feedback topic, text and contact detail on one screen. initView routes all seven
 * topic radio buttons to this activity's onClick, which calls setChecked so that only the tapped
 * button stays checked. A text watcher mirrors the feedback length into a counter label. The
 * submit button shows a toast and empties both input fields, at most once per two seconds; it does
 * not read the text, the contact field or the chosen topic.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zenberia.rmon.R;
import com.zenberia.rmon.databinding.ActivityHelpAndFeedbackBinding;

import text.StringDecoder;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseVBActivity;

/**
 * 帮助与反馈
 */
public class HelpAndFeedbackActivity extends BaseVBActivity<ActivityHelpAndFeedbackBinding> implements View.OnClickListener {
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private RadioButton radio5;
    private RadioButton radio6;
    private RadioButton radio7;
    /**
     * Time of the last accepted submit in milliseconds; starting at 0 lets the first press always
     * pass the two-second check.
     */
    private long firstTime = 0;

    private void initView() {
        setTitleBarMarginTop(binding.titleBarView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);
        EditText feedbackContent = findViewById(R.id.feedback_content_edit);
        TextView editTextLength = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);
        //提交按钮
        submit.setOnClickListener(v -> {
            long secondTime = System.currentTimeMillis();
            // A press less than 2000 ms after the last accepted one does nothing, e.g. a second
            // press at 1.5 s is ignored, while one at 2.5 s shows the toast again and restarts the
            // window.
            if (secondTime - firstTime > 2000) {
                ToastUtils.showLong(StringDecoder.decode("", ""));
                // Emptying the feedback field also fires the watcher, so the counter drops back to
                // 0 followed by its suffix.
                feedbackContent.setText("");
                contact.setText("");
                firstTime = secondTime;
            }
        });
        //字数变化
        feedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the length of the whole current text, not just the change, so a paste or a
                // bulk delete updates the counter in one step.
                editTextLength.setText(charSequence.length() + StringDecoder.decode("", ""));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // All seven buttons share this activity as listener; onClick tells them apart by view id.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    /**
     * Applies the seven flags to the seven buttons position by position; every caller passes one
     * true and six false, so a single topic remains selected.
     */
    private void setChecked(RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
                            RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
                            RadioButton radioButton7, boolean isChecked1, boolean isChecked2,
                            boolean isChecked3, boolean isChecked4, boolean isChecked5, boolean isChecked6,
                            boolean isChecked7) {
        radioButton1.setChecked(isChecked1);
        radioButton2.setChecked(isChecked2);
        radioButton3.setChecked(isChecked3);
        radioButton4.setChecked(isChecked4);
        radioButton5.setChecked(isChecked5);
        radioButton6.setChecked(isChecked6);
        radioButton7.setChecked(isChecked7);
    }

    @Override
    public void onClick(View v) {
        // A view id other than the seven radio ids falls through every branch and changes nothing.
        if (v.getId() == R.id.radio1) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    true, false, false, false, false, false, false);
        } else if (v.getId() == R.id.radio2) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    false, true, false, false, false, false, false);
        } else if (v.getId() == R.id.radio3) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    false, false, true, false, false, false, false);
        } else if (v.getId() == R.id.radio4) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    false, false, false, true, false, false, false);
        } else if (v.getId() == R.id.radio5) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    false, false, false, false, true, false, false);
        } else if (v.getId() == R.id.radio6) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    false, false, false, false, false, true, false);
        } else if (v.getId() == R.id.radio7) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7,
                    false, false, false, false, false, false, true);
        }
    }

    @Override
    public ActivityHelpAndFeedbackBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityHelpAndFeedbackBinding.inflate(layoutInflater, null, false);
    }

    @Override
    public void init() {
        initView();
    }

    @Override
    public boolean isShowAd() {
        // Returns false, while the cleanup and acceleration screens return true.
        return false;
    }

}
