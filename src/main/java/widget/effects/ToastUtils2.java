/*
 * Shows centred toasts with a custom layout. It uses the application context in App.appContext, so
 * callers need no Context of their own.
 */
package widget.effects;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

public class ToastUtils2 {

    /**
     * 通过字符串资源ID显示短时Toast。
     *
     * @param resId 字符串资源ID，用于获取要显示的文本。
     */
    public static void showToastById(int resId) {
        // A duration of 0 equals Toast.LENGTH_SHORT. An unknown resId makes getString throw
        // Resources.NotFoundException.
        showToastWithDuration(App.appContext.getResources().getString(resId), 0);
    }

    /**
     * 以指定时长显示居中的自定义Toast，文本为空时不显示。
     *
     * @param message  要显示的文本。
     * @param duration Toast的显示时长标志，如 Toast.LENGTH_SHORT。
     */
    public static void showToastWithDuration(String message, int duration) {
        // Null or empty text returns early, so no blank toast appears.
        if (TextUtils.isEmpty(message)){
            return;
        }
        Toast toast = Toast.makeText(App.appContext, message, duration);
        // The inflated layout must contain a TextView with id tv_toast. setView below replaces the
        // default toast view, so the text is set again on this custom view.
        View view = LayoutInflater.from(App.appContext).inflate(R.layout.toast_custom_layout, null);

        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(message);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }


    /**
     * 通过文本显示短时Toast。
     *
     * @param message 文本信息。
     */
    public static void showToast(String message) {

        showToastWithDuration(message, 0);

    }
}
