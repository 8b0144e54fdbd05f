/*
 * Writes screen density and resolution into a caller's JSON object as a BaseInfoProvider subclass.
 * fillDisplayInfo first maps the dpi to a bucket label and stores the dpi and the label. It then
 * reads the default display's real metrics and stores height and width joined by a separator.
 * Errors while reading the size are logged through config.logger and leave both values at zero.
 */
package app.api;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringCipher;

public class DisplayInfoCollector extends BaseInfoProvider {
    public final AppConfig2 config;
    public final Context context;

    public DisplayInfoCollector(AppConfig2 config, Context context) {
        super(true, false);
        this.config = config;
        this.context = context;
    }

    @Override
    public String getName() {
        return StringCipher.decode("", "");
    }

    @Override
    public boolean fillDisplayInfo(JSONObject dst) throws JSONException {
        // density
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        String densityStr;
        // Buckets dpi values into labels. For example, 420 falls in the 340 to 480 group, and any
        // value not listed, such as 213, takes the default label.
        switch (densityDpi) {
            case 120:
                densityStr = StringCipher.decode("", "");
                break;
            case 240:
                densityStr = StringCipher.decode("", "");
                break;
            case 260:
            case 280:
            case 300:
            case 320:
                densityStr = StringCipher.decode("", "");
                break;
            case 340:
            case 360:
            case 400:
            case 420:
            case 440:
            case 480:
                densityStr = StringCipher.decode("", "");
                break;
            case 560:
            case 640:
                densityStr = StringCipher.decode("", "");
                break;
            default:
                densityStr = StringCipher.decode("", "");
        }

        dst.put(StringCipher.decode("", ""), densityDpi);
        dst.put(StringCipher.decode("", ""), densityStr);


        // display
        WindowManager wm = (WindowManager) context.getSystemService(StringCipher.decode("", ""));
        int width = 0, height = 0;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();

        // Real metrics when a display is available, otherwise reflective getters
        try {
            // getRealMetrics reports the full pixel size of the display, including areas used by
            // system decorations.
            if (display != null) {
                display.getRealMetrics(displayMetrics);
                width = displayMetrics.widthPixels;
                height = displayMetrics.heightPixels;
            } else {
                Method get_hight = Display.class.getMethod(StringCipher.decode("", ""));
                Method get_width = Display.class.getMethod(StringCipher.decode("", ""));
                if (get_width != null) {
                    width = (int) get_width.invoke(display);
                }
                if (get_hight != null) {
                    height = (int) get_hight.invoke(display);
                }
            }
        } catch (Throwable e) {
            config.logger.error(StringCipher.decode("", ""), e);
        }
        // Height comes first: a 1080 by 2400 portrait screen yields 2400, then the separator, then
        // 1080.
        int[] pair = new int[]{width, height};
        String res = new StringBuilder()
                .append(pair[1])
                .append(StringCipher.decode("", ""))
                .append(pair[0])
                .toString();
        dst.put(StringCipher.decode("", ""), res);
        // Always reports success. A size that could not be read shows up as zeros rather than as a
        // false return.
        return true;
    }

}
