/*
 * Builds and runs a popup screen from a serialized PopupMessage found in the hosting activity's
 * intent extras, then reports when the popup is shown and when it is clicked. setupPopup (or
 * showPopup, through buildLayout) reads the message and makes a vertical root LinearLayout.
 * buildView then walks the PopupView tree recursively and creates a layout, image, button or text
 * view for each node, and applyStyle gives each one its box model, background, text settings and
 * click handling. Clicks go through one debounced ResultCallback, which may finish the activity
 * and then calls runAction on the shared thread pool to send the click event and open an intent or
 * URL. The static running flag is raised during setup and lowered in release, which also cancels
 * any queued PopupTask.
 */
package com.igexin.push.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.getui.gtc.base.GtcProvider;
import com.igexin.log.LogUtil;
import com.igexin.concurrent.ThreadPool;
import com.igexin.push.core.ConnectionManager;
import com.igexin.push.core.action.IntentActivityAction;
import com.igexin.push.core.action.UriActivityAction;
import com.igexin.push.core.bean.ActionUrl;
import com.igexin.push.core.bean.PopupMessage;
import com.igexin.push.core.bean.PopupMessage.PopupView;
import com.igexin.push.core.task.popup.PopupTask;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.sdk.main.FeedbackImpl;
import com.igexin.sdk.message.GTPopupMessage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import decoder.StringDecoder;

/**
 * Plugs the popup UI into the ActivityHandler hooks; only setup, release and the API 26 finish
 * hook do work, and the rest are no-ops.
 */
public final class PopupActivityHandler extends ActivityHandler {

    /**
     * Static, so it is shared by every handler instance: set to true at the start of
     * setupPopup/showPopup and to false in release.
     */
    public static boolean running;

    /**
     * release cancels each non-null entry and then empties the list, so a second release finds
     * nothing to cancel.
     */
    private final ArrayList<PopupTask> popupTasks = new ArrayList<>();

    private final String logTag = StringDecoder.decode("", "");

