/*
 * Converts lengths between pixels, dp and sp from a density and a font scale. Sp values travel
 * packed in a long with a unit type, and sizes pack two float bit patterns, width in the high 32
 * bits and height in the low 32.
 */
package unnamed;

public interface DensityConverter {

   float getDensity();

   float getFontScale();

   /**
    * Goes from px to dp, then from dp to packed sp.
    */
   default long pxToSp(float pxValue) {
      return this.spToPacked(this.pxToDp(pxValue));
   }

   default float intPxToDp(int pxValue) {
      float v = Float.valueOf(pxValue);
      return v / this.getDensity();
   }

   default float pxToDp(float pxValue) {
      return pxValue / this.getDensity();
   }

   /**
    * Example: density 2.5 turns 4 dp into 10 px.
    */
   default float dpToPx(float dpValue) {
      float density = this.getDensity();
      return density * dpValue;
   }

   default int packedSpToPxRounded(long spValue) {
      float v = this.packedSpToPx(spValue);
      return Math.round(v);
   }

   default int dpToPxRounded(float dpValue) {
      float px = this.dpToPx(dpValue);
      boolean isInf = Float.isInfinite(px);
      // An infinite result maps to Integer.MAX_VALUE; other values round half up, so 2.5 becomes
      // 3.
      return isInf?Integer.MAX_VALUE:Math.round(px);
   }

   /**
    * The input is treated as dp and turned into sp; below the threshold it is divided by the
    * scale, so 16 at scale 0.8 gives 20.
    */
   default long spToPacked(float spValue) {
      float[] nonLinearConverter = FontScaleConverterTable.fontScaleKeys;
      // from this font scale on a converter from the table is tried first
      if(this.getFontScale() >= 1.03F) {
         FontScaleConverter converter = FontScaleConverterTable.forScale(this.getFontScale());
         float fontScale = converter != null?converter.convertDpToSp(spValue):spValue / this.getFontScale();
         return StringResources.pack(fontScale, 4294967296L);
      } else {
         float fontScale2 = this.getFontScale();
         return StringResources.pack(spValue / fontScale2, 4294967296L);
      }
   }

   default long pxSizeToDp(long pxSize) {
      // the unspecified size marker passes through unchanged
      if(pxSize != 9205357640488583168L) {
         // The high word holds width and the low word height, each as raw float bits.
         float dpWidth = this.pxToDp(Float.intBitsToFloat((int)(pxSize >> 32)));
         float dpHeight = this.pxToDp(Float.intBitsToFloat((int)(pxSize & 4294967295L)));
         return SizeMath.pack(dpWidth, dpHeight);
      } else {
         return 9205357640488583168L;
      }
   }

   default long dpSizeToPx(long dpSize) {
      if(dpSize != 9205357640488583168L) {
         float pxX = this.dpToPx(DpSizeMath.width(dpSize));
         float pxY = this.dpToPx(DpSizeMath.height(dpSize));
         // Masking the low word keeps a negative height's sign-extended bits from overwriting the
         // width.
         return (long)Float.floatToRawIntBits(pxX) << 32 | (long)Float.floatToRawIntBits(pxY) & 4294967295L;
      } else {
         return 9205357640488583168L;
      }
   }

   default float packedSpToDp(long sp) {
      if(!TextUnitTypes.isEqual(TextUnits.getType(sp), 4294967296L)) {
         InlineChecks.fail("Only Sp can convert to Px");
      }

      float[] nonLinearConverter = FontScaleConverterTable.fontScaleKeys;
      // Mirrors spToPacked: below the threshold, or with no table converter, sp is multiplied by
      // the scale, so 10 sp at 0.8 gives 8 dp.
      if(this.getFontScale() >= 1.03F) {
         FontScaleConverter converter = FontScaleConverterTable.forScale(this.getFontScale());
         if(converter == null) {
            float value = TextUnits.getValue(sp);
            float fontScale = this.getFontScale();
            return fontScale * value;
         } else {
            float value = TextUnits.getValue(sp);
            return converter.convertSpToDp(value);
         }
      } else {
         float value = TextUnits.getValue(sp);
         float fontScale2 = this.getFontScale();
         return fontScale2 * value;
      }
   }

   default float packedSpToPx(long sp) {
      if(!TextUnitTypes.isEqual(TextUnits.getType(sp), 4294967296L)) {
         InlineChecks.fail("Only Sp can convert to Px");
      }

      // Converts sp to dp first, then applies the density.
      float v2 = this.packedSpToDp(sp);
      return this.dpToPx(v2);
   }

}
