package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdConsentManager {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void configureTestDevices() {
        Iterable splitToSequence = StringOps.split(
                AdManager2.getString("ad_test_device_ids"), new String[]{","}, 6
        );

        List<String> cleaned = new ArrayList<>(CollectionUtil.sizeOrDefault(splitToSequence, 10));

        for (String raw : (Iterable<String>) splitToSequence) {

            String trimmed = StringOps.trim(raw).toString();

            cleaned.add(trimmed);
        }

        List<String> validIds = new ArrayList<>();

        for (Object obj : cleaned) {
            if (((String) obj).length() > 0) {
                validIds.add((String) obj);
            }
        }

        if (validIds.isEmpty()) return;

        TaggedLogger LOG = AppLogger.instance;
        LOG.tag("ConsentManager");
        LOG.info(Formatter.wrapInt(validIds.size(), "", ""));


        List<String> copy = new ArrayList<>();
        copy.clear();
        copy.addAll(validIds);

        TestDeviceConfig requestConfiguration = new TestDeviceConfig(copy);

        AdsRuntime instance = AdsRuntime.getInstance();
        synchronized (instance.lock) {
            instance.requestConfiguration = requestConfiguration;
            if (instance.initializer != null) {
                return;
            }
        }
    }

    public static boolean canRequestAds(Context context) {
        context.getClass();
        try {
            Context appContext = context.getApplicationContext();
            LazyValue host = (LazyValue) ComponentHolder.from(appContext).consentProvider;
            ConsentState consentInformation = (ConsentState) host.get();
            consentInformation.getClass();
            return consentInformation.canRequestAds();
        } catch (Throwable th) {
            TaggedLogger LOG = AppLogger.instance;
            LOG.tag("ConsentManager");
            LOG.error(th, "동의 상태 조회 실패");
            return false;
        }
    }

    public static void initializeMobileAds(Context context) {
        if (!canRequestAds(context)) {
            TaggedLogger LOG = AppLogger.instance;
            LOG.tag("ConsentManager");
            LOG.notice("동의 미확보 상태 - MobileAds 초기화 보류");
            return;
        }

        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        Context appContext = context.getApplicationContext();
        try {
            MobileAds.a(appContext, new AdsInitializationListener());
            configureTestDevices();

            TaggedLogger LOG = AppLogger.instance;
            LOG.tag("ConsentManager");
            LOG.info("");
        } catch (Throwable th) {
            initialized.set(false);

            TaggedLogger LOG = AppLogger.instance;
            LOG.tag("ConsentManager");
            LOG.error(th, "");
        }
    }

    public static boolean isPrivacyOptionsRequired(Context context) {
        int status;
        context.getClass();
        try {
            Context appContext = context.getApplicationContext();
            LazyValue host = (LazyValue) ComponentHolder.from(appContext).consentProvider;
            ConsentState consentInformation = (ConsentState) host.get();
            consentInformation.getClass();
            status = consentInformation.getPrivacyOptionsStatus();

        } catch (Throwable th) {
            TaggedLogger LOG = AppLogger.instance;
            LOG.tag("ConsentManager");
            LOG.error(th, "개인정보 옵션 필요 여부 조회 실패");
            return false;
        }
        return status == 3;
    }
}
