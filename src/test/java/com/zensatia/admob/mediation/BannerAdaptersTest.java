/*
 * Drives each banner adapter through AdMob's CustomEventBanner calls in a Robolectric activity. It
 * checks two things against each other: the calls that reach AdMob's listener, which Recorder
 * records in order, and the lines the network SDK classes log under each network's tag, which are
 * read back through ShadowLog. request() makes one requestBannerAd call and then idles the main
 * looper, because the SDK classes answer a load by posting to it. The tests fix the codes an
 * adapter reports: 1 for a null or non-JSON parameter, and 3 for a missing key or any network
 * failure. Static SDK state, such as AdPie's app id, outlives a test, while Robolectric clears the
 * log between tests.
 */
package com.zensatia.admob.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fsn.cauly.CaulyBanner;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.openx.view.plugplay.sdk.OXSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BannerAdaptersTest {
    /** Plays AdMob's listener: records the calls it gets, in order. */
    static class Recorder implements CustomEventBannerListener {
        /**
         * One entry per callback, such as "failed 3" or "clicked"; the tests compare the whole
         * list, so an extra or repeated callback fails them.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The last view passed to onAdLoaded; it stays null if no load succeeded.
         */
        View view;

        @Override
        public void onAdLoaded(View view) {
            this.view = view;
            calls.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            calls.add("failed " + errorCode);
        }

        @Override
        public void onAdClicked() {
            calls.add("clicked");
        }

        @Override
        public void onAdOpened() {
            calls.add("opened");
        }

        @Override
        public void onAdLeftApplication() {
            calls.add("left");
        }

        @Override
        public void onAdClosed() {
            calls.add("closed");
        }
    }

    /**
     * These are the log tags the network SDK classes write under; ExelBid is the tag of Onnuri's
     * network, while the adapters' own tags, such as OnnuriAdMobBanner, are not in the list.
     */
    private static final List<String> NETWORKS = List.of("AdPie", "Amazon", "Cauly", "ExelBid", "OpenX",
            "PubMatic", "Smaato");

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity
     * that has been created, started and resumed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Recorder request(CustomEventBanner adapter, String parameter, AdSize size) {
        Recorder admob = new Recorder();
        // The tests run every adapter with a null MediationAdRequest and null extras.
        adapter.requestBannerAd(activity, admob, parameter, size, null, null);
        // The network's answer is posted to the main looper, so without this idle the calls would
        // still be empty when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return admob;
    }

    /** What was logged under the tag, a line a call. */
    private static String log(String tag) {
        // Returns messages only, joined with newlines; a tag with nothing logged gives the empty
        // string, which is how the tests show that a network was never reached.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * One valid parameter per adapter, each with every key that the adapter needs; the missing-key
     * test takes a key away from each. The insertion-ordered map keeps the adapters checked, and
     * any failure reported, in a fixed order.
     */
    private static Map<CustomEventBanner, String> adaptersWithGoodKeys() {
        Map<CustomEventBanner, String> adapters = new LinkedHashMap<>();
        adapters.put(new AdPieAdMobBanner(), "{\"app.id\":\"a\",\"id\":\"s\"}");
        adapters.put(new AmazonAdMobBanner(), "{\"app.id\":\"a\"}");
        adapters.put(new CaulyAdMobBanner(), "{\"id\":\"c\"}");
        adapters.put(new OnnuriAdMobBanner(), "{\"id\":\"z\"}");
        adapters.put(new OpenXAdMobBanner(), "{\"app.id\":\"a\",\"id\":\"u\"}");
        adapters.put(new PubmaticAdMobBanner(), "{\"publisher_id\":\"p\",\"profile_id\":\"1\",\"unit_id\":\"u\"}");
        adapters.put(new SmaatoAdMobBanner(), "{\"app.id\":\"1\",\"id\":\"2\"}");
        return adapters;
    }

    private void assertEachFailsWithCode3(Map<CustomEventBanner, String> adapters) {
        for (Map.Entry<CustomEventBanner, String> adapter : adapters.entrySet()) {
            // The parameter doubles as the failure message, so a failure names the adapter that
            // broke; exactly one call, failed 3, must arrive.
            assertEquals(adapter.getValue(), List.of("failed 3"), request(adapter.getKey(), adapter.getValue(),
                    AdSize.BANNER).calls);
        }
    }

    @Test
    public void aNullOrNonJsonServerParameterFailsWithCode1AndReachesNoNetwork() {
        // A null parameter and a plain id that is not JSON, "c-1", must both end in failed 1
        // before any SDK call.
        assertEquals(List.of("failed 1"), request(new CaulyAdMobBanner(), null, AdSize.BANNER).calls);
        assertEquals(List.of("failed 1"), request(new CaulyAdMobBanner(), "c-1", AdSize.BANNER).calls);
        // Cauly's SDK classes would log a load or a skipped start under Cauly, so an empty log
        // proves the request stopped inside the adapter.
        assertEquals("", log("Cauly"));
    }

    @Test
    public void aRequiredKeyMissingFailsWithCode3AndReachesNoNetwork() {
        // Each parameter lacks a key that the good set has: AdPie and Amazon lack app.id; Cauly,
        // Onnuri, OpenX and Smaato lack id; and PubMatic lacks unit_id.
        Map<CustomEventBanner, String> adapters = new LinkedHashMap<>();
        adapters.put(new AdPieAdMobBanner(), "{\"id\":\"s\"}");
        adapters.put(new AmazonAdMobBanner(), "{\"app.test\":\"true\"}");
        adapters.put(new CaulyAdMobBanner(), "{\"app.id\":\"c\"}");
        adapters.put(new OnnuriAdMobBanner(), "{\"app.test\":\"true\"}");
        adapters.put(new OpenXAdMobBanner(), "{\"app.id\":\"a\"}");
        adapters.put(new PubmaticAdMobBanner(), "{\"publisher_id\":\"p\",\"profile_id\":\"1\"}");
        adapters.put(new SmaatoAdMobBanner(), "{\"app.id\":\"1\"}");
        assertEachFailsWithCode3(adapters);
        // No network tag may appear at all, so not even an SDK initialisation ran.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(item -> NETWORKS.contains(item.tag)));
    }

    @Test
    public void withNoConnectedNetworkEachNetworksFailureReachesAdMobAsCode3() {
        // With no active network, the posted answer runs each SDK's failure callback; AdPie's code
        // 2 and Cauly's -100, for example, must both reach AdMob as 3.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertEachFailsWithCode3(adaptersWithGoodKeys());
    }

    @Test
    public void adPieLoadsItsViewAndForwardsTheClick() {
        AdPieAdMobBanner adapter = new AdPieAdMobBanner();
        Recorder admob = request(adapter, "{\"app.id\":\"app-1\",\"id\":\"slot-1\"}", AdSize.BANNER);
        assertTrue(admob.view instanceof com.gomfactory.adpie.sdk.AdView);
        // On a fill, the AdPie view gets a click listener that runs the SDK's onAdClicked, and the
        // adapter forwards that call.
        admob.view.performClick();
        adapter.onDestroy();
        assertEquals(List.of("loaded", "clicked"), admob.calls);
        // Only the tail is matched, starting from the space before slot=, because the app id in
        // the load line can come from an earlier test's initialisation.
        assertTrue(log("AdPie").contains(" slot=slot-1\ndestroy slot=slot-1"));
    }

    @Test
    public void adPieIsInitialisedOnceAndKeepsTheFirstAppId() {
        request(new AdPieAdMobBanner(), "{\"app.id\":\"first\",\"id\":\"s\"}", AdSize.BANNER);
        request(new AdPieAdMobBanner(), "{\"app.id\":\"second\",\"id\":\"s\"}", AdSize.BANNER);
        // An earlier test in this process may have initialised the SDK already.
        String adPie = log("AdPie");
        // The text "second" would show up in an initialize line or a load line if the second id
        // replaced the first; app=null would mean that a load ran before the SDK had an app id.
        assertFalse(adPie, adPie.contains("second") || adPie.contains("app=null"));
    }

    @Test
    public void amazonLoadsItsViewWithTheAppKeySetBeforeTheLoad() {
        AmazonAdMobBanner adapter = new AmazonAdMobBanner();
        // MEDIUM_RECTANGLE must map to SIZE_300x250, as the log line checked below shows.
        Recorder admob = request(adapter, "{\"app.id\":\"key-1\"}", AdSize.MEDIUM_RECTANGLE);
        assertTrue(admob.view instanceof com.amazon.device.ads.AdLayout);
        adapter.onDestroy();
        // Only loaded is expected, because the Amazon view is given no click hook, so a tap could
        // not be forwarded.
        assertEquals(List.of("loaded"), admob.calls);
        // endsWith skips the setAppKey line that comes before the load. autoShow=false shows that
        // the adapter turned auto show off, and with no app.test key, logging and testing stay
        // false.
        assertTrue(log("Amazon").endsWith("load appKey=key-1 size=SIZE_300x250 logging=false testing=false"
                + " autoShow=false\ndestroy"));
    }

    @Test
    public void amazonMapsTheOtherSizesAndTestsOnlyForExactlyTrue() {
        // BANNER maps to SIZE_320x50 and LARGE_BANNER to SIZE_AUTO. "true" turns logging and
        // testing on, while "TRUE" sets them back to false, so the match is case-sensitive.
        request(new AmazonAdMobBanner(), "{\"app.id\":\"k\",\"app.test\":\"true\"}", AdSize.BANNER);
        request(new AmazonAdMobBanner(), "{\"app.id\":\"k\",\"app.test\":\"TRUE\"}", AdSize.LARGE_BANNER);
        assertEquals("setAppKey k\nload appKey=k size=SIZE_320x50 logging=true testing=true autoShow=false\n"
                + "setAppKey k\nload appKey=k size=SIZE_AUTO logging=false testing=false autoShow=false", log("Amazon"));
    }

    @Test
    public void caulyLoadsTheBannerAndForwardsTheLandingScreenAndLifecycle() {
        CaulyAdMobBanner adapter = new CaulyAdMobBanner();
        Recorder admob = request(adapter, "{\"id\":\"c-1\"}", AdSize.BANNER);
        assertTrue(admob.view instanceof CaulyBanner);
        // One tap on the Cauly view reaches onShowLandingScreen, which the adapter turns into
        // three calls: clicked, opened and left.
        admob.view.performClick();
        adapter.onPause();
        adapter.onResume();
        adapter.onDestroy();
        assertEquals(List.of("loaded", "clicked", "opened", "left"), admob.calls);
        // The first line holds the adapter's CaulyAdInfo settings; since there is no "start
        // skipped" line, start found the view attached and visible.
        assertEquals("load app=c-1 lock=true effect=None bannerHeight=Proportional dynamicReload=false\n"
                + "pause\nresume\ndestroy", log("Cauly"));
    }

    @Test
    public void onnuriShowsTheBoundNativeLayoutUnderEachAdaptersTag() {
        // OnnuriAppierAdMobBanner is typed as an OnnuriAdMobBanner here, and each key maps to the
        // tag that adapter logs under. Map.of has no fixed order, but each pass checks its own
        // adapter alone.
        Map<OnnuriAdMobBanner, String> adapters = Map.of(new OnnuriAdMobBanner(), "OnnuriAdMobBanner",
                new OnnuriAppierAdMobBanner(), "OnnuriAppierAdMobBanner");
        for (Map.Entry<OnnuriAdMobBanner, String> adapter : adapters.entrySet()) {
            Recorder admob = request(adapter.getKey(), "{\"id\":\"z-1\",\"app.test\":\"true\"}", AdSize.BANNER);
            View view = admob.view;
            // The adapter answers with the inflated layout itself, which must be exactly a
            // RelativeLayout and not a subclass.
            assertEquals(RelativeLayout.class, view.getClass());
            assertEquals(View.VISIBLE, view.getVisibility());
            // The height is 100 dp in pixels, truncated: at density 1.5 that is 150.
            assertEquals((int) (100 * activity.getResources().getDisplayMetrics().density),
                    view.getLayoutParams().height);
            // ExelBid's show() writes each bound asset's name, so the texts are TITLE, DESC and
            // CTATEXT, and both images get a colour drawable.
            assertEquals("TITLE", ((TextView) view.findViewById(R.id.na_title)).getText().toString());
            assertEquals("DESC", ((TextView) view.findViewById(R.id.na_desc)).getText().toString());
            assertEquals("CTATEXT", ((TextView) view.findViewById(R.id.install)).getText().toString());
            assertNotNull(((ImageView) view.findViewById(R.id.na_image)).getDrawable());
            assertNotNull(((ImageView) view.findViewById(R.id.na_icon)).getDrawable());
            // The click arrives through the listener that show() puts on the root, not through the
            // load.
            view.performClick();
            assertEquals(List.of("loaded", "clicked"), admob.calls);
            assertTrue(log(adapter.getValue()).contains("onLoaded()"));
        }
        // This is checked after the loop because both adapters load through ExelBid; the zone, the
        // order of the asset list and test=true (taken from app.test) all come from the adapter.
        assertTrue(log("ExelBid").contains("load zone=z-1 assets=[TITLE, CTATEXT, ICON, MAINIMAGE, DESC] test=true"));
    }

    @Test
    public void onnuriAnswerAfterOnDestroyFailsWithCode3() {
        OnnuriAdMobBanner adapter = new OnnuriAdMobBanner();
        Recorder admob = new Recorder();
        // request() is not used, since it idles before returning; here onDestroy runs while the
        // ExelBid answer is still queued.
        adapter.requestBannerAd(activity, admob, "{\"id\":\"z-1\"}", AdSize.BANNER, null, null);
        adapter.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        // An answer that arrives after onDestroy must end in failed 3, not loaded.
        assertEquals(List.of("failed 3"), admob.calls);
    }

    @Test
    public void openXLoadsItsBannerWithMraidSupportParamsCleared() {
        // The flag is set to true first, so mraidParams=false in the log can only come from the
        // adapter clearing it.
        OXSettings.sendMRAIDSupportParams = true;
        OpenXAdMobBanner adapter = new OpenXAdMobBanner();
        Recorder admob = request(adapter, "{\"app.id\":\"a-1\",\"id\":\"u-1\"}", AdSize.BANNER);
        assertTrue(admob.view instanceof com.openx.view.plugplay.views.banner.BannerView);
        admob.view.performClick();
        adapter.onDestroy();
        assertEquals(List.of("loaded", "clicked"), admob.calls);
        assertEquals("load app=a-1 unit=u-1 mraidParams=false autoDisplay=true\ndestroy", log("OpenX"));
    }

    @Test
    public void pubMaticLoadsItsBannerAndForwardsTheClick() {
        PubmaticAdMobBanner adapter = new PubmaticAdMobBanner();
        Recorder admob = request(adapter, "{\"publisher_id\":\"p-1\",\"profile_id\":\"7\",\"unit_id\":\"u-1\"}",
                AdSize.MEDIUM_RECTANGLE);
        // MEDIUM_RECTANGLE must reach PubMatic as 300x250.
        assertTrue(admob.view instanceof com.pubmatic.sdk.openbid.banner.POBBannerView);
        admob.view.performClick();
        adapter.onDestroy();
        assertEquals(List.of("loaded", "clicked"), admob.calls);
        assertEquals("load publisher=p-1 profile=7 unit=u-1 sizes=[300x250]\ndestroy", log("PubMatic"));
    }

    @Test
    public void pubMaticMapsTheOtherSizesAndTakesTheAdMobHeight() {
        String keys = "{\"publisher_id\":\"p\",\"profile_id\":\"1\",\"unit_id\":\"u\"}";
        // LARGE_BANNER must map to 320x100 and FULL_BANNER to 468x60.
        request(new PubmaticAdMobBanner(), keys, AdSize.LARGE_BANNER);
        request(new PubmaticAdMobBanner(), keys, AdSize.FULL_BANNER);
        // A 728x90 size has no mapping and is requested as 320x50, yet the view's height must
        // follow the AdMob size: 90 dp times the density, rounded, which gives 90 px at density 1.
        AdSize leaderboard = new AdSize(728, 90);
        View view = request(new PubmaticAdMobBanner(), keys, leaderboard).view;
        assertEquals(leaderboard.getHeightInPixels(activity), view.getLayoutParams().height);
        assertEquals("load publisher=p profile=1 unit=u sizes=[320x100]\nload publisher=p profile=1 unit=u sizes=[468x60]\n"
                + "load publisher=p profile=1 unit=u sizes=[320x50]", log("PubMatic"));
    }

    @Test
    public void smaatoLoadsItsBannerWithTheIdsAsLongs() {
        SmaatoAdMobBanner adapter = new SmaatoAdMobBanner();
        // The ids arrive as strings, and the log shows them as plain numbers, 1001 and 2002.
        Recorder admob = request(adapter, "{\"app.id\":\"1001\",\"id\":\"2002\"}", AdSize.BANNER);
        assertTrue(admob.view instanceof com.smaato.soma.BannerView);
        adapter.onDestroy();
        assertEquals(List.of("loaded"), admob.calls);
        assertEquals("load publisher=1001 adspace=2002\ndestroy", log("Smaato"));
    }
}
