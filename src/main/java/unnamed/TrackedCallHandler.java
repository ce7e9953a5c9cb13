/*
 * Adapts an Owner lookup to a one-argument function over a non-null Entity: kind 0 asks the
 * owner's scope for the primary match and any other kind for the secondary one, and the owner
 * wraps that match with the entity.
 */
package unnamed;

public final class TrackedCallHandler implements UnaryFunction {
	public final int kind;
	
	public final Owner owner;
	
	public TrackedCallHandler(Owner owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
	
	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
			case 0: {
				Entity entity = (Entity) value;
				
				// A null entity is reported with a code that differs per branch, 8 or 4, before
				// throwing.
				if (entity == null) {
					Owner.reportNull(8);
					throw null;
				} else {
					return this.owner.wrapResults(entity, this.owner.getScope().findPrimary(entity, ScopeMode.FOR_NON_TRACKED_SCOPE));
				}
			}
			default: {
				Entity entity = (Entity) value;
				
				if (entity == null) {
					Owner.reportNull(4);
					throw null;
				} else {
					return this.owner.wrapResults(entity, this.owner.getScope().findSecondary(entity, ScopeMode.FOR_NON_TRACKED_SCOPE));
				}
			}
		}
	}
}
