/*
 * Maps a level to its display title. Fifty fixed entries cover levels 1 to 50, and each entry has
 * a string resource, a symbol and a grade. The grade rises every ten levels: BRONZE, SILVER, GOLD,
 * PLATINUM, DIAMOND. find narrows its input and searches the list by level, then copies the match
 * into a new TitleInfo.
 */
package unnamed;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.report.domain.model.TitleGrade;
import com.renravo.studyaide.feature.report.domain.model.TitleInfo;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.List;

public abstract class TitleCatalog {
   /**
    * Built once in the static block and read by find. find matches entries by their level field,
    * not by position in the list.
    */
   public static final List TITLES;

   public static TitleInfo find(int exp) {
      // The input is first passed through coerceIn with bounds 1 and 50, the same range
      // covered by the list's levels.
      int i = RangesKt.coerceIn(exp, 1, 50);
      Iterator iterator = TITLES.iterator();

      Object found;
      // A linear search in which the first entry whose level equals i wins, so duplicate levels
      // would hide every later entry. For example, i = 37 stops at the thirty-seventh entry, whose
      // grade is PLATINUM. When nothing matches, found ends as null.
      while(true) {
         if (iterator.hasNext()) {
            Object element = iterator.next();
            if (((Title)element).level != i) {
               continue;
            }

            found = element;
            break;
         }

         found = null;
         break;
      }

      Title t = (Title)found;
      if (t == null) {
         // Reached only when no entry's level equals i. Since every level from 1 to 50 is present,
         // that happens only if the narrowed value lies outside that range.
         t = (Title)CollectionsKt.first(TITLES);
      }

      // Returns a new TitleInfo on each call, so callers never hold the shared Title entries.
      return new TitleInfo(t.level, t.labelRes, t.emoji, t.grade);
   }

   static {
      // Levels must stay unique and cover 1 to 50 with no gaps, or find falls back for the missing
      // levels.
      TITLES = CollectionsKt.listOf(new Title[] {
         new Title(1, R.string.title_lv01, "\ud83e\udd5a", TitleGrade.BRONZE),
         new Title(2, R.string.title_lv02, "\ud83d\udc25", TitleGrade.BRONZE),
         new Title(3, R.string.title_lv03, "\ud83d\udcdd", TitleGrade.BRONZE),
         new Title(4, R.string.title_lv04, "\ud83d\udd8d\ufe0f", TitleGrade.BRONZE),
         new Title(5, R.string.title_lv05, "\ud83e\uddfc", TitleGrade.BRONZE),
         new Title(6, R.string.title_lv06, "\ud83e\ude91", TitleGrade.BRONZE),
         new Title(7, R.string.title_lv07, "\ud83d\udcd6", TitleGrade.BRONZE),
         new Title(8, R.string.title_lv08, "\ud83d\udcc5", TitleGrade.BRONZE),
         new Title(9, R.string.title_lv09, "\ud83c\udf31", TitleGrade.BRONZE),
         new Title(10, R.string.title_lv10, "\ud83d\udea9", TitleGrade.BRONZE),
         new Title(11, R.string.title_lv11, "\ud83c\udfdb\ufe0f", TitleGrade.SILVER),
         new Title(12, R.string.title_lv12, "\u2615", TitleGrade.SILVER),
         new Title(13, R.string.title_lv13, "\u274c", TitleGrade.SILVER),
         new Title(14, R.string.title_lv14, "\u23f1\ufe0f", TitleGrade.SILVER),
         new Title(15, R.string.title_lv15, "\ud83d\udd6f\ufe0f", TitleGrade.SILVER),
         new Title(16, R.string.title_lv16, "\ud83c\udf19", TitleGrade.SILVER),
         new Title(17, R.string.title_lv17, "\ud83d\udcda", TitleGrade.SILVER),
         new Title(18, R.string.title_lv18, "\ud83c\udfd7\ufe0f", TitleGrade.SILVER),
         new Title(19, R.string.title_lv19, "\ud83d\ude80", TitleGrade.SILVER),
         new Title(20, R.string.title_lv20, "\ud83c\udfc5", TitleGrade.SILVER),
         new Title(21, R.string.title_lv21, "\ud83e\uddd0", TitleGrade.GOLD),
         new Title(22, R.string.title_lv22, "\ud83e\uddd8", TitleGrade.GOLD),
         new Title(23, R.string.title_lv23, "\ud83d\uddc4\ufe0f", TitleGrade.GOLD),
         new Title(24, R.string.title_lv24, "\ud83c\udf45", TitleGrade.GOLD),
         new Title(25, R.string.title_lv25, "\ud83e\udde0", TitleGrade.GOLD),
         new Title(26, R.string.title_lv26, "\ud83d\udca1", TitleGrade.GOLD),
         new Title(27, R.string.title_lv27, "\u270d\ufe0f", TitleGrade.GOLD),
         new Title(28, R.string.title_lv28, "\u26f5", TitleGrade.GOLD),
         new Title(29, R.string.title_lv29, "\u2699\ufe0f", TitleGrade.GOLD),
         new Title(30, R.string.title_lv30, "\ud83d\udee1\ufe0f", TitleGrade.GOLD),
         new Title(31, R.string.title_lv31, "\ud83c\udf0c", TitleGrade.PLATINUM),
         new Title(32, R.string.title_lv32, "\ud83d\udcca", TitleGrade.PLATINUM),
         new Title(33, R.string.title_lv33, "\ud83d\udd78\ufe0f", TitleGrade.PLATINUM),
         new Title(34, R.string.title_lv34, "\u23f3", TitleGrade.PLATINUM),
         new Title(35, R.string.title_lv35, "\u2728", TitleGrade.PLATINUM),
         new Title(36, R.string.title_lv36, "\ud83d\udd11", TitleGrade.PLATINUM),
         new Title(37, R.string.title_lv37, "\ud83c\udf00", TitleGrade.PLATINUM),
         new Title(38, R.string.title_lv38, "\ud83c\udfc4", TitleGrade.PLATINUM),
         new Title(39, R.string.title_lv39, "\u26a1", TitleGrade.PLATINUM),
         new Title(40, R.string.title_lv40, "\ud83e\udd89", TitleGrade.PLATINUM),
         new Title(41, R.string.title_lv41, "\ud83e\uddd8\u200d\u2642\ufe0f", TitleGrade.DIAMOND),
         new Title(42, R.string.title_lv42, "\ud83d\udcd7", TitleGrade.DIAMOND),
         new Title(43, R.string.title_lv43, "\u26e9\ufe0f", TitleGrade.DIAMOND),
         new Title(44, R.string.title_lv44, "\ud83d\udd25", TitleGrade.DIAMOND),
         new Title(45, R.string.title_lv45, "\ud83e\uddd9", TitleGrade.DIAMOND),
         new Title(46, R.string.title_lv46, "\ud83c\udf0c", TitleGrade.DIAMOND),
         new Title(47, R.string.title_lv47, "\ud83c\udfd4\ufe0f", TitleGrade.DIAMOND),
         new Title(48, R.string.title_lv48, "\ud83d\udd8b\ufe0f", TitleGrade.DIAMOND),
         new Title(49, R.string.title_lv49, "\ud83c\udf1f", TitleGrade.DIAMOND),
         new Title(50, R.string.title_lv50, "\ud83d\udc51", TitleGrade.DIAMOND)
      });
   }
}
