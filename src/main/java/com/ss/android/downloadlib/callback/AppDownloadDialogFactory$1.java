/*
 * Adapts the socialbase AlertDialogBuilder interface onto a DialogBuilder.DialogModelBuilder so
 * the download adapter can render the dialog. Title and button texts arrive as string resource ids
 * and are resolved through the context's resources before being set on the model. The click and
 * cancel listeners are kept in fields rather than passed to the model. show() ends the chain: it
 * attaches a status listener that is handed this builder and can read the stored listeners through
 * the static getters, logs an event, builds the model and wraps the returned Dialog in a handle.
 */
package com.ss.android.downloadlib.callback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.DialogBuilder;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.EventLogger;
import com.ss.android.socialbase.appdownloader.dialog.AlertDialogBuilder;
import com.ss.android.socialbase.appdownloader.dialog.AlertDialogHandle;

import text.StringDecoder;

class AppDownloadDialogFactory$1 implements AlertDialogBuilder {
    private DialogBuilder.DialogModelBuilder dialogBuilder;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    public final AppDownloadDialogFactory outer;
    public final Context context;

    public AppDownloadDialogFactory$1(AppDownloadDialogFactory outer, Context context) {
        this.outer = outer;
        this.context = context;
        // The model builder is created once per instance, so every setter call edits the same
        // model until show() builds it.
        this.dialogBuilder = new DialogBuilder.DialogModelBuilder(context);
    }

    // 供对话框回调类读取已设置的监听器
    public static DialogInterface.OnClickListener getNegativeListener(AppDownloadDialogFactory$1 builder) {
        return builder.negativeListener;
    }

    public static DialogInterface.OnClickListener getPositiveListener(AppDownloadDialogFactory$1 builder) {
        return builder.positiveListener;
    }

    @Override
    public AlertDialogBuilder setMessage(String message) {
        dialogBuilder.setMessage(message);
        return this;
    }

    @Override
    public AlertDialogBuilder setNegativeButton(int negativeStringId, DialogInterface.OnClickListener listener) {
        dialogBuilder.setNegativeBtnText(context.getResources().getString(negativeStringId));
        negativeListener = listener;
        return this;
    }

    @Override
    public AlertDialogBuilder setPositiveButton(int positiveStringId, DialogInterface.OnClickListener listener) {
        dialogBuilder.setPositiveBtnText(context.getResources().getString(positiveStringId));
        positiveListener = listener;
        return this;
    }

    @Override
    public AlertDialogBuilder setTitle(int titleStringId) {
        dialogBuilder.setTitle(context.getResources().getString(titleStringId));
        return this;
    }

    @Override
    public AlertDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // Only stored here and never passed to the model; getCancelListener is how it is read
        // back.
        cancelListener = listener;
        return this;
    }

    @Override
    public AlertDialogBuilder setCancelable(boolean cancelable) {
        dialogBuilder.setCancelable(cancelable);
        return this;
    }

    @Override
    public AlertDialogHandle show() {
        dialogBuilder.setDialogStatusListener(new AppDownloadDialogFactory$1$1(this));

        EventLogger.sendEvent(AppDownloadDialogFactory.getCurrentModel(), StringDecoder.decode("", ""), null);

        // Type 3 is set just before build(), after all the chained setters have run.
        dialogBuilder.setType(3);
        Dialog dialog = DownloadConfigHolder.getDownloadAdapter().showAlertDialog(dialogBuilder.build());



        // The returned Dialog is wrapped so callers get the AlertDialogHandle that the
        // AlertDialogBuilder contract requires.
        return new AppDownloadDialogFactory.DialogWrapper(dialog);
    }

    public static DialogInterface.OnCancelListener getCancelListener(AppDownloadDialogFactory$1 builder) {
        return builder.cancelListener;
    }
}
