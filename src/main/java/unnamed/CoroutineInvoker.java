/*
 * Two-argument function that stores up to five objects and an int of flags, then, when invoked
 * with a ComposerScope and a Number, forwards them to one of six render or callback targets chosen
 * by caseIndex. The typed constructors fix caseIndex at 1, 3 or 5 and place each argument in a set
 * slot; the generic constructor takes caseIndex from its last argument. Every branch returns
 * UnitResult.INSTANCE, and the Number is cast and read as an int, though only case 3 uses the
 * value.
 */
package unnamed;

public final class CoroutineInvoker implements TwoArgFunction {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Slot order differs from parameter order: obj lands in fifth and obj2 to obj5 fill first to
     * fourth; i becomes flags and i2 becomes caseIndex, so this constructor can select any branch.
     */
    public CoroutineInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.fifth = obj;
        this.flags = i;
    }

    public CoroutineInvoker(ModifierChain modifierChain, LayoutSpec layoutSpec, ComposeModifierKey composeModifierKey, ValueConverter valueConverter, ResultCallback4 resultCallback4, int i) {
        this.caseIndex = 1;
        this.first = modifierChain;
        this.second = layoutSpec;
        this.third = composeModifierKey;
        this.fourth = valueConverter;
        this.fifth = resultCallback4;
        this.flags = i;
    }

    /**
     * Lands in the default branch of invoke, since 5 has no case label; progressHandle goes to
     * fifth and the two untyped objects to first and second.
     */
    public CoroutineInvoker(ProgressHandle progressHandle, PurchaseErrorHandler errorHandler, Object obj, Object obj2, PurchaseSuccessHandler successHandler, int i) {
        this.caseIndex = 5;
        this.fifth = progressHandle;
        this.third = errorHandler;
        this.first = obj;
        this.second = obj2;
        this.fourth = successHandler;
        this.flags = i;
    }

    /**
     * The product id String sits in fifth and the state in fourth; case 3 reads them back as
     * productId and expirationTime.
     */
    public CoroutineInvoker(String str, NoArgFunction function0, NoArgFunction function02, ModifierChain modifierChain, int i, ObservableState mutableState) {
        this.caseIndex = 3;
        this.fifth = str;
        this.first = function0;
        this.second = function02;
        this.third = modifierChain;
        this.flags = i;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.caseIndex;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i2 = this.flags;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.fifth;
        // Slots are read once into locals, then each branch casts them to the types its target
        // expects; a slot holding the wrong type throws ClassCastException on invoke.
        switch (i) {
            case 0:
                ResultCallback4 resultCallback4 = (ResultCallback4) obj7;
                ComposerScope composerScope = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // Here 1 is ORed in after updateChangedFlags, not before as in the other branches:
                // flags 6 passes updateChangedFlags(6) | 1 rather than updateChangedFlags(7).
                resultCallback4.call(obj4, obj3, obj6, obj5, composerScope, ChangedFlagUtils.updateChangedFlags(i2) | 1);
                return unit;
            case 1:
                ModifierChain modifierChain = (ModifierChain) obj4;
                LayoutSpec layoutSpec = (LayoutSpec) obj3;
                ComposeModifierKey composeModifierKey = (ComposeModifierKey) obj6;
                ValueConverter valueConverter = (ValueConverter) obj5;
                ResultCallback4 resultCallback42 = (ResultCallback4) obj7;
                ComposerScope composerScope2 = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // Flags get the low bit set before conversion, so stored flags 4 become 5 and that
                // is what updateChangedFlags receives.
                ComposeWidgets.render(modifierChain, layoutSpec, composeModifierKey, valueConverter, resultCallback42, composerScope2, ChangedFlagUtils.updateChangedFlags(i2 | 1));
                return unit;
            case 2:
                ThemeColors themeColors = (ThemeColors) obj7;
                ThemeShapes shapes = (ThemeShapes) obj4;
                ThemeSpacing spacing = (ThemeSpacing) obj3;
                ThemeAnimations animations = (ThemeAnimations) obj6;
                TwoArgFunction content = (TwoArgFunction) obj5;
                ComposerScope $changed = (ComposerScope) obj;
                ((Number) obj2).intValue();
                ThemeDefaults.render(themeColors, shapes, spacing, animations, content, $changed, ChangedFlagUtils.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                NoArgFunction function0 = (NoArgFunction) obj4;
                NoArgFunction function02 = (NoArgFunction) obj3;
                ModifierChain primaryColor = (ModifierChain) obj6;
                ObservableState expirationTime = (ObservableState) obj5;
                ComposerScope composerScope3 = (ComposerScope) obj;
                int i3 = ((Number) obj2).intValue();
                String productId = (String) obj7;
                // Trace for the second argument: 3 gives shouldExecute(1, true) and 2 gives
                // shouldExecute(0, false); when it returns false the group is skipped and nothing
                // renders.
                if (((ComposerCore) composerScope3).shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    NoArgFunction function04 = function0;
                    // The first remembered callback is rebuilt only when productId or function0
                    // changed or the slot still holds ComposerEmpty.EMPTY; otherwise the stored
                    // ProductCallback is reused.
                    boolean $changed2 = ((ComposerCore) composerScope3).changed(productId) | ((ComposerCore) composerScope3).changed(function04);
                    Object hybridCallback$iv$iv = ((ComposerCore) composerScope3).rememberedValue();
                    if ($changed2 || hybridCallback$iv$iv == ComposerEmpty.EMPTY) {
                        Object value$iv$iv = new ProductCallback(productId, function0, (ObservableState) expirationTime, 4);
                        ((ComposerCore) composerScope3).updateRememberedValue(value$iv$iv);
                        hybridCallback$iv$iv = value$iv$iv;
                    }
                    NoArgFunction composable = (NoArgFunction) hybridCallback$iv$iv;
                    // The second slot keys on productId and function02 and builds a
                    // ProductCallback with code 5.
                    boolean $changed3 = ((ComposerCore) composerScope3).changed(productId) | ((ComposerCore) composerScope3).changed(function02);
                    Object description$iv$iv$iv = ((ComposerCore) composerScope3).rememberedValue();
                    if ($changed3 || description$iv$iv$iv == ComposerEmpty.EMPTY) {
                        Object value$iv$iv2 = new ProductCallback(productId, function02, (ObservableState) expirationTime, 5);
                        ((ComposerCore) composerScope3).updateRememberedValue(value$iv$iv2);
                        description$iv$iv$iv = value$iv$iv2;
                    }
                    NoArgFunction function03 = (NoArgFunction) description$iv$iv$iv;
                    // The third slot also keys on productId and function02 but builds code 6; the
                    // three rememberedValue reads run in a fixed order, each followed by its
                    // optional update.
                    boolean $changed4 = ((ComposerCore) composerScope3).changed(productId) | ((ComposerCore) composerScope3).changed(function02);
                    Object value$iv$iv3 = ((ComposerCore) composerScope3).rememberedValue();
                    if ($changed4 || value$iv$iv3 == ComposerEmpty.EMPTY) {
                        value$iv$iv3 = new ProductCallback(productId, function02, (ObservableState) expirationTime, 6);
                        ((ComposerCore) composerScope3).updateRememberedValue(value$iv$iv3);
                    }
                    // Passes the three callbacks, the modifier, the product id and the stored
                    // flags unchanged, with zero for the last two arguments.
                    RewardedAdCallback.render(composable, function03, (NoArgFunction) value$iv$iv3, primaryColor, productId, this.flags, (ComposerCore) composerScope3, 0, 0);
                    return unit;
                }
                ((ComposerCore) composerScope3).skipToGroupEnd();
                return unit;
            case 4:
                UiConfig uiConfig = (UiConfig) obj7;
                NoArgFunction onRemoveFromWaitlist = (NoArgFunction) obj4;
                NoArgFunction onRefreshPaywall = (NoArgFunction) obj3;
                NoArgFunction onEditPaywall = (NoArgFunction) obj6;
                ModifierChain modifier = (ModifierChain) obj5;
                ComposerScope composerScope4 = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // uiConfig comes from fifth and the modifier from fourth, so the generic
                // constructor must receive them in those positions.
                BorderFactory.render(uiConfig, onRemoveFromWaitlist, onRefreshPaywall, onEditPaywall, modifier, composerScope4, ChangedFlagUtils.updateChangedFlags(i2 | 1));
                return unit;
            default:
                ProgressHandle this$0 = (ProgressHandle) obj7;
                PurchaseErrorHandler $onPurchaseError = (PurchaseErrorHandler) obj6;
                PurchaseSuccessHandler $onPurchaseSuccess = (PurchaseSuccessHandler) obj5;
                ComposerScope composerScope5 = (ComposerScope) obj;
                ((Number) obj2).intValue();
                // Also reached by any caseIndex above 4 or below 0; first and second are passed
                // through without a cast.
                IconCache.render(this$0, $onPurchaseError, obj4, obj3, $onPurchaseSuccess, composerScope5, ChangedFlagUtils.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
