/*
 * Each instance describes a signature on the SignatureBuilder it is invoked with. The variant
 * picks a fixed script of parameter, returns and returnsPrimitive calls, and every call uses the
 * same name field. invoke always returns UnitValue.INSTANCE, so all effects happen on the builder.
 * Several variants run identical scripts, so editing one case never changes its twins.
 */
package unnamed;

public final class RuleBuilderAction implements SingleArgFunction {
	
	public final int variant;

	public final String name;

	public RuleBuilderAction(String name, int variant) {
		this.variant = variant;
		this.name = name;
	}

	@Override
	public final Object invoke(Object obj) {
		int variant = this.variant;
		UnitValue unit = UnitValue.INSTANCE;
		String name = this.name;
		// The cast throws ClassCastException for any argument that is not a SignatureBuilder. Each
		// branch then calls builder.getClass(), so a null argument throws NullPointerException
		// before the builder is touched.
		SignatureBuilder builder = (SignatureBuilder) obj;
		switch (variant) {
			// One parameter carrying two copies of the common qualifiers; no return type is set.
			case 0:
                builder.getClass();
                TypeQualifiers qualifiers = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers, qualifiers);
				return unit;
			// Variants 1, 2, 5, 6 and 25 all add one parameter with the common qualifiers and
			// nothing else.
			case 1:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 2:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			// Variants 3, 4, 7, 8, 9 and 10 all set only a return type with the common qualifiers.
			case 3:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 4:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 5:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 6:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 7:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 8:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 9:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			case 10:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			// Variants 11 and 15 each make a single parameter call, passing the common qualifiers
			// three and four times respectively.
			case 11:
                builder.getClass();
                TypeQualifiers qualifiers2 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers2, qualifiers2, qualifiers2);
				return unit;
			// Variants 12, 13, 16 and 18 share this script: two separate parameter calls with the
			// common qualifiers, then a return using RETURN_QUALIFIERS instead of the common set.
			case 12:
                builder.getClass();
                TypeQualifiers qualifiers3 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers3);
                builder.parameter(name, qualifiers3);
                builder.returns(name, QualifierPresets.RETURN_QUALIFIERS);
				return unit;
			case 13:
                builder.getClass();
                TypeQualifiers qualifiers4 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers4);
                builder.parameter(name, qualifiers4);
                builder.returns(name, QualifierPresets.RETURN_QUALIFIERS);
				return unit;
			// Three parameters followed by a primitive boolean return, which takes no name or
			// qualifiers.
			case 14:
                builder.getClass();
                TypeQualifiers qualifiers5 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers5);
                builder.parameter(name, qualifiers5);
                builder.parameter(name, qualifiers5);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
				return unit;
			case 15:
                builder.getClass();
                TypeQualifiers qualifiers6 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers6, qualifiers6, qualifiers6, qualifiers6);
				return unit;
			case 16:
                builder.getClass();
                TypeQualifiers qualifiers7 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers7);
                builder.parameter(name, qualifiers7);
                builder.returns(name, QualifierPresets.RETURN_QUALIFIERS);
				return unit;
			// A single parameter call with two common qualifier arguments, then a primitive
			// boolean return. Variant 24 differs by making two separate parameter calls instead.
			case 17:
                builder.getClass();
                TypeQualifiers qualifiers8 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers8, qualifiers8);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
				return unit;
			case 18:
                builder.getClass();
                TypeQualifiers qualifiers9 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers9);
                builder.parameter(name, qualifiers9);
                builder.returns(name, QualifierPresets.RETURN_QUALIFIERS);
				return unit;
			// Variants 19 to 21 bring in EXTRA_QUALIFIERS: 19 returns with common plus extra, 20
			// returns with extra alone, and 21 adds a parameter with common plus extra.
			case 19:
                builder.getClass();
                builder.returns(name, QualifierPresets.COMMON_QUALIFIERS, QualifierPresets.EXTRA_QUALIFIERS);
				return unit;
			case 20:
                builder.getClass();
                builder.returns(name, QualifierPresets.EXTRA_QUALIFIERS);
				return unit;
			case 21:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS, QualifierPresets.EXTRA_QUALIFIERS);
				return unit;
			// Return only, with RETURN_QUALIFIERS.
			case 22:
                builder.getClass();
                builder.returns(name, QualifierPresets.RETURN_QUALIFIERS);
				return unit;
			// Variants 23 and 24 give one or two common-qualified parameters and then a boolean
			// primitive return.
			case 23:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
				return unit;
			case 24:
                builder.getClass();
                TypeQualifiers qualifiers10 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers10);
                builder.parameter(name, qualifiers10);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
				return unit;
			case 25:
                builder.getClass();
                builder.parameter(name, QualifierPresets.COMMON_QUALIFIERS);
				return unit;
			// Return only, passing the common qualifiers twice in one call.
			case 26:
                builder.getClass();
                TypeQualifiers qualifiers11 = QualifierPresets.COMMON_QUALIFIERS;
                builder.returns(name, qualifiers11, qualifiers11);
				return unit;
			// Variant 27 adds two parameters and no return; variant 28 adds one parameter and a
			// return, both with the common qualifiers.
			case 27:
                builder.getClass();
                TypeQualifiers qualifiers12 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers12);
                builder.parameter(name, qualifiers12);
				return unit;
			case 28:
                builder.getClass();
                TypeQualifiers qualifiers13 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers13);
                builder.returns(name, qualifiers13);
				return unit;
			// Any variant outside 0 to 28, negatives included, lands here. It adds two parameters
			// and a return, all with the common qualifiers, unlike variant 12, whose return uses
			// RETURN_QUALIFIERS.
			default:
                builder.getClass();
                TypeQualifiers qualifiers14 = QualifierPresets.COMMON_QUALIFIERS;
                builder.parameter(name, qualifiers14);
                builder.parameter(name, qualifiers14);
                builder.returns(name, qualifiers14);
				return unit;
		}
	}
}
