// Stand-in for BasePopup 2.x's BasePopupWindow: a PopupWindow holding onCreateContentView(), placed beside its anchor by the popup gravity.
package razerdp.basepopup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Unlike BasePopup 2.x, whose BasePopupWindow wraps a PopupWindow instead of extending one, this
 * stub is itself a PopupWindow and draws no dimmed background or animation.
 */
public abstract class BasePopupWindow extends PopupWindow {
    private final Context mContext;
    private int mGravity = Gravity.NO_GRAVITY;

    public BasePopupWindow(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        setContentView(onCreateContentView());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public void showPopupWindow(View anchor) {
        View content = getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int x = loc[0], y = loc[1] + anchor.getHeight();
        switch (Gravity.getAbsoluteGravity(mGravity, anchor.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT: x -= w; break;
            case Gravity.RIGHT: x += anchor.getWidth(); break;
            case Gravity.CENTER_HORIZONTAL: x += (anchor.getWidth() - w) / 2; break;
        }
        switch (mGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP: y = loc[1] - h; break;
            case Gravity.CENTER_VERTICAL: y = loc[1] + (anchor.getHeight() - h) / 2; break;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
