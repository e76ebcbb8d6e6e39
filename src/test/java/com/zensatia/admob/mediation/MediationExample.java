/*
 * Runs one adapter, chosen at run time, through a full request. The class named by -Dadapter is
 * built through its public no-argument constructor, the size is read from the AdSize field named
 * by -Dsize (BANNER when unset), and the listener's calls are printed. After the main looper is
 * idled, a loaded view is added to the activity's content view, given a second of looper time,
 * measured and tapped once. Pause, resume and destroy then run whether or not a view arrived.
 */
package com.zensatia.admob.mediation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Plays AdMob's part for one adapter, as the README's command starts it: -Dadapter (the custom event's class
 * name), -Dparameter (the server parameter, passed on as it is) and -Dsize (an AdSize name). It prints each call
 * that reaches AdMob's listener and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample {
    /**
     * Set by onAdLoaded during the idle; it stays null on failure, which skips showing and
     * tapping.
     */
    private View loaded;

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A missing -Dadapter makes Class.forName(null) throw NullPointerException; the named
        // class must implement CustomEventBanner and have a no-argument constructor.
        CustomEventBanner adapter = (CustomEventBanner) Class.forName(System.getProperty("adapter"))
                .getDeclaredConstructor().newInstance();
        // A name that is not a public static field of AdSize throws NoSuchFieldException.
        AdSize size = (AdSize) AdSize.class.getField(System.getProperty("size", "BANNER")).get(null);
        adapter.requestBannerAd(activity, new CustomEventBannerListener() {
            @Override
            public void onAdLoaded(View view) {
                loaded = view;
                System.out.println("onAdLoaded " + view.getClass().getName());
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                System.out.println("onAdFailedToLoad " + errorCode);
            }

            @Override
            public void onAdClicked() {
                System.out.println("onAdClicked");
            }

            @Override
            public void onAdOpened() {
                System.out.println("onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                System.out.println("onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                System.out.println("onAdClosed");
            }
        }, System.getProperty("parameter"), size, null, null);
        // The network's answer is posted to the main looper, so no listener call is printed before
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        if (loaded != null) {
            // Reuses the layout params the adapter set, such as a fixed height, or else wraps
            // content; the view only gets a size once it is attached and laid out.
            ViewGroup.LayoutParams params = loaded.getLayoutParams();
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(loaded, params != null ? params
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Advances the main looper by a second so that posted layout work runs before the size
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("shown " + loaded.getWidth() + "x" + loaded.getHeight() + " px, tapped once");
            loaded.performClick();
        }
        // These lifecycle calls run even after a failed load, so the run also shows what an
        // adapter does with them when no ad was loaded.
        adapter.onPause();
        adapter.onResume();
        adapter.onDestroy();
    }
}
