/*
 * Hosts the home screen and routes every launch or new intent through handleIntent. That method
 * starts reminder background work and finds an album id from an int extra, a string extra or a
 * "study-aide"/"album" URI. On the onboarding path it stores the id; otherwise it pushes the id
 * into the shared AlbumViewModel. onCreate then chooses between the notification priming sheet and
 * the settings guide using flags in the "permission_prefs" preferences before setting the Compose
 * content. onResume cancels one fixed-id notification.
 */
package com.renravo.studyaide.feature.home.presentation;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import unnamed.HomeScreenContent;
import unnamed.BackgroundTaskCoroutine;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.AlbumViewModel;
import unnamed.AlbumIntentLoader;
import unnamed.PermissionPromptEvent;
import unnamed.PermissionResultHandler;

/**
 * 홈 액티비티
 */
public final class HomeActivity extends BaseActivity {
    /**
     * The Compose stability marker the Compose compiler gives a class ($stable); the app's
     * composables read it under these names.
     */
    public static final int stability = 8;
    public static final int DEFAULT_VALUE = stability;
    public static final int REQUEST_CODE = stability;
    public static final int INITIAL_TAB = stability;

    /**
     * Registered in the constructor, which satisfies the rule that registerForActivityResult must
     * run before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    /**
     * Starts false; checkNotificationSettingsGuide sets it to true at most once per install
     * because of the saved "shown" flag.
     */
    public final MutableState<Boolean> settingsGuideVisible;
    /**
     * Starts false; onCreate sets it to true only when the permission was never requested and the
     * priming sheet was not declined.
     */
    public final MutableState<Boolean> primingSheetVisible;
    /**
     * handleIntent sets this only on the onboarding path, and only when an album id was found.
     * Otherwise the previous value stays.
     */
    public Integer pendingAlbumId = null;
    public List<String> whiteNoiseFileNames = null;
    /**
     * The phase sound playing now (PhaseFeedbackEffect launches fadeInSound in this activity's
     * scope); a new phase sound cancels it, and only the newest one restores the ducked music.
     */
    public Job soundJob = null;

