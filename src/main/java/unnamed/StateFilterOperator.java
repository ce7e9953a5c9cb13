/*
 * matches reads one boolean from the snapshot's settings, chosen by variant: 0 reads primary, 1
 * reads secondary, and any other value reads tertiary.
 */
package unnamed;

public final class StateFilterOperator implements FlowSelector {
	
	public final SelectorSource owner;

	public final int variant;

	public StateFilterOperator(SelectorSource owner, int variant) {
		this.variant = variant;
		this.owner = owner;
	}

	@Override
	public final BlockFlow createFlow(FlowRequest request) {
		// A null request throws NullPointerException here. The flow wraps a
		// MultiCaseSuspendLambda, case 11, bound to this operator, and uses the SUSPEND overflow
		// policy.
		request.getClass();
		return new BlockFlow(new MultiCaseSuspendLambda(this, null, 11), EmptyContext.INSTANCE, -2, BufferOverflowPolicy.SUSPEND);
	}

	@Override
	public final boolean matches(StateSnapshot snapshot) {
		switch (this.variant) {
			case 0:
				return snapshot.settings.primary;
			case 1:
				return snapshot.settings.secondary;
			default:
				return snapshot.settings.tertiary;
		}
	}
}
