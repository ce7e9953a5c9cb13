/*
 * One TriFunction whose invoke does one of sixteen unrelated jobs (kinds 5 and 6, the licence
 * screen's bodies, moved to LicenseContentLambda), chosen by the int kind fixed
 * at construction and applied to the single captured object. Most kinds are composable bodies:
 * they take a ComposerImpl as the second argument and a changed bitmask as the third, then either
 * emit UI through the composer or call U. Other kinds forward an error, apply a text-selection
 * change, build a scaled or alignment-line layout, unlock a mutex, release a permit, or leave
 * onboarding for the home screen. Kind and captured object must match, because each branch casts
 * captured to the type it expects.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity;
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity;
import com.renravo.studyaide.feature.settings.presentation.LicenseItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ComposeContentLambda implements TriFunction {

    /**
     * Selects the branch of invoke. Values 0 to 17 except 5 and 6 have their own cases, and every other value,
     * negatives included, falls to the AudioPlayerViewModel card.
     */
    public final int kind;
    /**
     * invoke casts this to the type its kind expects, so pairing a kind with the wrong object
     * fails with a ClassCastException at the first cast.
     */
    public final Object captured;

    /**
     * Fixes kind 8 and keeps only the mutex, so invoke later clears Mutex.K for it and calls
     * g(null). The request argument is not stored.
     */
    public ComposeContentLambda(Mutex mutex, MutexLockRequest request) {
        this.kind = 8;
        this.captured = mutex;
    }

    public ComposeContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // These locals are read once so every branch can share them. result starts at 1, and only
        // the selection branch lowers it.
        int i = this.kind;
        ColumnScopeHolder startArrangement = Arrangement.a;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        LayoutNodeFactory nodeFactory = LayoutNode.u0;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int result = 1;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch(i) {
            case 0: {
                // Forwards the error to the captured handler; arg2 and arg3 are not read.
                DispatchFunction handler = (DispatchFunction)target;
                Throwable e = (Throwable)arg1;
                handler.invoke(e);
                return unit;
            }
            case 1: {
                SelectionState selection = (SelectionState)target;
                int start = (Integer)arg1;
                int end = (Integer)arg2;
                boolean usePrecise = (Boolean)arg3;
                // When usePrecise is false, both offsets are first passed through offsetMapper;
                // when it is true, they are used as given.
                if(!usePrecise) {
                    start = selection.offsetMapper.map(start);
                }

                if(!usePrecise) {
                    end = selection.offsetMapper.map(end);
                }

                if(selection.enabled) {
                    // The current selection is packed into one long. Its upper 32 bits are
                    // compared with start and its lower 32 bits with end, so an unchanged range
                    // returns false without touching any state.
                    long currentRange = selection.textFieldValue.selection;
                    int stability = TextRangeDefaults.stability;
                    if(start != ((int)(currentRange >> 32)) || end != ((int)(currentRange & 0xffffffffL))) {
                        int min = Math.min(start, end);
                        SelectionMode none = SelectionMode.None;
                        // Example: text length 10, start 7, end 3. min 3 is at least 0 and max 7
                        // is at most 10, so the range is accepted. With usePrecise false and 7 !=
                        // 3, enterSelection(true) runs; otherwise handles are hidden and mode set
                        // to None. A start of 12 would instead fall to the else branch below.
                        if(min >= 0 && Math.max(start, end) <= selection.textFieldValue.annotatedText.text.length()) {
                            if(!usePrecise && start != end) {
                                selection.state.enterSelection(true);
                            }
                            else {
                                SelectionController controller = selection.state;
                                controller.setHandlesVisible(false);
                                controller.setMode(none);
                            }

                            // The request carries the unchanged text with the new range and goes
                            // to onValueChange, after which the method reports true.
                            selection.editor.onValueChange.invoke(new TextEditRequest(selection.textFieldValue.annotatedText, DelayFunction.range(start, end), null));
                        }
                        else {
                            SelectionController controller = selection.state;
                            controller.setHandlesVisible(false);
                            controller.setMode(none);
                            result = 0;
                        }
                    }
                    else {
                        result = 0;
                    }
                }
                else {
                    result = 0;
                }

                // The result is true only when an accepted, changed range was sent as an edit.
                return result != 0;
            }
            case 2: {
                Function1 callback = (Function1)target;
                // Only the second argument is read; its position is wrapped in a PointerOffset for
                // the callback.
                TouchSample current = (TouchSample)arg2;
                long position = current.position;
                callback.invoke(new PointerOffset(position));
                return unit;
            }
            case 3: {
                CompositionState scaleState = (CompositionState)target;
                StreamFactory scope = (StreamFactory)arg1;
                ComposableLayoutScope measurable = (ComposableLayoutScope)arg2;
                Constraints constraints = (Constraints)arg3;
                // scaleState is read again for each division below, so width and height each use
                // the value current at their own read.
                float scale = ((Number)scaleState.getValue()).floatValue();
                PlaybackState2 noAlignmentLines = PlaybackState2.INSTANCE;
                // A scale of zero or below skips measuring and lays out a 0 by 0 result, and so
                // does a zero from either Constraints.i or Constraints.h.
                if(!(scale <= 0.0F)) {
                    long value = constraints.a;
                    if(Constraints.i(value) != 0 && Constraints.h(value) != 0) {
                        // Example: Constraints.i gives 300, Constraints.h gives 150 and scale is
                        // 1.5. The child is measured with 200 passed twice and 100 passed twice,
                        // while the layout still reports 300 by 150. Quotients below 1 are raised
                        // to 1, so a very large scale never yields 0.
                        int width = (int)(Constraints.i(value) / ((Number)scaleState.getValue()).floatValue());
                        if(width < 1) {
                            width = 1;
                        }

                        int height = (int)(Constraints.h(value) / ((Number)scaleState.getValue()).floatValue());
                        if(height < 1) {
                            height = 1;
                        }

                        Placeable placeable = measurable.measure(Constraints.a(width, width, height, height));
                        // The LayoutLambda receives both the placeable and scaleState, so
                        // placement can read the scale again.
                        return scope.layout(Constraints.i(value), Constraints.h(value), noAlignmentLines, new LayoutLambda(24, placeable, scaleState));
                    }
                }

                // The fallback layout places nothing measured and passes an IndexedLambda built
                // with 11.
                return scope.layout(0, 0, noAlignmentLines, new IndexedLambda(11));
            }
            case 4: {
                SettingsItem item = (SettingsItem)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                // The branch skips only when (changed & 0x11) equals 16, that is, bit 4 set and
                // bit 0 clear. So changed 16 gives false, while 17 or 0 give true. Every
                // composable branch below uses this same test.
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    // The item and the padded full modifier chain go to SettingsItemRow.content.
                    SettingsItemRow.content(item, DrawHelper.paddingSymmetric(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F, 12.0F), composer, 56);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            // Kinds 5 (the licence list) and 6 (a licence card's column) are the licence screen's
            // own bodies; they now live in LicenseContentLambda.
            case 7: {
                SectionItem item = (SectionItem)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    // The title is drawn straight into the current composition with per-side
                    // padding, without opening a node of its own.
                    String title = item.getTitle();
                    TextStyleSpec titleStyle = ((Typography)composer.j(ThemeKeyHolder.TYPOGRAPHY)).g;
                    FontWeight weight = FontWeight.M;
                    TextDisplay.text(title, DrawHelper.paddingEach(modifier, 16.0F, 16.0F, 16.0F, 8.0F), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131004);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 8: {
                Mutex mutex = (Mutex)target;
                // Clears Mutex.K for this mutex before calling g(null), in that order.
                Mutex.K.set(mutex, null);
                mutex.g(null);
                return unit;
            }
            case 9: {
                OnboardingActivity activity = (OnboardingActivity)target;
                int albumId = (Integer)arg1;
                int focusMinutes = (Integer)arg2;
                // arg3 must be a List of Strings: toArray(new String[0]) throws an
                // ArrayStoreException on any other element type, and a null list throws before any
                // intent is started.
                Collection selectedWhiteNoiseFileNames = (List)arg3;
                int stability = OnboardingActivity.stability;
                // HomeActivity receives the album id, focus minutes, chosen file names and
                // from_onboarding set to true. It must read them under these exact keys.
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.putExtra("album_id", albumId);
                intent.putExtra("focus_minutes", focusMinutes);
                intent.putExtra("white_noise_file_names", ((String[])selectedWhiteNoiseFileNames.toArray(new String[0])));
                intent.putExtra("from_onboarding", true);
                intent.setFlags(0x10008000);
                activity.startActivity(intent);
                // finish runs after startActivity, so the onboarding activity ends only once the
                // home screen has been requested.
                activity.finish();
                return unit;
            }
            case 10: {
                SummaryRowData row = (SummaryRowData)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    // Builds a row: a weighted column with the title over the subtitle, then a
                    // spacer, then the trailing text.
                    ModifierChain padded = DrawHelper.paddingSymmetric(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F, 12.0F);
                    BoxMeasurePolicy rowPolicy = BoxKt.a(startArrangement, ComposeKeys.CENTER_VERTICALLY, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionContext locals = composer.l();
                    ModifierChain rowModifier = ComposeUtils.materialize(composer, padded);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }

                    ComposeSetterKey setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                    ComposerSetters.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeSetterKey setLocalMap = ComposeKeys.SET_LOCAL_MAP;
                    ComposerSetters.set(composer, setLocalMap, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeSetterKey setKeyHash = ComposeKeys.SET_KEY_HASH;
                    ComposerSetters.set(composer, setKeyHash, boxedKeyHash);
                    ComposerSetters.finishKeyHash(composer);
                    ComposeSetterKey setModifier = ComposeKeys.SET_MODIFIER;
                    ComposerSetters.set(composer, setModifier, rowModifier);
                    // The column's only modifier is this weight, built with 1.0 and true; the
                    // outer padding stays on the row.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    MeasurePolicyNode columnPolicy = RowMeasurer.columnPolicy(Arrangement.c, ComposeKeys.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    CompositionContext columnLocals = composer.l();
                    ModifierChain columnModifier = ComposeUtils.materialize(composer, weight);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }

                    ComposerSetters.set(composer, setMeasurePolicy, columnPolicy);
                    ComposerSetters.set(composer, setLocalMap, columnLocals);
                    // The column uses ComposerKeyHelper.setKeyHash in place of the separate set
                    // and finishKeyHash calls that the row uses.
                    ComposerKeyHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, setModifier, columnModifier);
                    String title = row.title;
                    LocalKey typographyKey = ThemeKeyHolder.TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((Typography)composer.j(typographyKey)).h;
                    FontWeight fontWeight = FontWeight.M;
                    LocalKey colorsKey = ColorsLocal.CURRENT;
                    TextDisplay.text(title, null, ((AppColors)composer.j(colorsKey)).onSurface, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 1572864, 24960, 110522);
                    ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 2.0F));
                    String subtitle = row.subtitle;
                    TextStyleSpec subtitleStyle = ((Typography)composer.j(typographyKey)).l;
                    TextDisplay.text(subtitle, null, ((AppColors)composer.j(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 24960, 110586);
                    // This p(true) closes the column, so the spacer and trailing text that follow
                    // become its siblings inside the row. The last p(true) closes the row.
                    composer.p(true);
                    ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.s(modifier, 12.0F));
                    String trailing = row.trailing;
                    TextStyleSpec trailingStyle = ((Typography)composer.j(typographyKey)).m;
                    TextDisplay.text(trailing, null, ((AppColors)composer.j(colorsKey)).primary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, trailingStyle, composer, 1572864, 0, 131002);
                    composer.p(true);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 11: {
                PermitReleaser releaser = (PermitReleaser)target;
                // Only releases the captured permit; all three arguments are ignored.
                releaser.release();
                return unit;
            }
            case 12: {
                OrientedLayout layout = (OrientedLayout)target;
                StreamFactory scope = (StreamFactory)arg1;
                // The child is measured with the incoming constraints unchanged, and the layout
                // reports the placeable's own C and D.
                Placeable placeable = ((ComposableLayoutScope)arg2).measure(((Constraints)arg3).a);
                // DpUtil.areEqual(NaN, NaN) selects between scope.roundToPx(NaN) and half of a
                // placeable dimension. That half is C when orientation is Vertical and D
                // otherwise; for example, C of 40 gives 20. The chosen value is the single entry
                // in the alignment-line map.
                int linePosition = DpUtil.areEqual(Float.NaN, Float.NaN) ? layout.orientation == Orientation.Vertical ? placeable.C / 2 : placeable.D / 2 : scope.roundToPx(Float.NaN);
                int width = placeable.C;
                int height = placeable.D;
                Map map = Collections.singletonMap(AlignmentLineKeys.ALIGNMENT_LINE, linePosition);
                return scope.layout(width, height, map, new PlaceableLambda(placeable, 14));
            }
            case 13: {
                SubscriptionUiState state = (SubscriptionUiState)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    ModifierChain padded = DrawHelper.paddingAll(modifier, 16.0F);
                    BoxMeasurePolicy rowPolicy = BoxKt.a(startArrangement, ComposeKeys.TOP, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionContext locals = composer.l();
                    ModifierChain rowModifier = ComposeUtils.materialize(composer, padded);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }

                    ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, rowPolicy);
                    ComposerSetters.set(composer, ComposeKeys.SET_LOCAL_MAP, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                    ComposerSetters.finishKeyHash(composer);
                    ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, rowModifier);
                    // The warning icon is built once and cached for later compositions.
                    ComposableFunction icon = WarningIcon.cached;
                    if(icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = ImageVectorIds.DEFAULT_FILL;
                        SolidBrush brush = new SolidBrush(ColorPalette.BLACK);
                        PathBuilder path = new PathBuilder();
                        path.j(1.0F, 21.0F);
                        path.g(22.0F);
                        path.h(12.0F, 2.0F);
                        path.h(1.0F, 21.0F);
                        path.c();
                        path.j(13.0F, 18.0F);
                        path.g(-2.0F);
                        path.r(-2.0F);
                        path.g(2.0F);
                        path.r(2.0F);
                        path.c();
                        path.j(13.0F, 14.0F);
                        path.g(-2.0F);
                        path.r(-4.0F);
                        path.g(2.0F);
                        path.r(4.0F);
                        path.c();
                        // The three closed subpaths share one black solid brush; the
                        // onErrorContainer color is passed separately to IconKt.a below.
                        ImageVectorBuilder.addPath(builder, path.a, brush, 2);
                        icon = builder.build();
                        WarningIcon.cached = icon;
                    }

                    ModifierChain iconModifier = androidx.compose.foundation.layout.b.o(modifier, 20.0F);
                    LocalKey colorsKey = ColorsLocal.CURRENT;
                    IconKt.a(icon, null, iconModifier, ((AppColors)composer.j(colorsKey)).onErrorContainer, composer, 432, 0);
                    ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.s(modifier, 12.0F));
                    // The end date goes through SubscriptionScreenKt.formatDate and is inserted as
                    // the only argument of the message format string.
                    String message = StringResources.formatted(R.string.subscription_cancelled_message_format, new Object[]{SubscriptionScreenKt.formatDate(state.endDate, composer)}, composer);
                    TextStyleSpec messageStyle = ((Typography)composer.j(ThemeKeyHolder.TYPOGRAPHY)).k;
                    TextDisplay.text(message, null, ((AppColors)composer.j(colorsKey)).onErrorContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
                    composer.p(true);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 14: {
                ArrayList goals = (ArrayList)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    // The 16-unit spacer above the title appears only when goals has entries. An
                    // empty list instead opens and closes an empty group with a different key, so
                    // both states keep a group.
                    if(!goals.isEmpty()) {
                        composer.a0(1879055043);
                        ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 16.0F));
                        composer.p(false);
                    }
                    else {
                        composer.a0(1879155948);
                        composer.p(false);
                    }

                    String title = StringResources.stringResource(composer, R.string.task_today_goals);
                    TextStyleSpec titleStyle = ((Typography)composer.j(ThemeKeyHolder.TYPOGRAPHY)).j;
                    long color = ((AppColors)composer.j(ColorsLocal.CURRENT)).onSurface;
                    FontWeight weight = FontWeight.M;
                    // The title always renders, even with no goals, with vertical padding from
                    // paddingSymmetricDefault(0, 8, 1).
                    TextDisplay.text(title, DrawHelper.paddingSymmetricDefault(modifier, 0.0F, 8.0F, 1), color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572912, 0, 131000);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 15: {
                SelectionController controller = (SelectionController)target;
                ModifierChain base = (ModifierChain)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                // This branch returns a modifier, not Unit, and reads no changed mask. It always
                // runs inside one a0/p(false) group.
                composer.a0(1980580247);
                Density density = (Density)composer.j(LocalDensity.h);
                // Three values are remembered through O and k0, in a fixed order on every call.
                // The size state is created only once. The start lambda is rebuilt when
                // composer.h(controller) is true, and the position lambda when composer.f(density)
                // is true. Both lambdas share sizeState.
                Object rememberedState = composer.O();
                if(rememberedState == empty) {
                    rememberedState = DeferredHelper.stateOf(new VectorBuilder(0L));
                    composer.k0(rememberedState);
                }

                MutableState sizeState = (MutableState)rememberedState;
                boolean controllerChanged = composer.h(controller);
                Object rememberedStart = composer.O();
                if(controllerChanged || rememberedStart == empty) {
                    rememberedStart = new StateLambda(8, controller, sizeState);
                    composer.k0(rememberedStart);
                }

                Function0 onStart = (Function0)rememberedStart;
                boolean densityChanged = composer.f(density);
                Object rememberedPosition = composer.O();
                if(densityChanged || rememberedPosition == empty) {
                    rememberedPosition = new DensityLambda(density, sizeState, 0);
                    composer.k0(rememberedPosition);
                }

                Function1 onPosition = (Function1)rememberedPosition;
                InputKey inputKey = InputKeys.DEFAULT;
                // The start and position lambdas are bundled in a SnapAdjustFunction built with 7
                // and attached to base through ComposeUtils.composed.
                ModifierChain composed = ComposeUtils.composed(base, new SnapAdjustFunction(7, onStart, onPosition));
                composer.p(false);
                return composed;
            }
            case 16: {
                PlanReminder reminder = (PlanReminder)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    // The button label is the format string filled with reminder.name.
                    String label = StringResources.formatted(R.string.premium_bgm_preview_button, new Object[]{reminder.name}, composer);
                    TextStyleSpec labelStyle = ((Typography)composer.j(ThemeKeyHolder.TYPOGRAPHY)).o;
                    TextDisplay.text(label, null, 0L, 0L, FontWeight.M, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131006);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 17: {
                WeeklyFocusData data = (WeeklyFocusData)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    ModifierChain padded = DrawHelper.paddingAll(modifier, 16.0F);
                    // The column's arrangement is a ShapeSpec built with 12.0 and true. Its only
                    // child comes from focusChart, which receives the days, minutes, average and
                    // goal of data.
                    MeasurePolicyNode columnPolicy = RowMeasurer.columnPolicy(new ShapeSpec(12.0F, true, new ErrorReporter(9)), ComposeKeys.START, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionContext locals = composer.l();
                    ModifierChain columnModifier = ComposeUtils.materialize(composer, padded);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }

                    ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                    ComposerSetters.set(composer, ComposeKeys.SET_LOCAL_MAP, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                    ComposerSetters.finishKeyHash(composer);
                    ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, columnModifier);
                    ComposerSetters.focusChart(data.days, data.minutes, data.average, data.goal, composer, 0);
                    composer.p(true);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            default: {
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel)target;
                ComposerImpl composer = (ComposerImpl)arg2;
                int changed = (Integer)arg3;
                boolean shouldRun = (changed & 0x11) != 16;
                if(composer.R(changed & 1, shouldRun)) {
                    // The chain is built from the innermost call outward. It starts with b.c(0.7)
                    // and b.e(1.0) on the base, adds the background color in CARD_SHAPE, then a
                    // clip to INNER_SHAPE, then padding with 18 as its fourth value, and finally a
                    // clip to OUTER_SHAPE.
                    ModifierChain cardModifier = ZeroFlow.clip(DrawHelper.paddingEachDefault(ZeroFlow.clip(DeferredHelper.background(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.c(modifier, 0.7F), 1.0F), ((AppColors)composer.j(ColorsLocal.CURRENT)).background, ZeroFlow.CARD_SHAPE), ZeroFlow.INNER_SHAPE), 0.0F, 0.0F, 0.0F, 18.0F, 7), ZeroFlow.OUTER_SHAPE);
                    ColumnMeasurePolicy boxPolicy = ColumnMeasurePolicy2.boxPolicy(ComposeKeys.TOP_START, false);
                    int keyHash = Long.hashCode(composer.T);
                    CompositionContext locals = composer.l();
                    ModifierChain boxModifier = ComposeUtils.materialize(composer, cardModifier);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }

                    ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
                    ComposerSetters.set(composer, ComposeKeys.SET_LOCAL_MAP, locals);
                    Integer boxedKeyHash = keyHash;
                    ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                    ComposerSetters.finishKeyHash(composer);
                    ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, boxModifier);
                    // The card content reads from viewModel inside this box node, which the
                    // following p(true) closes.
                    AudioPlayerCard.content(viewModel, composer, 8);
                    composer.p(true);
                }
                else {
                    composer.U();
                }

                return unit;
            }
        }
    }
}
