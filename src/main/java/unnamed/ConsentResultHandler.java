/*
 * Handles the result of a consent form: a form error is logged as a warning, or, when ads may no
 * longer be requested, a() is called on every cached native ad and the AdManager state maps are
 * emptied; either way the error, possibly null, is then passed to the stored callback.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collection;

public final class ConsentResultHandler implements PhotoEventListener {
    public final Activity activity;
    public final ConsentFormCallback consentCallback;

    public ConsentResultHandler(Activity activity, ConsentFormCallback consentCallback) {
        this.activity = activity;
        this.consentCallback = consentCallback;
    }

    @Override
    public final void onEvent(ConsentFormError formError) {
        if (formError != null) {
            LogTree logger = AdLogger.tree;
            logger.tag("ConsentManager");
            logger.warn("개인정보 옵션 폼 실패: " + formError.errorCode + " " + formError.errorMessage);
        } else if (!AdConsentManager.canRequestAds(activity)) {
            LogTree logger = AdLogger.tree;
            logger.tag("ConsentManager");
            logger.info("동의 철회 감지 - 캐시된 광고를 모두 정리한다");
            // Each cached value must be a LazyValueHolder holding a CachedAd, or the casts throw;
            // the loop runs before the maps are cleared so every ad is still reachable.
            for (ValueHolder response : (Collection<ValueHolder>) AdManager.adStates.values()) {
                NativeAd nativeAd = ((CachedAd) ((LazyValueHolder) response).getValue()).nativeAd;
                if (nativeAd != null) {
                    nativeAd.a();
                }
            }
            AdManager.adStates.clear();
            AdManager.loadFailureStates.clear();
            AdManager.loadResultStates.clear();
            LogTree managerLogger = AdLogger.tree;
            managerLogger.tag("AdManager");
            managerLogger.debug("🗑️ AdManager cleared, all ads destroyed");
        }

        consentCallback.invoke(formError);
    }
}
