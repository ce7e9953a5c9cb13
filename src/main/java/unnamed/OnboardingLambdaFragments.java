/*
 * Library fragment: the kinds of OnboardingLambda (R8-merged two-argument callbacks) that are no
 * app code: ComposeView content (0), foundation scroll and text-selection callbacks (1, 2, 25, 26,
 * 28 and the default RemoteAction title), composed-modifier materializing (3), runtime slot and
 * snapshot-observer bookkeeping of the Recomposer (4, 17, 20-24), a placeholder that throws (10),
 * a density clamp (11) and material3 sheet anchors (16), with the class as the first commit
 * declares it. The app's kinds are in OnboardingLambda.java (18, 19, 27) and
 * OnboardingLambdaPending.java.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCustomPlan;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingGoal;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.renravo.studyaide.feature.settings.presentation.LicenseItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Each instance is one callback: kind selects the branch in invoke, and payload is the object that
 * branch casts and works on, so the two must be built to match.
 */
public final class OnboardingLambda implements f73 {
    /**
     * Values 0 to 28 select their own branch; any other value falls through to the RemoteAction
     * branch.
     */
    public final int kind;
    public final Object payload;

    public OnboardingLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        j97 waiter = null;
        // Kinds 16, 21, 24 and 26 return this as null on a failed path. Kinds 20 and 23 use it to
        // hold an object found under a lock and resumed after the lock is released.
        Object result = null;
        int index = 0;
        switch (this.kind) {
            case 0: {
                r0 view = (r0) this.payload;
                z83 composer = (z83) first;
                int changed = ((Integer) second).intValue();
                // The body runs only when composer.R accepts the low bit of changed and whether
                // its low two bits differ from 2; for changed = 2 that second argument is false.
                // Otherwise composer.U() runs instead. Kinds 6, 13, 18, 19 and 27 use the same
                // test.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    view.Content(composer, 0);
                } else {
                    composer.U();
                }
                // wj8.a is the shared value returned by every branch that has no result of its
                // own.
                return wj8.a;
            }
            case 1: {
                y57 node = (y57) this.payload;
                float x = ((Float) first).floatValue();
                float y = ((Float) second).floatValue();
                // The a3 built from the node and both coordinates is handed to p8b.z with the
                // node's coroutine scope, and TRUE is returned without waiting for it.
                p8b.z(node.getCoroutineScope(), null, null, new a3(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                z77 rectCheck = (z77) this.payload;
                ln6 rect = f9d.S((RectF) first);
                ln6 otherRect = f9d.S((RectF) second);
                boolean matches;
                // Both RectF arguments are converted with f9d.S first. A C value of 8 compares
                // them with g; any other value asks whether otherRect.a accepts what rect.b()
                // returns.
                switch (rectCheck.C) {
                    case 8:
                        matches = rect.g(otherRect);
                        break;
                    default:
                        matches = otherRect.a(rect.b());
                        break;
                }
                return matches;
            }
            case 3: {
                f41 scopeComposer = (f41) this.payload;
                i75 modifierChain = (i75) first;
                i75 element = (g75) second;
                // A c41 element is not chained as it is. df8.S(3, factory) is called, then its
                // factory T is invoked with f75.C, this composer and 0, and the result is passed
                // through m6c.q before being appended.
                if (element instanceof c41) {
                    g73 factory = ((c41) element).T;
                    df8.S(3, factory);
                    element = m6c.q(scopeComposer, (i75) factory.invoke(f75.C, scopeComposer, 0));
                }
                return modifierChain.then(element);
            }
            case 4: {
                as6 tracker = (as6) this.payload;
                ((Integer) first).intValue();
                // The instanceof checks are independent, so an object of several of these types is
                // handled by every matching branch in turn.
                if (second instanceof k31) {
                    k31 lifecycleNode = (k31) second;
                    gd5 nodes = (gd5) tracker.h;
                    // tracker.h is created on first use and stored back, so later calls add to the
                    // same set; each k31 is also passed to b on tracker.e.
                    if (nodes == null) {
                        gd5 emptySet = v37.a;
                        nodes = new gd5();
                        tracker.h = nodes;
                    }
                    nodes.k(lifecycleNode);
                    ((pd5) tracker.e).b(lifecycleNode);
                }
                if (second instanceof d93) {
                    tracker.f((d93) second);
                }
                if (second instanceof um6) {
                    ((um6) second).c();
                }
                return wj8.a;
            }
            case 10: {
                z83 composer = (z83) first;
                int changed = ((Integer) second).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.U();
                return wj8.a;
            }
            case 11: {
                ComposeSetterKey composeSetterKey = (ComposeSetterKey) this.payload;
                cm3 density = (cm3) first;
                int argument = ((Integer) second).intValue();
                // getClass is called only to throw a NullPointerException early on a null density.
                density.getClass();
                // The value from composeSetterKey is clamped at zero, so -5 becomes 0 and 12 stays
                // 12.
                return Long.valueOf(Math.max(((Number) composeSetterKey.invoke(density, Integer.valueOf(argument))).longValue(), 0L));
            }
            case 16: {
                cf7 partiallyExpanded = cf7.PartiallyExpanded;
                cf7 expanded = cf7.Expanded;
                bf7 dataSource = (bf7) this.payload;
                vv3 imageScope = (vv3) first;
                float fullHeight = v91.h(((v91) second).a);
                // The LinkedHashMap keeps insertion order, so Hidden is always the first anchor.
                Map minus = new LinkedHashMap();
                cf7 hidden = cf7.Hidden;
                minus.put(hidden, Float.valueOf(fullHeight));
                // The low 32 bits of imageScope.a are read as the content height. Hidden sits at
                // fullHeight. PartiallyExpanded sits at half of fullHeight only when the content
                // is taller than that half and dataSource.a is false. Expanded sits at fullHeight
                // minus the height, floored at 0, only when the height is non-zero. Example:
                // fullHeight 1000 with height 700 gives Hidden 1000, PartiallyExpanded 500 and
                // Expanded 300; height 300 gives Hidden 1000 and Expanded 700 only.
                if (((int) (imageScope.a & 4294967295L)) > fullHeight / 2.0f && !dataSource.a) {
                    minus.put(partiallyExpanded, Float.valueOf(fullHeight / 2.0f));
                }
                int height = (int) (imageScope.a & 4294967295L);
                if (height != 0) {
                    minus.put(expanded, Float.valueOf(Math.max(0.0f, fullHeight - height)));
                }
                wv4 sheetAnchors = new wv4(minus);
                // The target follows the ordinal of dataSource.d.h's current value. Ordinal 0
                // targets hidden. Ordinal 1 targets expanded, or hidden if expanded has no anchor.
                // Ordinal 2 targets partially expanded, falling back to expanded and then hidden,
                // and is copied into expanded for the shared return. Any other ordinal calls
                // yb2.d() and returns null.
                int ordinal = ((cf7) dataSource.d.h.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            yb2.d();
                            return result;
                        }
                        if (!minus.containsKey(partiallyExpanded)) {
                            if (minus.containsKey(expanded)) {
                                partiallyExpanded = expanded;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        expanded = partiallyExpanded;
                    } else if (!minus.containsKey(expanded)) {
                        expanded = hidden;
                    }
                } else {
                    expanded = hidden;
                }
                return new my5(sheetAnchors, expanded);
            }
            case 17: {
                ba5 observer = (ba5) this.payload;
                Set set = (Set) first;
                hk7 snapshot = (hk7) second;
                uo6 objectRef = new uo6();
                // The scan and the resumption of collected waiters both run while observer.b is
                // held, so the consumer and every d call happen under that lock.
                synchronized (observer.b) {
                    fd5 objectMap = observer.d;
                    db consumer = new db(22, set, observer, objectRef);
                    df8.S(1, consumer);
                    // Each long in control covers eight slots, one byte per slot, and slot s of
                    // group g maps to keys[g * 8 + s].
                    Object[] keys = objectMap.b;
                    long[] control = objectMap.a;
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // Scan each 8-slot group for occupied slots
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 2, group 0 gives ~(-2) = 1,
                                // which shifts to 0, so 8; group 2 gives ~0 = -1, which shifts to
                                // 1, so 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 marks an occupied slot. word is
                                    // shifted right by 8 after each slot, which brings the next
                                    // byte into the low position.
                                    if ((word & 0xffL) < 128L) {
                                        consumer.invoke(keys[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only lastGroup has fewer than 8 slots, so the scan ends after
                                // it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // objectRef.C is filled, if at all, by the db consumer; each j97 in that list
                    // receives d(wj8.a) in list order.
                    List list = (List) objectRef.C;
                    if (list != null) {
                        int size = list.size();
                        while (index < size) {
                            ((j97) list.get(index)).d(wj8.a);
                            index++;
                        }
                    }
                }
                return wj8.a;
            }
            case 20: {
                an6 recomposer = (an6) this.payload;
                Set set2 = (Set) first;
                hk7 snapshot2 = (hk7) second;
                synchronized (recomposer.c) {
                    // Changes are recorded only when the state in recomposer.u compares at or
                    // above xm6.Idle; otherwise the set is ignored and nothing is resumed.
                    if (((xm6) recomposer.u.getValue()).compareTo(xm6.Idle) >= 0) {
                        gd5 invalidated = recomposer.h;
                        // A w37 exposes its backing gd5, whose slots are scanned directly with the
                        // same group logic as kind 17; any other Set is walked with its iterator.
                        // Either way, a gq7 element is added to recomposer.h only when f(1)
                        // returns true, and every other element is always added.
                        if (set2 instanceof w37) {
                            gd5 wrapped = ((w37) set2).C;
                            Object[] elements = wrapped.b;
                            long[] metadata = wrapped.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof gq7) || ((gq7) element).f(1)) {
                                                    invalidated.a(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set2) {
                                if (element instanceof gq7 && !((gq7) element).f(1)) {
                                    continue;
                                }
                                invalidated.a(element);
                            }
                        }
                        // recomposer.y() is read inside the lock, but resumeWith is called only
                        // after the lock is released, and only when y() returned a non-null
                        // object.
                        result = recomposer.y();
                    }
                }
                if (result != null) {
                    ((co0) result).resumeWith(wj8.a);
                }
                return wj8.a;
            }
            case 21: {
                i17 collector = (i17) this.payload;
                int count = ((Integer) first).intValue();
                ae1 element2 = (ae1) second;
                // count is a running tally passed in and returned. Any key other than lm5.N raises
                // it when the collector's context D holds the very same element under that key. A
                // mismatch sets it to Integer.MIN_VALUE, so later increments still leave it far
                // below zero.
                be1 key = element2.getKey();
                ae1 element3 = collector.D.n0(key);
                if (key == lm5.N) {
                    r14 job = (r14) element3;
                    r14 parent = (r14) element2;
                    // Walk up scoped coroutines until reaching the collecting job
                    while (true) {
                        if (parent == null) {
                            parent = null;
                            break;
                        }
                        // The walk stops at the expected job or at the first parent that is not a
                        // u47. A u47 whose parent handle is null ends the walk with parent null;
                        // the handle is read volatilely through zd0.a at offset z14.C.
                        if (parent == job || !(parent instanceof u47)) {
                            break;
                        }
                        u47 scopedJob = (u47) parent;
                        ns0 parentHandle = (ns0) zd0.a.getObjectVolatile(scopedJob, z14.C);
                        if (parentHandle != null) {
                            parent = parentHandle.getParent();
                            continue;
                        }
                        parent = null;
                    }
                    // If the walk ended anywhere other than the collector's job, wq3.r is called
                    // with the violation message and null is returned. A null job passes only when
                    // the walk also ended at null, and in that case count is not raised.
                    if (parent != job) {
                        wq3.r("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ", parent, ", expected child of ", job, ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return result;
                    }
                    if (job != null) {
                        count++;
                    }
                } else if (element2 != element3) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 22: {
                to6 offsetRef = (to6) this.payload;
                m76 change2 = (m76) first;
                ym5 offset = (ym5) second;
                // Unlike kind 15, this branch calls a() on the change before keeping the offset.
                change2.a();
                offsetRef.C = offset.a;
                return wj8.a;
            }
            case 23: {
                dh7 flowObserver = (dh7) this.payload;
                Set set3 = (Set) first;
                hk7 snapshot3 = (hk7) second;
                synchronized (flowObserver.b) {
                    gd5 readSet = flowObserver.f;
                    // With no recorded read set, a match is found when kx0.l1 returns true for
                    // flowObserver.d and the changed set. Otherwise the read set's occupied slots
                    // are scanned, and the first element contained in set3 ends the search through
                    // the labelled break.
                    if (readSet == null) {
                        Iterable changes = (Iterable) set3;
                        if (kx0.l1(flowObserver.d, changes)) {
                            waiter = flowObserver.h;
                            result = waiter;
                        }
                    } else {
                        Object[] elements = readSet.b;
                        long[] metadata = readSet.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search: while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L && set3.contains(elements[(group << 3) + slot])) {
                                            waiter = flowObserver.h;
                                            result = waiter;
                                            break search;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // flowObserver.h is captured while flowObserver.b is held, but d runs only after
                // the lock is released; a null h means nothing is resumed.
                if (result != null) {
                    waiter.d(wj8.a);
                }
                return wj8.a;
            }
            case 24: {
                cl7 stateSlot = (cl7) this.payload;
                Set set4 = (Set) first;
                hk7 snapshot4 = (hk7) second;
                AtomicReference atomicReference = stateSlot.b;
                // The changed set is merged into stateSlot.b without a lock. Null is replaced by
                // the set itself. An existing Set is combined with it through eh8.w0. An existing
                // List is combined by kx0.H1 with eh8.v0(set4). Any other stored type reports an
                // error and returns null.
                update: while (true) {
                    Object current = atomicReference.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) set4;
                    } else if (current instanceof Set) {
                        updated = eh8.w0(new Set[]{(Set) current, set4});
                    } else {
                        if (!(current instanceof List)) {
                            j41.b("Unexpected notification");
                            lt1.c();
                            return result;
                        }
                        updated = kx0.H1((Collection) current, eh8.v0(set4));
                    }
                    // compareAndSet is retried while the reference still holds current. Once
                    // another thread stores a different value, the outer loop restarts and
                    // rebuilds updated from that value, so a concurrent change is not overwritten.
                    while (!atomicReference.compareAndSet(current, updated)) {
                        if (atomicReference.get() != current) {
                            continue update;
                        }
                    }
                    // After a successful swap, stateSlot.a is invoked with an nn6 for this slot
                    // only when stateSlot.c() is true; the shared value is returned either way.
                    if (stateSlot.c()) {
                        stateSlot.a.invoke(new nn6(stateSlot, 17));
                    }
                    result = wj8.a;
                    return result;
                }
            }
            case 25: {
                LayoutNodeBase layoutNodeBase = (LayoutNodeBase) this.payload;
                String text = (String) first;
                List inlineContents = (List) second;
                // Both getClass calls only throw early on a null text or a null list, before
                // layoutChildren sees them.
                text.getClass();
                inlineContents.getClass();
                layoutNodeBase.layoutChildren(text, inlineContents);
                return wj8.a;
            }
            case 26: {
                char[] chars = (char[]) this.payload;
                CharSequence text2 = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                text2.getClass();
                // The search starts at startIndex, with false as the last flag. A non-negative
                // index is returned as my5 of that index and 1; a negative one yields null.
                int indexOf2 = xr7.p0(text2, chars, startIndex, false);
                if (indexOf2 >= 0) {
                    result = new my5(Integer.valueOf(indexOf2), Integer.valueOf(1));
                }
                return result;
            }
            case 28: {
                TextClassification classification = (TextClassification) this.payload;
                z83 composer = (z83) first;
                ((Integer) second).intValue();
                composer.a0(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                String classificationLabel = String.valueOf(classification.getLabel());
                composer.p(false);
                return classificationLabel;
            }
            default: {
                RemoteAction remoteAction = (RemoteAction) this.payload;
                z83 composer = (z83) first;
                ((Integer) second).intValue();
                composer.a0(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.p(false);
                return title;
            }
        }
    }

    /**
     * Builds the same callback as the two-argument constructor; the middle int is accepted but not
     * stored.
     */
    public OnboardingLambda(Object payload, int unusedFlag, int kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
