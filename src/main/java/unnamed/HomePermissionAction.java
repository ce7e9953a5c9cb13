/*
 * Handles the home screen's notification-permission prompts, one action per kind, all on the same
 * activity. Kinds 0, 3 and 4 hide the priming sheet: 0 also records the request and opens the
 * system dialog, and 3 records a decline. Kind 1 hides the settings guide and opens app settings;
 * kind 2 and any other value just hide the guide.
 */
package unnamed;

import android.content.SharedPreferences;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

public final class HomePermissionAction implements Func0 {
   public final int kind;
   public final HomeActivity activity;

   public HomePermissionAction(HomeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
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
         CollectionUtils.openAppSettings(activity);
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
