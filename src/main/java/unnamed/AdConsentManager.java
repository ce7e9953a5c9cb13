/*
 * Gates Google Mobile Ads setup on User Messaging Platform consent. canRequestAds and
 * isPrivacyOptionsRequired read the consent information of the application context, and either one
 * turns any thrown error into a logged false. initializeMobileAds goes on only when canRequestAds
 * is true. It uses the shared initialized flag so one caller at a time starts the SDK, then
 * applies test device ids read from remote config. showConsentFormIfRequired hands the form flow
 * to the platform, with a listener that wraps the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import timber.log.Timber;

public abstract class AdConsentManager {
    /**
     * Set by the caller that wins compareAndSet in initializeMobileAds, and put back to false if
     * initialization throws, so a later call can try again.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void configureTestDevices() {
        // Splits on a plain comma, not a regex. An empty value gives one empty entry, which the
        // length filter below drops, so no test ids are set.
        Iterable splitToSequence = StringsKt.split(
                RemoteConfigManager.getString("ad_test_device_ids"), new String[]{","}, false, 0
        );

        // The initial capacity is the split list's size, or 10 when the result is not a
        // Collection.
        List<String> cleaned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(splitToSequence, 10));

        for (String raw : (Iterable<String>) splitToSequence) {

            // Trimming makes whitespace-only entries empty. For example "abc, ,def" becomes "abc",
            // "" and "def", and the filter below keeps only "abc" and "def".
            String trimmed = StringsKt.trim((CharSequence) raw).toString();

            cleaned.add(trimmed);
        }

        List<String> validIds = new ArrayList<>();

        for (Object obj : cleaned) {
            if (((String) obj).length() > 0) {
                validIds.add((String) obj);
            }
        }

        // With no usable ids, the current request configuration is left as it is.
        if (validIds.isEmpty()) return;

        Timber.Forest LOG = Timber.Forest;
        LOG.tag("ConsentManager");
        // Only the number of ids is logged, not the ids.
        LOG.i("" + validIds.size() + "");


        List<String> copy = new ArrayList<>();
        copy.clear();
        copy.addAll(validIds);

        // This configuration sets only the test device ids on a fresh builder.
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(copy).build();

        MobileAds.setRequestConfiguration(requestConfiguration);
    }

    public static boolean canRequestAds(Context context) {
        // This null check sits outside the try, so a null context throws NullPointerException to
        // the caller instead of returning false.
        context.getClass();
        try {
            Context appContext = context.getApplicationContext();
            // The application context is used, so the answer does not depend on which Activity
            // asks.
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(appContext);
            consentInformation.getClass();
            return consentInformation.canRequestAds();
        } catch (Throwable th) {
            Timber.Forest LOG = Timber.Forest;
            LOG.tag("ConsentManager");
            LOG.e(th, "동의 상태 조회 실패");
            return false;
        }
    }

    public static void initializeMobileAds(Context context) {
        // Returns without touching the flag, so a call made after consent is given can still
        // initialize.
        if (!canRequestAds(context)) {
            Timber.Forest LOG = Timber.Forest;
            LOG.tag("ConsentManager");
            LOG.i("동의 미확보 상태 - MobileAds 초기화 보류");
            return;
        }

        // Only the first caller gets past this point; later callers return at once, even while the
        // first one is still initializing.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        Context appContext = context.getApplicationContext();
        try {
            // The completion listener ignores the status, and configureTestDevices runs as soon as
            // initialize returns, not when initialization completes.
            MobileAds.initialize(appContext, initializationStatus -> {
            });
            configureTestDevices();

            Timber.Forest LOG = Timber.Forest;
            LOG.tag("ConsentManager");
            LOG.i("");
        } catch (Throwable th) {
            // Clearing the flag lets the next initializeMobileAds call retry after a failure.
            initialized.set(false);

            Timber.Forest LOG = Timber.Forest;
            LOG.tag("ConsentManager");
            LOG.e(th, "");
        }
    }

    public static boolean isPrivacyOptionsRequired(Context context) {
        ConsentInformation.PrivacyOptionsRequirementStatus status;
        // As in canRequestAds, a null context throws here, before the try.
        context.getClass();
        try {
            Context appContext = context.getApplicationContext();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(appContext);
            consentInformation.getClass();
            status = consentInformation.getPrivacyOptionsRequirementStatus();

        } catch (Throwable th) {
            Timber.Forest LOG = Timber.Forest;
            LOG.tag("ConsentManager");
            LOG.e(th, "개인정보 옵션 필요 여부 조회 실패");
            return false;
        }
        // Any status other than REQUIRED, including an unknown one, gives false.
        return status == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Shows the consent form when the user's consent is required and not yet given; the callback
     * gets the form error, or null, once the form is done or was not needed.
     */
    public static void showConsentFormIfRequired(Activity activity, Function1<FormError, Unit> callback) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(callback));
    }
}
