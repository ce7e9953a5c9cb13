/*
 * App cases of the R8-merged Function0 that ActionRunner was, waiting here until the classes they
 * need come into the build: 16 (a second rewarded ad of the banner: AdRewardHandler kind 3,
 * LayoutNodeFactory, which nothing constructs). It moves back into ActionRunner's switch, under
 * its kind, once they are in.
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
