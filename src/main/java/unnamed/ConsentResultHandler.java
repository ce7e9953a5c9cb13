/*
 * Handles the result of a consent form: a form error is logged as a warning, or, when ads may no
 * longer be requested, every cached native ad is destroyed and the AdManager state maps are
 * emptied; either way the error, possibly null, is then passed to the stored callback.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class ConsentResultHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;
    public final Function1 consentCallback;

    public ConsentResultHandler(Activity activity, Function1 consentCallback) {
        this.activity = activity;
        this.consentCallback = consentCallback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        if (formError != null) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("ConsentManager");
            logger.w("개인정보 옵션 폼 실패: " + formError.getErrorCode() + " " + formError.getMessage());
        } else if (!AdConsentManager.canRequestAds(activity)) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("ConsentManager");
            logger.i("동의 철회 감지 - 캐시된 광고를 모두 정리한다");
            // Each cached value is a state flow holding a CachedAd; the loop runs before the maps
            // are cleared so every ad is still reachable.
            for (MutableStateFlow<CachedAd> response : (Collection<MutableStateFlow<CachedAd>>) AdManager.adStates.values()) {
                NativeAd nativeAd = response.getValue().nativeAd;
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            }
            AdManager.adStates.clear();
            AdManager.loadFailureStates.clear();
            AdManager.loadResultStates.clear();
            Timber.Forest managerLogger = Timber.Forest;
            managerLogger.tag("AdManager");
            managerLogger.d("🗑️ AdManager cleared, all ads destroyed");
        }

        consentCallback.invoke(formError);
    }
}
