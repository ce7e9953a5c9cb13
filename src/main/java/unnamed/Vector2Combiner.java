/*
 * Combines two packed float pairs into a scale pair whose two halves are always equal, with
 * variant choosing the rule. Variant 0 takes the larger per-axis ratio, 1 uses ScaleMath.fitScale,
 * and any other value keeps 1.0 when the source already fits.
 */
package unnamed;

public final class Vector2Combiner implements LongBinaryOp {
	
	public final int variant;

	public Vector2Combiner(int variant) {
		this.variant = variant;
	}

	// Sizes and the result are two floats packed into one long (high and low 32 bits).
	@Override
	public final long apply(long srcSize, long dstSize) {
		switch (this.variant) {
			case 0: {
				// Ratios are destination over source per axis: a 100 by 50 source in a 200 by 200
				// destination gives 2 and 4, so 4 goes into both halves.
				float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L)));
				// Masking the low word keeps a negative float's sign bits from spilling into the
				// high half when the int widens to long.
				long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
				int defaultFactor = ScaleFactors.DEFAULT;
				return packed;
			}
			case 1: {
				float scale = ScaleMath.fitScale(srcSize, dstSize);
				long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
				int defaultFactor = ScaleFactors.DEFAULT;
				return packed;
			}
			default: {
				long packed;
				// The source fits when neither side exceeds the destination side: 100 by 50 in 200
				// by 200 yields 1.0, while 300 by 50 falls through to fitScale.
				if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32)) && Float.intBitsToFloat((int) (srcSize & 4294967295L)) <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
					packed = (long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L;
					int defaultFactor = ScaleFactors.DEFAULT;
				} else {
					float scale = ScaleMath.fitScale(srcSize, dstSize);
					packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
					int defaultFactor = ScaleFactors.DEFAULT;
				}
				return packed;
			}
		}
	}
}
