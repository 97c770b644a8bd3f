/*
 * Shows short or long toasts through one static slot, cancelling whatever toast the slot holds
 * before a new one is shown.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Keeps at most one toast on screen: each new toast cancels the previous one.
 */
public final class ToastUtil {
    public static Toast toast;

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
        // The slot is cleared after the cancel, so a second call does nothing and the old toast is
        // no longer held.
        toast = null;
    }

    public static void showToast(Context context, int resId) {
        cancel();
        // Resource texts use LENGTH_SHORT.
        toast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Plain texts stay longer on screen than the resource texts.
     */
    public static void showToast(Context context, CharSequence text) {
        cancel();
        toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }
}
