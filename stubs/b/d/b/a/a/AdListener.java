/* Plain stand-in for the ads SDK's ad listener (the SDK is not served here). */
package b.d.b.a.a;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
