/*
 * Binds a MediaFile list into rows inflated from item_media, each with a 50×50 cropped, rounded
 * thumbnail, a name, a size and, for non-zero durations, a formatted duration. The list given to
 * the constructor is kept by reference rather than copied, so the caller owns it and must notify
 * the adapter after changing it. The cast button opens SearchDevicesActivity carrying that row's
 * MediaFile. Rows here have no delete control and no click callback.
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.Glide;
import com.dorlarex.touping.R;
import com.dorlarex.touping.activity.SearchDevicesActivity;
import com.dorlarex.touping.bean.MediaFile;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.RequestOptions;

import text.StringDecoder;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    /**
     * This is the caller's own list object, and getItemCount calls size() on it directly, so it
     * must be non-null.
     */
    private final List<MediaFile> mediaFiles;
    private Context mContext;

    public MediaAdapter(Context mContext, List<MediaFile> mediaFiles) {
        this.mContext = mContext;
        this.mediaFiles = mediaFiles;
    }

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
     * Uses the same thresholds as the history list. For example, 2,048 bytes is below 1,048,576,
     * so the second branch formats 2048 / 1024 = 2.0. The product 1024³ = 1,073,741,824 still fits
     * in an int, so the last comparison does not overflow.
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

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        MediaFile mediaFile = mediaFiles.get(position);
        // override(50, 50) asks Glide for a 50×50 result before the crop and the 10 px corner
        // rounding. Here the video branch loads the path string and the image branch parses it as
        // a Uri, the reverse of the history adapter.
        if (mediaFile.getPath() != null) {
            if (mediaFile.getDuration() != 0) {
                // 是视频，显示缩略图
                Glide.with(mContext).load(mediaFile.getPath())
                        .placeholder(R.mipmap.items_video_icon)
                        .error(R.mipmap.items_video_icon)
                        .apply(new RequestOptions().override(50, 50)
                                .transform(new CenterCrop(), new RoundedCorners(10))).into(holder.thumbnail);
            } else {
                // 是图片，直接显示原图
                Glide.with(mContext).load(Uri.parse(mediaFile.getPath()))
                        .placeholder(R.mipmap.items_image_icon)
                        .error(R.mipmap.items_image_icon)
                        .apply(new RequestOptions().override(50, 50)
                                .transform(new CenterCrop(), new RoundedCorners(10))).into(holder.thumbnail);
            }
        } else {
            // 是音频，显示默认图标
            holder.thumbnail.setImageResource(R.mipmap.items_music_icon);  // 加载默认音乐图标
        }

        // 设置文件名
        holder.fileName.setText(mediaFile.getName());

        // 设置文件大小
        String fileSize = getFileSize(mediaFile.getSize());
        holder.fileSize.setText(fileSize);

        // 如果是视频类型，显示时长
        if (mediaFile.getDuration() != 0) {
            // 如果是视频文件，显示时长
            String formattedDuration = formatVideoDuration(mediaFile.getDuration());
            // Setting the text and then forcing the views back to VISIBLE both matter, because a
            // recycled holder may carry a hidden duration from an image or audio row.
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
            // Started from the adapter's context, which must be able to launch an activity. The
            // MediaFile travels as an extra under a key from StringDecoder.
            Intent intent = new Intent(mContext, SearchDevicesActivity.class);
            intent.putExtra(StringDecoder.decode("", ""), mediaFile);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mediaFiles.size();
    }

    /**
     * Unlike the history holder there is no delete icon, and all ids must exist in item_media.
     */
    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView fileName, fileSize, duration, placeholders, screenCasting;

        public MediaViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fifeImage);
            fileName = itemView.findViewById(R.id.fifeName);
            fileSize = itemView.findViewById(R.id.fifeSize);
            duration = itemView.findViewById(R.id.fifeDuration); // 获取时长 TextView
            placeholders = itemView.findViewById(R.id.placeholders);
            screenCasting = itemView.findViewById(R.id.screenCasting);

        }
    }
}
