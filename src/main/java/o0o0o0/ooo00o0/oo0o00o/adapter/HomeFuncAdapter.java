/*
 * Lists the home screen's feature entries from FuncBean items, one row each with an icon, a title
 * and a description. The constructor copies the given items into the adapter's own list, so later
 * changes to the caller's list do not reach it. Tapping a row picks a screen from the item's type
 * and goes through watchAd. That method shows an ad and opens the screen when the ad closes or
 * reports failure.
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

import com.zenberia.rmon.R;

import ads.splash.AdManager;

import app.util2.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import phone.cleaner.app.bean.FuncBean;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ElectricityDetectionActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.GarbageCleanupActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.NetworkAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.PhoneCoolsDownActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;

import widget.effects.GlideImageLoader;

public class HomeFuncAdapter extends RecyclerView.Adapter<HomeFuncAdapter.ViewHolder> {
    private final Activity activity;
    private final List<FuncBean> list = new ArrayList<>();

    public HomeFuncAdapter(Activity activity, List<FuncBean> list) {
        // addAll copies the elements into the final internal list; passing a null list throws
        // here.
        this.list.addAll(list);
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_func, parent, false));
    }

    /**
     * Both close and onFail launch clazz, so the screen opens whether or not the ad is shown.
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
                ActivityLauncher.launch(activity, clazz);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FuncBean funcBean = list.get(position);
        // The icon is loaded through GlideImageLoader with the activity as context, not set as a
        // resource directly.
        GlideImageLoader.loadImage(activity, funcBean.icon, holder.image);
        holder.title.setText(funcBean.title);
        holder.desc.setText(funcBean.desc);

        // The click listener is set again on every bind so that a recycled row acts for its
        // current item.
        holder.itemView.setOnClickListener(v -> {
            // The switch has no default, so a type with no case here leaves the tap without
            // effect.
            switch (funcBean.type) {
                case phoneSpeed:
                    watchAd(PhoneAccelerationActivity.class);
                    break;
                case garbage:
                    watchAd(GarbageCleanupActivity.class);
                    break;
                case networkSpeed:
                    watchAd(NetworkAccelerationActivity.class);
                    break;
                case electricity:
                    watchAd(ElectricityDetectionActivity.class);
                    break;
                case safeCheck:
                    watchAd(SecurityDetectionActivity.class);
                    break;
                case phoneTemperature:
                    watchAd(PhoneCoolsDownActivity.class);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        // The internal list is filled only in the constructor, so the count stays fixed for the
        // adapter's lifetime.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(com.kwad.sdk.R.id.image);
            title = itemView.findViewById(com.kwad.sdk.R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}
