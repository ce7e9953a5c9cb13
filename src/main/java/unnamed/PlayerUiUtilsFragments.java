/*
 * Library fragments R8 merged into PlayerUiUtils, moved out of it: kotlinx.serialization's
 * AbstractDecoder (the instance side), material icon builders (more-vert, repeat), media3's MPEG
 * frame-size tables and WAV chunk scanning, RecyclerView's scrollbar arithmetic, runtime permission
 * checks, Kotlin cast checks and reflective parameter building, a coroutine resume step, futures
 * (asListenableFuture), foundation's Canvas (drawingSurface) and AndroidView host. The app reaches
 * them through the real libraries.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Abstract decoder base. Element reads delegate to the value read of the same type, and
 * beginStructure and decodeInline return this same instance. Any value read that a subclass leaves
 * unimplemented ends in decodeValue, which always throws.
 */
public abstract class PlayerUiUtilsFragments implements ValueDecoder, StructureDecoder {
    /**
     * Null until moreVertIcon first runs; after that it holds the built icon, and every later call
     * returns it unchanged.
     */
    public static VectorImage cachedMoreVertIcon;
    /**
     * Filled by repeatIcon in the same way: built on the first call and returned as is afterwards.
     */
    public static VectorImage cachedRepeatIcon;
    public static final float DEFAULT_SIZE;
    public static final float DEFAULT_SIZE_SECONDARY;
    public static final float LARGE_SIZE;
    public static final IndexedConstant FIRST_ENTRY;
    public static final IndexedConstant SECOND_ENTRY;
    public static final IndexedConstant THIRD_ENTRY;
    public static final ComposableLambdaHolder PLACEHOLDER_CONTENT;
    public static final String[] EASING_NAMES;
    public static final String[] MPEG_AUDIO_MIME_TYPES;
    /**
     * Indexed by the header's two-bit sample-rate field, 0 to 2; index 3 is rejected before
     * lookup. getMpegFrameSize halves these rates for version field 2 and quarters them for
     * version field 0.
     */
    public static final int[] MPEG_SAMPLE_RATES_V1;
    /**
     * Each bitrate table holds 14 entries for bitrate indices 1 to 14, so lookups use bitrateIndex
     * - 1. getMpegFrameSize picks the table from the version and layer fields and rejects indices
     * 0 and 15 before any lookup.
     */
    public static final int[] BITRATES_V1_L1;
    public static final int[] BITRATES_V2_L1;
    public static final int[] BITRATES_V1_L2;
    public static final int[] BITRATES_V1_L3;
    public static final int[] BITRATES_V2_L2_L3;
    public static final Object LOCK;
    public static final byte[] SUBFORMAT_GUID_BYTES;
    public static final byte[] ALTERNATE_SUBFORMAT_GUID_BYTES;
    public static final TaggedInstance SHARED_INSTANCE;

