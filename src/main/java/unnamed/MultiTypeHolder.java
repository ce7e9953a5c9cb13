/*
 * Implements many unrelated callback and adapter interfaces in one class. Each instance stores an
 * integer kind and one untyped delegate, and each interface method casts the delegate to the type
 * it expects, so calling a method on an instance with another delegate type fails with
 * ClassCastException. Methods shared by several interfaces (g, k_2, k_3, a_4) switch on kind. Some
 * methods share state: x sets the holder field that a_4 clears, y and r pause and resume the same
 * scheduler, and loadAsync stores the result that l returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.webkit.WebView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewStartUp$requestStartUp$1;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class MultiTypeHolder implements pv8, k49, a89, ul9, em8, dha, g1c, hua, wwc, p6, e4b, vgb, lka, a9b, geb {
    public final int kind;
    /**
     * Its runtime type depends on the constructor and kind used. Only loadAsync replaces it after
     * construction.
     */
    public Object delegate;

    /**
     * Kind 3 gets a fresh SparseIntArray cache for lookupOrCompute, and kind 6 a fresh t8b buffer
     * for C. Kind 21 leaves delegate null, and every other kind gets jz(1).
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                Object descriptor = gb3.d;
                this.delegate = new SparseIntArray();
                break;
            case 6:
                this.delegate = new t8b();
                break;
            case 21:
                break;
            default:
                this.delegate = new jz(1);
                break;
        }
    }

    private void ignoreError(Throwable th) {
    }

    private void ignoreFailure(Throwable th) {
    }

    private void ignoreThrowable(Throwable th) {
    }

    /**
     * Goes through the (Object, int) constructor, so the value computed from i becomes the
     * delegate and kind is 28.
     */
    public static MultiTypeHolder create(int i) {
        return new MultiTypeHolder(bgc.a(h7c.a(i)), 28);
    }

    @Override
    public final void a_4() {
        // Kind 19 forwards to pja.g0. Every other kind clears the y8b holder's L under the
        // holder's lock, undoing what x sets.
        switch (this.kind) {
            case 19:
                ((pja) this.delegate).g0();
                return;
            default: {
                y8b holder = (y8b) this.delegate;
                synchronized (holder) {
                    holder.L = null;
                }
                return;
            }
        }
    }

    /**
     * Returns a per-key int, caching it in the SparseIntArray, where -1 means absent.
     */
    public int lookupOrCompute(Context context, bb3 key) {
        w02.s(context);
        w02.s(key);
        int i = key.i();
        SparseIntArray sparseIntArray = (SparseIntArray) this.delegate;
        int cached;
        synchronized (sparseIntArray) {
            cached = sparseIntArray.get(i, -1);
        }
        // Because lookup and compute use separate synchronized blocks, two threads can both miss
        // and both compute; both then store, and the later put wins.
        if (cached != -1) {
            return cached;
        }
        SparseIntArray sparseIntArray2 = (SparseIntArray) this.delegate;
        synchronized (sparseIntArray2) {
            int result = -1;
            // If any cached key above i already holds 0, i gets 0 without calling gb3.e.b. For
            // example, a cache of {20:0} with i of 15 gives 0.
            for (int index = 0; index < sparseIntArray2.size(); index++) {
                int keyAt = sparseIntArray2.keyAt(index);
                if (keyAt > i && sparseIntArray2.get(keyAt) == 0) {
                    result = 0;
                    break;
                }
            }
            if (result == -1) {
                result = gb3.e.b(context, i);
            }
            // Stores every result, including a 0 found by the scan, so the next call for i is a
            // cache hit.
            sparseIntArray2.put(i, result);
            return result;
        }
    }

    @Override
    public void C(byte[] bArr, int i, int i2, aq0 output) {
        t8b buffer = (t8b) this.delegate;
        buffer.z(i + i2, bArr);
        buffer.D(i);
        ArrayList cues = new ArrayList();
        while (buffer.B() > 0) {
            wm8.k("Incomplete Mp4Webvtt Top Level box header found.", buffer.B() >= 8);
            // The first int read is the box size, so i3 is what remains after the 8-byte header.
            // The second int is compared with a fixed type, and any other box is skipped whole.
            int i3 = buffer.b() - 8;
            if (buffer.b() != 1987343459) {
                buffer.E(i3);
            } else {
                CharSequence text = null;
                zoa cueBuilder = null;
                // Walks the child boxes. Each has an 8-byte header and a payload of boxSize - 8
                // bytes, decoded as UTF-8 from the current position and then skipped. With i3 at
                // 32 and a child of size 20, the payload is 12 bytes and i3 drops to 32 - 8 - 12 =
                // 12.
                while (i3 > 0) {
                    wm8.k("Incomplete vtt cue box header found.", i3 >= 8);

                    int boxSize = buffer.b();
                    int boxType = buffer.b();
                    int i4 = i3 - 8;
                    byte[] bytes = buffer.a;
                    int position = buffer.b;
                    String charsetName = nfb.a;
                    String payload = new String(bytes, position, boxSize - 8, StandardCharsets.UTF_8);
                    buffer.E(boxSize - 8);
                    // One child type fills cueBuilder from its payload, and another sets the text
                    // from the trimmed payload. Other child types are read and ignored.
                    if (boxType == 1937011815) {
                        hw8 settings = new hw8();
                        en9.c(payload, settings);
                        cueBuilder = settings.b();
                    } else if (boxType == 1885436268) {
                        text = en9.a(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                    i3 = i4 - (boxSize - 8);
                }
                // A box with no text child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                gpa cue;
                if (cueBuilder != null) {
                    cueBuilder.a = text;
                    cueBuilder.b = null;
                    cue = cueBuilder.a();
                } else {
                    Pattern pattern = en9.a;
                    hw8 settings = new hw8();
                    settings.c = text;
                    cue = settings.b().a();
                }
                cues.add(cue);
            }
        }
        // Every cue from this call is sent in one ql9, with the same two constant time values.
        output.k_2(new ql9(-9223372036854775807L, -9223372036854775807L, cues));
    }

    /**
     * previous is not read. Builds a task from request.E, runs it, and keeps the vra result in
     * delegate for l. The returned future chains the hu9 and vrb steps on b1c.INSTANCE, starting
     * from source.b().
     */
    public gq4 loadAsync(spa request, feb factory, vra previous) {
        qla task = factory.e((eeb) request.E);
        ieb builder = new ieb();
        switch (task.a) {
            case 0:
                task.c = builder;
                break;
            default:
                task.c = builder;
                break;
        }

        vra result = (vra) task.c();
        this.delegate = result;
        zpa source = result.a();
        igb tracker = new igb();
        e1c future = e1c.s(source.b());
        hu9 callback = new hu9(13, tracker, source);
        b1c executor = b1c.INSTANCE;
        return hg8.x(hg8.v(future, callback, executor), new vrb(tracker, 9), executor);
    }

    @Override
    public gq4 u(spa request, feb factory) {
        return loadAsync(request, factory, null);
    }

    @Override
    public void g(Object o1) {
        switch (this.kind) {
            case 11: {
                ona loader = (ona) this.delegate;
                rib builder = loader.I;
                ifb info = loader.G;
                cfb config = loader.H;
                ArrayList list = builder.b(info, config, false, "", (String) o1, config.c, null, null);
                int mode = v5d.B.h.i(loader.C) ? 2 : 1;
                loader.J.b(mode, list);
                return;
            }
            case 12: {
                Boolean value = (Boolean) o1;
                ((pra) this.delegate).C.r();
                return;
            }
            // Forwards o1 to target.k only while the w1a.O2 flag reads true.
            default: {
                ifb info = (ifb) o1;
                q1a booleanFlag = w1a.O2;
                if ((Boolean) mu9.e.c.a(booleanFlag)) {
                    p3b target = (p3b) this.delegate;
                    target.k.B0(info);
                }
                return;
            }
        }
    }

    @Override
    public Object k_3(Object o1) {
        // Kind 18 applies b5b.j to the database with the i6d store and returns null. Other kinds
        // return o1 unchanged, first calling jhb.a when y2a.c.D() is true.
        switch (this.kind) {
            case 18:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o1;
                i6d store = (i6d) this.delegate;
                b5b.j(sQLiteDatabase, store);
                return null;
            default:
                if ((Boolean) y2a.c.D()) {
                    ((jhb) delegate).a();
                }
                return o1;
        }
    }

    @Override
    public void t(Throwable th) {
        int i = this.kind;
    }

    public long clampVelocity(long j) {
        jz tracker = (jz) this.delegate;
        // The negated comparisons also send NaN components to ts3.b. Afterwards, the first
        // component passes through tracker.c and the second through tracker.d, and mp8.a packs the
        // two results.
        if (!(lp8.b(j) > 0.0f) || !(lp8.c(j) > 0.0f)) {
            ts3.b("maximumVelocity should be a positive value. You specified=".concat(lp8.g(j)));
        }
        return mp8.a(((op8) tracker.c).c(lp8.b(j)), ((op8) tracker.d).c(lp8.c(j)));
    }

    @Override
    public void w(vw9 value) {
        ((AtomicReference) this.delegate).set(value);
    }

    @Override
    public void y() {
        // Pauses under the scheduler's lock. While K is set, further calls return at once.
        nta scheduler = ((pza) this.delegate).g;
        synchronized (scheduler) {
            if (scheduler.K) {
                return;
            }
            Future future = scheduler.L;
            if (future != null && !future.isCancelled()) {
                scheduler.L.cancel(false);
                long deadline = scheduler.G;
                scheduler.E.getClass();
                scheduler.I = deadline - SystemClock.elapsedRealtime();
            } else {
                scheduler.I = -1L;
            }
            // The same for the M future, with deadline H and saved time J.
            Future future1 = scheduler.M;
            if (future1 != null && !future1.isCancelled()) {
                scheduler.M.cancel(false);
                long deadline = scheduler.H;
                scheduler.E.getClass();
                scheduler.J = deadline - SystemClock.elapsedRealtime();
            } else {
                scheduler.J = -1L;
            }
            scheduler.K = true;
        }
    }

    @Override
    public void c(tv8 config, z33 callback) {
        WebViewProviderFactoryBoundaryInterface implementation = (WebViewProviderFactoryBoundaryInterface) this.delegate;

        gv9 webview = new gv9(config);
        df0 listener1 = new df0(webview);

        fob listener2 = new fob(new z33(callback, 28), 27);
        df0 wrappedCallback = new df0(listener2);

        implementation.startUpWebView(listener1, wrappedCallback);
    }

    /**
     * Asks the factory for the object and adapts the raw result to the requested boundary
     * interface through ef0.f, as getProfileStore and getStatics also do.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView2) {
        WebViewProviderFactoryBoundaryInterface implementation = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (WebViewProviderBoundaryInterface) ef0.f(WebViewProviderBoundaryInterface.class,
                implementation.createWebView(webView2));
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (ProfileStoreBoundaryInterface) ef0.f(ProfileStoreBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return (StaticsBoundaryInterface) ef0.f(StaticsBoundaryInterface.class, webViewProviderFactoryBoundaryInterface.getStatics());
    }

    @Override
    public String[] d() {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        return webViewProviderFactoryBoundaryInterface.getSupportedFeatures();
    }

    @Override
    public void f(tv8 config, PaywallWebViewStartUp$requestStartUp$1 paywallWebViewStartUp$requestStartUp$1) {
        WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface = (WebViewProviderFactoryBoundaryInterface) this.delegate;
        ek5 startUpConfig = new ek5(config, 1);
        qv8 successCallback = new qv8(paywallWebViewStartUp$requestStartUp$1, 0);
        qv8 failureCallback = new qv8(paywallWebViewStartUp$requestStartUp$1, 1);
        webViewProviderFactoryBoundaryInterface.startUpWebView(startUpConfig, successCallback, failureCallback);
    }

    @Override
    public cyb s(int i, hy9 layout, int[] iArr) {
        bxb empty = dxb.D;
        gn8.k(4, "initialCapacity");
        Object[] items = new Object[4];
        int size = 0;
        for (int index = 0; index < layout.a; index++) {
            v79 source = (v79) this.delegate;
            p79 item = new p79(i, layout, index, source, iArr[index]);
            int length = items.length;
            int newSize = size + 1;
            int capacity = ywb.d(length, newSize);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[size] = item;
            size = newSize;
        }
        return dxb.r(size, items);
    }

    /**
     * True when Android logging is enabled at DEBUG level for logger.n(). xfc.g is applied to the
     * logger first.
     */
    public boolean isDebugLoggable() {
        evb logger = ((xfc) this.delegate).H;
        xfc.g(logger);
        return Log.isLoggable(logger.n(), 3);
    }

    @Override
    public void k_2(Object o1) {
        switch (this.kind) {
            case 10: {
                c8a engine = (c8a) o1;
                v0b.a("Getting a new session for JS Engine.");
                engine.getClass();
                q8a session = new q8a(engine);
                ((bha) ((n8a) this.delegate).b_2).a(session);
                return;
            }
            default:
                ((ay9) o1).U0((zx9) this.delegate);
                return;
        }
    }

    @Override
    public Object l() {
        return (vra) this.delegate;
    }

    @Override
    public gq4 o(bea request) {
        m4b service = (m4b) ((nmc) ((q05) this.delegate).F).d();
        return service.x4(request.J);
    }

    @Override
    public void onActivityResult(Object o) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        o6 activityResult = (o6) o;
        Intent intent = activityResult.D;
        // A set ResultReceiver gets this code together with the intent extras, or null extras when
        // the intent is null.
        int responseCode = kca.e(intent, "ProxyBillingActivityV2").a;

        ResultReceiver resultReceiver = proxyBillingActivityV2.J;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int i = activityResult.C;
        // Logs unless resultCode is RESULT_OK (-1) and the response code is 0. The activity is
        // finished in every case.
        if (i != -1 || responseCode != 0) {
            kca.h("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + i + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    /**
     * Writes a header from i and 2, then message.c(schema), then calls schema.d with the message
     * and this holder, in that order.
     */
    public void writeField(int i, Object o, kfc schema) throws ljb {
        tf0 output = (tf0) this.delegate;
        qbb message = (qbb) o;
        output.U(i, 2);
        output.W(message.c(schema));
        schema.d(message, this);
    }

    @Override
    public Object q() {
        Object wrapped = ((i49) this.delegate).q();
        return new w39((e49) wrapped);
    }

    @Override
    public void r() {
        nta scheduler = ((pza) this.delegate).g;
        synchronized (scheduler) {
            if (!scheduler.K) {
                return;
            }
            if (scheduler.I > 0L) {
                Future future = scheduler.L;
                if (future != null && future.isCancelled()) {
                    scheduler.G3(scheduler.I);
                }
            }
            if (scheduler.J > 0L) {
                Future future = scheduler.M;
                if (future != null && future.isCancelled()) {
                    scheduler.H3(scheduler.J);
                }
            }
            scheduler.K = false;
        }
    }

    @Override
    public void x(opa value) {
        // The player is stored and its a() is called inside one lock, so a concurrent a_4 sees
        // either null or a player whose a() has run.
        y8b holder = (y8b) this.delegate;
        iva player = (iva) value;
        synchronized (holder) {
            holder.L = player;
            player.a();
        }
    }

    public MultiTypeHolder(Matcher matcher) {
        this.kind = 26;
        this.delegate = matcher;
    }

    public MultiTypeHolder(tf0 output) {
        this.kind = 24;
        this.delegate = output;
        // Points the output back at this holder, so the two refer to each other.
        output.d = this;
    }

    /**
     * owner is only null-checked; it is not stored.
     */
    public MultiTypeHolder(o8a owner, n8a engine) {
        this.kind = 10;
        this.delegate = engine;
        Objects.requireNonNull(owner);
    }

    /**
     * service is not kept. The xfc becomes the delegate that isDebugLoggable reads.
     */
    public MultiTypeHolder(qpc service, xfc measurement) {
        this.kind = 29;
        this.delegate = measurement;
    }

    public MultiTypeHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
