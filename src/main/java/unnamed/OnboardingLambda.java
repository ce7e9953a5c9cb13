/*
 * Packs many unrelated two-argument callbacks into one object. The constructor stores a payload
 * and a kind, and invoke switches on kind, casts the payload and both arguments to the types that
 * branch expects, and runs only that branch. Branches draw composer content, forward to render
 * helpers, read labels, edit background colours, compute sheet anchors, check flow emissions,
 * search text, and record snapshot changes for observers, recomposers and state slots. The
 * snapshot branches gather work while holding the owner's lock; kinds 20 and 23 resume what they
 * found only after releasing it. A kind paired with a payload of another type fails with a
 * ClassCastException at the first cast. (In the build: a holder's text 6 and label 7, the
 * customization's recent-colour swap 9, a renderer's restart 12, the web view's back button 13, a
 * licence card's restart 14, a drag's offset 15, the goal icons 18-19 and the task's priority star
 * 27; the library kinds are in OnboardingLambdaFragments.java, the restart lambdas 5 and 8, whose
 * composables no file holds, in OnboardingLambdaPending.java.)
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.outlined.StarOutlineKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCustomPlan;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingGoal;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.renravo.studyaide.feature.settings.presentation.LicenseActivity;
import com.renravo.studyaide.feature.settings.presentation.LicenseItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Each instance is one callback: kind selects the branch in invoke, and payload is the object that
 * branch casts and works on, so the two must be built to match.
 */
public final class OnboardingLambda implements Function2 {
    /**
     * Values 0 to 28 select their own branch (in the first commit any other value fell through to
     * the RemoteAction branch); the build holds 6, 7, 9, 12-15, 18, 19 and 27.
     */
    public final int kind;
    public final Object payload;

    public OnboardingLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 6: {
                TextHolder textHolder = (TextHolder) this.payload;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    BridgesOnboardingKt.text(textHolder.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LabelHolder labelHolder = (LabelHolder) this.payload;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The read is bracketed by a replace group with a fixed key. Kinds 7, 28 and the
                // default branch return the string they read instead of the shared value.
                composer.startReplaceGroup(666084174);
                String label = labelHolder.label;
                composer.endReplaceGroup();
                return label;
            }
            case 9: {
                BackgroundManager backgroundManager = (BackgroundManager) this.payload;
                Long oldColor = (Long) first;
                oldColor.longValue();
                Long newColor = (Long) second;
                newColor.longValue();
                MutableStateFlow state = backgroundManager.state;
                List mutableList = CollectionsKt.toMutableList(((BackgroundState) state.getValue()).recentColors);
                // Only the first element equal to oldColor is replaced, compared by Long equality.
                // Example: colours [A, B, A] with oldColor A and newColor C become [C, B, A]. If
                // the colour is absent, neither the state nor the images change.
                int indexOf = mutableList.indexOf(oldColor);
                if (indexOf != -1) {
                    mutableList.set(indexOf, newColor);
                    // The state receives a copy carrying the new list before loadImages is called
                    // with that same list.
                    state.setValue(BackgroundState.copy(((BackgroundState) state.getValue()), null, null, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, mutableList, 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -67108865, 511));
                    backgroundManager.loadImages(mutableList);
                }
                return Unit.INSTANCE;
            }
            case 12:
                ((ContentRenderer) this.payload).render((Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13: {
                InternalWebViewActivity activity = (InternalWebViewActivity) this.payload;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                int defaultValue = InternalWebViewActivity.DEFAULT_VALUE;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean changedInstance = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    // A new ActivityLambda is built and stored with updateRememberedValue only
                    // when the activity changed, or when the remembered slot is still empty.
                    // Otherwise the earlier instance is reused, so the icon button keeps
                    // receiving the same callback object.
                    if (changedInstance || remembered == ComposerEmpty.EMPTY) {
                        remembered = new ActivityLambda(activity, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    IconButtonKt.IconButton((Function0) remembered, null, false, null, null, null, LocaleUtils.DEFAULT, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
                LicenseActivity.LicenseItemCard((LicenseItem) this.payload, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15: {
                OffsetConsumer offsetConsumer = (OffsetConsumer) this.payload;
                // The pointer change is not used; only the offset's packed value reaches the consumer.
                PointerInputChange change = (PointerInputChange) first;
                offsetConsumer.accept(((Offset) second).getPackedValue());
                return Unit.INSTANCE;
            }
            case 18: {
                OnboardingGoal onboardingGoal = (OnboardingGoal) this.payload;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = onboardingGoal.getIcon();
                    // The goal's title string is the icon description. Kind 19 draws the same icon
                    // setup for a custom plan's goal, with a null description and a different int
                    // flag.
                    String stringResource = BridgesTasksKt.stringOf(composer, onboardingGoal.getTitleRes());
                    long color = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                    BridgesOnboardingKt.icon(icon, stringResource, Bridges5Kt.cardSize(Bridges7Kt.paddingAll(Modifier.Companion, 9.0f), 22.0f), color, composer, 384, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                OnboardingCustomPlan onboardingCustomPlan = (OnboardingCustomPlan) this.payload;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon2 = onboardingCustomPlan.getGoal().getIcon();
                    long color2 = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                    BridgesOnboardingKt.icon(icon2, null, Bridges5Kt.cardSize(Bridges7Kt.paddingAll(Modifier.Companion, 9.0f), 22.0f), color2, composer, 432, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                Task task = (Task) this.payload;
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // isPriority picks both the icon (asc.z() or uhc.G()) and the tint (primary or
                    // secondary of AppColors). Each branch opens its own a0 group, closed by the
                    // shared p(false), while the description is always task_list_starred_desc.
                    ImageVector icon = task.isPriority() ? StarKt.getStar(Icons.Filled.INSTANCE) : StarOutlineKt.getStarOutline(Icons.Outlined.INSTANCE);
                    String stringResource2 = BridgesTasksKt.stringOf(composer, R.string.task_list_starred_desc);
                    long tint;
                    if (task.isPriority()) {
                        composer.startReplaceGroup(446236327);
                        tint = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                    } else {
                        composer.startReplaceGroup(446237584);
                        tint = Bridges5Kt.cardSecondaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                    }
                    composer.endReplaceGroup();
                    BridgesOnboardingKt.icon(icon, stringResource2, null, tint, composer, 0, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default:
                // The other kinds stand in OnboardingLambdaFragments.java (library) and
                // OnboardingLambdaPending.java.
                throw new IllegalStateException("OnboardingLambda kind " + this.kind + " is not in the build");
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
