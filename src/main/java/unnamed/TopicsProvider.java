/*
 * Picks a topics backend from the device SDK level and the reported ad services extension version,
 * and wraps it in a TopicsProvider. create tries the platform TopicsManager paths from newest to
 * oldest, then a reflective path for SDK 31 and 32, and returns null when nothing fits.
 * requestTopics runs the work in a coroutine on the IO dispatcher and hands back a listenable
 * future.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class TopicsProvider {
    public final ProgressRepository delegate;

    public TopicsProvider(ProgressRepository delegate) {
        this.delegate = delegate;
    }

    public static final TopicsProvider create(Context context) {
        int currentSdk = Build.VERSION.SDK_INT;
        SdkExtensionInfo sdkInfo = SdkExtensionInfo.INSTANCE;
        // Below SDK 33 the version is taken as 0, so every TopicsManager branch is skipped and
        // only the SDK 31–32 checks remain.
        int extVersion = currentSdk >= 33 ? sdkInfo.adServicesVersion() : 0;
        ProgressRepository delegate;
        // Versions 11 and up use adapter variant 2, 5 to 10 use variant 4, exactly 4 uses variant
        // 3, and 1 to 3 fall through.
        if (extVersion >= 11) {
            Object svc = context.getSystemService(android.adservices.topics.TopicsManager.class);
            // getClass() throws NullPointerException at once if the service is absent, so the
            // adapter never receives null.
            svc.getClass();
            delegate = new TopicsManagerAdapter((android.adservices.topics.TopicsManager) svc, 2);
        } else {
            extVersion = currentSdk >= 33 ? sdkInfo.adServicesVersion() : 0;
            if (extVersion >= 5) {
                Object svc = context.getSystemService(android.adservices.topics.TopicsManager.class);
                svc.getClass();
                delegate = new TopicsManagerAdapter((android.adservices.topics.TopicsManager) svc, 4);
            } else {
                extVersion = currentSdk >= 33 ? sdkInfo.adServicesVersion() : 0;
                if (extVersion == 4) {
                    Object svc = context.getSystemService(android.adservices.topics.TopicsManager.class);
                    svc.getClass();
                    delegate = new TopicsManagerAdapter((android.adservices.topics.TopicsManager) svc, 3);
                } else {
                    // Only SDK 31 and 32 read this separate version source, and any other SDK gets
                    // 0, which leaves delegate null.
                    int tmVersion = (currentSdk == 31 || currentSdk == 32) ? AdServicesInfo.INSTANCE.adServicesVersion() : 0;
                    delegate = null;
                    if (tmVersion >= 11) {
                        ReflectiveFactory factory = new ReflectiveFactory(context, 1);
                        Object obj = null;
                        try {
                            obj = factory.invoke(context);
                        } catch (NoClassDefFoundError e) {
                            int sdk0 = Build.VERSION.SDK_INT;
                            if (sdk0 == 31 || sdk0 == 32) {
                                AdServicesInfo.INSTANCE.adServicesVersion();
                            }
                        }
                        delegate = (ProgressRepository) obj;
                    } else {
                        int tmVersion2 = (currentSdk == 31 || currentSdk == 32) ? AdServicesInfo.INSTANCE.adServicesVersion() : 0;
                        // Versions 9 and 10 use factory variant 2, and below 9 nothing is built.
                        if (tmVersion2 >= 9) {
                            ReflectiveFactory factory = new ReflectiveFactory(context, 2);
                            Object obj = null;
                            try {
                                obj = factory.invoke(context);
                            } catch (NoClassDefFoundError e) {
                                int sdk0 = Build.VERSION.SDK_INT;
                                if (sdk0 == 31 || sdk0 == 32) {
                                    AdServicesInfo.INSTANCE.adServicesVersion();
                                }
                            }
                            delegate = (ProgressRepository) obj;
                        }
                    }
                }
            }
        }
        // A null result means no backend matched this device, so callers must check for it.
        return delegate != null ? new TopicsProvider(delegate) : null;
    }

    public Session requestTopics(ProgressStep step) {
        // A null step throws NullPointerException before any coroutine starts.
        step.getClass();
        CoroutineContextHolder ctx = DispatcherHolder.defaultDispatcher;
        return PlayerUiUtils.asListenableFuture(CoroutineBuilders.async(ScrollMathKt.createScope(IoDispatchers.dispatcher), null, new AppStartupCoroutine2(this, step, null, 17), 3));
    }
}
