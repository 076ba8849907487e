package wallpaper.listeners;

import b.d.b.a.a.AdListener;
import b.d.b.a.a.d;

import com.Ralvazo.infinixs5.activities.FullScreenActivity;

/**
 * FullScreenActivity's interstitial listener: once an ad closes, the next one loads.
 */
public class InterstitialAdListener extends AdListener {

    private final FullScreenActivity activity;

    public InterstitialAdListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.interstitialAd.a_5.a(new d.a_2().a().a);
    }
}
