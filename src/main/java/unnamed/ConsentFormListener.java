/*
 * Passes a consent form result on to a callback, logging and reporting analytics when the form
 * reports an error.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function1 callback;

    public ConsentFormListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A null error skips logging and analytics entirely.
        if (null != formError) {
            int res = 0 + formError.getErrorCode();
            Timber.Forest l = Timber.Forest;
            l.tag("ConsentManager");
            l.w("동의 폼 처리 실패: " + res + " " + formError.getMessage());
            Analytics.log(new ConsentFailureEvent("form:" + res));
        }
        // Runs on every result, so the callback sees null when there was no error.
        this.callback.invoke(formError);
    }
}
