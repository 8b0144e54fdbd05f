/*
 * Fills the pages of a banner carousel from BannerBean items. Each page is drawn in one of two
 * colour styles picked at random, with a pulsing logo and a Lottie animation. The page's button
 * maps the item's type to a screen and calls watchAd, which shows an ad first and opens that
 * screen from the ad's close callback. The Activity given to the constructor serves both as the
 * host for the ad and as the context for the launch.
 */
package o0o0o0.ooo00o0.oo0o00o.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.adapter.BannerAdapter;
import com.zenberia.rmon.R;

import ads.splash.AdManager;

import app.util2.ActivityLauncher;

import java.util.List;
import java.util.Random;

import phone.cleaner.app.bean.BannerBean;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.AntiRubbingNetActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SignalDetectionActivity;

import text.StringDecoder;

import widget.effects.AnimationUtils;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.ViewHolder> {
    private Activity activity;

    public HomeBannerAdapter(Activity activity, List<BannerBean> mDatas) {
        super(mDatas);
        this.activity = activity;
    }

    /**
     * The target screen is opened only from close, after the ad is dismissed; show and onFail do
     * nothing here.
     */
    private void watchAd(Class clazz) {
        AdManager.getInstance().showAd(activity, new AdManager.AdListener() {
            @Override
            public void show() {

            }

            @Override
            public void close() {
                ActivityLauncher.launch(activity, clazz);
            }

            @Override
            public void onFail() {

            }
        });
    }

    @Override
    public HomeBannerAdapter.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new HomeBannerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, BannerBean data, int position, int size) {
        // Called on every bind, so the logo's pulse animation is set up again each time a page is
        // bound.
        AnimationUtils.createPulseAnimatorSet(holder.logo, 1.2f, 2000);

        // A new Random on each bind means the style is chosen again every time a page is bound, so
        // the same page can switch between blue and red. nextInt(2) returns 0 or 1, which makes
        // the two styles equally likely.
        Random random = new Random();
        if (random.nextInt(2) == 0) {
            holder.rootView.setBackgroundResource(R.mipmap.bg_blue);
            // The image assets folder is set together with the animation so that Lottie can find
            // the images the animation refers to.
            holder.anim.setImageAssetsFolder(StringDecoder.decode("", ""));
            holder.anim.setAnimation(StringDecoder.decode("", ""));
            holder.logo.setImageResource(data.blueStyle.icon);
            holder.desc1.setText(data.blueStyle.title);
            holder.desc2.setText(data.blueStyle.content);
            holder.button.setText(data.blueStyle.buttonText);
            holder.button.setBackgroundResource(R.mipmap.bg_button_blue);
        } else {
            holder.rootView.setBackgroundResource(R.mipmap.bg_red);
            holder.anim.setImageAssetsFolder(StringDecoder.decode("", ""));
            holder.anim.setAnimation(StringDecoder.decode("", ""));
            holder.logo.setImageResource(data.redStyle.icon);
            holder.desc1.setText(data.redStyle.title);
            holder.desc2.setText(data.redStyle.content);
            holder.button.setText(data.redStyle.buttonText);
            holder.button.setBackgroundResource(R.mipmap.bg_button_red);
        }

        // Starts playback only when it is not already running, so rebinding a page does not
        // restart the animation in the middle.
        if (!holder.anim.isAnimating()) {
            holder.anim.playAnimation();
        }

        // The listener is replaced on each bind, so it always captures the BannerBean currently
        // bound to this holder.
        holder.button.setOnClickListener(v -> {

            // The switch has no default, so a type not listed here makes the button do nothing.
            switch (data.type) {
                case phoneSpeed:
                    watchAd(PhoneAccelerationActivity.class);
                    break;
                case garbage:
                    watchAd(GarbageCleanupActivity.class);
                    break;
                case safeCen:
                    watchAd(AntiRubbingNetActivity.class);
                    break;
                case signalCheck:
                    watchAd(SignalDetectionActivity.class);
                    break;
                case phoneTemperature:
                    watchAd(PhoneCoolsDownActivity.class);
                    break;
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LottieAnimationView anim;
        public ImageView logo;
        public TextView desc1, desc2, button;
        public View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            anim = itemView.findViewById(R.id.anim);
            logo = itemView.findViewById(R.id.logo);
            rootView = itemView.findViewById(R.id.rootView);
            desc1 = itemView.findViewById(R.id.desc1);
            desc2 = itemView.findViewById(R.id.desc2);
            button = itemView.findViewById(R.id.button);
        }
    }
}
