/*
 * Cases of the R8-merged Function1 that SuspendDispatchLambda is, moved out of it because they are
 * library internals rather than the app's own code: 0 activity-compose's result-launcher
 * registration (rememberLauncherForActivityResult), 1 a Compose foundation text field's
 * configuration, 2 Compose UI's popup window attach, 11 Compose foundation's snap fling, 12 a
 * page-result dispatch, 17 a text field cursor line drawn over the layout. Each case keeps its
 * index from the merged class.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class SuspendDispatchLambdaFragments {
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds label 2, storing the string in third and the binding in fourth to match what case 2
     * reads.
     */
    public SuspendDispatchLambdaFragments(Container container, Function0 function0, Binding binding, String str, Style style) {
        this.label = 2;
        this.first = container;
        this.second = function0;
        this.fourth = binding;
        this.third = str;
        this.fifth = style;
    }

    public final Object invoke(Object obj) {
        switch (this.label) {
                // Registers a launcher for the key and contract, with a callback that writes to
                // onResult. The launcher is stored on the holder before the handle of kind 0 is
                // built around it.
                case 0:
                    final ResultHolder holder = (ResultHolder) this.first;
                    final ResultRegistry registry = (ResultRegistry) this.second;
                    final String key = (String) this.third;
                    final ResultContract contract = (ResultContract) this.fourth;
                    final MutableState onResult = (MutableState) this.fifth;
                    holder.launcher = registry.register(key, contract, new LauncherCallback(onResult, 0));
                    return new ResultHandle(holder, 0);
                // Fills the FieldConfig passed as obj from the captured position, IME options,
                // query and change callback. It then copies scope, parent and a resolved value
                // from the repository's holder.
                case 1:
                    final Position position = (Position) this.first;
                    final ImeOptions imeOptions = (ImeOptions) this.third;
                    final SearchQuery query = (SearchQuery) this.fourth;
                    final Function1 onChange = (Function1) this.fifth;
                    FieldConfig fieldConfig = (FieldConfig) obj;
                    ScopeHolder holder2 = ((BgmRepository) this.second).holder;
                    fieldConfig.position = position;
                    fieldConfig.imeOptions = imeOptions;
                    fieldConfig.query = query;
                    fieldConfig.onChange = onChange;
                    // If the repository has no holder, scope, parent and resolved all become null,
                    // and lookupValue is never called.
                    fieldConfig.scope = holder2 != null ? holder2.scope : null;
                    fieldConfig.parent = holder2 != null ? holder2.parent : null;
                    fieldConfig.resolved = holder2 != null ? (ResolvedValue) ChangedFlagUtils.lookupValue(holder2, ResolverKeys.KEY) : null;
                    return Unit.INSTANCE;
                // Attaches the container to its window manager using the container's own layout
                // params, and only then pushes the dismiss callback, binding, tag and style into
                // it. Returns a handle of kind 2 around the container.
                case 2:
                    final Container container = (Container) this.first;
                    final Function0 onDismiss = (Function0) this.second;
                    final Binding binding = (Binding) this.fourth;
                    final String tag = (String) this.third;
                    final Style style = (Style) this.fifth;
                    container.windowManager.addView(container, container.layoutParams);
                    container.updateParameters(onDismiss, binding, tag, style);
                    return new ResultHandle(container, 2);
                // Consumes the latest snap from the fling channel, if there is one. It returns
                // true when a snap was applied and false when the channel had nothing.
                case 11:
                    final FlingBehaviorImpl behavior = (FlingBehaviorImpl) this.first;
                    final ObjectRef anchor = (ObjectRef) this.second;
                    final FloatRef anotherPreviousValue = (FloatRef) this.third;
                    final ScrollScope scope3 = (ScrollScope) this.fourth;
                    final AdConfig config = (AdConfig) this.fifth;
                    float sign = ((Float) obj).floatValue();
                    AnchorPoint snap = FlingBehaviorImpl.latestSnapOffset(behavior.flingChannel);
                    if (snap != null) {
                        AnimatableFloats animatableFloats = behavior.animatables;
                        long snapTime = snap.time;
                        long snapOffset = snap.offset;
                        ((Animatable2) animatableFloats.x).animateTo(Float.intBitsToFloat((int) (snapOffset >> 32)), snapTime);
                        ((Animatable2) animatableFloats.y).animateTo(Float.intBitsToFloat((int) (snapOffset & 4294967295L)), snapTime);
                        // The anchor is advanced by the snap, and the scroll target comes from the
                        // new anchor's offset. The value returned by scrollTo is stored in the
                        // shared FloatRef so the caller can read it.
                        AnchorPoint moved = ((AnchorPoint) anchor.value).plus(snap);
                        anchor.value = moved;
                        anotherPreviousValue.value = scope3.scrollTo(scope3.toFloat(moved.offset));
                        // triggered is set when the scrolled amount differs non-negligibly from
                        // the Float passed in.
                        config.triggered = !ScrollMathKt.isNegligible(anotherPreviousValue.value - sign);
                    }
                    return Boolean.valueOf(snap != null);
                // Dispatches the page items between the cursor and the selected item, and sets
                // triggered before the lookup.
                case 12:
                    final AdConfig config2 = (AdConfig) this.first;
                    final ArrayList total = (ArrayList) this.second;
                    final PlayRequest playRequest = (PlayRequest) this.third;
                    final ResultDispatcher dispatcher = (ResultDispatcher) this.fourth;
                    final Bundle bundle = (Bundle) this.fifth;
                    PageItem pageItem = (PageItem) obj;
                    pageItem.getClass();
                    config2.triggered = true;
                    int index = total.indexOf(pageItem);
                    List sample;
                    // If the item is found at index, the slice runs from the cursor to index
                    // inclusive and the cursor moves past it. For example, cursor 2 and index 4
                    // give items 2 to 4 and a new cursor of 5. If the item is absent, the slice is
                    // empty and the cursor stays put.
                    if (index != -1) {
                        int from = playRequest.cursor;
                        int to = index + 1;
                        // subList returns a view backed by total, not a separate list.
                        sample = total.subList(from, to);
                        playRequest.cursor = to;
                    } else {
                        sample = Collections2.EMPTY_LIST;
                    }
                    dispatcher.dispatch(pageItem.key, bundle, pageItem, sample);
                    return Unit.INSTANCE;
                // Draws a vertical line whose opacity follows the animation fraction. Nothing is
                // drawn when the fraction is exactly 0.
                case 17:
                    final PendingWork anim = (PendingWork) this.first;
                    final MeasureScope measureScope = (MeasureScope) this.second;
                    final Position position2 = (Position) this.third;
                    final LayoutSource layoutSource = (LayoutSource) this.fourth;
                    final SolidBrush strokeBrush = (SolidBrush) this.fifth;
                    CanvasScope canvasScope = (CanvasScope) ((DrawScope) obj);
                    canvasScope.prepare();
                    DrawState drawContext = canvasScope.state;
                    float alpha = anim.source.fraction();
                    if (alpha != 0.0f) {
                        long range = position2.packedValue;
                        int strokeAlignment = BlendModes.DEFAULT;
                        int anchorPx = measureScope.roundToPx((int) (range >> 32));
                        LayoutInfo barState = layoutSource.currentLayout();
                        // Insets come from the current layout for the anchor position. If there is
                        // no layout, they are all zero, so the line runs from y 0 to y 0.
                        Insets pad = barState != null ? barState.metrics.insetsFor(anchorPx) : new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                        float px = canvasScope.toPx(2.0f);
                        float px2 = (float) Math.floor(px);
                        // The stroke width is toPx(2) rounded down, with a minimum of 1. For
                        // example, a density factor of 2.625 gives 5.25, which becomes 5.
                        float baseWidth = px2 < 1.0f ? 1.0f : px2;
                        float x = Float.intBitsToFloat((int) (drawContext.size() >> 32));
                        float f = baseWidth / 2.0f;
                        // The x position is the left inset plus half the stroke, kept within half
                        // a stroke of each edge. The lower bound is applied last, so it wins on a
                        // canvas narrower than the stroke.
                        float left = pad.left + f;
                        float right = x - f;
                        if (left > right) {
                            left = right;
                        }
                        if (left < f) {
                            left = f;
                        }
                        float d2 = baseWidth;
                        int i = (int) d2;
                        // Odd stroke widths are centred on half pixels to stay crisp
                        float d = i % 2 == 1 ? ((float) Math.floor(left)) + 0.5f : (float) Math.rint(left);
                        // Each point packs x into the high 32 bits and y into the low 32 bits.
                        // Both points share x, so the line runs from the top inset down to the
                        // bottom inset.
                        long start = (long) Float.floatToRawIntBits(d) << 32 | (Float.floatToRawIntBits(pad.top) & 4294967295L);
                        long end = (long) Float.floatToRawIntBits(d) << 32 | (Float.floatToRawIntBits(pad.bottom) & 4294967295L);
                        PaintTarget canvas = drawContext.config.canvasTarget;
                        DrawPaint paintHelper = drawContext.paint;
                        // The paint is created once, cached on the draw state and reused on later
                        // draws. Each property below is written only when it differs from the
                        // current value.
                        if (paintHelper == null) {
                            paintHelper = PaintFactory.create();
                            paintHelper.setStyle(1);
                            drawContext.paint = paintHelper;
                        }
                        Paint nativePaint = paintHelper.nativePaint;
                        // The brush is applied with the animation fraction before the remaining
                        // paint properties are set.
                        strokeBrush.applyTo_Pq9zytI(drawContext.size(), paintHelper, alpha);
                        if (!LocaleUtils.areEqual(paintHelper.shader, null)) {
                            paintHelper.setShader(null);
                        }
                        if (paintHelper.strokeJoin != 3) {
                            paintHelper.setStrokeJoin(3);
                        }
                        if (nativePaint.getStrokeWidth() != d2) {
                            paintHelper.setStrokeWidth(d2);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0f) {
                            nativePaint.setStrokeMiter(4.0f);
                        }
                        if (paintHelper.getBlendMode() != 0) {
                            paintHelper.setBlendMode(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paintHelper.setFilterQuality(1);
                        }
                        canvas.drawLine(start, end, paintHelper);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * RxJava's Single.subscribeOn(io).observeOn(mainThread).subscribe(observer), as R8 inlined it
     * into the default (album-loading) case; that case now calls RxJava itself.
     */
    public final void subscribeAlbum(SingleSubscriber observer, Object mainThread, Object album, Scheduler io2) {
                        // Subscribes on the io scheduler and delivers results on the main thread
                        try {
                            SingleSubscriber subscriber = new MainThreadObserver(observer, mainThread);
                            try {
                                SubscribeTask subscribeTask = new SubscribeTask(subscriber, album);
                                // onSubscribe runs before the work is scheduled, so the subscriber
                                // already holds the task by the time any result can arrive.
                                subscriber.onSubscribe(subscribeTask);
                                Disposable scheduled = io2.scheduleDirect(subscribeTask);
                                // The disposable returned by scheduling is stored in the task's
                                // own slot.
                                DisposableSlots.replace(subscribeTask.taskSlot, scheduled);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                LocaleUtils.throwIfFatal(e);
                                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            LocaleUtils.throwIfFatal(e);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
    }
}
