/*
 * Receives the answer of the system's POST_NOTIFICATIONS dialog that the home screen's priming
 * sheet opened: logs it, and after a denial checks whether the settings guide is due (it is once
 * the system will no longer show the dialog).
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

public final class PermissionResultHandler implements ActivityResultCallback<Boolean> {
    public final HomeActivity activity;

    public PermissionResultHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        boolean isGranted = Boolean.TRUE.equals(granted);
        Analytics.log(new PermissionPromptEvent("home", isGranted ? "granted" : "denied"));
        if (!isGranted) {
            activity.checkNotificationSettingsGuide();
        }
    }
}
