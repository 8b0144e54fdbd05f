/*
 * Shows a feedback form with seven single-choice radio buttons, a text box with a live character
 * count, a contact field and a submit button. The buttons are made mutually exclusive by this
 * activity's onClick rather than by a group: each click passes setChecked one true flag, for the
 * clicked button. Submitting only shows a toast and clears both text fields, and clicks within two
 * seconds of the last accepted one are ignored.
 */
package com.dorlarex.libui.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlarex.libui.R;
import com.gyf.immersionbar.ImmersionBar;

import text.StringDecoder;

public class LibHelpAndFeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Held as fields so onClick can pass all seven to setChecked.
     */
    private RadioButton radio1, radio2, radio3, radio4, radio5, radio6, radio7;

    /**
     * Time in milliseconds of the last accepted submit; starting at 0 lets the first click
     * through, since the current time is far beyond 2000.
     */
    private long firstTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_and_feedback_lib);
        ImmersionBar.with(this).init();
        initView();
    }

    private void initView() {
        findViewById(R.id.back_img).setOnClickListener((view) -> {
            finish();
        });

        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio5 = findViewById(R.id.radio5);
        radio6 = findViewById(R.id.radio6);
        radio7 = findViewById(R.id.radio7);
        EditText feedback_content_edit = findViewById(R.id.feedback_content_edit);
        TextView edit_text_length = findViewById(R.id.edit_text_length);
        TextView submit = findViewById(R.id.submit);
        EditText contact = findViewById(R.id.contact);

        submit.setOnClickListener((view) -> {
            long secondTime = System.currentTimeMillis();
            // Allows one submit per 2000 ms: after an accepted click at 10000, a click at 11500 is
            // ignored and one at 12100 is accepted; only an accepted click moves firstTime.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, StringDecoder.decode("", ""), Toast.LENGTH_LONG).show();
                feedback_content_edit.setText("");
                contact.setText("");
                firstTime = secondTime;
            }
        });

        feedback_content_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs after each edit, so the label shows the current length of the whole text
                // followed by a decoded suffix.
                edit_text_length.setText(s.length() + StringDecoder.decode("", ""));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Registers this activity for all seven buttons so onClick can uncheck the others.
        radio1.setOnClickListener(this);
        radio2.setOnClickListener(this);
        radio3.setOnClickListener(this);
        radio4.setOnClickListener(this);
        radio5.setOnClickListener(this);
        radio6.setOnClickListener(this);
        radio7.setOnClickListener(this);
    }

    /**
     * The parameters shadow the fields of the same name; each button is set to its own flag, so
     * the caller decides which one stays checked.
     */
    private void setChecked(RadioButton radio1, RadioButton radio2, RadioButton radio3,
                            RadioButton radio4, RadioButton radio5, RadioButton radio6,
                            RadioButton radio7, boolean check1, boolean check2, boolean check3,
                            boolean check4, boolean check5, boolean check6, boolean check7) {
        radio1.setChecked(check1);
        radio2.setChecked(check2);
        radio3.setChecked(check3);
        radio4.setChecked(check4);
        radio5.setChecked(check5);
        radio6.setChecked(check6);
        radio7.setChecked(check7);
    }

    @Override
    public void onClick(View v) {
        // Each branch sets exactly one flag true, matching the clicked id; e.g. tapping radio3
        // unchecks radios 1, 2 and 4 to 7. An id outside the seven changes nothing.
        if (v.getId() == R.id.radio1) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , true, false, false, false, false, false, false);
        } else if (v.getId() == R.id.radio2) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , false, true, false, false, false, false, false);
        } else if (v.getId() == R.id.radio3) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , false, false, true, false, false, false, false);
        } else if (v.getId() == R.id.radio4) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , false, false, false, true, false, false, false);
        } else if (v.getId() == R.id.radio5) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , false, false, false, false, true, false, false);
        } else if (v.getId() == R.id.radio6) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , false, false, false, false, false, true, false);
        } else if (v.getId() == R.id.radio7) {
            setChecked(radio1, radio2, radio3, radio4, radio5, radio6, radio7
                    , false, false, false, false, false, false, true);
        }
    }

}
