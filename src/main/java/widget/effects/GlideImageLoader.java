/*
 * Static wrappers around Glide that load any model Glide accepts into an ImageView. Each call
 * starts a new request bound to the given context.
 */
package widget.effects;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {
    /**
     * @desc 加载普通图片，便于重用
     */
    public static void loadImage(Context context, Object data, ImageView imageView) {
        // centerCrop scales the image to fill the view and crops the overflow.
        RequestBuilder imageViewTarget = (RequestBuilder) Glide.with(context).load(data).centerCrop();
        imageViewTarget.into(imageView);
    }

    /**
     * @desc 加载普通图片，并附加额外的请求配置
     */
    public static void loadImageWithListener(Context context, Object data, RequestOptions listener, ImageView imageView) {
        // The extra options are applied after centerCrop, so options with their own transformation
        // can override it.
        RequestBuilder imageViewTarget = ((RequestBuilder) Glide.with(context).load(data).centerCrop()).apply(listener);
        imageViewTarget.into(imageView);
    }

    /**
     * @desc 返回Bitmap
     */
    public static void loadBitmap(Context context, Object data, ImageView imageView) {
        // asBitmap decodes a single Bitmap, so an animated GIF shows only its first frame; no crop
        // is applied.
        RequestBuilder imageViewTarget = Glide.with(context).asBitmap().load(data);
        imageViewTarget.into(imageView);
    }

}
