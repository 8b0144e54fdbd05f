/*
 * Supplies Glide's ListPreloader with a preload size taken from measuring one View. A
 * ViewTargetTracker asks Glide's ViewTarget for the view's size. When onSizeReady fires, the size
 * is stored and the tracker is dropped. getPreloadSize returns null before that and a copy of the
 * size afterwards.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ListPreloader;

import java.util.Arrays;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ViewSizeTracker<T> implements ListPreloader.PreloadSizeProvider<T>, SizeReadyCallback {
    /**
     * Null until onSizeReady runs, then holds {width, height}.
     */
    public int[] size;
    /**
     * Non-null only while a measurement is pending.
     */
    public ViewTargetTracker viewTracker;

    public ViewSizeTracker() {
    }

    public ViewSizeTracker(@NonNull View view) {
        viewTracker = new ViewTargetTracker(view);
        viewTracker.getSize(this);
    }

    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int position, int index) {
        // Returns a copy so that callers can't change the stored size.
        return size == null ? null : Arrays.copyOf(size, size.length);
    }

    public void initViewTracker(@NonNull View view) {
        // Starts a measurement only if none has finished and none is in flight, so repeated calls
        // do not register again.
        if (size == null && viewTracker == null) {
            viewTracker = new ViewTargetTracker(view);
            viewTracker.getSize(this);
        }
    }

    @Override
    public void onSizeReady(int width, int height) {
        size = new int[]{width, height};
        viewTracker = null;
    }

    /**
     * A ViewTarget used only for its size callback, and all of its load callbacks are ignored.
     */
    public static final class ViewTargetTracker extends ViewTarget<View, Object> {

        public ViewTargetTracker(@NonNull View view) {
            super(view);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // Do nothing.
        }

        @Override
        public void onResourceReady(@NonNull Object resource,
                                    @Nullable Transition<? super Object> glideAnimation) {
            // Do nothing.
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            // Do nothing.
        }
    }
}
