// Stand-in for a rewarded-video ad SDK (none served fits), used by the app's AdsReward. No ad is available
// (onFailed("no fill")) unless a test calls setTestFill(true); a shown ad rewards at once. Answers on the main thread.
package adservice;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedAds {
    public interface LoadCallback { void onLoaded(RewardedAds ad); void onFailed(String reason); }
    public interface ShowCallback { void onRewarded(); void onClosed(); }

    private static boolean testFill;
    private boolean shown;

    private RewardedAds() {}

    public static void setTestFill(boolean fill) { testFill = fill; }

    public static void load(Context ctx, String adUnitId, LoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> { if (testFill) cb.onLoaded(new RewardedAds()); else cb.onFailed("no fill"); });
    }

    /** An ad rewards only on its first showing. */
    public void show(Activity a, ShowCallback cb) {
        boolean reward = !shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> { if (reward) cb.onRewarded(); cb.onClosed(); });
    }
}
