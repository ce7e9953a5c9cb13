/*
 * Renders one row of a lazy list for one of seven row kinds, chosen by classId: tab chips, colour
 * swatches, background thumbnails, animation chips, track volume rows, theme-mode previews and
 * selectable track items. Each case unpacks the same four arguments (item scope, index, composer,
 * change flags) and computes change bits for the scope and index. It then either skips, or reads
 * items.get(index), compares it with selected to decide highlighting, remembers a click callback
 * wrapping onClick and the item, and calls the row composable. The type of selected and what
 * onClick receives differ per case, so constructor arguments must match the classId they are
 * paired with.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.Iterator;
import java.util.List;

public final class ComposeItemLambda implements Function4 {
    /**
     * Chooses the switch branch in invoke; values 0 to 5 pick a case and any other value falls
     * into the default track-item branch.
     */
    public final int classId;
    /**
     * Backing list indexed by the second invoke argument; its element type depends on classId
     * (TabState, Long, BackgroundRequest, String, Track or ThemeMode).
     */
    public final List items;
    /**
     * Per-case comparison value: the selected TabState, Long or String, the HomeUiModel for cases
     * 2 and 5, a BiCallback for volume changes in case 4, or a List of selected tracks in the
     * default case.
     */
    public final Object selected;
    /**
     * Captured by every remembered click callback; each callback is rebuilt whenever
     * composer.changed reports this object differs from the last composition.
     */
    public final SuspendInvoke onClick;

    public ComposeItemLambda(List items, Object selected, SuspendInvoke onClick, int classId) {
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
        NodeFactory companion = LayoutNode.u0;
        SuspendInvoke callback = this.onClick;
        Object obj = this.selected;
        List obj2 = this.items;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
        // Sentinel returned by rememberedValue for a slot never written, which forces the first
        // composition to create and cache each callback.
        EmptyValue empty = ComposerEmpty.INSTANCE;
        switch (i) {
            case 0: {
                LazyItemScope items = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                int n;
                // The composer compares the scope itself only when the caller left the scope bits
                // (mask 6) unset; otherwise the caller's bits are kept. The index is handled the
                // same way with mask 48, giving 32 if changed and 16 if not.
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(items) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                // Mask 147 keeps the bit values 1, 2, 16 and 128; the row may skip only when the
                // result is exactly 146. Example: flags 128 with scope and index unchanged gives n
                // = 146, so shouldCompose is false. If the index changed, n = 162 and 162 & 147 =
                // 130, so the row composes.
                boolean shouldCompose = (n & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bit of n goes to shouldRun together with the skip test; when it returns
                // false, the else branch calls skipToGroupEnd so the row emitted earlier is kept
                // as it was.
                if (composerImpl.shouldRun(n & 1, shouldCompose)) {
                    TabState tabState = (TabState) ((ListAccess) obj2).get(intValue2);
                    composerImpl.startReplaceableGroup(1561569403);
                    // TabState has ordinal, so it is an enum and reference equality picks out the
                    // selected tab.
                    boolean bl = (TabState) obj == tabState;
                    // The callback is keyed on onClick and the tab's ordinal; the
                    // non-short-circuit | makes both changed calls run every time, so each keeps
                    // its slot in step.
                    boolean changedAny = composerImpl.changed(callback) | composerImpl.changedInt(tabState.ordinal());
                    Object object = composerImpl.rememberedValue();
                    // The cached callback is reused unless a key changed or the slot is still
                    // empty, so the chip gets the same callback object across recompositions.
                    if (changedAny || object == empty) {
                        object = new StateCallback(callback, tabState, false, 4);
                        composerImpl.cacheOrSet(object);
                    }
                    Callback callback2 = (Callback) object;
                    // The label content is cached under a fixed key, so the chip receives a stable
                    // label lambda for this tab.
                    ComposableContent label = ComposableLambdas.rememberCachedValue(-1354520026, new TabLabelContent(tabState, 1), composerImpl);
                    DpValue pd = DpFactory.dp(20.0f);
                    float f = ButtonDefaults.elevation;
                    LocalKey colorsKey = ColorsLocal.KEY;
                    // The chip is drawn selected when bl is true, with colours built from the
                    // theme's background and onBackground values read from ColorsLocal.
                    SelectionChips.selectableChip(bl, callback2, label, null, false, null, pd,
                            ButtonDefaults.colors(((ThemeColors) composerImpl.consume(colorsKey)).background,
                                    ((ThemeColors) composerImpl.consume(colorsKey)).onBackground, 0L, composerImpl, 3455),
                            null, null, composerImpl, 384, 3704);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope items2 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(items2) ? 4 : 2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(n & 1, shouldCompose)) {
                    // Items are boxed Longs; toColor converts each one to the colour drawn in the
                    // swatch, while the raw long is what gets compared and passed to the callback.
                    long longValue = ((Number) obj2.get(intValue2)).longValue();
                    composerImpl.startReplaceableGroup(-1973323275);
                    long l = ColorKt.toColor(longValue);
                    Long selectedValue = (Long) obj;
                    // A null selection highlights no swatch; otherwise the values are compared
                    // numerically, not by Long identity.
                    boolean bl = selectedValue != null && selectedValue.longValue() == longValue;
                    boolean changedAny2 = composerImpl.changed(callback) | composerImpl.changedLong(longValue);
                    Object object = composerImpl.rememberedValue();
                    if (changedAny2 || object == empty) {
                        object = new LongSelectCallback(callback, longValue, 2);
                        composerImpl.cacheOrSet(object);
                    }
                    ColorSwatches.colorSwatch(l, bl, (Callback) object, null, null, 0.0f, 0.0f, composerImpl, 0, 120);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyScopeOwner column = (LazyScopeOwner) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                HomeUiModel state = (HomeUiModel) obj;
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(column) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(n & 1, shouldCompose)) {
                    BackgroundRequest request = (BackgroundRequest) obj2.get(intValue2);
                    composerImpl.startReplaceableGroup(2124715352);
                    BackgroundType type = state.type;
                    String path = state.path;
                    String id = state.id;
                    boolean bl2;
                    // Only UNSPLASH backgrounds can be marked selected. A request matches when the
                    // state's id equals the request id or path. Failing that, when there is no id
                    // but there is a path, it matches if the path equals the request path or id,
                    // or starts with bg_ followed by the request keyword.
                    if (type == BackgroundType.UNSPLASH) {
                        String s = request.id;
                        String s2 = request.path;
                        if (!Intrinsics.areEqual(id, s) && !Intrinsics.areEqual(id, s2)) {
                            // When an id is present but unmatched, or there is no path to compare,
                            // the request is not selected.
                            if (id != null || path == null) {
                                bl2 = false;
                            } else if (!path.equals(s2) && !path.equals(request.id)) {
                                String keyword = request.keyword;
                                // Example: state path bg_ocean_2 and request keyword ocean give
                                // the prefix bg_ocean, which matches, so bl2 is true; a null
                                // keyword never matches.
                                bl2 = keyword != null && Paths.startsWith(path, "bg_".concat(keyword), false);
                            } else {
                                bl2 = true;
                            }
                        } else {
                            bl2 = true;
                        }
                    } else {
                        bl2 = false;
                    }
                    Modifier bgModifier = SizeModifierFactory.clipToShape(
                            ListFactory.weight(PaddingModifierFactory.padding(companion2, 4.0f), 1.0f, false), DpFactory.dp(8.0f));
                    // Selected thumbnails get an accent border of width 3; the others get a
                    // zero-width transparent border, so the modifier chain has the same shape
                    // either way.
                    float f = bl2 ? 3.0f : 0.0f;
                    long l2;
                    if (bl2) {
                        // Each branch opens its own keyed group because only the selected branch
                        // reads ColorsLocal, which lets the composer tell the two paths apart when
                        // the selection flips.
                        composerImpl.startReplaceableGroup(-1871088474);
                        l2 = ((ThemeColors) composerImpl.consume(ColorsLocal.KEY)).accent;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1871087862);
                        composerImpl.endGroup(false);
                        l2 = ColorDefaults.Transparent;
                    }
                    Modifier bgModifier2 = BorderModifiers.border(bgModifier, f, l2, DpFactory.dp(8.0f));
                    // changedInstance compares the request by identity, so a new but equal request
                    // object still rebuilds the callback.
                    boolean changedAny3 = composerImpl.changed(callback) | composerImpl.changedInstance(request);
                    Object object = composerImpl.rememberedValue();
                    if (changedAny3 || object == empty) {
                        object = new StateCallback(callback, request, false, 8);
                        composerImpl.cacheOrSet(object);
                    }
                    Modifier bgModifier3 = ClickableModifier.clickable(bgModifier2, false, null, (Callback) object, 15);
                    // What follows emits a Box layout node by hand; the measure policy,
                    // composition locals, compound key hash and materialized modifier must all be
                    // prepared before startNode.
                    ColumnMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(ComposeKeys.ContentAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalScope localMapOf = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, bgModifier3);
                    ComposerCompanion.Companion.getClass();
                    composerImpl.startNode();
                    // A new LayoutNode is created only while inserting; on recomposition the
                    // existing node is reused and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(companion);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetDensity, localMapOf);
                    Integer integer = keyHash;
                    ComposerSetters.set(composerImpl, ComposeKeys.SetVersion, integer);
                    ComposerSetters.updateComposition(composerImpl);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetModifier, materialized);
                    // The image callback is keyed only on the request, so a changed onClick does
                    // not rebuild it.
                    boolean changed = composerImpl.changedInstance(request);
                    Object object2 = composerImpl.rememberedValue();
                    if (changed || object2 == empty) {
                        object2 = new RequestAction(request, 9);
                        composerImpl.cacheOrSet(object2);
                    }
                    BackgroundImages.backgroundImage((Callback) object2, androidx.compose.foundation.layout.b.c,
                            null, null, null, null, null, composerImpl, 48, 2044);
                    // The check icon is drawn inside the box only for the selected thumbnail,
                    // centred on an accent background; the empty else group keeps the two
                    // branches' group keys distinct.
                    if (bl2) {
                        composerImpl.startReplaceableGroup(1434506282);
                        VectorImage icon = SaveIcons.getIcon();
                        long color2 = ColorDefaults.Unselected;
                        CenterAlignment centerAlignment = ComposeKeys.CenterAlignment;
                        IconViews.icon(icon, "Selected",
                                PaddingModifierFactory.padding(DrawHelper.background(androidx.compose.foundation.layout.b.o(
                                        PaddingModifierFactory.padding(BoxScopeImpl.INSTANCE.align(companion2, centerAlignment), 8.0f),
                                        24.0f), ((ThemeColors) composerImpl.consume(ColorsLocal.KEY)).accent, DpFactory.DefaultShape), 4.0f),
                                color2, composerImpl, 3120, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1435173309);
                        composerImpl.endGroup(false);
                    }
                    // Closes the node opened by startNode; the following endGroup(false) closes
                    // the row's replaceable group, and this order must mirror the start calls.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                LazyItemScope items3 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(items3) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(n & 1, shouldCompose)) {
                    String animation = (String) obj2.get(intValue2);
                    composerImpl.startReplaceableGroup(656968224);
                    String label = TextLabels.labelOf(animation);
                    boolean selected = Intrinsics.areEqual((String) obj, animation);
                    boolean changedAny4 = composerImpl.changed(callback) | composerImpl.changed(animation);
                    Object object3 = composerImpl.rememberedValue();
                    if (changedAny4 || object3 == empty) {
                        object3 = new StateCallback(callback, animation, false, 22);
                        composerImpl.cacheOrSet(object3);
                    }
                    TextLabels.SelectableChip(label, selected, (Callback) object3, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                LazyItemScope items4 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                // In this case the selected field carries a BiCallback for volume changes rather
                // than a selection value.
                BiCallback volumeCallback = (BiCallback) obj;
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(items4) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(n & 1, shouldCompose)) {
                    Track track = (Track) obj2.get(intValue2);
                    composerImpl.startReplaceableGroup(711879519);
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
                        composerImpl.cacheOrSet(object4);
                    }
                    SuspendInvoke fn = (SuspendInvoke) object4;
                    boolean changedAny6 = composerImpl.changed(callback) | composerImpl.changedInstance(track);
                    Object object5 = composerImpl.rememberedValue();
                    if (changedAny6 || object5 == empty) {
                        object5 = new TrackCallback(callback, track, 0);
                        composerImpl.cacheOrSet(object5);
                    }
                    // The row gets the track's icon type, title and current volume along with both
                    // callbacks.
                    Log2.volumeRow(text, text2, volume, fn, (Callback) object5, composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                LazyItemScope items5 = (LazyItemScope) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(items5) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                int runFlag = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(runFlag, shouldCompose)) {
                    ThemeMode themeMode = (ThemeMode) ((ListAccess) obj2).get(intValue2);
                    composerImpl.startReplaceableGroup(-1741129635);
                    // Selection compares the HomeUiModel's selectedMode with this entry by
                    // reference; ThemeMode has ordinal, so these are enum constants.
                    boolean selected2 = ((HomeUiModel) obj).selectedMode == themeMode;
                    DpValue pd2 = DpFactory.dp(22.0f);
                    Modifier selModifier2 = androidx.compose.foundation.layout.b.o(companion2, 72.0f);
                    // A selected preview gets an accent border of width 2; the others get a
                    // zero-width transparent border.
                    float w = selected2 ? 2.0f : 0.0f;
                    long l3;
                    if (selected2) {
                        composerImpl.startReplaceableGroup(-1995817701);
                        l3 = ((ThemeColors) composerImpl.consume(ColorsLocal.KEY)).accent;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1995817089);
                        composerImpl.endGroup(false);
                        l3 = ColorDefaults.Transparent;
                    }
                    Modifier bgModifier4 = BorderModifiers.border(selModifier2, w, l3, pd2);
                    LocalKey colorsKey = ColorsLocal.KEY;
                    // The background is the theme outline at half alpha, drawn and clipped with
                    // the same pd2 value that the border uses.
                    Modifier clipped = SizeModifierFactory.clipToShape(DrawHelper.background(bgModifier4,
                            ColorDefaults.copyAlpha(0.5f, ((ThemeColors) composerImpl.consume(colorsKey)).outline), pd2), pd2);
                    boolean changedAny7 = composerImpl.changed(callback) | composerImpl.changedInt(themeMode.ordinal());
                    Object object6 = composerImpl.rememberedValue();
                    if (changedAny7 || object6 == empty) {
                        object6 = new StateCallback(callback, themeMode, false, 27);
                        composerImpl.cacheOrSet(object6);
                    }
                    Modifier bgModifier5 = ClickableModifier.clickable(clipped, false, null, (Callback) object6, 15);
                    // Another hand-emitted Box node, built in the same sequence as case 2 but
                    // aligning its content with ColumnAlignment.
                    ColumnMeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(ComposeKeys.ColumnAlignment, false);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalScope localScope = composerImpl.currentCompositionLocalScope();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, bgModifier5);
                    ComposerCompanion.Companion.getClass();
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(companion);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, ComposeKeys.SetMeasurePolicy, measurePolicy);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetDensity, localScope);
                    Integer integer = keyHash;
                    ComposerSetters.set(composerImpl, ComposeKeys.SetVersion, integer);
                    ComposerSetters.updateComposition(composerImpl);
                    ComposerSetters.set(composerImpl, ComposeKeys.SetModifier, materialized);
                    // The sample text 25 is drawn in this mode's font at 24 sp, in the accent
                    // colour when selected and muted otherwise, so each tile previews its own
                    // font.
                    TimerFontKey fontKey = themeMode.fontKey;
                    long l4 = StringResources.sp(24);
                    FontWeight bold = FontWeight.REGULAR;
                    long l5;
                    if (selected2) {
                        composerImpl.startReplaceableGroup(1729379119);
                        l5 = ((ThemeColors) composerImpl.consume(colorsKey)).accent;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1729473421);
                        l5 = ((ThemeColors) composerImpl.consume(colorsKey)).muted;
                        composerImpl.endGroup(false);
                    }
                    TextViews.text("25", null, l5, l4, bold, fontKey, 0L, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 1597446, 0, 261930);
                    // Closes the node first, then the item's replaceable group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyScopeOwner items6 = (LazyScopeOwner) p1;
                int intValue2 = ((Number) p2).intValue();
                ComposeContext composer = (ComposeContext) p3;
                int flags = ((Number) p4).intValue();
                int n;
                if ((flags & 6) == 0) {
                    n = flags | (((ComposerImpl) composer).changed(items6) ? 4 : i2);
                } else {
                    n = flags;
                }
                if ((flags & 48) == 0) {
                    n |= ((ComposerImpl) composer).changedInt(intValue2) ? 32 : 16;
                }
                boolean shouldCompose = (n & 147) != 146;
                int runFlag = n & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(runFlag, shouldCompose)) {
                    Track track2 = (Track) obj2.get(intValue2);
                    composerImpl.startReplaceableGroup(-1908543458);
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
                        composerImpl.cacheOrSet(object7);
                    }
                    // The item receives the track, whether it is in the selected list, and the
                    // remembered click callback.
                    MediaUtils.TrackItem(track2, z, (Callback) object7, composerImpl, Track.$stable);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
