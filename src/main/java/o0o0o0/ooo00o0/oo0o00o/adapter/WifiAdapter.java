/*
 * Lists Wi-Fi networks from WifiInfo2 items and marks the one whose SSID equals connectedSSID as
 * connected, with its own icons, colours and state text. The constructor copies the list and fixes
 * connectedSSID in final fields with no setter, so a change of connection needs a new adapter.
 * Tapping the state label of the connected network shows an ad and then opens
 * SecurityDetectionActivity with the network's level and address. Tapping it on any other network
 * opens a ConnectOptionPopup.
 */
package o0o0o0.ooo00o0.oo0o00o.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberia.rmon.R;

import ads.splash.AdManager;

import model.WifiInfo2;

import java.util.ArrayList;
import java.util.List;

import phone.cleaner.app.popup.ConnectOptionPopup;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;

import text.StringDecoder;

public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.ViewHolder> {
    private final Activity activity;
    private final List<WifiInfo2> list = new ArrayList<>();
    private final String connectedSSID;

    public WifiAdapter(Activity activity, List<WifiInfo2> list, String connectedSSID) {
        this.activity = activity;
        this.list.addAll(list);
        this.connectedSSID = connectedSSID;
    }

    /**
     * isConnected selects the path: true goes through the ad, false shows the popup at once.
     */
    private void onStateClick(boolean isConnected, WifiInfo2 wifiInfo2) {
        if (isConnected) {
            AdManager.getInstance().showAd(activity, new AdManager.AdListener() {
                @Override
                public void show() {

                }

                @Override
                public void close() {
                    Intent intent = new Intent(activity, SecurityDetectionActivity.class);
                    // The extras are stored under decoded key strings, so the receiving activity
                    // has to read them with the same keys.
                    intent.putExtra(StringDecoder.decode("", ""), wifiInfo2.level);
                    intent.putExtra(StringDecoder.decode("", ""), wifiInfo2.address);
                    activity.startActivity(intent);
                }

                @Override
                public void onFail() {
                    // onFail starts the same intent as close, so the detection screen opens even
                    // when the ad fails.
                    Intent intent = new Intent(activity, SecurityDetectionActivity.class);
                    intent.putExtra(StringDecoder.decode("", ""), wifiInfo2.level);
                    intent.putExtra(StringDecoder.decode("", ""), wifiInfo2.address);
                    activity.startActivity(intent);
                }
            });
        } else {
            new ConnectOptionPopup(activity, wifiInfo2).show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WifiInfo2 wifiInfo2 = list.get(position);
        holder.name.setText(wifiInfo2.ssid);

        // A row counts as not connected when the SSIDs differ, or when connectedSSID is null or
        // empty. With no connection every row therefore takes this branch. TextUtils.equals
        // handles null on either side.
        if (!TextUtils.equals(connectedSSID, wifiInfo2.ssid) || TextUtils.isEmpty(connectedSSID)) {

            // The bounds are inclusive and checked from strongest to weakest. -45 and -50 give
            // icon 4, -60 gives 3, -75 and -80 give 2, and -85 gives 1.
            if (wifiInfo2.level >= -50) {
                holder.image.setImageResource(R.mipmap.ic_un_connect_4);
            } else if (wifiInfo2.level >= -70) {
                holder.image.setImageResource(R.mipmap.ic_un_connect_3);
            } else if (wifiInfo2.level >= -80) {
                holder.image.setImageResource(R.mipmap.ic_un_connect_2);
            } else {
                holder.image.setImageResource(R.mipmap.ic_un_connect_1);
            }

            holder.state.setBackgroundResource(R.drawable.shape_3e97ff_13);
            holder.state.setTextColor(Color.WHITE);
            holder.state.setText(StringDecoder.decode("", ""));
            holder.name.setTextColor(ContextCompat.getColor(activity, com.dorlarex.libui.R.color.color_222222));


            // The listener is set in both branches on every bind, so a recycled row never keeps
            // the connected or unconnected callback of another network.
            holder.state.setOnClickListener((v) -> onStateClick(false, wifiInfo2));
        } else {

            // Uses the same thresholds as the unconnected branch, with the connected icon set.
            if (wifiInfo2.level >= -50) {
                holder.image.setImageResource(R.mipmap.ic_connect_4);
            } else if (wifiInfo2.level >= -70) {
                holder.image.setImageResource(R.mipmap.ic_connect_3);
            } else if (wifiInfo2.level >= -80) {
                holder.image.setImageResource(R.mipmap.ic_connect_2);
            } else {
                holder.image.setImageResource(R.mipmap.ic_connect_1);
            }
            holder.state.setBackgroundResource(R.drawable.shape_stroke_3e8aff);
            holder.state.setTextColor(ContextCompat.getColor(activity, R.color.color_3E86FF));
            holder.state.setText(StringDecoder.decode("", ""));

            // The name takes the same accent colour as the state text, which sets the connected
            // row apart from the dark names of the other rows.
            holder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_3E86FF));

            holder.state.setOnClickListener((v) -> onStateClick(true, wifiInfo2));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored activity instead of the parent's context.
        return new WifiAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(com.kwad.sdk.R.id.image);
            name = itemView.findViewById(R.id.name);
            state = itemView.findViewById(R.id.state);
        }
    }
}
