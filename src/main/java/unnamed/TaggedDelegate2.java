/*
 * One object stands in for many callback interfaces: the constructor fixes an int type and a
 * target, and each interface method casts target to the kind of object that method expects. A
 * delegate therefore only works through the interface matching the constructor that built it;
 * calling any other method fails with a ClassCastException on target. A few methods (onRelease,
 * handleResult, onError) are shared by several roles and switch on type to choose their behaviour.
 * Apart from type and target, no state is kept, so all per-role state lives in the target object.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONObject;

public final class TaggedDelegate2
   implements
      SessionBridge,
      DatabaseHandle,
      TaskListener,
      ViewCallback,
      ListenerRegistry2,
      ResultCallback,
      UpdateListener,
      MessageSender,
      MessageReceiver,
      EventTracker,
      LoggingHook,
      ScrollListener,
      RequestHandler,
      StateObserver,
      ClientHook,
      PlayerListener,
      ResourceHolder,
      WebMessageListenerBoundaryInterface {
   // Selects which behaviour the shared callbacks run.
   public final int type;
   /**
    * Holds the role-specific object; each callback casts it to its own expected class, so a
    * mismatched role fails at that cast.
    */
   public Object target;

   /**
    * Type 15 starts with an empty ConcurrentHashMap as target; every other type starts with the
    * shared immutable empty list, so any caller that tries to modify that list fails.
    */
   public TaggedDelegate2(int type) {
      this.type = type;
      switch (type) {
         case 15:
            this.target = new ConcurrentHashMap();
            new AtomicInteger(0);
            break;
         default:
            this.target = Collections.EMPTY_LIST;
            break;
      }
   }

   /**
    * Builds the type 20 role: context, config and name are wrapped as instances and combined with
    * the component's providers, and target ends up as a Provider2 built around a ServiceFactory.
    */
   public TaggedDelegate2(AppComponent component, Context context, String name, ConfigSource2 config) {
      this.type = 20;
      Instance contextInstance = Instance.create(context);
      Instance configInstance = Instance.create(config);
      Instance nameInstance = Instance.create(name);
      Provider2 coreProvider = component.coreProvider;
      // The switching and delegate providers are each created once and handed to both the
      // component factory and the service factory, so both factories share the same providers.
      Provider2 switchingProvider = Provider2.create(new SwitchingFactory(coreProvider, 27));
      Provider2 sourceProvider = component.sourceProvider;
      Provider2 delegateProvider = Provider2.create(new DelegateFactory(sourceProvider, 13));
      Provider2 contextProvider = component.contextProvider;
      Instance componentConfig = component.configInstance;
      Provider2 componentProvider = Provider2.create(new ComponentFactory(contextInstance, contextProvider, componentConfig, switchingProvider, delegateProvider, 18));
      AppSettings settings = component.settings;
      Provider2 serviceProvider = component.serviceProvider;
      this.target = Provider2.create(new ServiceFactory(contextInstance, configInstance, nameInstance, componentProvider, switchingProvider, delegateProvider, settings, serviceProvider, coreProvider));
   }

   /**
    * Generic form: the caller chooses type and must supply the target that type's callbacks will
    * cast to.
    */
   public TaggedDelegate2(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 16 uses the holder in onRelease; a null holder fails here with a NullPointerException
    * rather than later.
    */
   public TaggedDelegate2(EngineHolder holder) {
      this.type = 16;
      Objects.requireNonNull(holder);
      this.target = holder;
   }

   /**
    * Type 18 keeps only the session; the registry is null-checked but not stored, and handleResult
    * and onError remove the session from TaskRegistry.active instead.
    */
   public TaggedDelegate2(TaskRegistry registry, Session session) {
      this.type = 18;
      this.target = session;
      Objects.requireNonNull(registry);
   }

   /**
    * Chooses the window helper by SDK level: 35 and up gets WindowCompat34, 30 to 34 gets
    * WindowCompat with flag 1, and below 30 gets WindowCompat with flag 0; for example, SDK 33
    * yields WindowCompat with flag 1.
    */
   public TaggedDelegate2(Window window, View view) {
      this.type = 5;
      ViewConfigHolder config = new ViewConfigHolder(view);
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 35) {
         this.target = new WindowCompat34(window, config, 1);
      } else if (sdk >= 30) {
         this.target = new WindowCompat(window, config, 1);
      } else {
         this.target = new WindowCompat(window, config, 0);
      }
   }

   /**
    * Type 25 drives the ads-initialisation branches of handleResult and onError; a null state is
    * rejected immediately.
    */
   public TaggedDelegate2(AdsState state) {
      this.type = 25;
      Objects.requireNonNull(state);
      this.target = state;
   }

   /**
    * The middle argument is ignored; only type and target are kept.
    */
   public TaggedDelegate2(int type, Object unused, Object target) {
      this.type = type;
      this.target = target;
   }

   public TaggedDelegate2(DatabaseConfig config) {
      this.type = 1;
      // getClass() acts as a null check, so a null config throws before being stored for
      // openDatabase.
      config.getClass();
      this.target = config;
   }

   @Override
   public final void clearVideoView() {
      // Target must be a MediaHost; with no video state there is nothing to unregister and the
      // call does nothing.
      VideoState state = ((MediaHost)this.target).videoState;
      if (state != null) {
         // Unregistering under the state's own lock keeps this change ordered against other code
         // that synchronizes on the same state.
         synchronized (state) {
            state.registry.unregister("_videoMediaView");
         }
      }
   }

   @Override
   public final Iterator createIterator(SearchQuery query, CharSequence sequence) {
      // This delegate is passed in as the iterator's source together with the query and text.
      return new SuggestionIterator(this, query, sequence, 0);
   }

   @Override
   public final void forwardMessage(MessageEvent event) {
      // Target must be an EventDispatcher; the event is forwarded unchanged.
      EventDispatcher dispatcher = (EventDispatcher)this.target;
      dispatcher.dispatch(event);
   }

   @Override
   public final Object createPlatformHelper() {
      Object holder = this.target;
      // Target must be an AppContext whose application field holds an Application, and a new
      // helper is built on each call.
      Application application = (Application)((AppContext)holder).application;
      return new PlatformHelper(application);
   }

   @Override
   public final void onTouchEvent(MotionEvent event) {
   }

   @Override
   public final JSONObject getJsonState() {
      // This role has no JSON state, so callers always receive null.
      return null;
   }

   @Override
   public final Connection openDatabase(String name) {
      // A null name fails here with a NullPointerException before any config lookup.
      name.getClass();
      DatabaseConfig config = (DatabaseConfig)this.target;
      String databaseName = config.getDatabaseName();
      // A config with no database name only accepts ":memory:"; for example, a request for
      // "app.db" reaches the failure report, while ":memory:" falls through to a new connection.
      if (databaseName == null) {
         if (!name.equals(":memory:")) {
            ErrorReporter.fail(Formatter.concat("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
            return null;
         }
      } else if (!databaseName.equals(name) && !Paths.substringAfterLast('/', databaseName, databaseName).equals(Paths.substringAfterLast('/', name, name))) {
         Errors.fail("This driver is configured to open a database named '", config.getDatabaseName(), "' but '", name, "' was requested.");
         return null;
      }

      // The connection wraps the config's database object; the requested name is only checked,
      // never used to open anything.
      return new DriverConnection(config.getDatabase());
   }

   @Override
   public final String[] getSupportedFeatures() {
      // Advertises web-message-listener and array-buffer support for this boundary object;
      // isSupported accepts unconditionally.
      return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
   }

   @Override
   public final boolean isSupported() {
      return true;
   }

   @Override
   public final void onUpdate(long time, Notification2 notification) {
      // Target must be a ListenerHolder whose listeners array is an UpdateSubscriber[]; any other
      // array type fails this cast.
      Notifier.dispatch(time, notification, (UpdateSubscriber[])((ListenerHolder)this.target).listeners);
   }

   @Override
   public final void onRelease(Object value) {
      // Roles differ in which side acts: type 16 releases the held engine, type 21 hands target to
      // the value as a Releaser, and every other type treats value as a ResultHandler that
      // receives target.
      switch (this.type) {
         case 16:
            // The value is cast even though only the engine is used, so a non-null value that is
            // not a ReleaseEvent fails here.
            ReleaseEvent event = (ReleaseEvent)value;
            Logger4.debug("Releasing engine reference.");
            ((EngineHolder)this.target).engine.release();
            break;
         case 21:
            ((TaskExecutor)value).handle((Releaser)this.target);
            break;
         default:
            ((ResultHandler)value).onResult((ResultData)this.target);
      }
   }

   @Override
   public final void onStateChanged(int state) {
      ((ConnectionHolder)this.target).onStateChanged(state);
   }

   @Override
   public final JSONObject getJsonData() {
      // This role has no JSON data, so callers always receive null.
      return null;
   }

   @Override
   public final void setVolume(float volume) {
      Player player = (Player)this.target;
      VolumeControl control = player.audio.volumeControl;
      // The control is updated only when the volume actually changes; with the same 0.5 twice, the
      // second call skips update, and a NaN volume always counts as a change because NaN is never
      // equal to itself.
      if (control.volume != volume) {
         control.volume = volume;
         control.update(false);
      }

      // The player state is reapplied on every call, even when the volume was unchanged.
      player.applyState(player.state);
   }

   /**
    * Builds a fresh audio sink from a new builder for target's context and returns two renderers:
    * an audio renderer that reports to audioListener, then a Player configured with
    * playerListener.
    */
   public Renderer[] createRenderers(Handler handler, RendererListener playerListener, RendererListener audioListener) {
      Context context = ((ContextHolder)this.target).context;
      AudioSinkBuilder builder = new AudioSinkBuilder(context, 2);
      // The builder may be built only once; the check runs before built is set, so a second build
      // of the same builder fails.
      Checks.checkState(!builder.built);
      builder.built = true;
      // With no processor chain present, a default chain of a silence processor and a speed
      // processor is assembled.
      if ((ProcessorChain)builder.processorChain == null) {
         AudioProcessor[] extraProcessors = new AudioProcessor[0];
         SilenceProcessor silenceProcessor = new SilenceProcessor();
         // The silence processor starts with zero counters and both buffers empty.
         silenceProcessor.state = 0;
         silenceProcessor.pendingBytes = 0;
         silenceProcessor.outputBytes = 0;
         silenceProcessor.tailBuffer = silenceProcessor.holdBuffer = Bytes.EMPTY;
         SpeedProcessor speedProcessor = new SpeedProcessor();
         // Speed and pitch of 1.0 leave playback unchanged; all formats start UNSET and both
         // buffers start empty.
         speedProcessor.speed = 1.0F;
         speedProcessor.pitch = 1.0F;
         AudioFormatInfo unset = AudioFormatInfo.UNSET;
         speedProcessor.inputFormat = unset;
         speedProcessor.outputFormat = unset;
         speedProcessor.pendingInputFormat = unset;
         speedProcessor.pendingOutputFormat = unset;
         speedProcessor.outputBuffer = speedProcessor.buffer = AudioProcessor.EMPTY_BUFFER;
         speedProcessor.outputSampleRate = -1;
         ProcessorChain chain = new ProcessorChain();
         AudioProcessor[] processors = new AudioProcessor[2];
         chain.processors = processors;
         // Zero extra processors are copied, so the silence processor takes index 0 and the speed
         // processor index 1 of the two-slot array.
         System.arraycopy(extraProcessors, 0, processors, 0, 0);
         chain.silenceProcessor = silenceProcessor;
         chain.speedProcessor = speedProcessor;
         processors[0] = silenceProcessor;
         processors[1] = speedProcessor;
         builder.processorChain = chain;
      }

      CapabilitiesTracker tracker = (CapabilitiesTracker)builder.capabilitiesTracker;
      AudioCapabilitiesSource source = (AudioCapabilitiesSource)builder.capabilitiesSource;
      // Without a tracker, one is created from the builder's source and attributes; with a tracker
      // already set, the state checks require that neither a source nor attributes were also
      // given.
      if (tracker == null) {
         if (source == null) {
            builder.capabilitiesSource = new AudioCapabilitiesSource(context, 25);
         }

         if ((PlaybackAttributes)builder.attributes == null) {
            builder.attributes = PlaybackAttributes.DEFAULT;
         }

         CapabilitiesConfig config = new CapabilitiesConfig(context);
         CapabilitiesReceiver noReceiver = null;
         // The builder's device callback is used only when there is no context, and the config
         // keeps it only when its own context is null.
         DeviceCallback deviceCallback = context != null ? null : (DeviceCallback)builder.deviceCallback;
         Context configContext = (Context)config.context;
         if (configContext == null) {
            config.deviceCallback = deviceCallback;
         }

         // The config takes the builder's source, or creates one from its own context if the
         // builder has none.
         if ((config.source = (AudioCapabilitiesSource)builder.capabilitiesSource) == null) {
            config.source = new AudioCapabilitiesSource(configContext, 25);
         }

         CapabilitiesTracker newTracker = new CapabilitiesTracker(0);
         Context trackerContext = (Context)(newTracker.context = (Context)config.context);
         AudioCapabilitiesSource configSource = (AudioCapabilitiesSource)config.source;
         configSource.getClass();
         newTracker.capabilitiesSource = configSource;
         newTracker.deviceCallback = (DeviceCallback)config.deviceCallback;
         // A capabilities receiver exists only when the tracker has a context; otherwise receiver
         // stays null.
         newTracker.receiver = trackerContext != null ? new CapabilitiesReceiver(newTracker) : noReceiver;
         newTracker.routing = OutputRouting.DEFAULT;
         builder.capabilitiesTracker = newTracker;
      } else {
         Checks.checkState(source == null);
         Checks.checkState((PlaybackAttributes)builder.attributes == null);
      }

      AudioSinkImpl sink = new AudioSinkImpl(builder);
      CodecSelector codecSelector = new CodecSelector(context, false);
      AudioRenderer audioRenderer = new AudioRenderer(context, codecSelector, handler, audioListener, sink);
      RendererConfig rendererConfig = new RendererConfig();
      rendererConfig.context = context;
      rendererConfig.codecSelector = new CodecSelector(context, false);
      rendererConfig.handler = handler;
      rendererConfig.listener = playerListener;
      // The renderer config is built only once, like the audio sink builder.
      Checks.checkState(!rendererConfig.built);
      Handler configHandler = (Handler)rendererConfig.handler;
      // A handler and a listener must be given together or not at all.
      Checks.checkState(configHandler == null && (RendererListener)rendererConfig.listener == null || configHandler != null && (RendererListener)rendererConfig.listener != null);
      rendererConfig.built = true;
      return new Renderer[]{audioRenderer, new Player(rendererConfig)};
   }

   @Override
   public final void handleResult(Object result) {
      // Type 18 drops its session once the task succeeds; type 25 completes ads initialisation;
      // every other type treats the result as the ping database.
      switch (this.type) {
         case 18:
            Void ignored = (Void)result;
            TaskRegistry registry = TaskRegistry.active;
            Session session = (Session)this.target;
            registry.remove(session);
            break;
         case 25:
            String value = (String)result;
            // Locks this delegate, so completion and status recording are ordered against the type
            // 25 branch of onError on the same object.
            synchronized (this) {
               AdsState state = (AdsState)this.target;
               state.completed = true;
               Globals.clock.getClass();
               // Elapsed milliseconds since startTime are narrowed to int; for example, a start of
               // 10000 with a clock reading of 10250 records 250.
               state.recordStatus("com.google.android.gms.ads.MobileAds", (int)(SystemClock.elapsedRealtime() - state.startTime), "", true);
               // The success value is handed to the state's executor after the status is recorded,
               // still inside the lock.
               state.executor.execute(new Task2(28, this, value));
            }
            break;
         default:
            SQLiteDatabase database = (SQLiteDatabase)result;

            try {
               PingStore store = (PingStore)this.target;
               // Failures from the store are caught and logged only, so callers never see them.
               store.run(database);
            } catch (Exception e) {
               String message = String.valueOf(e.getMessage());
               int level = Logger4.level;
               Logger4.error("Error executing function on offline buffered ping database: ".concat(message));
            }
      }
   }

   @Override
   public final void onError(Throwable error) {
      // Type 18 removes the session on failure just as on success, so the session leaves the
      // registry either way.
      switch (this.type) {
         case 18:
            TaskRegistry registry = TaskRegistry.active;
            Session session = (Session)this.target;
            registry.remove(session);
            break;
         case 25:
            synchronized (this) {
               AdsState state = (AdsState)this.target;
               state.completed = true;
               Globals.clock.getClass();
               long startTime = state.startTime;
               int elapsed = (int)(SystemClock.elapsedRealtime() - startTime);
               state.recordStatus("com.google.android.gms.ads.MobileAds", elapsed, "Internal Error.", false);
               // The result fails with a new, message-less Exception; the incoming error is not
               // attached.
               state.result.setException(new Exception());
            }
            break;
         default:
            // String.valueOf turns a null message into "null", so the log line is always built.
            String message = String.valueOf(error.getMessage());
            int level = Logger4.level;
            Logger4.error("Failed to get offline buffered ping database: ".concat(message));
      }
   }

   @Override
   public final ResolvedValue get(int index) {
      // The index is ignored; every position returns the same target.
      return (ResolvedValue)this.target;
   }

   @Override
   public final Result getRemoteInstance() throws RemoteFailure {
      ParseResult holder = (ParseResult)this.target;
      try {
         if (false) {
            throw (RemoteException)null;
         }
         // A RemoteException from the service is rethrown wrapped in RemoteFailure.
         return ((RemoteService)holder.service).getResult();
      } catch (RemoteException e) {
         throw new RemoteFailure(e);
      }
   }

   @Override
   public final File getFile() {
      return (File)this.target;
   }

   @Override
   public final Session createSession(AuthRequest request) {
      ServiceHolder2 holder = (ServiceHolder2)this.target;
      ValueSupplier supplier = holder.serviceSupplier;
      // The service is fetched from the supplier on every call, and the session is tied to the uid
      // of the binder caller currently being served.
      return ((BillingService)supplier.get()).createSession(request, Binder.getCallingUid());
   }

   @Override
   public final void onActivityResult(Object value) {
      ProxyBillingActivityV2 billingActivityV2 = (ProxyBillingActivityV2)this.target;
      ActivityResult activityResult = (ActivityResult)value;
      Intent intent = activityResult.data;
      int resultCode = activityResult.resultCode;
      Bundle bundle;
      // A null intent gives a null bundle; a non-null intent with no extras also leaves the bundle
      // null.
      if (intent == null) {
         bundle = null;
      } else {
         bundle = intent.getExtras();
      }

      // Any code other than -1 (Activity.RESULT_OK) creates a bundle if needed and adds an error
      // reason and details; for example, RESULT_CANCELED with no intent produces a new bundle
      // carrying only those two entries.
      if (resultCode != -1) {
         if (bundle == null) {
            bundle = new Bundle();
         }

         BillingLog.logWarning("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: " + resultCode);
         bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
         bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: " + resultCode);
      }

      // The billing response code comes from the intent, not from resultCode, and it is the code
      // sent to the receiver.
      int responseCode = BillingLog.getBillingResult(intent, "ProxyBillingActivityV2").responseCode;
      ResultReceiver resultReceiver = billingActivityV2.L;
      if (resultReceiver != null) {
         resultReceiver.send(responseCode, bundle);
      } else {
         BillingLog.logWarning("ProxyBillingActivityV2", "Launch external link flow result receiver is null");
      }

      if (responseCode != 0) {
         BillingLog.logWarning("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: " + responseCode);
      }

      // The activity always finishes, whether or not a receiver was present and whatever the
      // response code.
      billingActivityV2.finish();
   }

   @Override
   public final void onConnected() {
      ((ConnectionHolder)this.target).onConnected();
   }

   @Override
   public final void onPostMessage(WebView view, InvocationHandler messageHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyHandler) {
      WebMessageBoundaryInterface webMessage = (WebMessageBoundaryInterface)Reflection.castTo(WebMessageBoundaryInterface.class, messageHandler);
      InvocationHandler[] ports = webMessage.getPorts();
      // Each raw port handler is cast to the port boundary interface and wrapped in its own Port,
      // keeping the original order.
      Port[] wrappedPorts = new Port[ports.length];

      for (int i = 0; i < ports.length; ++i) {
         Port port = new Port(27);
         port.delegate = (WebMessagePortBoundaryInterface)Reflection.castTo(WebMessagePortBoundaryInterface.class, ports[i]);
         wrappedPorts[i] = port;
      }

      Message payload;
      // With array-buffer support, payload type 0 becomes a text message, type 1 a byte message,
      // and any other type gives null; without it, the legacy string data is used.
      if (Features.arrayBufferFeature.isSupported()) {
         WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface)Reflection.castTo(WebMessagePayloadBoundaryInterface.class, webMessage.getMessagePayload());
         int payloadType = payloadBoundary.getType();
         if (payloadType != 0) {
            if (payloadType != 1) {
               payload = null;
            } else {
               byte[] bytes = payloadBoundary.getAsArrayBuffer();
               payload = new Message(bytes);
            }
         } else {
            String text = payloadBoundary.getAsString();
            payload = new Message(text);
         }
      } else {
         String data = webMessage.getData();
         payload = new Message(data);
      }

      // A null payload drops the message: no reply peer is created and the sink is never called,
      // for example when the payload type is 2.
      if (payload != null) {
         JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface)Reflection.castTo(JsReplyProxyBoundaryInterface.class, replyHandler);
         Callback callback = new Callback(replyProxy, 3);
         Peer peer = (Peer)replyProxy.getOrCreatePeer(callback);
         ((Sink)this.target).onMessage(view, payload, sourceOrigin, isMainFrame, peer);
      }

   }
}
