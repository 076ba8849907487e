/*
 * Plain stand-in for the ads SDK's banner view (the SDK is not served here): it serves no ads and
 * keeps what the screen sets and the last lifecycle call.
 */
package b.d.b.a.a;

import android.content.Context;
import android.view.View;

public class f extends View {

    public String adUnitId;
    public e adSize;
    public String state = "created";

    public f(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
        this.adSize = adSize;
    }

    /** No ad fills, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), 0);
    }

    /** Load: there is no ad service here, so nothing fills. */
    public void a(d request) {
        state = "not filled";
    }

    public void a() {
        state = "destroyed";
    }

    public void b() {
        state = "paused";
    }

    public void c() {
        state = "resumed";
    }
}
