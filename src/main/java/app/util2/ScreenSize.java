/*
 * Returns the default display's full pixel size, which includes the system bars, through the
 * app-wide context.
 */
package app.util2;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.zenberia.rmon.App;

public class ScreenSize {

    public static int getScreenHeight(){
        // The display is read again on each call, so the sizes follow rotation.
        Display display = ((WindowManager) App.appContext.getSystemService(text.StringDecoder.decode("", ""))).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public static int getScreenWidth(){
        Display display = ((WindowManager) App.appContext.getSystemService(text.StringDecoder.decode("", ""))).getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return point.x;
    }
}
