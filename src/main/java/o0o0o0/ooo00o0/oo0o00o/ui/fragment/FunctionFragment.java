/*
 * Presents four tool entries, each tied to an activity class. A tap on any of them first shows an
 * ad through AdManager and opens the matching activity only when that ad is closed. init pads the
 * title below the status bar and attaches the listeners, and getBinding supplies the layout.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenberia.rmon.databinding.FragmentFunctionBinding;

import ads.splash.AdManager;

import text.StringDecoder;

import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.base.BaseFragment;

import app.util2.ActivityLauncher;
import app.util2.StatusBarUtil;

public class FunctionFragment extends BaseFragment<FragmentFunctionBinding> {

    @Override
    public void init() {
        // Adds the status bar height to the title's existing top padding; the end padding is set
        // to 0 rather than kept.
        int padding = binding.title.getPaddingTop() + StatusBarUtil.getStatusBarHeight(requireActivity());
        binding.title.setPadding(binding.title.getPaddingStart(), padding, 0, binding.title.getPaddingBottom());
        binding.phoneSpeed.setOnClickListener(view -> watchAd(
                StringDecoder.decode("", ""),
                PhoneAccelerationActivity.class
        ));
        binding.electricity.setOnClickListener(view -> watchAd(
                StringDecoder.decode("", ""),
                ElectricityDetectionActivity.class
        ));
        binding.temperature.setOnClickListener(view -> watchAd(
                StringDecoder.decode("", ""),
                PhoneCoolsDownActivity.class
        ));
        binding.safe.setOnClickListener(view -> watchAd(
                StringDecoder.decode("", ""),
                SecurityDetectionActivity.class
        ));
    }

    @NonNull
    @Override
    public FragmentFunctionBinding getBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        // Inflates without using viewGroup as a parent.
        return FragmentFunctionBinding.inflate(inflater);
    }

    /**
     * The target is launched from the close callback with requireActivity, which throws
     * IllegalStateException if the fragment is no longer attached when the ad closes.
     */
    private void watchAd(String id, Class<?> target) {
        AdManager.getInstance().showAd(requireActivity(), new AdManager.AdListener() {
            @Override
            public void show() {

            }

            @Override
            public void close() {
                ActivityLauncher.launch(requireActivity(), target);
            }

            // An ad error leaves the user on this screen without opening the target.
            @Override
            public void onError() {

            }
        });
    }
}
