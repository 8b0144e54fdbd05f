/*
 * Base for popups built on BasePopupWindow. The constructor inflates the layout that a subclass
 * names through getLayoutId, sets a dark background colour and applies the subclass's gravity.
 * Show and dismiss use zoom-in and zoom-out animations from AnimationUtils.
 */
package o0o0o0.ooo00o0.oo0o00o.popup.base;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

import com.dorlarex.libui.R;

import razerdp.basepopup.BasePopupWindow;

import widget.effects.AnimationUtils;

public abstract class BasePopup extends BasePopupWindow {

    public Activity mActivity;

    public BasePopup(Activity context) {
        super(context);
        mActivity = context;
        // getLayoutId and getGravity are called from this superclass constructor, so subclass
        // overrides run before the subclass's own fields are initialised and must not rely on
        // them.
        setContentView(View.inflate(mActivity, getLayoutId(), null));
        setBackgroundColor(ContextCompat.getColor(mActivity,R.color.color_cb000000));
        setPopupGravity(getGravity());
    }

    public abstract int getLayoutId();

    public abstract int getGravity();

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationUtils.createZoomIn();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationUtils.createZoomOut();
    }

    public void show() {
        showPopupWindow();
    }


}
