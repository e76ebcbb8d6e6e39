/*
 * Stand-in for the seven ad networks' servers (ad services, not rebuilt), shared by their SDK
 * stand-ins in stubs/. It logs what reached a network under the network's name and answers a load
 * later on the main looper: a plain ad while the device has a connected network, else a failure.
 */
package adserver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdServer {
    private AdServer() {
    }

    public static void log(String network, String what) {
        Log.d(network, what);
    }

    /**
     * On a fill, a view that is given gets the plain ad and, when clicked is given, a tap on it
     * runs clicked; then loaded runs.
     */
    public static void load(Context context, ViewGroup view, String network, String what, Runnable loaded,
            Runnable failed, Runnable clicked) {
        log(network, "load " + what);
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                log(network, "no connected network: no fill");
                failed.run();
                return;
            }
            if (view != null) {
                TextView ad = new TextView(context);
                ad.setText(network + " ad");
                view.addView(ad);
                if (clicked != null) {
                    view.setOnClickListener(tapped -> clicked.run());
                }
            }
            loaded.run();
        });
    }
}