    static {
        DEFAULT_SIZE = 64.0F;
        DEFAULT_SIZE_SECONDARY = 64.0F;
        LARGE_SIZE = 152.0F;
        FIRST_ENTRY = new IndexedConstant(0);
        SECOND_ENTRY = new IndexedConstant(1);
        THIRD_ENTRY = new IndexedConstant(2);
        ComposableBody body = new ComposableBody(24);
        PLACEHOLDER_CONTENT = new ComposableLambdaHolder(body, false, 193295825);
        EASING_NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
        MPEG_AUDIO_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        MPEG_SAMPLE_RATES_V1 = new int[]{44100, 48000, 32000};
        BITRATES_V1_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000,
                384000, 416000, 448000};
        BITRATES_V2_L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000,
                192000, 224000, 256000};
        BITRATES_V1_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
                256000, 320000, 384000};
        BITRATES_V1_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000};
        BITRATES_V2_L2_L3 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
                128000, 144000, 160000};
        LOCK = new Object();
        SUBFORMAT_GUID_BYTES = new byte[]{0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113};
        ALTERNATE_SUBFORMAT_GUID_BYTES = new byte[]{0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0};
        SHARED_INSTANCE = new TaggedInstance(2);
    }

    /**
     * Emits an empty spacer with onDraw drawn behind it through modifier. There are two argument
     * slots: modifier in bits 1-3, where 2 means same and 4 means different, and onDraw in bits
     * 4-6, where 16 means same and 32 means different. With changed 0 and neither argument
     * changed, dirty is 2 | 16 = 18, so (dirty & 0x13) == 18 and the body is skipped unless bit 0
     * forces it.
     */
    public static final void drawingSurface(UiModifier modifier, Fn1 onDraw, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-932836462);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changedInstance(onDraw) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            BasicWidgets.spacer(impl, DrawModifiers.drawBehind(modifier, onDraw));
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed by itself. The
        // stored CanvasRestart then calls drawingSurface again with the original changed flags.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CanvasRestart(changed, 5, modifier, onDraw);
        }
    }


    /**
     * Packs the raw IEEE bits of two floats into one long, with first in the high 32 bits and
     * second in the low 32. The 0xffffffffL mask stops a negative second value from sign-extending
     * over the high half. For example, packFloats(1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Delegates to viewHostContentImpl, which adds a constant null middle argument. This
     * function's own slots are modifier in bits 1-3 and content in bits 4-6.
     */
    public static final void viewHostContent(UiModifier modifier, ComposableLambdaHolder content,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // modifier's flags stay in slot 0, content's flags move from bits 4-6 to bits 7-9, and
            // slot 1 gets 0x30 because its argument is always null.
            viewHostContentImpl(modifier, content, impl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRestart(modifier, content, changed, 1);
        }
    }

    /**
     * Remembers a host state that starts as null and creates a ViewHost for the current View,
     * using a StateToggle over that state as the dispose callback. It then provides the host
     * through LOCAL_HOST to HostContent, which receives modifier, the host state and content.
     */
    public static final void viewHostContentImpl(UiModifier modifier, ComposableLambdaHolder content,
            UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // The body is skipped only when modifier and content (slots 0 and 2) read same; slot 1 is
        // compared against a constant null.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The state is created once with structural equality, so writing an equal value does
            // not count as a change.
            Object remembered = impl.rememberedValue();
            EmptySentinel empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                StatePolicies policy = StatePolicies.STRUCTURAL;
                SnapshotValue initial = new SnapshotValue(null, policy);
                impl.updateRememberedValue(initial);
                remembered = initial;
            }
            MutableValue hostState = (MutableValue) remembered;
            Object onDispose = impl.rememberedValue();
            if (onDispose == empty) {
                onDispose = new StateToggle(hostState, 4);
                impl.updateRememberedValue(onDispose);
            }
            // The three remembered reads here (the state, the dispose callback, and the two inside
            // rememberViewHost) must keep this order on every pass.
            ViewHost host = rememberViewHost((Fn0) onDispose, impl, 0);
            ProviderHelpers.provide(HostLocals.LOCAL_HOST.provides(host), ComposableLambdas.remember(-291176396,
                    new HostContent(0, modifier, hostState, content), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRestart(modifier, content, changed, 0);
        }
    }

    /**
     * Adds text-processing activities to a context menu. This happens only when the text is
     * non-empty, the selection is not collapsed, and the activity query returns at least one
     * result. The entries sit between a leading and a trailing separator. Each uses its list index
     * as key, the activity's loaded label as title, and a ProcessTextAction carrying the context,
     * activity info, readOnly flag, text and selection.
     */
    public static final void addTextProcessingItems(MenuScope menu, Context context, boolean readOnly, String text,
            long selection) {
        if (!TextRanges.isCollapsed(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) TextProcessors.QUERY.invoke(context);
            if (!activities.isEmpty()) {
                MenuEntryList items = menu.items;
                MenuEntryList target = menu.items;
                MenuEntries separator = MenuEntries.SEPARATOR;
                items.add(separator);
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = (ResolveInfo) activities.get(index);
                    MenuEntryKey key = new MenuEntryKey(index);
                    String label = info.loadLabel(packageManager).toString();
                    ProcessTextAction action = new ProcessTextAction(context, info, readOnly, text, selection);
                    target.add(new MenuEntry(key, label, 0, action));
                }
                target.add(separator);
            }
        }
    }

    /**
     * Returns the class and type of the first type argument of typed's Kotlin type. An empty
     * argument list makes get(0) throw IndexOutOfBoundsException. A missing argument type or
     * classifier fails the getClass null checks, and a classifier that is not a KClassRef throws
     * ClassCastException.
     */
    public static final TypedClass firstTypeArgument(TypedClass typed) {
        typed.getClass();
        KTypeRef type = typed.type;
        type.getClass();
        KTypeRef argumentType = ((TypeArgument) type.getArguments().get(0)).type;
        argumentType.getClass();
        ClassifierRef classifier = argumentType.getClassifier();
        classifier.getClass();
        KClassRef classRef = (KClassRef) classifier;
        return new TypedClass(classRef, argumentType);
    }

    /**
     * Adapts a job to a future. A Completer links a CompleterFuture to a settable cancellation
     * result, and CompletionForwarder passes the job's outcome to the completer once it completes.
     * If registering the callback throws, the future is failed with that exception instead of
     * propagating it. The tag is SupportEntry.class during registration and becomes a descriptive
     * string once registration succeeds.
     */
    public static CompleterFuture asListenableFuture(DeferredJob deferred) {
        Completer completer = new Completer();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = SupportEntry.class;
        try {
            deferred.onComplete(new CompletionForwarder(0, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }

    /**
     * A value with ReadOnlyMarker but without MutableMapMarker is rejected with a
     * ClassCastException before the cast. A plain cast failure is rethrown after its stack trace
     * is sanitized. The throw null is never reached because throwCastException always throws.
     */
    public static Map asMutableMap(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableMapMarker)) {
            throwCastException(value, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            Intrinsic.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
            throw e;
        }
    }

    /**
     * Follows the same rule as asMutableMap, with MutableSetMarker as the marker that allows a
     * read-only-flagged value through.
     */
    public static Set asMutableSet(Object value) {
        if (value instanceof ReadOnlyMarker && !(value instanceof MutableSetMarker)) {
            throwCastException(value, "kotlin.collections.MutableSet");
            throw null;
        }
        try {
            return (Set) value;
        } catch (ClassCastException e) {
            Intrinsic.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
            throw e;
        }
    }

    /**
     * Returns null and matching functions unchanged. Any other value throws a ClassCastException
     * naming kotlin.jvm.functions.FunctionN, for example Function1 for arity 1.
     */
    public static Object castToFunctionOfArity(int arity, Object value) {
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwCastException(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
        return value;
    }

    /**
     * Returns 0 when granted and -1 when the platform denies the permission or no package is known
     * for this uid. Returns -2 when the permission is granted but its app op is not in mode 0
     * (allowed). Permissions with no matching app op are decided by checkPermission alone.
     */
    public static int checkSelfPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // Without a package name, the first package registered for this uid is used; if
                // there is none, the result is denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // When checking this process itself on API 29 and later, the op is checked for the
                // calling uid. If that is allowed, it is checked again for this uid under the
                // context's op package name. A missing AppOpsManager gives mode 1, which leads to
                // -2. Other paths use noteProxyOpNoThrow.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int ignored = 1;
                        if (systemService == null) {
                            mode = 1;
                        } else {
                            mode = systemService.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String opPackageName = ContextCompatApi.getOpPackageName(context);
                            mode = systemService != null ? systemService.checkOpNoThrow(op, myUid, opPackageName)
                                    : ignored;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Shrinks a freshly built list. Size 0 returns the shared EmptyList, size 1 a singleton list
     * of its element, and larger lists are trimmed and returned as the same ArrayList instance, so
     * later changes to that list remain visible through the result.
     */
    public static final List optimizeReadOnlyList(ArrayList list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
                return list;
            }
            return MixedUtils.singletonList(ListOps.first(list));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Builds the parameter list for a Java constructor or static method: an optional
     * outer-instance parameter first, then one value parameter per Java parameter type with a name
     * and a converted type. Any other member is reported through ReflectionErrors.unsupported, and
     * null is returned.
     */
    public static final ParameterList buildJavaParameters(CallableRef callable, boolean includeOuter) {
        Member member = callable.member;
        ParameterList parameters = MixedUtils.newListBuilder();
        if (!(callable instanceof ConstructorRef) && !Modifier.isStatic(member.getModifiers())) {
            ReflectionErrors.unsupported(member, "Only Java constructors and static functions are supported for now: ");
            return null;
        }
        int innerClass;
        // A constructor of a non-static nested class takes the enclosing instance as a hidden
        // first argument; innerClass records this case.
        if (member instanceof Constructor) {
            Class declaringClass = ((Constructor) member).getDeclaringClass();
            declaringClass.getClass();
            if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                innerClass = 1;
            } else {
                innerClass = 0;
            }
        } else {
            innerClass = 0;
        }
        Type[] types = callable.getParameterTypes();
        // With includeOuter set, the enclosing class is added as an explicit instance parameter
        // before the value parameters.
        if (includeOuter && innerClass != 0) {
            Class declaringClass = ((Constructor) member).getDeclaringClass().getDeclaringClass();
            declaringClass.getClass();
            KClassRef outer = ReflectionFactory.INSTANCE.classOf(declaringClass);
            parameters.add(new InstanceParameter(callable, outer));
        }
        // Recorded names can include leading entries for hidden arguments that the types array
        // lacks, and nameOffset aligns the two. For example, 3 names for 2 types gives offset 1,
        // so type 0 takes names[1].
        ArrayList names = MiscFormats.PARAMETER_NAMES.namesFor(member);
        int nameOffset;
        if (names != null) {
            nameOffset = names.size() - types.length;
        } else {
            nameOffset = 0;
        }
        // Java type variables are paired with Kotlin type parameters by position, stopping at the
        // shorter sequence, and the resulting map lets toKType substitute them.
        TypeVariable[] variables = callable.getTypeVariables();
        Iterable typeParameters = callable.getTypeParameters();
        variables.getClass();
        typeParameters.getClass();
        int length = variables.length;
        int min = Math.min(IterableOps.collectionSizeOrDefault(typeParameters, 10), length);
        ArrayList pairs = new ArrayList<>(min);
        int position = 0;
        for (Object typeParameter : typeParameters) {
            if (position >= length) {
                break;
            }
            TypeVariable variable = variables[position];
            pairs.add(new PairValue(variable, typeParameter));
            position++;
        }
        Map substitutions = MapOps.toMap(pairs);
        int typeCount = types.length;
        for (int index = 0; index < typeCount; index++) {
            Type type = types[index];
            // A type is skipped when it is the hidden outer instance (index 0 of an inner-class
            // constructor) or one of an enum constructor's two implicit leading arguments, the
            // name and the ordinal. This applies only when the types array is as long as
            // getAllParameterTypes, meaning those hidden arguments are included.
            if ((index != 0 || innerClass == 0 || types.length != callable.getAllParameterTypes().length)
                    && (index >= 2 || !member.getDeclaringClass().isEnum() || !(member instanceof Constructor)
                    || types.length != callable.getAllParameterTypes().length)) {
                String name;
                if (names != null) {
                    name = (String) ListOps.getOrNull(index + nameOffset, names);
                    // If a name is missing at the offset position, the method reports
                    // Failures.missingName and returns null. When no names are recorded at all,
                    // names come from withIndex(index, "arg").
                    if (name == null) {
                        Failures.missingName(callable.getName(), type, index, member, nameOffset);
                        return null;
                    }
                } else {
                    name = MiscHelpers.withIndex(index, "arg");
                }
                // Types on a member flagged not-null become NOT_NULL; all others become FLEXIBLE.
                KTypeRef kotlinType = SharedHelpers.toKType(type, substitutions,
                        SharedHelpers.isNotNullMember(member) ? Nullability.NOT_NULL : Nullability.FLEXIBLE, false,
                        false, null, 28);
                // parameterIndex comes from the builder, so indices stay contiguous after skipped
                // types. Only the last Java parameter of a varargs member is marked vararg.
                int parameterIndex = parameters.currentIndex();
                boolean vararg = index == types.length - 1 && callable.isVarargs();
                parameters.add(new ValueParameter(callable, name, kotlinType, parameterIndex, vararg));
            }
        }
        return MixedUtils.build(parameters);
    }

    /**
     * Scrollbar thumb size. Without smoothScrollbar, it is the count of positions spanned by the
     * two edge children; positions 3 and 7 give 5. With it, it is the pixel distance from the
     * start child's decorated start to the end child's decorated end, capped at the total space.
     * It returns 0 with no children, no items, or either edge child null.
     */
    public static int computeScrollExtent(ListState state, OrientationMetrics orientation, View startChild,
            View endChild, ListLayout layout, boolean smoothScrollbar) {
        if (layout.childCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbar) {
                return Math.abs(ListLayout.positionOf(startChild) - ListLayout.positionOf(endChild)) + 1;
            }
            int extent = orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild);
            return Math.min(orientation.totalSpace(), extent);
        }
        return 0;
    }

    /**
     * Scrollbar offset. It is the number of items before the first visible one, or in reverse
     * layout the number after the last visible one, never below 0. With smoothScrollbar, that
     * count is multiplied by the average pixel size per visible item, and the start child's
     * overshoot past the start padding is added. Positions 10 to 14 spanning 500 px give 100 px
     * per item, so itemsBefore 10, decoratedStart -30 and startAfterPadding 0 yield 1000 + 30 =
     * 1030.
     */
    public static int computeScrollOffset(ListState state, OrientationMetrics orientation, View startChild,
            View endChild, ListLayout layout, boolean smoothScrollbar, boolean reverseLayout) {
        if (layout.childCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            int minPosition = Math.min(ListLayout.positionOf(startChild), ListLayout.positionOf(endChild));
            int maxPosition = Math.max(ListLayout.positionOf(startChild), ListLayout.positionOf(endChild));
            int itemsBefore;
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbar) {
                return itemsBefore;
            }
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild))
                    / (Math.abs(ListLayout.positionOf(startChild) - ListLayout.positionOf(endChild)) + 1))
                    + (orientation.startAfterPadding() - orientation.decoratedStart(startChild)));
        }
        return 0;
    }

    /**
     * Scrollbar range. It is the item count, or with smoothScrollbar the average visible item size
     * times the item count, truncated: 5 items over 500 px with 50 items give 5000. It returns 0
     * under the same empty conditions as the other two helpers.
     */
    public static int computeScrollRange(ListState state, OrientationMetrics orientation, View startChild,
            View endChild, ListLayout layout, boolean smoothScrollbar) {
        if (layout.childCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbar) {
                return state.getItemCount();
            }
            return (int) ((float) (orientation.decoratedEnd(endChild) - orientation.decoratedStart(startChild))
                    / (Math.abs(ListLayout.positionOf(startChild) - ListLayout.positionOf(endChild)) + 1)
                    * state.getItemCount());
        }
        return 0;
    }

    /**
     * Descends recursively through directories and calls delete on each non-directory file it
     * reaches. A directory whose listing returns null yields false. Otherwise every child is
     * visited even after a failure, and the directory's result is true only if all children
     * returned true.
     */
    public static boolean deleteTree(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                if (deleteTree(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * On first use, builds the palette's six state colors from color tokens and stores them on the
     * palette; later calls return that same object.
     */
    public static StateColors stateColorsOf(ColorPalette palette) {
        StateColors cached = palette.cachedStateColors;
        if (cached == null) {
            return palette.cachedStateColors = new StateColors(
                    ColorSchemes.fromToken(palette, ColorTokens.CONTAINER),
                    ColorSchemes.fromToken(palette, ColorTokens.CONTENT),
                    ColorSchemes.fromToken(palette, ColorTokens.ACCENT),
                    ColorSchemes.fromToken(palette, ColorTokens.DISABLED_CONTAINER),
                    ColorSchemes.fromToken(palette, ColorTokens.DISABLED_CONTENT),
                    ColorSchemes.fromToken(palette, ColorTokens.DISABLED_ACCENT));
        }
        return cached;
    }

    // Returns the MPEG audio frame size in bytes for the given header, or -1 if the header is invalid.
    public static int getMpegFrameSize(int header) {
        // The top 11 bits must all be set for frame sync. Masking off the low 21 bits must leave
        // 0xFFE00000, which is -2097152 as an int.
        if ((header & ~0x1fffff) == -2097152) {
            // Version field: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5, and 1 is reserved and
            // rejected. Layer field: 3 is Layer I, 2 is Layer II, 1 is Layer III, and 0 is
            // reserved and rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    // Bitrate index 0 (free format) and 15 (invalid) have no table entry, and
                    // sample-rate index 3 is reserved.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        if (sampleRateIndex != 3) {
                            int sampleRate = MPEG_SAMPLE_RATES_V1[sampleRateIndex];
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            // The padding bit adds one slot: one 4-byte word for Layer I, one byte
                            // otherwise.
                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                return ((version == 3 ? BITRATES_V1_L1[bitrateIndex - 1]
                                        : BITRATES_V2_L1[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = BITRATES_V1_L2[bitrateIndex - 1];
                                } else {
                                    bitrate = BITRATES_V1_L3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = BITRATES_V2_L2_L3[bitrateIndex - 1];
                            }
                            // Layers II and III use 144 * bitrate / sampleRate bytes, except Layer
                            // III outside MPEG-1, which uses 72 because those frames carry half
                            // the samples. For example, MPEG-1 Layer III at index 9 (128000) and
                            // 44100 Hz without padding gives 144 * 128000 / 44100 = 417 bytes.
                            int samplesFactor = 144;
                            if (version == 3) {
                                return bitrate * 144 / sampleRate + padding;
                            }
                            return (layer == 1 ? 72 : samplesFactor) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Builds the 24x24 filled icon of three vertical dots once and caches it in
     * cachedMoreVertIcon. The path draws three circles of radius 2 centered at x 12 and y 6, 12
     * and 18, each made of four relative curves and closed at its starting point.
     */
    public static final VectorImage moreVertIcon() {
        VectorImage cached = PlayerUiUtils.cachedMoreVertIcon;
        if (cached != null) {
            return cached;
        }
        VectorImageBuilder builder = new VectorImageBuilder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        int fillType = PathFills.NON_ZERO;
        SolidFill fill = new SolidFill(Colors.BLACK);
        PathSpec path = SupportEntry.startAt(12.0F, 8.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        path.moveTo(12.0F, 10.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        path.moveTo(12.0F, 16.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
        path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        VectorImageBuilder.addPath(builder, path.nodes, fill, 2);
        return PlayerUiUtils.cachedMoreVertIcon = builder.build();
    }

    /**
     * Builds the 24x24 repeat icon once and caches it in cachedRepeatIcon. It has two closed
     * outlines, each a bar ending in an arrowhead: the upper one points right to (21,6), and the
     * lower one points left to (3,18).
     */
    public static final VectorImage repeatIcon() {
        VectorImage cached = PlayerUiUtils.cachedRepeatIcon;
        if (cached != null) {
            return cached;
        }
        VectorImageBuilder builder = new VectorImageBuilder("Filled.Repeat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        int fillType = PathFills.NON_ZERO;
        SolidFill fill = new SolidFill(Colors.BLACK);
        PathSpec path = new PathSpec();
        path.moveTo(7.0F, 7.0F);
        path.horizontalLineToRelative(10.0F);
        path.verticalLineToRelative(3.0F);
        path.lineToRelative(4.0F, -4.0F);
        path.lineToRelative(-4.0F, -4.0F);
        path.verticalLineToRelative(3.0F);
        path.lineTo(5.0F, 5.0F);
        path.verticalLineToRelative(6.0F);
        path.horizontalLineToRelative(2.0F);
        path.lineTo(7.0F, 7.0F);
        path.close();
        path.moveTo(17.0F, 17.0F);
        path.lineTo(7.0F, 17.0F);
        path.verticalLineToRelative(-3.0F);
        path.lineToRelative(-4.0F, 4.0F);
        path.lineToRelative(4.0F, 4.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineToRelative(12.0F);
        path.verticalLineToRelative(-6.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineToRelative(4.0F);
        path.close();
        VectorImageBuilder.addPath(builder, path.nodes, fill, 2);
        return PlayerUiUtils.cachedRepeatIcon = builder.build();
    }

    /**
     * True only for values carrying FnMarker whose arity equals expected. ArityFunction reports
     * its own arity. Otherwise the arity comes from the first FnN interface the value implements,
     * checked from Fn0 upward, so a value implementing both Fn0 and Fn1 counts as arity 0. A value
     * matching none of them gets -1.
     */
    public static boolean isFunctionOfArity(int expected, Object value) {
        if (value instanceof FnMarker) {
            int arity;
            if (value instanceof ArityFunction) {
                arity = ((ArityFunction) value).getArity();
            } else if (value instanceof Fn0) {
                arity = 0;
            } else if (value instanceof Fn1) {
                arity = 1;
            } else if (value instanceof Fn2) {
                arity = 2;
            } else if (value instanceof Fn3) {
                arity = 3;
            } else if (value instanceof Fn4) {
                arity = 4;
            } else if (value instanceof Fn5) {
                arity = 5;
            } else if (value instanceof Fn6) {
                arity = 6;
            } else if (value instanceof Fn7) {
                arity = 7;
            } else if (value instanceof Fn8) {
                arity = 8;
            } else if (value instanceof Fn9) {
                arity = 9;
            } else if (value instanceof Fn10) {
                arity = 10;
            } else if (value instanceof Fn11) {
                arity = 11;
            } else {
                boolean isFn12 = value instanceof Fn12;
                arity = isFn12 ? 12
                        : value instanceof Fn13 ? 13
                        : value instanceof Fn14 ? 14
                        : value instanceof Fn15 ? 15
                        : value instanceof Fn16 ? 16
                        : value instanceof Fn17 ? 17
                        : value instanceof Fn18 ? 18
                        : value instanceof Fn19 ? 19 : value instanceof Fn20 ? 20 : value instanceof Fn21 ? 21
                        : value instanceof Fn22 ? 22 : -1;
            }
            if (arity == expected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any Map.Entry counts as mutable unless it carries ReadOnlyMarker without MutableEntryMarker.
     */
    public static boolean isMutableMapEntry(Object value) {
        return value instanceof Map.Entry && (!(value instanceof ReadOnlyMarker) || value instanceof MutableEntryMarker);
    }

    /**
     * Checks that second is a one-argument function before pairing it; null passes, and a wrong
     * arity throws ClassCastException here rather than later. first is wrapped in a PairedHandler,
     * and both go into an IndexedFunction tagged 6.
     */
    public static final IndexedFunction combineHandlers(Fn2 first, Fn1 second) {
        PairedHandler paired = new PairedHandler(first, 0, (byte) 0);
        castToFunctionOfArity(1, second);
        return new IndexedFunction(6, paired, second);
    }

    /**
     * Returns a ViewHost for the current Android View and creates a new one whenever that View
     * changes. It registers a disposable effect keyed on the host, so HostDisposer runs when the
     * host is replaced or leaves composition. Its two remembered reads must stay in this order.
     */
    public static final ViewHost rememberViewHost(Fn0 onDispose, UiComposer composer, int changed) {
        LocalKey viewKey = AndroidLocals.VIEW;
        UiComposerImpl impl = (UiComposerImpl) composer;
        View view = (View) impl.consume(viewKey);
        boolean viewChanged = impl.changed(view);
        Object remembered = impl.rememberedValue();
        EmptySentinel empty = ComposerSentinels.EMPTY;
        if (viewChanged || remembered == empty) {
            remembered = new ViewHost(view, null, onDispose);
            impl.updateRememberedValue(remembered);
        }
        ViewHost host = (ViewHost) remembered;
        boolean hostChanged = impl.changedInstance(host);
        Object disposer = impl.rememberedValue();
        if (hostChanged || disposer == empty) {
            disposer = new HostDisposer(host, 3);
            impl.updateRememberedValue(disposer);
        }
        MixedUtils.disposableEffect(host, (Fn1) disposer, impl);
        return host;
    }

    /**
     * Resumes a continuation with a dispatched task's outcome: a non-null exceptional result
     * becomes a FailureResult, and otherwise the successful value is passed on. When undispatched
     * is true, delegate must be a DispatchedResumable. Its continuation is then resumed on this
     * thread with the thread-context element installed, and the previous value is restored
     * afterwards.
     */
    public static final void resume(DispatchedWork task, Resumable delegate, boolean undispatched) {
        Object state = task.takeState();
        Throwable exception = task.exceptionalResult(state);
        Object result;
        if (exception != null) {
            result = new FailureResult(exception);
        } else {
            result = task.successfulResult(state);
        }
        if (undispatched) {
            delegate.getClass();
            DispatchedResumable dispatched = (DispatchedResumable) delegate;
            Resumable continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ContextMap context = continuation.getContext();
            Object oldValue = ThreadContexts.update(context, countOrElement);
            UndispatchedCompletion completion;
            // NO_ELEMENTS means nothing was installed, so no completion tracking is needed. With
            // tracking, the context is restored here only when clearContext returns true;
            // otherwise restoration is left to the tracked completion.
            if (oldValue != ThreadContexts.NO_ELEMENTS) {
                completion = UndispatchedSupport.track(continuation, context, oldValue);
            } else {
                completion = null;
            }
            try {
                continuation.resumeWith(result);
            } catch (Throwable error) {
                if (completion == null || completion.clearContext()) {
                    ThreadContexts.restore(context, oldValue);
                }
                throw error;
            }
            if (completion != null && !completion.clearContext()) {
                return;
            }
            ThreadContexts.restore(context, oldValue);
            return;
        }
        delegate.resumeWith(result);
    }

    /**
     * Applies synthetic bold or italic to a platform Typeface when the requested weight or style
     * differs from the font's own; values that are not a Typeface are returned unchanged. Bit 1 of
     * synthesis allows weight synthesis, and bit 2 allows style synthesis.
     */
    public static final Object synthesizeTypeface(int synthesis, Object typeface, FontSpec font,
            FontWeightSpec weight, int style) {
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean upright = false;
        int needsWeight;
        if ((synthesis & 1) != 0 && !Intrinsic.areEqual(font.getWeight(), weight)) {
            FontWeightSpec normal = FontWeightSpec.NORMAL;
            FontWeightSpec semiBold = FontWeightSpec.SEMI_BOLD;
            // Weight is synthesized only when crossing the semi-bold line. Requesting 700 from a
            // 400 font qualifies; requesting 500 from a 400 font does not, and neither does 700
            // from a 600 font.
            if (weight.compareWeight(semiBold) >= 0 && font.getWeight().compareWeight(semiBold) < 0) {
                needsWeight = 1;
            } else {
                needsWeight = 0;
            }
        } else {
            needsWeight = 0;
        }
        int needsStyle;
        if ((synthesis & 2) != 0 && style != font.getStyle___LCdwA()) {
            needsStyle = 1;
        } else {
            needsStyle = 0;
        }
        if (needsStyle == 0 && needsWeight == 0) {
            return typeface;
        }
        // An attribute that is not synthesized keeps the font's own value. Style value 1 means
        // italic, and any other style gives upright.
        int targetWeight = needsWeight != 0 ? weight.weight : font.getWeight().weight;
        boolean italic = (needsStyle != 0 ? style == 1 : font.getStyle___LCdwA() == 1) ? true : upright;
        return Typeface.create((Typeface) typeface, targetWeight, italic);
    }

    /**
     * Reads a long system property with a default and an inclusive range. A missing property, or a
     * SecurityException while reading, yields defaultValue without any range check. A number
     * outside min..max throws IllegalStateException naming the property, the range and the value.
     * Non-numeric text is passed to Failures.invalidProperty.
     */
    public static final long systemProp(String name, long defaultValue, long min, long max) {
        int marker = SystemProps.INITIALIZED;
        String raw = null;
        try {
            raw = System.getProperty(name);
        } catch (SecurityException e) {}
        if (raw == null) {
            return defaultValue;
        }
        Long parsed = NumberParsing.toLongOrNull(raw);
        if (parsed != null) {
            long longValue = parsed;
            if (min <= longValue && longValue <= max) {
                return longValue;
            }
            StringBuilder builder = new StringBuilder("System property '");
            builder.append(name);
            builder.append("' should be in range ");
            builder.append(min);
            MiscHelpers.appendRange(builder, "..", max, ", but is '");
            String message = builder.append(longValue).append('\'').toString().toString();
            throw new IllegalStateException(message);
        }
        Failures.invalidProperty("System property '", name, "' has unrecognized value '", raw);
        return 0L;
    }

    /**
     * Int version of systemProp with range 1 to 2097150, or 1 to Integer.MAX_VALUE when mask bit 8
     * is set; a missing property returns defaultValue unchecked.
     */
    public static int systemPropInt(int defaultValue, String name, int mask) {
        return (int) systemProp(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Always throws a ClassCastException with the message "<class> cannot be cast to <target>",
     * using "null" for a null value. The stack trace is sanitized against this class's name before
     * it is thrown.
     */
    public static void throwCastException(Object value, String target) {
        String message = StringJoins.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ",
                target);
        ClassCastException e = new ClassCastException(message);
        Intrinsic.sanitizeStackTrace(e, PlayerUiUtils.class.getName());
        throw e;
    }

    /**
     * Resolves six colors for a stateful component. Bits 0x2, 0x10 and 0x20 of defaults mark
     * content, disabledContent and disabledAccent as omitted and set them to Colors.UNSPECIFIED.
     * Each of the six that equals 16L is then taken from the palette's cached StateColors.
     * container, accent and disabledContainer have no default bit and are replaced only when
     * passed as 16L.
     */
    public static StateColors stateColors(long container, long content, long accent, long disabledContainer,
            long disabledContent, long disabledAccent, UiComposerImpl composer, int defaults) {
        if ((defaults & 2) != 0) {
            content = Colors.UNSPECIFIED;
        }
        if ((defaults & 0x10) != 0) {
            disabledContent = Colors.UNSPECIFIED;
        }
        if ((defaults & 0x20) != 0) {
            disabledAccent = Colors.UNSPECIFIED;
        }
        StateColors colors = stateColorsOf((ColorPalette) composer.consume(ColorSchemes.LOCAL_COLORS));
        long containerColor = container != 16L ? container : colors.container;
        long contentColor = content == 16L ? colors.content : content;
        long accentColor = accent != 16L ? accent : colors.accent;
        long disabledContainerColor = disabledContainer != 16L ? disabledContainer : colors.disabledContainer;
        long disabledContentColor = disabledContent == 16L ? colors.disabledContent : disabledContent;
        long disabledAccentColor = disabledAccent == 16L ? colors.disabledAccent : disabledAccent;
        return new StateColors(containerColor, contentColor, accentColor, disabledContainerColor,
                disabledContentColor, disabledAccentColor);
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Peeks the first chunk header into an 8-byte scratch buffer and accepts only two top-level
     * chunk ids. It then reads the next 4 bytes as the form type and requires one fixed value; any
     * other value is logged as a warning in decimal and gives false.
     */
    public static boolean checkWavFileType(ExtractorInputSource input) throws IOException {
        ParsableBytes scratch = new ParsableBytes(8);
        int chunkId = ChunkHeader.peek(input, scratch).id;
        if (chunkId != 1380533830 && chunkId != 1380333108) {
            return false;
        }
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        int formType = scratch.readInt();
        if (formType != 1463899717) {
            int length = String.valueOf(formType).length();
            Logs.warn("WavHeaderReader",
                    new StringBuilder(length + 23).append("Unsupported form type: ").append(formType).toString());
            return false;
        }
        return true;
    }

    /**
     * Walks chunks until one with chunkId is found and returns its header. Each other chunk is
     * skipped as 8 header bytes plus its size, plus one pad byte when the size is odd: size 5
     * skips 14 bytes, and size 6 also skips 14. A skip larger than Integer.MAX_VALUE throws a
     * parse failure instead of reaching the int cast.
     */
    public static ChunkHeader skipToChunk(int chunkId, ExtractorInputSource input, ParsableBytes scratch)
            throws IOException {
        ChunkHeader header = ChunkHeader.peek(input, scratch);
        int id;
        while (true) {
            id = header.id;
            if (id == chunkId) {
                return header;
            }
            int length = String.valueOf(id).length();
            LogHelpers.logAppended(new StringBuilder(length + 28), "Ignoring unknown WAV chunk: ", id,
                    "WavHeaderReader");
            long size = header.size;
            long bytesToSkip = 8L + size;
            if ((1L & size) != 0L) {
                bytesToSkip = 9L + size;
            }
            if (bytesToSkip > 2147483647L) {
                break;
            }
            input.skipFully((int) bytesToSkip);
            header = ChunkHeader.peek(input, scratch);
        }
        int length = String.valueOf(id).length();
        throw ParseFailures.unsupported(new StringBuilder(length + 40)
                .append("Chunk is too large (~2GB+) to skip; id: ").append(id).toString());
    }

    /**
     * Element reads ignore index and delegate to the value read of the same type; descriptor is
     * only checked for null.
     */
    @Override
    public double decodeDoubleElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    /**
     * Unless overridden, a float read fails: decodeValue always throws DecodingException, so the
     * following throw null is never reached.
     */
    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    @Override
    public long decodeLongElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    /**
     * Double reads fail the same way unless a subclass overrides them.
     */
    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    /**
     * Ending a structure needs no work here beyond the null check on descriptor.
     */
    @Override
    public void endStructure(SchemaDescriptor descriptor) {
        descriptor.getClass();
    }

    /**
     * The shared failure path for every value type a subclass does not override; the message names
     * this object's runtime class.
     */
    public void decodeValue() {
        Class type = getClass();
        String message = ReflectionFactory.INSTANCE.classOf(type) + " can't retrieve untyped values";
        throw new DecodingException(message);
    }

    /**
     * Returns this same decoder for nested structures, so nested fields are read through the same
     * instance.
     */
    @Override
    public StructureDecoder beginStructure(SchemaDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Looks up the element's descriptor and defers to decodeInline, which returns this decoder.
     */
    @Override
    public ValueDecoder decodeInlineElement(IndexedDescriptor descriptor, int index) {
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * Boolean, char and string reads also fail through decodeValue unless a subclass overrides
     * them.
     */
    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloatElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    /**
     * Unlike the SchemaDescriptor variants, the IndexedDescriptor element reads for char, byte and
     * short skip the null check on descriptor.
     */
    @Override
    public char decodeCharElement(IndexedDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public byte decodeByteElement(IndexedDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public String decodeStringElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public short decodeShortElement(IndexedDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public ValueDecoder decodeInline(SchemaDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * index and previousValue are ignored, and the read goes straight to decodeSerializableValue
     * with reader.
     */
    @Override
    public Object decodeSerializableElement(SchemaDescriptor descriptor, int index, ValueReader reader,
            Object previousValue) {
        descriptor.getClass();
        reader.getClass();
        return decodeSerializableValue(reader);
    }

    @Override
    public int decodeIntElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    /**
     * Enum reads fail through decodeValue unless a subclass overrides them.
     */
    @Override
    public int decodeEnum(SchemaDescriptor descriptor) {
        descriptor.getClass();
        decodeValue();
        throw null;
    }

    /**
     * Always reports a present value, so decodeNullableSerializableElement below always decodes
     * instead of returning null. A subclass can override this to report absent values.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    /**
     * Returns null only when the target type is not nullable and decodeNotNullMark reports
     * absence; with the default mark it always decodes.
     */
    @Override
    public Object decodeNullableSerializableElement(SchemaDescriptor descriptor, int index, ValueReader reader,
            Object previousValue) {
        descriptor.getClass();
        reader.getClass();
        if (!reader.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(reader);
    }

    @Override
    public boolean decodeBooleanElement(SchemaDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    /**
     * Subclasses supply these primitives; the short, int, long and byte element reads above depend
     * on them directly.
     */
    @Override
    public abstract short decodeShort();

    public abstract void decodeNull();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract byte decodeByte();
}
