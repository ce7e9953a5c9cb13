/*
 * Handles the home screen's notification-permission prompts, one action per kind, all on the same
 * activity. Kinds 0, 3 and 4 hide the priming sheet: 0 also records the request and opens the
 * system dialog, and 3 records a decline. Kind 1 hides the settings guide and opens app settings;
 * kind 2 and any other value just hide the guide.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomePermissionAction implements Function0<Unit> {
   public final int kind;
   public final HomeActivity activity;

   public HomePermissionAction(HomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      HomeActivity activity = this.activity;
      switch(kind) {
      case 0: {
         activity.primingSheetVisible.setValue(Boolean.FALSE);
         // The flag is stored in the private permission_prefs file; apply updates the in-memory
         // values at once and writes to disk in the background.
         SharedPreferences prefs = activity.getSharedPreferences("permission_prefs", 0);
         prefs.getClass();
         SharedPreferences.Editor editor = prefs.edit();
         editor.getClass();
         editor.putBoolean("post_notifications_requested", true);
         editor.apply();
         Analytics.log(new PermissionPromptEvent("home", "system_dialog"));
         // The requested flag is saved and the analytics event logged before the launcher opens
         // the system dialog.
         activity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
         return unit;
      }
      case 1:
         activity.settingsGuideVisible.setValue(Boolean.FALSE);
         // The app's own page in the system settings, where notifications can be switched on.
         Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
         settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         activity.startActivity(settings);
         return unit;
      case 2:
         activity.settingsGuideVisible.setValue(Boolean.FALSE);
         return unit;
      case 3: {
         activity.primingSheetVisible.setValue(Boolean.FALSE);
         SharedPreferences prefs = activity.getSharedPreferences("permission_prefs", 0);
         prefs.getClass();
         SharedPreferences.Editor editor = prefs.edit();
         editor.getClass();
         editor.putBoolean("notification_priming_declined", true);
         editor.apply();
         return unit;
      }
      case 4:
         activity.primingSheetVisible.setValue(Boolean.FALSE);
         return unit;
      default:
         activity.settingsGuideVisible.setValue(Boolean.FALSE);
         return unit;
      }
   }
}
