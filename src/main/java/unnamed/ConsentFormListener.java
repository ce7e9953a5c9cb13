/*
 * Passes a consent form result on to a callback, logging and reporting analytics when the form
 * reports an error.
 */
package unnamed;

public final class ConsentFormListener implements PhotoEventListener {
    public final ResultHandler callback;

    public ConsentFormListener(ResultHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(ConsentFormError formError) {
        // A null error skips logging and analytics entirely.
        if (null != formError) {
            int res = 0 + formError.code;
            Logger2 l = AdLogger.logger;
            l.tag("ConsentManager");
            l.log("동의 폼 처리 실패: " + res + " " + formError.message);
            AnalyticsClient al = Analytics.client;
            Analytics.track(new ConsentFailureEvent(ComposeCleanup.formatCode(res, "form:")));
        }
        // Runs on every result, so the callback sees null when there was no error.
        this.callback.invoke(formError);
    }
}