    public HomeActivity() {
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this));

        this.settingsGuideVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.primingSheetVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void handleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent == null) return;

        // 리마인더 알림에서 진입한 경우
        if (intent.getBooleanExtra("from_reminder", false)) {
            BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) new BackgroundTaskCoroutine(this, null, 10)
            );
            intent.removeExtra("from_reminder");
        }

        // album_id 추출 (Intent 우선, URI는 보조)
        int albumId = -1;
        // -1 is the "not found" marker, so an album id of -1 cannot be told apart from no id. A
        // String "album_id" extra makes getIntExtra return the default, which is why the string
        // form is tried next. For example, "42" becomes 42.
        albumId = intent.getIntExtra("album_id", -1);
        
        if (albumId == -1) {
            String albumIdStr = intent.getStringExtra("album_id");
            if (albumIdStr != null) {
                Integer idFromStr = StringsKt.toIntOrNull(albumIdStr);
                if (idFromStr != null) {
                    albumId = (int) idFromStr.intValue();
                }
            }
        }
        
        // The URI is checked only when both extras failed and the scheme is "study-aide" with host
        // "album". For example, the query "id=7" gives 7, while a missing or non-numeric id leaves
        // -1.
        if (albumId == -1 && Intrinsics.areEqual(intent.getData() != null ? intent.getData().getScheme() : null, "study-aide") && Intrinsics.areEqual(intent.getData() != null ? intent.getData().getHost() : null, "album")) {
            Uri data = intent.getData();
            if (data != null) {
                String idParam = data.getQueryParameter("id");
                if (idParam != null) {
                    Integer idFromUri = StringsKt.toIntOrNull(idParam);
                    if (idFromUri != null) {
                        albumId = (int) idFromUri.intValue();
                    }
                }
            }
        }
        
        // 온보딩에서 넘어온 경우 앨범 ID와 백색소음 파일 목록 저장
        if (intent.getBooleanExtra("from_onboarding", false)) {
            if (albumId != -1) {
                pendingAlbumId = albumId;
            }
            String[] noises = intent.getStringArrayExtra("white_noise_file_names");
            // A missing array leaves whiteNoiseFileNames null rather than an empty list.
            this.whiteNoiseFileNames = (noises != null) ? ArraysKt.toList(noises) : null;
            
            intent.removeExtra("album_id");
            intent.removeExtra("white_noise_file_names");
            intent.removeExtra("from_onboarding");
            intent.setData(null);
            // The home screen's pending-album effect (CoroutineCaseLambda kind 13) loads them.
            return;
        }

        // Looks up AlbumViewModel under the same default key that ViewModelProvider uses for a
        // plain class lookup, so this shares the instance that other default lookups in the
        // activity get.
        if (albumId != -1) {
            ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
            KClass<AlbumViewModel> kClass = JvmClassMappingKt.getKotlinClass(AlbumViewModel.class);
            String canonicalName = kClass.getQualifiedName();
            // Local and anonymous classes have no canonical name. In that case an error is
            // reported and the method returns with the extras still in place.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            AlbumViewModel albumViewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, kClass);
            // Passes the id into the view model's albumIdFromIntent, then clears the extra and
            // data so a repeated handleIntent does not apply it again.
            albumViewModel.albumIdFromIntent.setValue(Integer.valueOf(albumId));
            
            intent.removeExtra("album_id");
            intent.setData(null);
            // Loads that album into the player.
            AlbumIntentLoader.load(this);
        }
    }

    /**
     * Shows the settings guide at most once: it needs API 33+, POST_NOTIFICATIONS not granted, a
     * prior request recorded in prefs, and the guide not shown before.
     */
    public final void checkNotificationSettingsGuide() {
        boolean shown = getSharedPreferences("permission_prefs", 0).getBoolean("post_notifications_settings_guide_shown", false);
        if (shown) return;
        
        boolean shouldShowGuide = false;
        if (Build.VERSION.SDK_INT >= 33 && 
            Build.VERSION.SDK_INT >= 33 && 
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != 0) {
            if (getSharedPreferences("permission_prefs", 0).getBoolean("post_notifications_requested", false)) {
                boolean shouldShowRationale;
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                    shouldShowRationale = false;
                } else if (Build.VERSION.SDK_INT >= 32) {
                    shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                } else {
                    if (Build.VERSION.SDK_INT == 31) {
                        try {
                            PackageManager pm = getApplication().getPackageManager();
                            Method method = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class);
                            Object res = method.invoke(pm, "android.permission.POST_NOTIFICATIONS");
                            shouldShowRationale = (Boolean) res;
                        } catch (NoSuchMethodException | InvocationTargetException | java.lang.IllegalAccessException e) {
                            shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    }
                }
                // After a request has been made, a false rationale means the system will no longer
                // show the permission prompt, so the user can only enable notifications from
                // settings, which is when the guide appears.
                shouldShowGuide = !shouldShowRationale;
            }
        }
            
        if (shouldShowGuide) {
            // The "shown" flag is saved before the guide becomes visible, so even if the activity
            // is recreated the guide does not appear again.
            SharedPreferences prefs = getSharedPreferences("permission_prefs", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("post_notifications_settings_guide_shown", true);
            editor.apply();
            
            settingsGuideVisible.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before handleIntent because that method removes the "from_onboarding" extra.
        // Checking afterward would always give false.
        boolean isOnboarding = getIntent() != null && getIntent().getBooleanExtra("from_onboarding", false);

        // 인텐트 처리 (리마인더, 앨범 딥링크 등)
        handleIntent(getIntent());

        // 온보딩에서 넘어온 경우 알림 권한/설정 가이드를 띄우지 않습니다.
        if (!isOnboarding) {
            // Permission flow: if the permission was already requested, the settings-guide check
            // runs. If it was never requested and the priming sheet was not declined, the sheet is
            // shown and the "home"/"priming_sheet" analytics event is tracked once per onCreate.
            if (Build.VERSION.SDK_INT >= 33 && 
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != 0) {
                
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean requested = getSharedPreferences("permission_prefs", 0).getBoolean("post_notifications_requested", false);
                    if (requested) {
                        checkNotificationSettingsGuide();
                    } else {
                        boolean declined = getSharedPreferences("permission_prefs", 0).getBoolean("notification_priming_declined", false);
                        if (!declined) {
                            primingSheetVisible.setValue(Boolean.TRUE);
                            Analytics.log(new PermissionPromptEvent("home", "priming_sheet"));
                        }
                    }
                }
            }
        }

        // 초기화 작업 수행
        EdgeToEdge.enable(this);

        // Content is set last, after handleIntent and the permission checks have updated the state
        // holders it is built from.
        HomeScreenContent activity = new HomeScreenContent(this, 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1914945967, true, activity));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so later getIntent calls see this intent, including the extras
        // that handleIntent removes.
        setIntent(intent);
        
        // 앱이 실행 중일 때 새로운 인텐트(리마인더 등)를 처리
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        // On every resume, the notification with a null tag and this fixed id is cancelled.
        // Cancelling when no such notification is showing does nothing, and the time-based ids
        // used for push notifications elsewhere are not affected.
        super.onResume();
        // 앱 복귀 시 게시된 알림(240828) 제거
        NotificationManagerCompat.from(this).cancel(null, 240828);
    }
}
