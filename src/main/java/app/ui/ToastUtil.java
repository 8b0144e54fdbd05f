/*
 * Shows centered toasts built from a custom layout, using the app-wide App.appContext, so callers
 * need no Context of their own. The int overload resolves a string resource and the String
 * overload fixes Toast.LENGTH_SHORT. Both overloads end in showToastWithDuration.
 */
package app.ui;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;

public class ToastUtil {

    /**
     * If the id has no matching string resource, getString throws Resources.NotFoundException
     * instead of showing nothing.
     */
    public static void showToast(int id) {
        String message = App.appContext.getResources().getString(id);
        showToast(message);
    }

    public static void showToast(String message) {
        showToastWithDuration(message, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(String message, int duration) {
        // A null or empty message returns here, so no toast is created.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // 创建Toast
        Toast toast = Toast.makeText(App.appContext, message, duration);
        // 加载新的布局文件
        View view = LayoutInflater.from(App.appContext).inflate(R.layout.toast_custom_layout, null);
        // The inflated layout must contain a TextView with id tv_toast, or findViewById returns
        // null and setText throws.
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(message);
        // 设置Toast新显示的内容
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        // 显示toast
        toast.show();
    }
}
