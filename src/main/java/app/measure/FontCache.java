/*
 * Keeps Typeface objects keyed by font resource id. The constructor starts asynchronous loads of
 * three bundled fonts, and their callbacks store each result in the map. getTypeface returns a
 * stored face, or loads the font synchronously and stores it. Because the preloads finish later,
 * an early getTypeface call for one of those fonts may load it synchronously itself.
 */
package app.measure;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.ixlatec.ppfdmeter.PPFDApplication;
import com.ixlatec.ppfdmeter.R;
import androidx.core.content.res.ResourcesCompat;

import java.util.HashMap;
import java.util.Map;

public class FontCache {
    /**
     * A plain HashMap with no locking, written both by the preload callbacks and by getTypeface.
     */
    final public Map<Integer,Typeface> typefaceCache = new HashMap<>();

    public FontCache() {
        // A null handler makes ResourcesCompat deliver the callback on the UI thread.
        ResourcesCompat.getFont(PPFDApplication.instance, R.font.sarpanch, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                Log.i("FontHelper","Cache error: sarpanch 2131296258");
            }

            @Override
            public void onFontRetrieved(Typeface typeface) {
                Log.i("FontHelper","Cache fill: sarpanch 2131296258");
                typefaceCache.put(R.font.sarpanch,typeface);
            }
        }, null);
        ResourcesCompat.getFont(PPFDApplication.instance, R.font.sarpanch_light, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                Log.i("FontHelper","Cache error: sarpanch_light 2131296259");
            }

            @Override
            public void onFontRetrieved(Typeface typeface) {
                Log.i("FontHelper","Cache fill: sarpanch_light 2131296259");
                typefaceCache.put(R.font.sarpanch_light,typeface);
            }
        }, null);
        ResourcesCompat.getFont(PPFDApplication.instance, R.font.fontawesome, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrievalFailed(int reason) {
                Log.i("FontHelper","Cache error: fontawesome 2131296256");
            }

            @Override
            public void onFontRetrieved(Typeface typeface) {
                Log.i("FontHelper","Cache fill: fontawesome 2131296256");
                typefaceCache.put(R.font.fontawesome,typeface);
            }
        }, null);
    }

    public Typeface getTypeface(Context context, int fontResId) {
        // Because the check is containsKey rather than a null check, a stored null is returned as
        // is.
        if (typefaceCache.containsKey(fontResId)) {
            Log.i("FontHelper","Return cached Font " + fontResId);
            return typefaceCache.get(fontResId);
        }
        else {

            Typeface typeface;
            try {
                typeface = ResourcesCompat.getFont(context, fontResId);
                typefaceCache.put(fontResId, typeface);
                Log.i("FontHelper","Query Font: " + fontResId);
            }
            catch (Exception e) {
                // On failure the default face is returned but not cached, so the next call queries
                // the font again.
                typeface = Typeface.DEFAULT;
                Log.e("FontHelper","Font Query Error: ",e);
            }
            return typeface;
        }
    }
}
