/*
 * App cases of the R8-merged Function0 that ActionRunner was, waiting here until the classes they
 * need come into the build: 11, 13 and 16 (the focus-complete rewarded ad and the
 * rewarded-ad dialog: AdHost, AdRewardHandler, AdDismissHandler, PomodoroCoroutine kind 5). Each
 * moves back into ActionRunner's switch, under its kind, once they are in.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.renravo.studyaide.feature.settings.presentation.FullScreenCustomizationActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionRunnerPending implements r63 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnerPending(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                Context context2 = (Context) this.first;
                AdHost adHost = (AdHost) this.second;
                PomodoroViewModel pomodoroViewModel = (PomodoroViewModel) this.third;
                // A context that is not an Activity skips the ad entirely.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity != null) {
                    AdManager.INSTANCE.showRewardedInterstitialForScreen(activity, "focus_complete_banner", new AdRewardHandler(adHost, pomodoroViewModel, 0), new AdDismissHandler(17));
                }
                return wj8.a;
            }
            case 13: {
                PomodoroViewModel viewModel = (PomodoroViewModel) this.first;
                md5 showRewardedAdDialog = (md5) this.second;
                md5 onAdDismissedAction = (md5) this.third;
                int i3 = HomeActivity.DEFAULT_VALUE;
                // The dialog is hidden first, and the pomodoro coroutine is launched only when the
                // repository exists.
                showRewardedAdDialog.setValue(Boolean.FALSE);
                if (viewModel.repository != null) {
                    SharedHelpers.launch(ks8.a(viewModel), null, null, new PomodoroCoroutine(5, null, viewModel), 3);
                }
                // The pending action is cleared before it is invoked, so a re-entrant call finds
                // null and does not run the same action twice.
                r63 pendingAction = (r63) onAdDismissedAction.getValue();
                onAdDismissedAction.setValue(null);
                if (pendingAction != null) {
                    pendingAction.invoke();
                }
                return wj8.a;
            }
            case 16: {
                Activity activity2 = (Activity) this.first;
                AdHost adHost2 = (AdHost) this.second;
                PomodoroViewModel pomodoroViewModel4 = (PomodoroViewModel) this.third;
                // A null activity skips the ad; this branch uses reward handler kind 3 and a
                // LayoutNodeFactory dismiss handler, where kind 11 uses kind 0 and
                // AdDismissHandler.
                if (activity2 != null) {
                    AdManager.INSTANCE.showRewardedInterstitialForScreen(activity2, "focus_complete_banner", new AdRewardHandler(adHost2, pomodoroViewModel4, 3), new LayoutNodeFactory(1));
                }
                return wj8.a;
            }
            default:
                return wj8.a;
        }
    }
}
