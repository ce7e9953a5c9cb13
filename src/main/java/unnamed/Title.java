/*
 * One fixed entry of TitleCatalog: the level it stands for, the string resource of its title, its
 * emoji and its grade. TitleCatalog.find copies the matching entry into a TitleInfo.
 */
package unnamed;

import com.renravo.studyaide.feature.report.domain.model.TitleGrade;

public final class Title {
   public final int level;
   public final int labelRes;
   public final String emoji;
   public final TitleGrade grade;

   public Title(int level, int labelRes, String emoji, TitleGrade grade) {
      this.level = level;
      this.labelRes = labelRes;
      this.emoji = emoji;
      this.grade = grade;
   }
}
