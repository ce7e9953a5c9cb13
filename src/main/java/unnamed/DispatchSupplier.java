/*
 * Returns one of many unrelated values from invoke(), chosen by the index fixed at construction.
 * The values include HTTP client setup, the API adapter, the BgmApi service, random ids, a
 * main-thread UI dispatcher and assorted constants. The network cases work together through
 * ApiClient: case 0 reads ApiClient.retrofit, case 2 reads ApiClient.httpClient, and case 21 calls
 * ApiClient.getBgmApi(). Most cases build a new object on each call, while several return shared
 * instances such as wj8.a.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.renravo.studyaide.MyAppApplication;
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.security.NativeLib;
import com.renravo.studyaide.security.SecurityInterceptor;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class DispatchSupplier implements r63 {
   /**
    * Picks the case in invoke() and never changes after construction; any value without a case,
    * including negative ones, yields Boolean.TRUE.
    */
   public final int index;

   public DispatchSupplier(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int i = this.index;
      wj8 unit = wj8.a;
      ol0 cache = null;
      Object result = null;
      switch(i) {
         case 0: {
            Object value = ApiClient.retrofit.getValue();
            // getClass() throws a NullPointerException if the lazy value is null, before the cast
            // to vw6 is attempted.
            value.getClass();
            return (BgmApi)((vw6)value).b();
         }
         case 1: {
            lm0 firstInterceptor = new lm0(8);
            sn5 builder = new sn5();
            SecurityInterceptor securityInterceptor = new SecurityInterceptor(null, null, null, 7, null);
            // Interceptors are registered in the order they are added to builder.c:
            // SecurityInterceptor first, then the lm0 variants, mi5 with the app context, the
            // Sentry interceptor, and lm0(9) last.
            ArrayList interceptors = builder.c;
            interceptors.add(securityInterceptor);
            interceptors.add(firstInterceptor);
            interceptors.add(new lm0(3));
            interceptors.add(new lm0(2));
            interceptors.add(new lm0(7));
            MyAppApplication application = MyAppApplication.instance;
            Context context = DrawHelper.getAppContext();
            interceptors.add(new mi5(context));
            interceptors.add(new SentryOkHttpInterceptor());
            interceptors.add(new lm0(9));
            lm0 networkInterceptor = new lm0(6);
            // lm0(6) goes into builder.d, a list separate from builder.c.
            builder.d.add(networkInterceptor);
            TimeUnit seconds = TimeUnit.SECONDS;
            seconds.getClass();
            // Both x and y are set from t39.b with 60 seconds.
            builder.x = t39.b(60L, seconds);
            builder.y = t39.b(60L, seconds);

            // If the cache directory or ol0 cannot be created, the error is logged and cache stays
            // null, so the client is still built, with builder.l set to null.
            try {
               File cacheDir = DrawHelper.getAppContext().getCacheDir();
               File cacheFile = new File(cacheDir, "http-cache");
               cache = new ol0(cacheFile);
               result = cache;
            } catch (Exception e) {
               o97 logger = i58.a;
               logger.e("APIClient");
               logger.b(e, "Could not create Cache!");
            }

            builder.l = cache;
            return new tn5(builder);
         }
         case 2: {
            zc3 gsonBuilder = new zc3();
            gsonBuilder.i = 1;
            try {
               // Building the formatter checks the pattern before it is stored; an invalid pattern
               // is rethrown with the pattern named in the message.
               new SimpleDateFormat("yyyy-MM-dd");
            } catch (IllegalArgumentException e) {
               throw new IllegalArgumentException("The date pattern 'yyyy-MM-dd' is not valid", e);
            }
            gsonBuilder.e = "yyyy-MM-dd";
            yc3 json = new yc3(gsonBuilder);
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Object url;
            // Any Throwable from the native lookup is caught and kept in a jw6 instead of
            // propagating.
            try {
               url = NativeLib.INSTANCE.getApiUrl();
            } catch (Throwable e) {
               url = new jw6(e);
            }

            // A failed lookup contributes an empty string, so the base becomes "/radioapi/" alone;
            // a returned value X gives X followed by "/radioapi/".
            String dummyBaseUrl = (String)(url instanceof jw6 ? "" : url) + "/radioapi/";
            ym3 b = new ym3();
            b.c(null, dummyBaseUrl);
            zm3 baseHttpUrl = b.a();
            ArrayList pathSegments = baseHttpUrl.f;
            // An empty last path segment means the base URL ends in a slash, which is the only
            // path that builds the adapter.
            if("".equals(pathSegments.get(pathSegments.size() - 1))) {
               callAdapterFactories.add(new v01(1));
               converterFactories.add(new ad3(json));
               tn5 client = (tn5)ApiClient.httpClient.getValue();
               Objects.requireNonNull(client, "client == null");
               fi byteSlicer = b46.a;
               lm5 imageLoaderManager = b46.c;
               ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
               List decoderFactories = imageLoaderManager.l(byteSlicer);
               adapterFactories.addAll(decoderFactories);
               List defaultFetcherFactories = imageLoaderManager.m();
               int builtInIntercepterIndex = defaultFetcherFactories.size();
               // Capacity is one slot for uh0(0), plus the converters, plus the defaults; with the
               // single ad3 converter and, for example, 2 defaults, it is 1 + 1 + 2 = 4.
               int customIntercepterCount = converterFactories.size() + 1 + builtInIntercepterIndex;
               ArrayList interceptors = new ArrayList<>(customIntercepterCount);
               interceptors.add(new uh0(0));
               interceptors.addAll(converterFactories);
               interceptors.addAll(defaultFetcherFactories);
               // Both lists are wrapped as unmodifiable before being handed to vw6, so later
               // changes through these references throw.
               List unmodList = Collections.unmodifiableList(interceptors);
               List unmodAdapters = Collections.unmodifiableList(adapterFactories);
               decoderFactories.size();
               result = new vw6(client, baseHttpUrl, unmodList, unmodAdapters, byteSlicer);
            } else {
               // On this path result stays null, so invoke() returns null unless bm2.n throws.
               bm2.n(baseHttpUrl, "baseUrl must end in /: ");
            }

            return result;
         }
         case 3:
            return 65536 + vk6.D.c(2147418112);
         case 4:
            // Case 4 returns the UUID as a String, while cases 11 and 13 return the UUID object
            // itself.
            return UUID.randomUUID().toString();
         case 5: {
            hx5 current = lc.a;
            return yt1.a;
         }
         case 6:
            // throw null raises a NullPointerException if hg.a returns normally, so cases 6 to 10
            // never produce a value.
            hg.a("LocalConfiguration");
            throw null;
         case 7:
            hg.a("LocalContext");
            throw null;
         case 8:
            hg.a("LocalImageVectorCache");
            throw null;
         case 9:
            hg.a("LocalResourceIdCache");
            throw null;
         case 10:
            hg.a("LocalView");
            throw null;
         case 11:
            return UUID.randomUUID();
         case 12:
            return "DEFAULT_TEST_TAG";
         case 13:
            return UUID.randomUUID();
         case 14: {
            Object dispatcherCompanion = pk.O;
            Choreographer cst;
            // On the main thread the Choreographer is read directly, which avoids blocking on a
            // dispatcher for the thread that is already running.
            if(Looper.myLooper() == Looper.getMainLooper()) {
               cst = Choreographer.getInstance();
            } else {
               // Off the main thread, fetch the main thread's Choreographer by blocking on the main dispatcher
               cx1 dispatcher = d72.a;
               cst = (Choreographer)tob.P(jv4.a, new mk(2, null, 0));
            }

            // The Choreographer and the async Handler are both tied to the main looper, whichever
            // thread calls invoke().
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            pk uiDispatcher = new pk(cst, handler);
            return eh8.K0(uiDispatcher, uiDispatcher.N);
         }
         // Every case that returns unit supplies the same shared wj8.a rather than a new object.
         case 15:
         case 16:
         case 17:
            return unit;
         case 18: {
            dd2 dispatchers = eq.a;
            return kx1.a;
         }
         case 19: {
            dd2 dispatchers = eq.a;
            return vy1.a;
         }
         case 20:
            return new y78(-3.4028235E38F, 0.0F, 0.0F);
         case 21: {
            kw6 helper = AudioPlayerService.queueHelper;
            Object companion = AlbumRepository2.Companion;
            BgmApi bgmApi = ApiClient.getBgmApi();
            // Builds a new AlbumRepository2 on each call, around the BgmApi taken from ApiClient.
            return new AlbumRepository2(bgmApi);
         }
         case 22: {
            long color = h19.c(1308617531);
            return new ll7(color);
         }
         case 23:
         case 24:
            return unit;
         case 25:
            return null;
         case 26:
         case 27:
            return unit;
         case 28:
            return gy0.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                  0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
         default:
            return Boolean.TRUE;
      }
   }
}