    /**
     * Turns popupView.gravity into a Gravity constant in two steps, with the first switch only
     * choosing an index; the gravity string must be non-null because hashCode is called on it, and
     * callers check it before calling.
     */
    private static int gravityOf(PopupView popupView) {
        String gravity = popupView.gravity;
        // the hash code picks the decoded name to compare against
        int index = -1;
        switch (gravity.hashCode()) {
            case -1364013995:
                if (gravity.equals(StringDecoder.decode("", ""))) {
                    index = 1;
                }
                break;
            case 3317767:
                if (gravity.equals(StringDecoder.decode("", ""))) {
                    index = 0;
                }
                break;
            case 108511772:
                if (gravity.equals(StringDecoder.decode("", ""))) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        // Index 1 gives CENTER and index 2 gives END; index 0 and the unmatched -1 both fall to
        // START. For example, a value whose hash is 3317767 and which also equals the decoded name
        // gives 0, and therefore START, the same as an unknown value.
        switch (index) {
            case 1:
                return Gravity.CENTER;
            case 2:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }

    /**
     * Returns null for a null node, otherwise one view for this node with all its descendants
     * attached; an unknown or null type throws, and that reaches the catch in setupPopup, which
     * finishes the activity.
     */
    private View buildView(PopupView popupView, Context context, ResultCallback<PopupView> resultCallback) {
        if (popupView != null) {
            String type = popupView.type;
            // the hash code picks the decoded name to compare against
            int index = -1;
            switch (type.hashCode()) {
                case -1377687758:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 5;
                    }
                    break;
                case -1354837162:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 0;
                    }
                    break;
                case 113114:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 1;
                    }
                    break;
                case 3619493:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 2;
                    }
                    break;
                case 100313435:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 3;
                    }
                    break;
                case 102727412:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 6;
                    }
                    break;
                case 264392342:
                    if (type.equals(StringDecoder.decode("", ""))) {
                        index = 4;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 to 2 are container layouts, 3 and 4 are images, 5 is a button and 6 is
            // plain text; -1 goes to default and throws.
            View view;
            switch (index) {
                case 0:
                case 1:
                case 2:
                    LinearLayout layout = new LinearLayout(context);
                    // Only the one type that matches the decoded name lays out horizontally; the
                    // other two container types stack their children vertically.
                    layout.setOrientation(!StringDecoder.decode("", "").equals(popupView.type) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                    // The container is styled before its children are added; applyStyle always
                    // gives LinearLayout.LayoutParams, which suits a child of this layout or of
                    // the root.
                    view = applyStyle(popupView, layout, resultCallback);
                    if (popupView.children != null) {
                        for (int i = 0; i < popupView.children.size(); i++) {
                            // Recursion follows the child list in order, so child i becomes the
                            // i-th view in the layout.
                            layout.addView(buildView(popupView.children.get(i), context, resultCallback));
                        }
                    }
                    break;
                case 3:
                case 4:
                    // Creates the view at once and loads its image later, so the layout can be
                    // shown before any network or disk load has finished.
                    GifImageView gifImageView = new GifImageView(context);
                    view = applyStyle(popupView, gifImageView, resultCallback);
                    // CENTER_CROP fills the view bounds and crops the overflow, so the image keeps
                    // its aspect ratio whatever size the PopupView gives.
                    gifImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    try {
                        if (!TextUtils.isEmpty(popupView.imageUrl)) {
                            // The URL suffix picks the movie path; other URLs load as one static
                            // bitmap. The width and height are read here so that the fallback in
                            // loadGif can size its decode.
                            if (popupView.imageUrl.endsWith(StringDecoder.decode("", ""))) {
                                int width = popupView.width();
                                int height = popupView.height();
                                ImageLoader.loadMovie(popupView.imageUrl, new ImageLoader.LoadCallback<Movie>() {

                                    @Override
                                    public void onSuccess(Movie movie) {
                                        // A zero duration gives the Movie no timeline to animate
                                        // over, so the same URL is fetched again as raw bytes and
                                        // decoded by loadGif according to the API level.
                                        if (movie.duration() == 0) {
                                            loadGif(popupView, context, width, height, gifImageView);
                                        } else {
                                            // Resets playback to frame 0 and clears any drawable.
                                            // Movie frames are drawn onto a Canvas, so the view is
                                            // moved to a software layer, then relaid out and
                                            // redrawn.
                                            gifImageView.movie = movie;
                                            gifImageView.movieStart = 0L;
                                            gifImageView.currentAnimationTime = 0;
                                            gifImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                                            gifImageView.setImageDrawable(null);
                                            gifImageView.requestLayout();
                                            gifImageView.invalidate();
                                            // resume playback if it was paused
                                            if (gifImageView.paused) {
                                                gifImageView.paused = false;
                                                if (gifImageView.movie != null) {
                                                    // Moves movieStart back by the elapsed time so
                                                    // playback goes on from currentAnimationTime;
                                                    // because that was just set to 0, an uptime of 5000
                                                    // ms gives movieStart 5000, which is frame 0.
                                                    gifImageView.movieStart = SystemClock.uptimeMillis() - gifImageView.currentAnimationTime;
                                                    gifImageView.invalidate();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable th) {
                                        LogUtil.logThrowable(th);
                                    }
                                });
                            } else {
                                // The PopupView width is passed as the load size hint; the height
                                // is left for the layout params to decide.
                                ImageLoader.loadBitmap(popupView.imageUrl, popupView.width(), new ImageLoader.LoadCallback<Bitmap>() {
                                    @Override
                                    public void onSuccess(Bitmap bitmap) {
                                        gifImageView.setImageBitmap(bitmap);
                                    }

                                    @Override
                                    public void onError(Throwable th) {
                                        LogUtil.logThrowable(th);
                                    }
                                });
                            }
                        }
                    } catch (Throwable th) {
                        LogUtil.logThrowable(th);
                    }
                    break;
                case 5:
                    Button button = new Button(context);
                    button.setAllCaps(false);
                    view = applyStyle(popupView, button, resultCallback);
                    break;
                case 6:
                    TextView textView = new TextView(context);
                    view = applyStyle(popupView, textView, resultCallback);
                    break;
                default:
                    // Reports the unrecognized type string in the message so the bad node can be
                    // found.
                    throw new RuntimeException(
                            StringDecoder.decode("", "") + popupView.type);
            }
            return view;
        }
        return null;
    }

    /**
     * Styles the view in place and returns the same instance. The GradientDrawable is set as the
     * background before the background image starts loading, because the image callback stacks its
     * bitmap on whatever background is present when it arrives.
     */
    private View applyStyle(PopupView popupView, View view, ResultCallback<PopupView> resultCallback) {
        view.setPadding(popupView.paddingLeft(), popupView.paddingTop(), popupView.paddingRight(), popupView.paddingBottom());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(popupView.width(), popupView.height());
        layoutParams.setMargins(popupView.marginLeft(), popupView.marginTop(), popupView.marginRight(), popupView.marginBottom());
        if (popupView.gravity != null) {
            layoutParams.gravity = gravityOf(popupView);
        }

        // A color of Color.TRANSPARENT (0) counts as "not set", so the drawable keeps its default
        // of no fill rather than being given an explicit zero color.
        GradientDrawable bg = new GradientDrawable();

        if (popupView.backgroundColor != Color.TRANSPARENT) {
            bg.setColor(popupView.backgroundColor);
        }

        // The stroke and the corner radius are applied only when they are positive; zero or
        // negative values leave a plain rectangle with no border.
        int strokeWidth = popupView.strokeWidth();
        if (strokeWidth > 0) {
            bg.setStroke(strokeWidth, popupView.strokeColor);
        }

        int radius = popupView.cornerRadius();
        if (radius > 0) {
            bg.setCornerRadius(radius);
        }

        view.setBackground(bg);

        // Loads a background image only for a non-empty URL without the decoded suffix; URLs with
        // that suffix get no background image at all.
        if (
                !TextUtils.isEmpty(popupView.backgroundUrl)
                        && !popupView.backgroundUrl.endsWith(StringDecoder.decode("", ""))
        ) {
            ImageLoader.loadBitmap(popupView.backgroundUrl, popupView.width(), new ImageLoader.LoadCallback<Bitmap>() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    // Puts the bitmap over the current background in a LayerDrawable, so the fill
                    // and stroke set above stay underneath the image.
                    Drawable backgroundDrawable = view.getBackground();
                    Drawable backgroundImage = new BitmapDrawable(view.getResources(), bitmap);
                    if (backgroundDrawable != null) {
                        Drawable[] drawables = new Drawable[]{backgroundDrawable, backgroundImage};
                        LayerDrawable layerDrawable = new LayerDrawable(drawables);
                        // With a nonzero radius, both layers get a bottom inset equal to it; with
                        // a radius of 12 px, both layers stop 12 px above the bottom edge.
                        if (radius != 0) {
                            for (int i = 0; i < drawables.length; i++) {
                                layerDrawable.setLayerInset(i, 0, 0, 0, radius);
                            }
                        }
                        view.setBackground(layerDrawable);
                    } else {
                        view.setBackgroundDrawable(backgroundImage);
                    }
                }

                @Override
                public void onError(Throwable th) {
                    LogUtil.logThrowable(th);
                }
            });
        }

        // Every view built here gets LinearLayout.LayoutParams, which matches the LinearLayout
        // parents that buildView and the root layout use.
        view.setLayoutParams(layoutParams);

        // Button is a subclass of TextView, so buttons also get their text, color, size, bold,
        // height and gravity here.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(
                    (TextUtils.isEmpty(popupView.text)) ? popupView.defaultText : popupView.text
            );

            if (popupView.textColor != Color.TRANSPARENT) {
                textView.setTextColor(popupView.textColor);
            }

            // The size is applied in raw pixels, so textSize() must already be in pixels; 0 keeps
            // the widget's default size.
            float textSize = popupView.textSize();
            if (textSize != 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // Also sets fake bold on the paint, so the text still looks bold when the typeface has
            // no real bold weight.
            if (popupView.bold) {
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                TextPaint tp = textView.getPaint();
                tp.setFakeBoldText(true);
            }

            // Caps the height and makes the text scroll inside the cap, so long text stays
            // reachable and is not cut off.
            if (popupView.maxHeight() != 0) {
                textView.setMaxHeight(popupView.maxHeight());
                textView.setMovementMethod(ScrollingMovementMethod.getInstance());
            }

            if (!TextUtils.isEmpty(popupView.textGravity)) {
                textView.setGravity(gravityOf(popupView));
            }
        }

        // Attaches a listener only when the action closes the popup or has a type other than NONE.
        // Inert views are still made clickable so they take the touch, which keeps a tap on inert
        // content from reaching a parent's listener, such as the root's.
        GTPopupMessage gtPopupMessage = popupView.message;
        if (gtPopupMessage != null) {
            GTPopupMessage.GtAction gtAction = gtPopupMessage.getAction();
            if (gtAction.isClosePopup() || !PopupMessage.ActionType.NONE.name().equals(gtAction.getActionType())) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultCallback.onResult(popupView);
                    }
                });
            } else {
                view.setClickable(true);
                view.setFocusable(true);
            }
        } else {
            view.setClickable(true);
            view.setFocusable(true);
        }

        return view;
    }

    /**
     * Runs on the shared thread pool: first sends a bundle with event code 10016 and the
     * serialized message through ConnectionManager and records feedback under clickId, then acts
     * on the action type. popupView.message must be non-null; the click listeners that lead here
     * are only attached when it is.
     */
    public static void runAction(PopupView popupView, PushTaskBean pushTaskBean, Context context) {
        final Context finalContext = context;
        final PushTaskBean finalPushTaskBean = pushTaskBean;
        ThreadPool.getInstance().executor.execute(new Runnable() {
            @Override
            public void run() {
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                GTPopupMessage gtPopupMessage = popupView.message;
                Bundle bundle = new Bundle();
                // Sets the class loader so the Serializable GTPopupMessage can be resolved when
                // the receiving side unparcels the bundle.
                bundle.setClassLoader(GTPopupMessage.class.getClassLoader());
                bundle.putInt(StringDecoder.decode("", ""), 10016);
                bundle.putSerializable(StringDecoder.decode("", ""), gtPopupMessage);
                connectionManager.sendBundle(bundle);
                FeedbackImpl.getInstance().feedbackMessageAction(
                        finalPushTaskBean,
                        popupView.clickId,
                        StringDecoder.decode("", "")
                );
                GTPopupMessage.GtAction gtAction = popupView.message.getAction();
                String actionType = gtAction.getActionType();
                if (PopupMessage.ActionType.INTENT.name().equals(actionType)) {
                    new IntentActivityAction();
                    IntentActivityAction.doAction(
                            gtAction.getIntent(),
                            finalContext
                    );
                } else if (PopupMessage.ActionType.URL.name().equals(actionType)) {
                    new UriActivityAction();
                    String url = gtAction.getUrl();
                    try {
                        // An empty URL returns after the click event and feedback have already
                        // been sent, so the click is still reported.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        ActionUrl actionUrl = new ActionUrl();
                        actionUrl.url = url;
                        // processUrl is given the ActionUrl first; the intent below then reads
                        // actionUrl.packageName and actionUrl.buildUrl(), so these two steps must
                        // stay in this order.
                        UriActivityAction.processUrl(actionUrl, StringDecoder.decode("", ""));
                        Intent intent = new Intent();
                        intent.setAction(StringDecoder.decode("", ""));
                        intent.addCategory(StringDecoder.decode("", ""));
                        // The context is the application context and not an activity, and starting
                        // an activity from such a context needs FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A non-null package limits resolution to that app; a null package leaves
                        // resolution open to any matching activity.
                        intent.setPackage(actionUrl.packageName);
                        intent.setData(Uri.parse(actionUrl.buildUrl()));
                        finalContext.startActivity(intent);
                    } catch (Exception e) {
                        LogUtil.logThrowable(e);
                    }
                } else if (PopupMessage.ActionType.NONE.name().equals(actionType)) {
                    // nothing to do
                }
            }
        });
    }

    /**
     * Only passes its arguments to runAction, which already hands the work to the thread pool.
     */
    private static void runActionAsync(PopupView popupView, PushTaskBean pushTaskBean, Context context) {
        runAction(popupView, pushTaskBean, context);
    }

    /**
     * Fetches the raw image bytes and picks a decoder by API level: from 28, ImageDecoder scaled
     * to the given width and height; from 21 to 27, a static BitmapFactory frame; below 21, a
     * Movie attached to the view.
     */
    private void loadGif(PopupView popupView, Context context, int width, int height, GifImageView gifImageView) {
        ImageLoader.loadBytes(popupView.imageUrl, new ImageLoader.LoadCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    if (Build.VERSION.SDK_INT >= 28) {
                        Drawable drawable = ImageDecoder.decodeDrawable(
                                ImageDecoder.createSource(ByteBuffer.wrap(bytes)),
                                new ImageDecoder.OnHeaderDecodedListener() {
                                    @Override
                                    public void onHeaderDecoded(@NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info, @NonNull ImageDecoder.Source source) {
                                        // setTargetSize makes the decoder scale to the PopupView
                                        // size, so the full-size image is not decoded first and
                                        // shrunk afterwards.
                                        decoder.setTargetSize(width, height);
                                    }
                                }
                        );
                        gifImageView.setImageDrawable(drawable);
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        gifImageView.setImageBitmap(bitmap);
                    } else {
                        Movie movie = Movie.decodeByteArray(bytes, 0, bytes.length);
                        gifImageView.setMovie(movie);
                    }
                } catch (Throwable th) {
                    // A decode failure leaves the view without an image; the error is logged and
                    // not shown to the user.
                    LogUtil.logThrowable(th);
                }
            }

            @Override
            public void onError(Throwable th) {
                LogUtil.logThrowable(th);
            }
        });
    }

    /**
     * Builds a root that fills the parent, with the container color. It attaches a click listener
     * on the same terms as applyStyle, but when the container has no message it leaves
     * clickability as it is, then appends the content tree if there is one.
     */
    private LinearLayout buildLayout(ResultCallback resultCallback, PopupMessage popupMessage, Context context) {
        PopupView containerStyle = popupMessage.containerStyle;

        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);
        rootLayout.setBackgroundColor(containerStyle.backgroundColor);

        GTPopupMessage gtPopupMessage = containerStyle.message;
        if (gtPopupMessage != null) {
            GTPopupMessage.GtAction gtAction = gtPopupMessage.getAction();
            if (gtAction.isClosePopup() || !PopupMessage.ActionType.NONE.name().equals(gtAction.getActionType())) {
                rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultCallback.onResult(containerStyle);
                    }
                });
            } else {
                rootLayout.setClickable(true);
                rootLayout.setFocusable(true);
            }
        }
        View contentView = buildView(popupMessage.contentView, context, resultCallback);
        if (contentView != null) {
            rootLayout.addView(contentView);
        }

        return rootLayout;
    }

    /**
     * Goes through the same sequence as setupPopup, with the root built by buildLayout.
     */
    private void showPopup(Activity activity) {
        Intent intent = activity.getIntent();

        try {
            running = true;

            Context context = activity.getApplicationContext();
            GtcProvider.setContext(context);

            // On every release except API 26, locks the activity to the sensor-driven variant of
            // its current orientation; on API 26, a fixed-orientation request can throw for
            // activities that are not opaque.
            try {
                if (Build.VERSION.SDK_INT != 26) {
                    int orientation = context.getResources().getConfiguration().orientation;
                    if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            }

            // Holds the time of the latest click and starts at 0, so the first click is always far
            // more than 350 ms after it and is accepted.
            final AtomicLong al = new AtomicLong(0);
            Bundle bundle = intent.getExtras();
            // A missing extras bundle or message makes this throw; the outer catch then finishes
            // the activity.
            PopupMessage popupMessage = (PopupMessage) bundle.getSerializable(StringDecoder.decode("", ""));
            PushTaskBean pushTaskBean = new PushTaskBean();
            pushTaskBean.setAppid(popupMessage.appId);
            pushTaskBean.setMessageId(popupMessage.messageId);
            pushTaskBean.setTaskId(popupMessage.taskId);
            pushTaskBean.setAppKey(popupMessage.appKey);

            PopupMessage.initialize(context);

            ResultCallback resultCallback = new ResultCallback<PopupView>() {
                @Override
                public void onResult(PopupView popupView) {
                    try {
                        long now = System.currentTimeMillis();
                        // getAndSet records every click, rejected ones included, so fast taps keep
                        // pushing the window forward: after an accepted click at 1000 ms, taps at
                        // 1200 and 1500 ms are both rejected (200 ms and 300 ms gaps).
                        long old = al.getAndSet(now);
                        // ignore clicks that follow the previous one too quickly
                        if (now - old < 350) {
                            LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            return;
                        }

                        // Finishing comes before runAction; runAction uses the application
                        // context, so it can still start activities after this one is gone.
                        if (popupView.message.getAction().isClosePopup()) {
                            activity.finish();
                        }

                        runAction(popupView, pushTaskBean, context);
                    } catch (Throwable th) {
                        LogUtil.logThrowable(th);
                    }
                }
            };

            LinearLayout rootLayout = buildLayout(resultCallback, popupMessage, context);

            activity.setContentView(rootLayout);

            // Sends the display event, code 10015 with the message, and records feedback under
            // actionId on a pool thread, so the main thread is not blocked after setContentView.
            ThreadPool.getInstance().executor.execute(new Runnable() {
                @Override
                public void run() {
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    GTPopupMessage gtPopupMessage = popupMessage.message;
                    Bundle showBundle = new Bundle();
                    showBundle.putInt(StringDecoder.decode("", ""), 10015);
                    showBundle.putSerializable(StringDecoder.decode("", ""), gtPopupMessage);
                    connectionManager.sendBundle(showBundle);
                    FeedbackImpl.getInstance().feedbackMessageAction(
                            pushTaskBean,
                            popupMessage.actionId,
                            StringDecoder.decode("", "")
                    );
                }
            });
        } catch (Throwable th) {
            // Any setup failure finishes the activity, so a half-built or empty popup is never
            // left on screen.
            LogUtil.logThrowable(th);
            activity.finish();
        }
    }

    @Override
    public void setupPopup(Activity activity) {
        Intent intent = activity.getIntent();
        try {
            running = true;

            Context context = activity.getApplicationContext();
            GtcProvider.setContext(context);

            try {
                if (Build.VERSION.SDK_INT != 26) {
                    int orientation = context.getResources().getConfiguration().orientation;
                    if (Configuration.ORIENTATION_PORTRAIT == orientation) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    }
                }
            } catch (Throwable th) {
                LogUtil.logThrowable(th);
            }

            final AtomicLong al = new AtomicLong(0);
            Bundle bundle = intent.getExtras();
            // The message is read from the same extras key each time; a missing entry gives null,
            // and the next line's field access throws into the outer catch.
            PopupMessage popupMessage = (PopupMessage) bundle.getSerializable(StringDecoder.decode("", ""));
            PushTaskBean pushTaskBean = new PushTaskBean();
            pushTaskBean.setAppid(popupMessage.appId);
            pushTaskBean.setMessageId(popupMessage.messageId);
            pushTaskBean.setTaskId(popupMessage.taskId);
            pushTaskBean.setAppKey(popupMessage.appKey);

            PopupMessage.initialize(context);

            ResultCallback resultCallback = new ResultCallback<PopupView>() {
                @Override
                public void onResult(PopupView popupView) {
                    try {
                        long now = System.currentTimeMillis();
                        long old = al.getAndSet(now);
                        // ignore clicks that follow the previous one too quickly
                        if (now - old < 350) {
                            LogUtil.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            return;
                        }

                        if (popupView.message.getAction().isClosePopup()) {
                            activity.finish();
                        }

                        runAction(popupView, pushTaskBean, context);
                    } catch (Throwable th) {
                        LogUtil.logThrowable(th);
                    }
                }
            };

            // From here down to setContentView, the steps match buildLayout: a full-size vertical
            // root with the container color, an optional click listener, and then the content
            // tree.
            PopupView containerStyle = popupMessage.containerStyle;

            LinearLayout rootLayout = new LinearLayout(context);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParams);
            rootLayout.setBackgroundColor(containerStyle.backgroundColor);

            GTPopupMessage gtPopupMessage = containerStyle.message;
            if (gtPopupMessage != null) {
                GTPopupMessage.GtAction gtAction = gtPopupMessage.getAction();
                // The container's click uses the same rule as other views: close-popup or a
                // non-NONE type gets the debounced callback, and otherwise the root only takes the
                // touch.
                if (gtAction.isClosePopup() || !PopupMessage.ActionType.NONE.name().equals(gtAction.getActionType())) {
                    rootLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            resultCallback.onResult(containerStyle);
                        }
                    });
                } else {
                    rootLayout.setClickable(true);
                    rootLayout.setFocusable(true);
                }
            }
            View contentView = buildView(popupMessage.contentView, context, resultCallback);
            if (contentView != null) {
                rootLayout.addView(contentView);
            }

            activity.setContentView(rootLayout);

            // Reports the popup as shown, after its content has been set, with code 10015 and the
            // container message's feedback id.
            ThreadPool.getInstance().executor.execute(new Runnable() {
                @Override
                public void run() {
                    ConnectionManager connectionManager = ConnectionManager.getInstance();
                    GTPopupMessage shownMessage = popupMessage.message;
                    Bundle showBundle = new Bundle();
                    showBundle.putInt(StringDecoder.decode("", ""), 10015);
                    showBundle.putSerializable(StringDecoder.decode("", ""), shownMessage);
                    connectionManager.sendBundle(showBundle);
                    FeedbackImpl.getInstance().feedbackMessageAction(
                            pushTaskBean,
                            popupMessage.actionId,
                            StringDecoder.decode("", "")
                    );
                }
            });
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
            activity.finish();
        }
    }

    /**
     * None of the lifecycle hooks down to onDestroy does any work; the running flag and the queued
     * tasks are reset only in release.
     */
    @Override
    public void onConfigChanged() {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean shouldFinish() {
        return false;
    }

    @Override
    public void release() {
        running = false;
        for (PopupTask popupTask : popupTasks) {
            if (popupTask != null) {
                popupTask.cancel();
            }
        }
        popupTasks.clear();
    }

    @Override
    public void onSaveState() {
    }

    @Override
    public boolean keepsScreen() {
        return false;
    }

    @Override
    public void finishOnApi26(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT == 26) {
                activity.finish();
            }
        } catch (Throwable th) {
            LogUtil.logThrowable(th);
        }
    }
}
