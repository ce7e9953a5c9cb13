/*
 * Sets up a Google Play services client for the "AppSet.API" and sends its one request. The
 * request is sent only when availability.b returns zero for the constant 212800000; otherwise the
 * caller gets an already failed task.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public final class AppSetIdClient extends fb3 implements xs {
    public static final ida APP_SET_API;
    public final Context context;
    public final hb3 availability;

    static {
        // Built once in the static block and shared by every instance as the API passed to the
        // superclass.
        ApiClientKey clientKey = new ApiClientKey(26);
        ApiClientBuilder clientBuilder = new ApiClientBuilder(6);
        APP_SET_API = new ida("AppSet.API", clientBuilder, clientKey);
    }

    public AppSetIdClient(Context context, hb3 availability) {
        super(context, APP_SET_API, zo.a, eb3.c);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final u7d b() {
        Context context = this.context;
        // A nonzero result returns a failed task carrying Status code 17 without sending anything.
        if (this.availability.b(context, 212800000) != 0) {
            return PaddingHelper.failedTask(new ApiExceptionResult(new Status(17, null, null, null)));
        }
        // The request lists the app-set feature, reports through a callback bound to this client,
        // turns autoResolve off and carries request id 27601 before going to c(0, ...).
        SearchQuery builder = SearchQuery.create();
        builder.features = new np2[]{AsyncImageComponent.FEATURE_APP_SET};
        builder.callback = new AppSetIdResultCallback(this);
        builder.autoResolve = false;
        builder.requestId = 27601;
        return c(0, builder.build());
    }
}
