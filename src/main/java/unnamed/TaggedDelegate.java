/*
 * One adapter class serves many callback interfaces: the kind fixed at construction picks the
 * behaviour, and target holds the object that behaviour casts and acts on. Methods that switch on
 * kind fall to a default branch for unlisted kinds, while methods that don't switch assume target
 * already has the right type. The session methods share persisted state through SessionController
 * and MeasurementHost: onAppForeground and onSessionUpdate may set newSessionPending, and
 * startSession clears it. onSourceReady and onAppForeground meet under the same
 * AdSourceCoordinator lock to set and clear its active source.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedDelegate implements AppStateListener, RemoteCallHandler, CodecInputQueue, RequestHandler, TimingListener, ValueConsumer, TaskCompletionHandler, ValueProvider, SecurityEngineFactory, StreamSourceFactory, SourceReadyListener, LifecycleCallbacks {
    /**
     * Discriminator read by the switching methods; constructors fix it, and a kind paired with the
     * wrong target type fails with ClassCastException when the matching method runs.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 7 with its own HeaderStore(1), the shape createDataSource expects.
     */
    public TaggedDelegate() {
        this.kind = 7;
        this.target = new HeaderStore(1);
    }

    /**
     * General form: the caller must choose a target whose type matches every cast made for kind i.
     */
    public TaggedDelegate(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Kind 17; a null context is checked by checkArgument before getApplicationContext is reached,
     * and the application context, not the given one, is kept.
     */
    public TaggedDelegate(Context context) {
        this.kind = 17;
        new ConcurrentHashMap();
        ArgChecks.checkArgument(context != null, "Context cannot be null");
        this.target = context.getApplicationContext();
    }

    /**
     * Kind 15 keeps only the request, which the default branch of accept writes into the parcel.
     */
    public TaggedDelegate(StoreClient client, StoreRequest listener) {
        this.kind = 15;
        this.target = listener;
    }

    /**
     * Kind 16 keeps only the listener, which the default branch of dispatchValue hands to each
     * ListenerSink.
     */
    public TaggedDelegate(MediaPlayerHost player, PlaybackListener listener, WindowProvider windowProvider) {
        this.kind = 16;
        this.target = listener;
    }

    private void reset() {
    }

    @Override
    public final StreamSource createDataSource() {
        HeaderStore headers = (HeaderStore) this.target;
        return new HttpStreamSource(null, 8000, 8000, false, headers);
    }

    @Override
    public final void dispatchValue(Object value) {
        int i = this.kind;
        Object source = this.target;
        switch (i) {
            case 3: {
                ValueReceiver receiver = (ValueReceiver) value;
                ValueBox box = (ValueBox) source;
                ReceiverOwner owner = (ReceiverOwner) box.owner;
                receiver.receive(box.payload);
                return;
            }
            case 12: {
                StateObserver observer = (StateObserver) value;
                int revision = StateRegistry.revision;
                observer.onStateChanged(((StateSnapshot) source).state);
                return;
            }
            default:
                ((ListenerSink) value).deliver((PlaybackListener) source);
                return;
        }
    }

    @Override
    public final void onAppForeground() {
        int i = this.kind;
        Object source = this.target;
        switch (i) {
            case 2: {
                AdSourceCoordinator coordinator = (AdSourceCoordinator) source;
                synchronized (coordinator) {
                    coordinator.activeSource = null;
                    return;
                }
            }
            case 14: {
                SessionController controller = (SessionController) source;
                controller.checkWorkerThread();
                MeasurementHost host = (MeasurementHost) controller.service;
                PersistedState state = host.persistedState;
                MeasurementHost.checkState(state);
                host.clock.getClass();
                // Expiry is judged against the current wall-clock time; if expired, the pending
                // flag is set first, so a process that is not in the foreground still starts a new
                // session on the next onSessionUpdate.
                if (state.isSessionExpired(System.currentTimeMillis())) {
                    PersistedState currentState = host.persistedState;
                    MeasurementHost.checkState(currentState);
                    currentState.newSessionPending.set(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // 100 is IMPORTANCE_FOREGROUND
                    if (runningAppProcessInfo.importance == 100) {
                        HostLogger logger = host.logger;
                        MeasurementHost.checkLogger(logger);
                        logger.verbose.log("Detected application was in foreground");
                        // Elapsed realtime is passed only when the sessionElapsedTime flag is on;
                        // otherwise 0 is passed.
                        startSession(System.currentTimeMillis(), host.config.isFlagEnabled(null, MeasurementFlags.sessionElapsedTime) ? SystemClock.elapsedRealtime() : 0L);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTaskCompleted(u7d task) {
        int i = this.kind;
        Object source = this.target;
        switch (i) {
            case 5: {
                ResultFuture future = (TaskBackedFuture) source;
                if (task.d) {
                    future.cancel(false);
                    return;
                } else if (task.k()) {
                    future.setValue(task.i());
                    return;
                } else {
                    Exception failure = task.h();
                    if (failure != null) {
                        future.setFailure(failure);
                        return;
                    } else {
                        io.sentry.c2.g();
                        return;
                    }
                }
            }
            default: {
                BaseFuture future = (TaskFuture) source;
                if (task.d) {
                    future.cancel(false);
                    return;
                } else if (task.k()) {
                    future.setValue(task.i());
                    return;
                } else {
                    Exception failure = task.h();
                    if (failure != null) {
                        future.setFailure(failure);
                        return;
                    } else {
                        io.sentry.c2.g();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final Object provideValue() {
        int i = this.kind;
        Object source = this.target;
        switch (i) {
            case 9: {
                ProvidedComponent component = (ProvidedComponent) ((ValueProvider) source).provideValue();
                if (component != null) {
                    return component;
                }
                // The null result is reported through c2.i with the @Provides message; if that
                // call returns, null is returned.
                io.sentry.c2.i("Cannot return null from a non-@Nullable @Provides method");
                return null;
            }
            default: {
                int initCount = ComponentRegistry.initCount;
                return (ProvidedInstance) source;
            }
        }
    }

    @Override
    public final void onSourceReady(SourceHandle handle) {
        AdSourceCoordinator coordinator = (AdSourceCoordinator) this.target;
        AdSource adSource = (AdSource) handle;
        synchronized (coordinator) {
            coordinator.activeSource = adSource;
            if (((Boolean) AdsConfig.current.flagReader.read(AdFlags.shareStateFlag)).booleanValue()) {
                adSource.options.sharedState = coordinator.sharedState;
            }
            coordinator.activeSource.start();
        }
    }

    @Override
    public final void logEvent(String str, long j, int i) {
        long currentTimeMillis = System.currentTimeMillis() - j;
        ((EventTimingTracker) this.target).reporter.reportEvent(i, currentTimeMillis, null, null, str);
    }

    /**
     * Writes noOutputDevice into a JSON object built from bounds 0, 0, 0, 0 and returns that
     * object even if the put fails.
     */
    public final JSONObject buildOutputDeviceStatus(View view) {
        boolean fallback = false;
        JSONObject json = ViewJson.fromBounds(0, 0, 0, 0);
        UiModeManager uiModeManager = Notifier.uiModeManager;
        int modeType;
        int deviceState;
        // Only mode type 4 reads tvOutputState; a missing UiModeManager or any other mode uses 2.
        if (uiModeManager != null && (modeType = uiModeManager.getCurrentModeType()) != 1 && modeType == 4) {
            deviceState = CachedWallpaperIcon.tvOutputState;
        } else {
            deviceState = 2;
        }
        // ordinal is state minus one, and only state 1 gives true: the default 2 gives ordinal 1
        // and noOutputDevice false, while state 0 throws NullPointerException.
        int ordinal = deviceState - 1;
        if (deviceState == 0) {
            throw null;
        }
        try {
            json.put("noOutputDevice", ordinal == 0 ? true : fallback);
            return json;
        } catch (JSONException e) {
            AdsLog.error("Error with setting output device status", e);
            return json;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void logTiming(int i, long j) {
        ((EventTimingTracker) this.target).reporter.reportTiming(i, System.currentTimeMillis() - j);
    }

    /**
     * Requires the worker thread and an initialized controller; expiry is tested before
     * lastActivity is overwritten with timeMillis, and an expired session also resets the host's
     * session data.
     */
    public final void onSessionUpdate(long timeMillis, long elapsedMillis) {
        SessionController controller = (SessionController) this.target;
        controller.checkWorkerThread();
        controller.checkInitialized();
        MeasurementHost host = (MeasurementHost) controller.service;
        PersistedState state = host.persistedState;
        MeasurementHost.checkState(state);
        if (state.isSessionExpired(timeMillis)) {
            MeasurementHost.checkState(state);
            state.newSessionPending.set(true);
            host.getSessionData().reset();
        }
        MeasurementHost.checkState(state);
        state.lastActivity.set(timeMillis);
        // Also picks up a pending flag left by onAppForeground, starting the session here with the
        // caller's times.
        if (state.newSessionPending.get()) {
            startSession(timeMillis, elapsedMillis);
        }
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void queueInputBuffer2(int index, int size, int flags, long timeUs) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public final void queueSecureInput(int index, SampleData sample, long timeUs, int flags) {
        ((MediaCodec) this.target).queueSecureInputBuffer(index, 0, sample.cryptoInfo, timeUs, flags);
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public final RequestResult resolveRequest(ResolveRequest request) {
        return ((RequestResolver) this.target).resolve(request);
    }

    @Override
    public final void accept(Object first, Object second) {
        int i = this.kind;
        Object source = this.target;
        switch (i) {
            case 11: {
                ResultSource resultSource = (ResultSource) second;
                RemoteProxyBase service = (RemoteService) ((ServiceClient) first).getService();
                ResultCallbackBinder callback = new ResultCallbackBinder((ResultOwner) source, resultSource);
                Parcel parcel = service.createTypedRequestParcel();
                ParcelWriter.writeBinder(parcel, callback);
                service.transactVoid(parcel, 27);
                return;
            }
            default: {
                BaseServiceClient client = (StoreServiceClient) first;
                ResultSource resultSource = (ResultSource) second;
                StoreCallbackBinder callback = new StoreCallbackBinder(2, resultSource);
                StoreServiceProxy proxy = (StoreServiceProxy) client.getService();
                StoreRequest request = (StoreRequest) source;
                Parcel obtain = Parcel.obtain();
                // Parcel layout is fixed and must match the receiver: interface token, callback
                // binder, then a presence int and the request body.
                obtain.writeInterfaceToken("com.google.android.gms.auth.blockstore.internal.IBlockstoreService");
                int version = ParcelCodec.version;
                obtain.writeStrongBinder(callback);
                // A null request is written as 0 with no body following; otherwise 1 precedes the
                // request's own parcel form.
                if (request == null) {
                    obtain.writeInt(0);
                } else {
                    obtain.writeInt(1);
                    request.writeToParcel(obtain, 0);
                }
                proxy.transact(obtain, 13);
                return;
            }
        }
    }

    /**
     * Does nothing unless the host is enabled; otherwise it records activity, publishes a new
     * session id and clears the pending flag before logging the session-start event.
     */
    public final void startSession(long timeMillis, long elapsedMillis) {
        SessionController controller = (SessionController) this.target;
        controller.checkWorkerThread();
        MeasurementHost host = (MeasurementHost) controller.service;
        if (host.isEnabled()) {
            PersistedState state = host.persistedState;
            MeasurementHost.checkState(state);
            state.lastActivity.set(timeMillis);
            host.clock.getClass();
            // The logged time is read here, not taken from elapsedMillis, which goes only to the
            // logged events.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            HostLogger logger = host.logger;
            MeasurementHost.checkLogger(logger);
            logger.verbose.logValue(elapsedRealtime, "Session started, time");
            // The id is whole seconds of timeMillis: 5999 ms gives 5.
            long sessionId = timeMillis / 1000L;
            Long sessionIdValue = sessionId;
            EventLogger eventLogger = host.eventLogger;
            MeasurementHost.checkEventLogger(eventLogger);
            eventLogger.setUserProperty(timeMillis, sessionIdValue, "auto", "_sid");
            MeasurementHost.checkState(state);
            state.sessionId.set(sessionId);
            state.newSessionPending.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            MeasurementHost.checkEventLogger(eventLogger);
            eventLogger.logEvent(timeMillis, elapsedMillis, bundle, "auto", "_s");
            // A stored referrer adds a second event after the session start; null or empty skips
            // it.
            String referrer = state.pendingReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                MeasurementHost.checkEventLogger(eventLogger);
                eventLogger.logEvent(timeMillis, elapsedMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public final Object findCipherWithProvider(String str) throws GeneralSecurityException {
        Exception firstFailure = null;
        for (String providerName : new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                try {
                    return ((ProviderEngineFactory) this.target).create(str, provider);
                } catch (Exception e) {
                    // Only the first failure is kept as the cause; if no provider is installed the
                    // cause stays null.
                    if (firstFailure == null) {
                        firstFailure = e;
                    }
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }
}
