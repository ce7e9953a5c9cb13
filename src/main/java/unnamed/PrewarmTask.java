/*
 * Runnable that hands its stored prewarmer and string to one of two static PaywallWebViewPrewarmer
 * methods when run, so either call can be posted to another thread.
 */
package unnamed;

import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewPrewarmer;

public final class PrewarmTask implements Runnable {
    public final int caseIndex;
    public final PaywallWebViewPrewarmer prewarmer;
    public final String url;

    public PrewarmTask(PaywallWebViewPrewarmer paywallWebViewPrewarmer, String str, int i) {
        this.caseIndex = i;
        this.prewarmer = paywallWebViewPrewarmer;
        this.url = str;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        String str = this.url;
        PaywallWebViewPrewarmer paywallWebViewPrewarmer = this.prewarmer;
        // caseIndex 0 calls c; every other value, not only 1, calls d.
        switch (i) {
            case 0:
                PaywallWebViewPrewarmer.c(paywallWebViewPrewarmer, str);
                return;
            default:
                PaywallWebViewPrewarmer.d(paywallWebViewPrewarmer, str);
                return;
        }
    }
}
