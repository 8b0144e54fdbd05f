/*
 * Shows a list of apps in a RecyclerView, one row per app with an icon, a label and a number. The
 * owner builds it with a Context and then passes the data to setAppInfoList, which replaces the
 * list and redraws every row. Until that first call the list is null, and the adapter reports zero
 * rows.
 */
package o0o0o0.ooo00o0.oo0o00o.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberia.rmon.R;

import app.info.AppInfo;

import java.util.List;

import text.StringDecoder;

public class ConsumptionAdapter extends RecyclerView.Adapter<ConsumptionAdapter.ViewHolder> {

    private Context mContext;
    private List<AppInfo> appInfoList;

    public ConsumptionAdapter(Context context) {
        this.mContext = context;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAppInfoList(List<AppInfo> appInfoList) {
        this.appInfoList = appInfoList;
        notifyDataSetChanged();
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppInfo appInfo = appInfoList.get(position);
        // Null entries are skipped, so a recycled row bound to a null entry keeps whatever it
        // showed before.
        if (appInfo != null) {
            holder.icon.setBackground(appInfo.icon);
            holder.label.setText(appInfo.label);
            // The shown text is the value of getNum with the decoded suffix appended.
            holder.num.setText(appInfo.getNum() + StringDecoder.decode("", ""));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_consumption, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so RecyclerView never calls onBindViewHolder on
        // a null list.
        return appInfoList == null ? 0 : appInfoList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label, num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.kwad.sdk.R.id.icon);
            label = itemView.findViewById(R.id.label);
            num = itemView.findViewById(R.id.num);
        }
    }
}
