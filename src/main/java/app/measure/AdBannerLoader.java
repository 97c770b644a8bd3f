/*
 * Sizes and loads a banner ad for one Activity. The constructor registers an AdInitListener with
 * the state object returned by jo.a(). It runs the setup calls only when no earlier call has
 * started them. It then records a width in dp and a height of one fifth of the screen in dp from
 * the Activity's display. loadAd later reads only the width, picks a height from width tiers
 * clamped by the screen size, and applies that size to the given AdView before requesting an ad.
 * The Activity is held through a SoftReference, so loadAd has to cope with it being gone.
 */
package app.measure;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.dynamic.ObjectWrapper;

import i4.ey;
import i4.gp;
import i4.io;
import i4.jo;
import i4.k2_2;
import i4.k42;
import i4.lp;
import i4.r50;
import i4.wl;

import java.lang.ref.SoftReference;
import java.util.Objects;

import k3.c1_2;

import z1.x;

public class AdBannerLoader {
    /**
     * A soft reference keeps the loader from holding the Activity alive; loadAd treats a cleared
     * reference as an unknown size.
     */
    final public SoftReference<Activity> activityRef;
    /**
     * Screen width in dp, truncated: a 1080 px wide screen at density 2.625 gives 411.
     */
    final public int adWidth;
    /**
     * Twenty percent of the screen height in dp, truncated: 2340 px at density 2.625 gives 468 /
     * 2.625 = 178.
     */
    final public int adHeight;
    public AdBannerLoader(Activity activity) {
        activityRef = new SoftReference<>(activity);
        AdInitListener adInitListener = new AdInitListener(activity);
        jo joInstance = jo.a();
        // All three branches run under the lock on joInstance.b. Because d is set to true before
        // the setup calls, a second constructor call arriving during setup takes the first branch
        // and is only queued. Once e is set, later calls get onInitializationComplete at once with
        // c() instead of repeating setup.
        synchronized (joInstance.b) {
            if (joInstance.d) {
                jo.a().a.add(adInitListener);
            } else if (joInstance.e) {
                adInitListener.onInitializationComplete(joInstance.c());
            } else {
                joInstance.d = true;
                jo.a().a.add(adInitListener);
                try {
                    // the SDK calls below may fail with RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (k42.u == null) {
                        k42.u = new k42(5, null);
                    }
                    k42.u.k(activity, null);
                    joInstance.d(activity);
                    joInstance.c.C3(new io(joInstance));
                    joInstance.c.H0(new ey());
                    joInstance.c.b();
                    joInstance.c.E3(null, ObjectWrapper.wrap(null));
                    Objects.requireNonNull(joInstance.f);
                    Objects.requireNonNull(joInstance.f);
                    lp.a(activity);
                    gp<Boolean> initFlag = lp.i3;
                    wl adsConfig = wl.d;
                    if (!adsConfig.c.a(initFlag).booleanValue() && !joInstance.b().endsWith("0")) {
                        c1_2.f("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        joInstance.g = new k2_2(joInstance, 2);
                        r50.b.post(new x(joInstance, adInitListener, 2));
                    }
                } catch (RemoteException e) {
                    c1_2.j("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Runs after the lock is released, whichever branch was taken and even after a caught
        // RemoteException, so both size fields are always assigned.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float densityDpi = displayMetrics.widthPixels,
                densityHeight = displayMetrics.heightPixels,
                scale = displayMetrics.density;

        // densityDpi actually holds widthPixels, so dividing it by density gives the width in dp.
        adWidth = (int) (densityDpi / scale);
        adHeight = (int)((densityHeight * 0.2f)  / scale );
    }
    /**
     * Builds a plain request, picks an AdSize and hands both to the view; the size is set on the
     * AdView before its loadAd is called.
     */
    public void loadAd(AdView bannerAd) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Context mContext = activityRef.get();
        // Local copy of the constructor width; it alone drives the height tiers below.
        int adWidth = this.adWidth;

        int adWidthPixels;
        // -1 means the size is unknown and selects the preset INVALID below.
        if (mContext == null) {
            adWidthPixels = -1;
        } else {
            Context appContext = mContext.getApplicationContext();
            if (appContext == null) {
                appContext = mContext;
            }
            Resources resources = appContext.getResources();
            if (resources == null) {
                adWidthPixels = -1;
            } else {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics == null) {
                    adWidthPixels = -1;
                } else {
                    Configuration configuration = resources.getConfiguration();
                    // Orientation 1 is portrait, where the screen height in dp is used; otherwise
                    // the width is. A portrait screen of 2340 px at density 2.625 gives 891.
                    if (configuration == null)
                        adWidthPixels = -1;
                    else if (1 == configuration.orientation)
                        adWidthPixels = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    else
                        adWidthPixels = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                }
            }
        }

        AdSize adSize;
        if (adWidthPixels == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The cap is 15% of that dimension but never above 90: 891 gives 134, so the cap is
            // 90.
            int maxHeight = Math.min(90, Math.round(adWidthPixels * 0.15f));
            int adHeight;
            // The tiers scale the height in the proportions of the 728x90, 468x60 and 320x50
            // banners. Width 411 falls to the last tier, giving round(411 / 320 × 50) = 64, and
            // width 700 gives round(700 / 728 × 90) = 87.
            if (adWidth > 655) {
                adHeight = Math.round(adWidth / 728f * 90f);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round(adWidth / 468f * 60f);
            } else if (adWidth > 432) {
                adHeight = 68;
            }  else {
                adHeight = Math.round(adWidth / 320f * 50f);
            }
            // The floor of 50 is applied after the cap, so it wins when the cap is lower: a
            // dimension of 300 dp caps at 45, but the height ends up as 50.
            adHeight = Math.min(adHeight, maxHeight);
            adHeight = Math.max(adHeight,50);
            adSize = new AdSize(adWidth,adHeight);
        }

        /* Now we have an adSize object that will result in an ad with one of the best heights for our adWidth */
        adSize.d = true;
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
    }
}
