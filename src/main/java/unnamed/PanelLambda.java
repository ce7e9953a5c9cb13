/*
 * Restart lambda that reruns BorderFactory.bordered with the data state, modifier, arrangement,
 * change callback and slot it captured.
 */
package unnamed;

public final class PanelLambda extends LambdaBase implements Lambda2 {
  public final ProgressHandle $dataState;
  public final int $flags;
  public final ComposeModifier $modifier;
  public final ArrangementSpec $arrangement;
  public final Lambda1 onChange;
  public final SlotContent $slot;

  public PanelLambda(
      ProgressHandle modifiersModifierData,
      ComposeModifier modifier,
      ArrangementSpec arrangement,
      Lambda1 onChange,
      SlotContent slot,
      int flags) {
    // Arity 2: the composer and an int.
    super(2);
    this.$dataState = modifiersModifierData;
    this.$modifier = modifier;
    this.$arrangement = arrangement;
    this.onChange = onChange;
    this.$slot = slot;
    this.$flags = flags;
  }

  @Override
  public final Object invoke(Object number, Object number2) {
    int changedFlags;
    ComposeContext composeContext = (ComposeContext) number;
    ((Number) number2).intValue();
    // The int argument is ignored. The stored flags go through updateChangedFlags with bit 0 set,
    // and bit 0 is what the shouldExecute calls in this document receive as their first argument.
    changedFlags = AppInstall.updateChangedFlags(this.$flags | 1);
    BorderFactory.bordered(
        this.$dataState,
        this.$modifier,
        this.$arrangement,
        this.onChange,
        this.$slot,
        composeContext,
        changedFlags);
    return UnitValue.INSTANCE;
  }
}
