/*
 * Shows a history list of MediaFile entries in RecyclerView rows inflated from item_history_media.
 * Each row shows a thumbnail, a name, a size and, when the duration is non-zero, a formatted
 * duration. setMediaList replaces the adapter's own list and redraws every row, and
 * onBindViewHolder then reads each entry by position. The cast button opens SearchDevicesActivity
 * with the whole MediaFile as an extra. The delete icon only reports the bound position to the
 * listener registered through setMediaFilesList, and leaves any removal to that listener.
 */
package com.dorlarex.touping.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.dorlarex.touping.R;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

import text.StringDecoder;

public class HistoryMediaAdapter extends RecyclerView.Adapter<HistoryMediaAdapter.MediaViewHolder> {
    /**
     * The adapter keeps its own list and never reassigns it, so setMediaList copies entries in
     * rather than keeping the caller's list. It stays empty until setMediaList is called.
     */
    private List<MediaFile> mediaFilesList = new ArrayList<>();
    /**
     * Used both for Glide loads and to start the casting activity, so it must be a context that
     * can start activities.
     */
    private Context mContext;

    public HistoryMediaAdapter(Context context) {
        this.mContext = context;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int i);
    }

    /**
     * Null until setMediaFilesList is called, and while it is null delete clicks do nothing.
     */
    public OnItemClickListener2 onItemClickListener;

    @SuppressLint("DefaultLocale")
    private String formatVideoDuration(Long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;

        if (hours == 0) {
            return String.format(StringDecoder.decode("", ""), minutes, seconds);
        } else {
            return String.format(StringDecoder.decode("", ""), hours, minutes, seconds);
        }
    }

    /**
     * Picks a unit from the thresholds 1024, 1024² and 1024³ bytes and formats the size divided by
     * that unit as a float. For example, 1,572,864 bytes is not below 1,048,576 but is below
     * 1,073,741,824, so the third branch prints 1,572,864 / 1,048,576 = 1.5 with its suffix. Sizes
     * below 1024 return one fixed string that does not include the number.
     */
    private String getFileSize(long size) {
        if (size < 1024) {
            return StringDecoder.decode("", "");
        } else if (size < 1024 * 1024) {
            return String.format(StringDecoder.decode("", ""), (float) size / 1024) + StringDecoder.decode("", "");
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(StringDecoder.decode("", ""), (float) size / (1024 * 1024)) + StringDecoder.decode("", "");
        } else {
            return String.format(StringDecoder.decode("", ""), (float) size / (1024 * 1024 * 1024)) + StringDecoder.decode("", "");
        }
    }

    @Override
    public int getItemCount() {
        if (this.mediaFilesList != null) {
            return this.mediaFilesList.size();
        }
        return 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setMediaList(@NotNull List<MediaFile> mediaList) {
        // Clearing first makes repeated calls replace the contents instead of appending. addAll
        // copies only references to the MediaFile objects.
        this.mediaFilesList.clear();
        this.mediaFilesList.addAll(mediaList);
        notifyDataSetChanged();  // 刷新 RecyclerView
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaFile mediaFile = mediaFilesList.get(position);
        // A null path gets the fixed music icon with no load. Otherwise a non-zero duration parses
        // the path as a Uri and uses the video placeholder, while a zero duration loads the path
        // string with the image placeholder. Both loads crop to fill and round the corners by 10
        // px.
        if (mediaFile.getPath() != null) {
            if (mediaFile.getDuration() != 0) {
                // 是视频，显示缩略图
                Glide.with(mContext).load(Uri.parse(mediaFile.getPath()))  // 加载视频缩略图
                        .placeholder(R.mipmap.items_video_icon)  // 加载占位符图片
                        .error(R.mipmap.items_video_icon)  // 加载失败时显示的图片
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))  // 设置裁剪和圆角效果
                        .into(holder.thumbnail);  // 加载图片到 ImageView (thumbnail)
            } else {
                // 是图片，直接显示原图
                Glide.with(mContext).load(mediaFile.getPath())  // 加载图片
                        .placeholder(R.mipmap.items_image_icon)  // 加载占位符图片
                        .error(R.mipmap.items_image_icon)  // 加载失败时显示的图片
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))  // 设置裁剪和圆角效果
                        .into(holder.thumbnail);  // 加载图片到 ImageView (thumbnail)
            }
        } else {
            // 是音频，显示默认图标
            holder.thumbnail.setImageResource(R.mipmap.items_music_icon);  // 加载默认音乐图标
        }
        // 设置文件名
        holder.fileName.setText(mediaFile.getName());  // 设置文件名

        // 设置文件大小
        String fileSize = getFileSize(mediaFile.getSize());
        // The size is formatted fresh on every bind, so a recycled holder never keeps an earlier
        // row's text.
        holder.fileSize.setText(fileSize);  // 设置文件大小

        // 如果是视频类型，显示时长
        if (mediaFile.getDuration() != 0) {
            // 如果是视频文件，显示时长
            String formattedDuration = formatVideoDuration(mediaFile.getDuration());
            holder.duration.setText(formattedDuration);
            // 复用的 ViewHolder 可能之前被隐藏过
            holder.duration.setVisibility(View.VISIBLE);
            holder.placeholders.setVisibility(View.VISIBLE);
        } else {
            // 如果是图片或音频文件，不显示时长
            holder.duration.setVisibility(View.GONE);  // 隐藏时长
            holder.placeholders.setVisibility(View.GONE);  // 隐藏时长占位符
        }
        // 设置点击事件
        holder.screenCasting.setOnClickListener(v -> {
            // Each bind installs a new listener that captures this row's MediaFile, replacing the
            // one from the holder's earlier use. The extra key comes from StringDecoder, so
            // SearchDevicesActivity must read the entry with the same key.
            Intent mintent = new Intent(mContext, SearchDevicesActivity.class);
            mintent.putExtra(StringDecoder.decode("", ""), mediaFile);
            mContext.startActivity(mintent);
        });
        holder.deleteIcon.setOnClickListener(v -> {
            // 处理点击事件
            if (onItemClickListener != null) {
                // Passes the position captured when this row was bound, not one looked up at click
                // time.
                onItemClickListener.onItemClick(position);  // 回调
            }
        });
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_media, parent, false);
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout parameters.
        return new MediaViewHolder(view);
    }

    /**
     * Looks up the row's views once per inflated layout, so binding avoids repeated findViewById
     * calls. The ids must exist in item_history_media, or these fields are null and binding fails.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView fileName, fileSize, duration, placeholders,screenCasting;
        public ImageView deleteIcon;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fifeImage);
            fileName = itemView.findViewById(R.id.fifeName);
            fileSize = itemView.findViewById(R.id.fifeSize);
            duration = itemView.findViewById(R.id.fifeDuration); // 获取时长 TextView
            placeholders=itemView.findViewById(R.id.placeholders);
            screenCasting=itemView.findViewById(R.id.screenCasting);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
        }
    }
    /**
     * Stores the delete-click listener, and a later call replaces the earlier one.
     */
    public void setMediaFilesList(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;  // 设置点击事件监听器
    }
}
