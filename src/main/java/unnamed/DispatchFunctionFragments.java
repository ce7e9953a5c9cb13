/*
 * Library fragment: the bodies of AndroidX navigation (saved back stack, entry matching, graph
 * config), Compose (gestures, pointer input, the recomposer's shutdown, snapshot watchers, graphics
 * layers, lazy-list scrolling, semantics), kotlinx.serialization (descriptors), kotlinx.coroutines
 * (channel cancellation) and others that R8 merged into DispatchFunction (every case but 0, 1, 8
 * and 19). The real libraries are on the class path; this file stays out of the build.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/**
 * Each call runs one body chosen by caseIndex on the captured payload and the argument; most
 * bodies return the shared wj8.a value, so their effect is in what they write, while cases 3, 4,
 * 5, 11, 21, 22, 23 and 26 return a computed value or TRUE.
 */
public final class DispatchFunctionFragments {
    public final Object invoke(Object arg) {
            // Any index without its own label here, 0, 1, 8 and 19 among them, runs the default
            // body, so adding a case means giving it a label before default.
            switch (caseIndex) {
                case 2:
                    ((de5) payload).g(null);
                    return wj8.a;

                case 3:
                    // Case 3 builds nav from the Context and, when the Bundle is non-null,
                    // restores saved state into it; the class loader is set before any read so the
                    // parcelled entries inside the Bundle can be rebuilt.
                    Context ctx = (Context) payload;
                    Bundle input = (Bundle) arg;
                    ig5 nav = c4d.s(ctx);
                    if (input != null) {
                        input.setClassLoader(nav.a.getClassLoader());
                    }
                    vf5 state = nav.b;
                    // tracking is state.m itself, cleared below before the per-id states are read
                    // back, so restored entries replace earlier ones instead of merging with them.
                    LinkedHashMap tracking = state.m;
                    if (input != null) {
                        String key = "android-support-nav:controller:navigatorState";
                        Bundle navState;
                        // A key that is present but holds null reaches w02.M and then throw null,
                        // so that case never continues; an absent key just leaves the field null.
                        if (input.containsKey(key)) {
                            navState = input.getBundle(key);
                            if (navState == null) {
                                w02.M(key);
                                throw null;
                            }
                        } else {
                            navState = null;
                        }
                        state.d = navState;
                        String stackKey = "android-support-nav:controller:backStack";
                        // Without the back-stack key state.e becomes null rather than an empty
                        // array.
                        Bundle[] rawStack = input.containsKey(stackKey)
                                ? (Bundle[]) oz2.p(stackKey, input).toArray(new Bundle[0])
                                : null;
                        state.e = rawStack;
                        tracking.clear();
                        String destKey = "android-support-nav:controller:backStackDestIds";
                        String idKey = "android-support-nav:controller:backStackIds";
                        // Dest ids are read only when both keys exist, and the two lists are
                        // paired by position, so idList must be at least as long as destIds or
                        // get(idx) throws.
                        if (input.containsKey(destKey) && input.containsKey(idKey)) {
                            int[] destIds = input.getIntArray(destKey);
                            if (destIds == null) {
                                w02.M(destKey);
                                throw null;
                            }
                            List<String> idList = input.getStringArrayList(idKey);
                            if (idList == null) {
                                w02.M(idKey);
                                throw null;
                            }
                            int idx = 0;
                            // For example destIds {5, 9} with idList ["a", ""] maps 5 to "a" and 9
                            // to null.
                            for (int dest : destIds) {
                                // An empty id stands for a destination without a saved state id
                                state.l.put(dest, !xx3.k(idList.get(idx), "") ? idList.get(idx) : null);
                                idx++;
                            }
                        }
                        String statesKey = "android-support-nav:controller:backStackStates";
                        if (input.containsKey(statesKey)) {
                            List<String> stateIds = input.getStringArrayList(statesKey);
                            if (stateIds == null) {
                                w02.M(statesKey);
                                throw null;
                            }
                            for (String id : stateIds) {
                                // Each saved id keeps its entries under its own key, so id "x"
                                // reads statesKey + ":x"; an id with no such key gets no deque at
                                // all.
                                String perIdKey = statesKey + ":" + id;
                                if (input.containsKey(perIdKey)) {
                                    List<Bundle> entries = oz2.p(perIdKey, input);
                                    // The deque is sized to the list and filled in list order, one
                                    // sf5 per Bundle, so saved order is kept.
                                    ut deque = new ut(entries.size());
                                    for (Bundle eb : entries) {
                                        deque.addLast(new sf5(eb));
                                    }
                                    tracking.put(id, deque);
                                }
                            }
                        }
                    }
                    if (input != null) {
                        String deepKey = "android-support-nav:controller:deepLinkHandled";
                        // Tracing the two reads: a stored true gives tmp true; a stored false
                        // keeps tmp false because the second read returns false; an absent key
                        // makes the second read true, so tmp becomes null and deepLink ends false,
                        // so only a stored true sets nav.e.
                        Object tmp = input.getBoolean(deepKey, false);
                        if (!((Boolean) tmp).booleanValue() && input.getBoolean(deepKey, true)) {
                            tmp = null;
                        }
                        boolean deepLink = tmp != null ? ((Boolean) tmp).booleanValue() : false;
                        nav.e = deepLink;
                    }
                    // A null Bundle returns nav with none of the saved fields touched.
                    return nav;

                case 4:
                    qh5 nav2 = (qh5) payload;
                    of5 entry = (of5) arg;
                    entry.getClass();
                    // Case 4 returns null when the entry has no D or when nav2.c maps D to null;
                    // if the mapped value equals D the same entry is returned, otherwise a new
                    // value is built through nav2.b() from the mapped value and entry.a().
                    bg5 current = entry.D != null ? entry.D : null;
                    if (current == null) {
                        return null;
                    } else {
                        entry.a();
                        bg5 other = nav2.c(current);
                        if (other == null) {
                            return null;
                        }
                        return other.equals(current) ? entry : nav2.b().b(other, other.b(entry.a()));
                    }

                case 5:
                    g75 cfg = (g75) arg;
                    ((wc5) payload).a(cfg);
                    return Boolean.TRUE;

                case 6:
                    bu0 bundle = (bu0) arg;
                    bundle.getClass();
                    ei2 c = (ei2) payload;
                    // The getClass calls throw on null, so a null bundle or a null c.c stops the
                    // case before bundle.b is written.
                    List br = (List) c.c;
                    br.getClass();
                    bundle.b = br;
                    return wj8.a;

                case 7:
                    ((aw6) payload).close();
                    return wj8.a;

                case 9:
                    ou3 info = (ou3) arg;
                    fx5 pv = (fx5) payload;
                    // Case 9 names the entry "padding" and records the payload under
                    // "paddingValues".
                    info.a = "padding";
                    info.c.c(pv, "paddingValues");
                    return wj8.a;

                case 10:
                    float hit = (Float) arg;
                    jy5 holder = (jy5) payload;
                    ey5 parent = holder.b;
                    // The hit is divided by parent.n(), and a zero n gives 0 instead of dividing
                    // by zero; for example hit 150 with n 100 gives p 1.5 before tx4.W turns it
                    // into an index offset.
                    float p = parent.n() != 0 ? (float) hit / (float) parent.n() : 0.0f;
                    int fractionOffset = tx4.W(p);
                    int maxIndex = parent.j(((c06) parent.d.E).h() + fractionOffset);
                    parent.q.i(maxIndex);
                    return wj8.a;

                case 11:
                    z97 label = (z97) payload;
                    int index = (Integer) arg;
                    // Case 11 joins f(index) and the a() of h(index) with ": " into one string.
                    return label.f(index) + ": " + label.h(index).a();

                case 12:
                    MotionEvent ev = (MotionEvent) arg;
                    ((wk) ((t76) payload).c()).invoke(ev);
                    return wj8.a;

                case 13:
                    bu0 descHolder = (bu0) arg;
                    descHolder.getClass();
                    y76 poly = (y76) payload;
                    // The value descriptor's name wraps poly.a.o(), so an o() of "Shape" gives
                    // "kotlinx.serialization.Polymorphic<Shape>", and the empty array gives it no
                    // element descriptors.
                    descHolder.a("type", qr7.b);
                    descHolder.a("value", p8b.o(
                            "kotlinx.serialization.Polymorphic<" + poly.a.o() + ">",
                            ca7.L,
                            new z97[0]));
                    descHolder.b = yf2.C;
                    return wj8.a;

                case 14:
                    ql3 collector = (ql3) arg;
                    collector.getClass();
                    ga6 h2 = (ga6) payload;
                    qm3 key2 = qm3.a;
                    rm3 sub = new rm3();
                    // The id from nc2.d goes through rm3.a before sub keeps it; put then replaces
                    // any earlier sub stored under qm3.a in the map that collector.f returns for
                    // ak3.a.
                    Long canonicalId = nc2.d(h2.c.c);
                    rm3.a(canonicalId);
                    sub.a = canonicalId;
                    wj8 ret = wj8.a;
                    ((Map) collector.f.a(ak3.a, new sg3(6))).put(key2, sub);
                    return ret;

                case 15:
                    Throwable thr = (Throwable) arg;
                    // A null cause does nothing; a CancellationException is kept as it is, and any
                    // other Throwable is wrapped with its own message or "Channel was cancelled"
                    // when it has none.
                    if (thr != null) {
                        CancellationException cause = thr instanceof CancellationException ? (CancellationException) thr : null;
                        if (cause == null) {
                            String msg = thr.getMessage();
                            cause = b84.a(msg != null ? msg : "Channel was cancelled", thr);
                        }
                        el6 self = (el6) payload;
                        // Only the first cause is recorded, and b is closed just once, so later
                        // calls with c already set change nothing.
                        if (self.c == null) {
                            self.c = new rv0(cause);
                            self.b.close();
                        }
                    }
                    return wj8.a;

                case 16:
                    ((g51) payload).x(arg);
                    return wj8.a;

                case 17:
                    Throwable completionCause = (Throwable) arg;
                    an6 composer = (an6) payload;
                    CancellationException complete = b84.a("Recomposer effect job completed", completionCause);
                    // Both branches run under composer.c so the state change and the job handling
                    // are not interleaved with other code holding that lock.
                    synchronized (composer.c) {
                        r14 parentJob = composer.d;
                        // With a job the state moves to ShuttingDown, the job gets the completion
                        // exception, r is cleared and a bi4 callback is attached to it; with none,
                        // e keeps the exception and the state goes straight to ShutDown.
                        if (parentJob != null) {
                            xp7 cell = composer.u;
                            cell.getClass();
                            cell.j(null, xm6.ShuttingDown);
                            parentJob.g(complete);
                            composer.r = null;
                            parentJob.A(new bi4(25, composer, completionCause));
                        } else {
                            composer.e = complete;
                            xp7 cell2 = composer.u;
                            cell2.getClass();
                            cell2.j(null, xm6.ShutDown);
                        }
                    }
                    return wj8.a;

                case 18:
                    he2 change = (he2) arg;
                    ((jn6) payload).a(change);
                    return wj8.a;

                case 20:
                    h43 u3 = (h43) arg;
                    u3.getClass();
                    ((z02) payload).i = u3;
                    return wj8.a;

                case 21:
                    f27 wrapper = (f27) payload;
                    h27 holder3 = wrapper.E;
                    // Without an E holder the case answers true; otherwise E's b decides for the
                    // argument.
                    Object result = holder3 != null ? holder3.b(arg) : true;
                    return result;

                case 22:
                    float requested = (Float) arg;
                    o57 slider = (o57) payload;
                    c06 sampler = slider.a;
                    // The leftover fraction g from the previous call is added before the sum goes
                    // through tom.m with 0 and f.h() as bounds.
                    float newValue = sampler.h() + (float) requested + slider.g;
                    float clamped = tob.m(newValue, 0.0f, (float) slider.f.h());
                    // When tob.m hands newValue back unchanged, stopX is 1 and requested is
                    // returned in full; otherwise the returned relative is the part actually
                    // applied.
                    int stopX = newValue == clamped ? 1 : 0;
                    float relative = clamped - (float) sampler.h();
                    // Only whole pixels move the sampler, and the remainder waits in g; for
                    // example h 10, g 0 and requested 2.4 give relative 2.4, px 2, a sampler value
                    // of 12 and g 0.4 for the next call.
                    int px = Math.round(relative);
                    sampler.i(sampler.h() + px);
                    slider.g = relative - (float) px;
                    return stopX == 0 ? relative : requested;

                case 23:
                    g67 scope = (g67) payload;
                    ym5 off = (ym5) arg;
                    // Case 23 wraps the long from scope.d, built from k, the offset's a and j, in
                    // a new ym5.
                    long result2 = scope.d(scope.k, off.a, scope.j);
                    ym5 wrapped = new ym5(result2);
                    return wrapped;

                case 24:
                    vv flowOwner = (vv) payload;
                    m76 sampler2 = (m76) arg;
                    long keyVal = sampler2.c;
                    q28 screen = (q28) flowOwner.F;
                    boolean handled = false;
                    // The call to flowOwner.l happens only when screen.i() is true, the text in
                    // l().a.D is not empty and layout d exists with a non-null d(); sampler2.a()
                    // runs only after that call.
                    if (screen.i() && screen.l().a.D.length() != 0) {
                        rm4 layout = screen.d;
                        if (layout != null && layout.d() != null) {
                            flowOwner.l(screen.l(), keyVal, false, ge2.U);
                            handled = true;
                        }
                    }
                    if (handled) {
                        sampler2.a();
                    }
                    return wj8.a;

                case 25:
                    x87.e((a97) arg, ((bz6) payload).a);
                    return wj8.a;

                case 26:
                    List lst = (List) arg;
                    cl4 supplier = (cl4) payload;
                    // Case 26 appends the supplier's value, which must be a Float or the cast
                    // throws, and always returns TRUE.
                    lst.add((Float) supplier.invoke());
                    return Boolean.TRUE;

                case 27:
                    yc7 t2 = (yc7) payload;
                    dc3 scope2 = (dc3) arg;
                    float density = t2.C;
                    ex6 layer = (ex6) scope2;
                    // C is scaled by the layer's density before p, so C 4 at density 2.5 gives 10;
                    // the other four fields are copied as they are.
                    float px2 = density * layer.V.getDensity();
                    layer.p(px2);
                    layer.r(t2.D);
                    layer.f(t2.E);
                    layer.c(t2.F);
                    layer.s(t2.G);
                    return wj8.a;

                case 28:
                    ig7 t3 = (ig7) payload;
                    dc3 scope3 = (dc3) arg;
                    float sx = t3.C;
                    ex6 layer2 = (ex6) scope3;
                    layer2.m(sx);
                    layer2.o(t3.D);
                    layer2.b(t3.E);
                    layer2.u(t3.F);
                    layer2.z(t3.G);
                    layer2.p(t3.H);
                    layer2.h(t3.I);
                    layer2.i(t3.J);
                    layer2.l(t3.K);
                    float xb = t3.L;
                    // Most fields go through setters, but L, S, U and V are compared first and,
                    // only on a change, stored with their own bit in C, so C records exactly which
                    // of these four changed.
                    if (layer2.O != xb) {
                        layer2.C |= 2048;
                        layer2.O = xb;
                    }
                    layer2.t(t3.M);
                    layer2.r(t3.N);
                    layer2.f(t3.O);
                    layer2.g(t3.P);
                    layer2.c(t3.Q);
                    layer2.s(t3.R);
                    int shape = t3.S;
                    if (layer2.S != shape) {
                        layer2.C |= 32768;
                        layer2.S = shape;
                    }
                    layer2.e(t3.T);
                    ux0 s0 = t3.U;
                    if (!xx3.k(layer2.Y, s0)) {
                        layer2.C |= 262144;
                        layer2.Y = s0;
                    }
                    tf4 sb = t3.V;
                    if (!xx3.k(layer2.U, sb)) {
                        layer2.C |= 1048576;
                        layer2.U = sb;
                    }
                    return wj8.a;

                default:
                    dh7 watcher = (dh7) payload;
                    j97 subject = watcher.h;
                    subject.getClass();
                    if (!xx3.k(watcher.h, subject)) {
                        qa6.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    // The default case keeps a single watched object in e and switches to a set in
                    // g at the second one: the first arg goes into e, the second moves e and arg
                    // into a new gd5 and clears e, and later ones are added to that set.
                    gd5 set = watcher.g;
                    Object solo = watcher.e;
                    if (set == null) {
                        if (solo == null) {
                            watcher.e = arg;
                        } else {
                            gd5 nset = new gd5();
                            nset.a(solo);
                            nset.a(arg);
                            watcher.g = nset;
                            watcher.e = null;
                        }
                    } else {
                        // Once g exists e must be null, and qa6.b is called with the message if it
                        // is not, before arg is added.
                        if (solo != null) {
                            qa6.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        set.a(arg);
                    }
                    return wj8.a;
            }
    }
}
