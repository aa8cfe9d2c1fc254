// Stand-in for the Flutter localization plugin.
package A6;

import android.content.Context;

import java.util.Locale;

public class b_2 {
   public Context b;

   public static Locale a(String languageTag) {
      return Locale.forLanguageTag(languageTag);
   }
}
