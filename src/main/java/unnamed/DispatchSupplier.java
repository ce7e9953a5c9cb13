/*
 * Returns one of many unrelated values from invoke(), chosen by the index fixed at construction.
 * The values include HTTP client setup, the API adapter, the BgmApi service, random ids and
 * assorted constants (the library cases of the merged class, such as the main-thread UI dispatcher,
 * are in DispatchSupplierFragments). The network cases work together through ApiClient: case 0
 * reads ApiClient.retrofit, case 2 reads ApiClient.httpClient, and case 21 calls
 * ApiClient.getBgmApi(). Most cases build a new object on each call, while several return shared
 * instances such as Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renravo.studyaide.MyAppApplication;
import com.renravo.studyaide.security.NativeLib;
import com.renravo.studyaide.security.SecurityInterceptor;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class DispatchSupplier implements Function0<Object> {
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
      Unit unit = Unit.INSTANCE;
      Cache cache = null;
      Object result = null;
      switch(i) {
         case 0: {
            Object value = ApiClient.retrofit.getValue();
            // getClass() throws a NullPointerException if the lazy value is null, before the cast
            // to Retrofit is attempted.
            value.getClass();
            return ((Retrofit)value).create(BgmApi.class);
         }
         case 1: {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            SecurityInterceptor securityInterceptor = new SecurityInterceptor();
            // Interceptors run in the order they are added: SecurityInterceptor first (User-Agent
            // and request signing), then the Sentry interceptor. The merged class also added six
            // R8-merged interceptors (one of them a network interceptor) and one built with the
            // app context; their classes are not in the tree, so they are not added here.
            builder.addInterceptor(securityInterceptor);
            MyAppApplication application = MyAppApplication.instance;
            Context context = application.getApplicationContext();
            builder.addInterceptor(new SentryOkHttpInterceptor());
            TimeUnit seconds = TimeUnit.SECONDS;
            // Read and write timeouts are both 60 seconds.
            builder.readTimeout(60L, seconds);
            builder.writeTimeout(60L, seconds);

            // If the cache directory or the Cache cannot be created, the error is logged and cache
            // stays null, so the client is still built, without a cache.
            try {
               File cacheDir = context.getCacheDir();
               File cacheFile = new File(cacheDir, "http-cache");
               // The size is not in the decompiled call; 10 MiB.
               cache = new Cache(cacheFile, 10L * 1024L * 1024L);
               result = cache;
            } catch (Exception e) {
               Timber.tag("APIClient");
               Timber.e(e, "Could not create Cache!");
            }

            builder.cache(cache);
            return builder.build();
         }
         case 2: {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setLenient();
            // setDateFormat checks the pattern before it is stored; an invalid pattern is rethrown
            // with the pattern named in the message.
            gsonBuilder.setDateFormat("yyyy-MM-dd");
            Gson json = gsonBuilder.create();
            Object url;
            // Any Throwable from the native lookup is caught and kept instead of propagating.
            try {
               url = NativeLib.INSTANCE.getApiUrl();
            } catch (Throwable e) {
               url = e;
            }

            // A failed lookup contributes an empty string, so the base becomes "/radioapi/" alone;
            // a returned value X gives X followed by "/radioapi/".
            String dummyBaseUrl = (String)(url instanceof Throwable ? "" : url) + "/radioapi/";
            HttpUrl baseHttpUrl = HttpUrl.get(dummyBaseUrl);
            List<String> pathSegments = baseHttpUrl.pathSegments();
            // An empty last path segment means the base URL ends in a slash, which is the only
            // path that builds the adapter.
            if("".equals(pathSegments.get(pathSegments.size() - 1))) {
               OkHttpClient client = (OkHttpClient)ApiClient.httpClient.getValue();
               Objects.requireNonNull(client, "client == null");
               // Retrofit puts its built-in converters first, then the Gson converter, then the
               // platform defaults; the RxJava 2 call adapter comes before the default ones.
               result = new Retrofit.Builder()
                  .baseUrl(baseHttpUrl)
                  .client(client)
                  .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                  .addConverterFactory(GsonConverterFactory.create(json))
                  .build();
            } else {
               throw new IllegalArgumentException("baseUrl must end in /: " + baseHttpUrl);
            }

            return result;
         }
         case 3:
            return 65536 + Random.Default.nextInt(2147418112);
         case 4:
            // Case 4 returns the UUID as a String, while cases 11 and 13 return the UUID object
            // itself.
            return UUID.randomUUID().toString();
         case 11:
            return UUID.randomUUID();
         case 12:
            return "DEFAULT_TEST_TAG";
         case 13:
            return UUID.randomUUID();
         // Every case that returns unit supplies the same shared Unit.INSTANCE rather than a new object.
         case 15:
         case 16:
         case 17:
            return unit;
         case 21: {
            BgmApi bgmApi = ApiClient.getBgmApi();
            // Builds a new AlbumRepository2 on each call, around the BgmApi taken from ApiClient.
            return new AlbumRepository2(bgmApi);
         }
         case 23:
         case 24:
            return unit;
         case 25:
            return null;
         case 26:
         case 27:
            return unit;
         default:
            return Boolean.TRUE;
      }
   }
}
