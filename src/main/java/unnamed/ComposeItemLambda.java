/*
 * Renders one row of a lazy list for one of seven row kinds, chosen by classId: tab chips, colour
 * swatches, background thumbnails, animation chips, track volume rows, theme-mode previews and
 * selectable track items. Each case unpacks the same four arguments (item scope, index, composer,
 * change flags) and computes change bits for the scope and index. It then either skips, or reads
 * items.get(index), compares it with selected to decide highlighting, remembers a click callback
 * wrapping onClick and the item, and calls the row composable. The type of selected and what
 * onClick receives differ per case, so constructor arguments must match the classId they are
 * paired with. The rows themselves are drawn by EditorRows.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposeItemLambda implements Function4 {
    /**
     * Chooses the switch branch in invoke; values 0 to 5 pick a case and any other value falls
     * into the default track-item branch.
     */
    public final int classId;
    /**
     * Backing list indexed by the second invoke argument; its element type depends on classId
     * (TabState, Long, BackgroundRequest, String, Track or FontStyle).
     */
    public final List items;
    /**
     * Per-case comparison value: the selected TabState, Long or String, the BackgroundState for cases
     * 2 and 5, a BiCallback for volume changes in case 4, or a List of selected tracks in the
     * default case.
     */
    public final Object selected;
    /**
     * Captured by every remembered click callback; each callback is rebuilt whenever
     * composer.changed reports this object differs from the last composition.
     */
    public final Function1 onClick;

    public ComposeItemLambda(List items, Object selected, Function1 onClick, int classId) {
        this.classId = classId;
        this.items = items;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final int i = this.classId;
        // Bit value meaning the scope argument was compared and found unchanged; 4 marks it
        // changed.
        int i2 = 2;
        Function0 companion = ComposeFields.CONSTRUCTOR;
        Function1 callback = this.onClick;
        Object obj = this.selected;
        List obj2 = this.items;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion2 = Modifier.Companion;
        // Sentinel returned by rememberedValue for a slot never written, which forces the first
        // composition to create and cache each callback.
        Object empty = ComposerEmpty.EMPTY;
        switch (i) {
            case 0: {
                LazyItemScope items = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                int n;
                // The composer compares the scope itself only when the caller left the scope bits
                // (mask 6) unset; otherwise the caller's bits are kept. The index is handled the
                // same way with mask 48, giving 32 if changed and 16 if not.
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(items) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                // Mask 147 keeps the bit values 1, 2, 16 and 128; the row may skip only when the
                // result is exactly 146. Example: flags 128 with scope and index unchanged gives n
                // = 146, so shouldCompose is false. If the index changed, n = 162 and 162 & 147 =
                // 130, so the row composes.
                boolean shouldCompose = (n & 147) != 146;
                Composer composerImpl = (Composer) composer;
                // The low bit of n goes to shouldRun together with the skip test; when it returns
                // false, the else branch calls skipToGroupEnd so the row emitted earlier is kept
                // as it was.
                if (composerImpl.shouldExecute(shouldCompose, n & 1)) {
                    TabState tabState = (TabState) ((List) obj2).get(intValue2);
                    composerImpl.startReplaceGroup(1561569403);
                    // TabState has ordinal, so it is an enum and reference equality picks out the
                    // selected tab.
                    boolean bl = (TabState) obj == tabState;
                    // The callback is keyed on onClick and the tab's ordinal; the
                    // non-short-circuit | makes both changed calls run every time, so each keeps
                    // its slot in step.
                    boolean changedAny = composerImpl.changed(callback) | composerImpl.changed(tabState.ordinal());
                    Object object = composerImpl.rememberedValue();
                    // The cached callback is reused unless a key changed or the slot is still
                    // empty, so the chip gets the same callback object across recompositions.
                    if (changedAny || object == empty) {
                        object = new StateCallback(callback, tabState, false, 4);
                        composerImpl.updateRememberedValue(object);
                    }
                    Function0 callback2 = (Function0) object;
                    // The label content is cached under a fixed key, so the chip receives a stable
                    // label lambda for this tab.
                    Object label = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1354520026, true, new TabLabelContent(tabState, 1), composerImpl, 54);
                    float pd = 20.0f;
                    androidx.compose.runtime.ProvidableCompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
                    // The chip is drawn selected when bl is true, with colours built from the
                    // theme's background and onBackground values read from the colour scheme.
                    EditorRows.selectableChip(bl, callback2, (Function2) label, pd,
                            EditorRows.background((ColorScheme) composerImpl.consume(colorsKey)),
                                    EditorRows.onBackground((ColorScheme) composerImpl.consume(colorsKey)), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope items2 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(items2) ? 4 : 2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, n & 1)) {
                    // Items are boxed Longs; toColor converts each one to the colour drawn in the
                    // swatch, while the raw long is what gets compared and passed to the callback.
                    long longValue = ((Number) obj2.get(intValue2)).longValue();
                    composerImpl.startReplaceGroup(-1973323275);
                    long l = longValue;
                    Long selectedValue = (Long) obj;
                    // A null selection highlights no swatch; otherwise the values are compared
                    // numerically, not by Long identity.
                    boolean bl = selectedValue != null && selectedValue.longValue() == longValue;
                    boolean changedAny2 = composerImpl.changed(callback) | composerImpl.changed(longValue);
                    Object object = composerImpl.rememberedValue();
                    if (changedAny2 || object == empty) {
                        object = new LongSelectCallback(callback, longValue, 2);
                        composerImpl.updateRememberedValue(object);
                    }
                    EditorRows.colorSwatch(l, bl, (Function0) object, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyItemScope column = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                BackgroundState state = (BackgroundState) obj;
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(column) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, n & 1)) {
                    BackgroundRequest request = (BackgroundRequest) obj2.get(intValue2);
                    composerImpl.startReplaceGroup(2124715352);
                    BackgroundType type = state.type;
                    String path = state.selectedImagePath;
                    String id = state.unsplashUrl;
                    boolean bl2;
                    // Only UNSPLASH backgrounds can be marked selected. A request matches when the
                    // state's id equals the request id or path. Failing that, when there is no id
                    // but there is a path, it matches if the path equals the request path or id,
                    // or starts with bg_ followed by the request keyword.
                    if (type == BackgroundType.UNSPLASH) {
                        String s = request.url;
                        String s2 = request.downloadUrl;
                        if (!Intrinsics.areEqual(id, s) && !Intrinsics.areEqual(id, s2)) {
                            // When an id is present but unmatched, or there is no path to compare,
                            // the request is not selected.
                            if (id != null || path == null) {
                                bl2 = false;
                            } else if (!path.equals(s2) && !path.equals(request.url)) {
                                String keyword = request.name;
                                // Example: state path bg_ocean_2 and request keyword ocean give
                                // the prefix bg_ocean, which matches, so bl2 is true; a null
                                // keyword never matches.
                                bl2 = keyword != null && StringsKt.startsWith(path, "bg_".concat(keyword), false);
                            } else {
                                bl2 = true;
                            }
                        } else {
                            bl2 = true;
                        }
                    } else {
                        bl2 = false;
                    }
                    Modifier bgModifier = EditorRows.clipRounded(
                            EditorRows.size(EditorRows.padding(companion2, 4.0f), 72.0f), 8.0f);
                    // Selected thumbnails get an accent border of width 3; the others get a
                    // zero-width transparent border, so the modifier chain has the same shape
                    // either way.
                    float f = bl2 ? 3.0f : 0.0f;
                    long l2;
                    if (bl2) {
                        // Each branch opens its own keyed group because only the selected branch
                        // reads ColorsLocal, which lets the composer tell the two paths apart when
                        // the selection flips.
                        composerImpl.startReplaceGroup(-1871088474);
                        l2 = EditorRows.accent((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1871087862);
                        composerImpl.endReplaceGroup();
                        l2 = 0L;
                    }
                    Modifier bgModifier2 = EditorRows.border(bgModifier, f, l2, 8.0f);
                    // changedInstance compares the request by identity, so a new but equal request
                    // object still rebuilds the callback.
                    boolean changedAny3 = composerImpl.changed(callback) | composerImpl.changedInstance(request);
                    Object object = composerImpl.rememberedValue();
                    if (changedAny3 || object == empty) {
                        object = new StateCallback(callback, request, false, 8);
                        composerImpl.updateRememberedValue(object);
                    }
                    Modifier bgModifier3 = EditorRows.clickable(bgModifier2, (Function0) object);
                    // What follows emits a Box layout node by hand; the measure policy,
                    // composition locals, compound key hash and materialized modifier must all be
                    // prepared before startNode.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesSettingsKt.TOP_START, false);
                    int keyHash = ComposeFields.keyHash(composerImpl);
                    CompositionLocalMap localMapOf = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, bgModifier3);
                    composerImpl.startReusableNode();
                    // A new LayoutNode is created only while inserting; on recomposition the
                    // existing node is reused and the setters below update it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(companion);
                    } else {
                        composerImpl.useNode();
                    }
                    Bridges1Kt.updaterSet(composerImpl, measurePolicy, ComposeFields.SET_MEASURE_POLICY);
                    Bridges1Kt.updaterSet(composerImpl, localMapOf, ComposeFields.SET_LOCAL_MAP);
                    Integer integer = keyHash;
                    Bridges1Kt.updaterSet(composerImpl, integer, ComposeFields.SET_KEY_HASH);
                    Bridges1Kt.updaterSet(composerImpl, materialized, ComposeFields.SET_MODIFIER);
                    // The image callback is keyed only on the request, so a changed onClick does
                    // not rebuild it.
                    boolean changed = composerImpl.changedInstance(request);
                    Object object2 = composerImpl.rememberedValue();
                    if (changed || object2 == empty) {
                        object2 = new RequestAction(request, 9);
                        composerImpl.updateRememberedValue(object2);
                    }
                    EditorRows.backgroundImage((Function0) object2, composerImpl, 0);
                    // The check icon is drawn inside the box only for the selected thumbnail,
                    // centred on an accent background; the empty else group keeps the two
                    // branches' group keys distinct.
                    if (bl2) {
                        composerImpl.startReplaceGroup(1434506282);
                        androidx.compose.ui.graphics.vector.ImageVector icon = EditorRows.checkIcon();
                        long color2 = EditorRows.WHITE;
                        Alignment centerAlignment = BridgesRestKt.CENTER;
                        EditorRows.icon(icon, "Selected",
                                EditorRows.padding(EditorRows.circleBackground(EditorRows.size(
                                        EditorRows.padding(BoxScopeInstance.INSTANCE.align(companion2, centerAlignment), 8.0f),
                                        24.0f), EditorRows.accent((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS))), 4.0f),
                                color2, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1435173309);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode; the following endReplaceGroup closes
                    // the row's replaceable group, and this order must mirror the start calls.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope items3 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(items3) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, n & 1)) {
                    String animation = (String) obj2.get(intValue2);
                    composerImpl.startReplaceGroup(656968224);
                    String label = EditorRows.labelOf(animation);
                    boolean selected = Intrinsics.areEqual((String) obj, animation);
                    boolean changedAny4 = composerImpl.changed(callback) | composerImpl.changed(animation);
                    Object object3 = composerImpl.rememberedValue();
                    if (changedAny4 || object3 == empty) {
                        object3 = new StateCallback(callback, animation, false, 22);
                        composerImpl.updateRememberedValue(object3);
                    }
                    EditorRows.SelectableChip(label, selected, (Function0) object3, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope items4 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                // In this case the selected field carries a BiCallback for volume changes rather
                // than a selection value.
                Function2 volumeCallback = (Function2) obj;
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(items4) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, n & 1)) {
                    Track track = (Track) obj2.get(intValue2);
                    composerImpl.startReplaceGroup(711879519);
                    String text = track.getIconType();
                    String text2 = track.getTitle();
                    float volume = track.getVolume();
                    // Two callbacks are remembered separately: one for volume changes, keyed on
                    // volumeCallback and the track, and one for clicks, keyed on onClick and the
                    // track.
                    boolean changedAny5 = composerImpl.changed(volumeCallback) | composerImpl.changedInstance(track);
                    Object object4 = composerImpl.rememberedValue();
                    if (changedAny5 || object4 == empty) {
                        object4 = new VolumeChangeCallback(15, volumeCallback, track);
                        composerImpl.updateRememberedValue(object4);
                    }
                    Function1 fn = (Function1) object4;
                    boolean changedAny6 = composerImpl.changed(callback) | composerImpl.changedInstance(track);
                    Object object5 = composerImpl.rememberedValue();
                    if (changedAny6 || object5 == empty) {
                        object5 = new TrackCallback(callback, track, 0);
                        composerImpl.updateRememberedValue(object5);
                    }
                    // The row gets the track's icon type, title and current volume along with both
                    // callbacks.
                    EditorRows.volumeRow(text, text2, volume, fn, (Function0) object5, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope items5 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(items5) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                int runFlag = n & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, runFlag)) {
                    FontStyle themeMode = (FontStyle) ((List) obj2).get(intValue2);
                    composerImpl.startReplaceGroup(-1741129635);
                    // Selection compares the BackgroundState's fontStyle with this entry by
                    // reference; FontStyle has ordinal, so these are enum constants.
                    boolean selected2 = ((BackgroundState) obj).fontStyle == themeMode;
                    float pd2 = 22.0f;
                    Modifier selModifier2 = EditorRows.size(companion2, 72.0f);
                    // A selected preview gets an accent border of width 2; the others get a
                    // zero-width transparent border.
                    float w = selected2 ? 2.0f : 0.0f;
                    long l3;
                    if (selected2) {
                        composerImpl.startReplaceGroup(-1995817701);
                        l3 = EditorRows.accent((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1995817089);
                        composerImpl.endReplaceGroup();
                        l3 = 0L;
                    }
                    Modifier bgModifier4 = EditorRows.border(selModifier2, w, l3, pd2);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsKey = ComposeFields.LOCAL_COLORS;
                    // The background is the theme outline at half alpha, drawn and clipped with
                    // the same pd2 value that the border uses.
                    Modifier clipped = EditorRows.clipRounded(EditorRows.roundedBackground(bgModifier4,
                            EditorRows.withAlpha(0.5f, EditorRows.outline((ColorScheme) composerImpl.consume(colorsKey))), pd2), pd2);
                    boolean changedAny7 = composerImpl.changed(callback) | composerImpl.changed(themeMode.ordinal());
                    Object object6 = composerImpl.rememberedValue();
                    if (changedAny7 || object6 == empty) {
                        object6 = new StateCallback(callback, themeMode, false, 27);
                        composerImpl.updateRememberedValue(object6);
                    }
                    Modifier bgModifier5 = EditorRows.clickable(clipped, (Function0) object6);
                    // Another hand-emitted Box node, built in the same sequence as case 2 but
                    // aligning its content with BridgesRestKt.CENTER.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
                    int keyHash = ComposeFields.keyHash(composerImpl);
                    CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, bgModifier5);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(companion);
                    } else {
                        composerImpl.useNode();
                    }
                    Bridges1Kt.updaterSet(composerImpl, measurePolicy, ComposeFields.SET_MEASURE_POLICY);
                    Bridges1Kt.updaterSet(composerImpl, localScope, ComposeFields.SET_LOCAL_MAP);
                    Integer integer = keyHash;
                    Bridges1Kt.updaterSet(composerImpl, integer, ComposeFields.SET_KEY_HASH);
                    Bridges1Kt.updaterSet(composerImpl, materialized, ComposeFields.SET_MODIFIER);
                    // The sample text 25 is drawn in this mode's font at 24 sp, in the accent
                    // colour when selected and muted otherwise, so each tile previews its own
                    // font.
                    FontFamily fontKey = themeMode.fontKey;
                    float l4 = 24.0f;
                    FontWeight bold = BridgesSettingsKt.NORMAL;
                    long l5;
                    if (selected2) {
                        composerImpl.startReplaceGroup(1729379119);
                        l5 = EditorRows.accent((ColorScheme) composerImpl.consume(colorsKey));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1729473421);
                        l5 = EditorRows.muted((ColorScheme) composerImpl.consume(colorsKey));
                        composerImpl.endReplaceGroup();
                    }
                    EditorRows.text("25", l5, l4, bold, fontKey, composerImpl, 0);
                    // Closes the node first, then the item's replaceable group.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyGridItemScope items6 = (LazyGridItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((Composer) composer).changed(items6) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((Composer) composer).changed(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                int runFlag = n & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldCompose, runFlag)) {
                    Track track2 = (Track) obj2.get(intValue2);
                    composerImpl.startReplaceGroup(-1908543458);
                    // Here selected is the list of tracks already chosen.
                    List selected3 = (List) obj;
                    boolean z = false;
                    if (selected3 == null || !selected3.isEmpty()) {
                        Iterator it = selected3.iterator();
                        while (it.hasNext()) {
                            // Membership is decided by getSeq, not by object equality, so a fresh
                            // Track with the same seq still shows as selected; an empty list
                            // leaves z false.
                            if (((Track) it.next()).getSeq() == track2.getSeq()) {
                                z = true;
                                break;
                            }
                        }
                    }
                    boolean changedAny8 = composerImpl.changed(callback) | composerImpl.changedInstance(track2);
                    Object object7 = composerImpl.rememberedValue();
                    if (changedAny8 || object7 == empty) {
                        object7 = new TrackCallback(callback, track2, 1);
                        composerImpl.updateRememberedValue(object7);
                    }
                    // The item receives the track, whether it is in the selected list, and the
                    // remembered click callback.
                    MediaUtils.TrackItem(track2, z, (Function0) object7, composerImpl, Track.$stable);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
