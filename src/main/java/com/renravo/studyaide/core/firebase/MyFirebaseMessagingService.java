/*
 * Turns incoming push messages into system notifications, choosing the path from the "type" value
 * in the message's string map. "NEW_ALBUM_RICH" hands its fields to a RichPushTask launched
 * on an IO-dispatcher scope. "NEW_ALBUM_NORMAL" builds the notification directly in
 * showNewAlbumNotification. Any other type posts a plain notification from "title" and "content".
 * Every path opens HomeActivity on tap, and the album path adds an int "album_id" extra that
 * HomeActivity.handleIntent reads. A channel is created before each post, and posting is skipped
 * with only a log line when notifications are disabled.
 */
package com.renravo.studyaide.core.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;
import unnamed.RichPushTask;

/**
 * Firebase Cloud Messaging Service
 * 서버에서 푸시 알림을 받아서 Notification 형식으로 사용자에게 보여줍니다.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Handles one message: it logs the sender, processes the string map when it is non-empty, and
     * then logs any notification body. The map branches run before the notification-payload step,
     * so a message carrying both gets its notification posted first.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("MyFirebaseMsgService");
        // getFrom reads the "from" entry straight from the message bundle, so it is logged as
        // null when the key is absent.
        logger.d("From: " + remoteMessage.getFrom());

        // data payload 처리
        if (!remoteMessage.getData().isEmpty()) {
            logger.tag("MyFirebaseMsgService");
            logger.d("Message data payload: " + remoteMessage.getData());
            
            // type에 따라 분기 처리
            String type = remoteMessage.getData().get("type");
            // The three keys are compared with the constant on the left, so a missing "type"
            // (null) falls through to the plain-notification branch instead of throwing.
            if ("NEW_ALBUM_RICH".equals(type)) {
                // 풍부한 알림 표시
                Map<String, String> data = remoteMessage.getData();
                // albumId may stay null here; it is passed on unchanged, and only the receiving
                // code decides whether it becomes an intent extra.
                String albumId = data.get("album_id");
                String title = data.get("fallback_title");
                if (title == null) {
                    title = getString(R.string.fcm_notification_new_album_title);
                }
                String message = data.get("fallback_message");
                if (message == null) {
                    message = getString(R.string.fcm_notification_new_album_message);
                }
                String actionText = data.get("action_button_text");
                if (actionText == null) {
                    actionText = getString(R.string.notification_btn_listen_now);
                }
                String showButtonStr = data.get("show_action_button");
                // A missing key means the button is shown; otherwise parseBoolean is
                // case-insensitive, so "TRUE" gives true while "yes", "1" or "" give false.
                boolean showButton = showButtonStr == null || Boolean.parseBoolean(showButtonStr);
                
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // On this path onMessageReceived posts nothing itself: all display work is left
                // to RichPushTask, which receives this service and the resolved fields.
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(dispatcher),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new RichPushTask(this, title, message, albumId, actionText, showButton)
                );
            } else if ("NEW_ALBUM_NORMAL".equals(type)) {
                // 일반 알림 표시
                Map<String, String> data = remoteMessage.getData();
                // Same key reads and resource fallbacks as the rich branch, but the notification
                // is built and posted synchronously on the calling thread.
                String albumId = data.get("album_id");
                String title = data.get("fallback_title");
                if (title == null) {
                    title = getString(R.string.fcm_notification_new_album_title);
                }
                String message = data.get("fallback_message");
                if (message == null) {
                    message = getString(R.string.fcm_notification_new_album_message);
                }
                String actionText = data.get("action_button_text");
                if (actionText == null) {
                    actionText = getString(R.string.notification_btn_listen_now);
                }
                String showButtonStr = data.get("show_action_button");
                boolean showButton = showButtonStr == null || Boolean.parseBoolean(showButtonStr);
                
                showNewAlbumNotification(title, message, albumId, actionText, showButton);
            } else {
                // 기본 알림 표시
                Map<String, String> data = remoteMessage.getData();
                // The plain branch uses the "title" and "content" keys instead of the fallback
                // keys, and it has no resource defaults, so either value may be null.
                String title = data.get("title");
                String message = data.get("content");

                Intent intent = new Intent(this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 0 keeps this PendingIntent apart from the album ones (a per-post code).
                // FLAG_ONE_SHOT lets it fire only once, and FLAG_IMMUTABLE stops the receiver from
                // altering the intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this, 
                        0, 
                        intent, 
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
                );

                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                // The setters cut title and text to the builder's length limit, and setAutoCancel sets
                // Notification.FLAG_AUTO_CANCEL.
                notificationBuilder.setSmallIcon(R.drawable.ic_content_book);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(message);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(defaultSoundUri);
                notificationBuilder.setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // 기본 채널 이름/설명 (R.string 기반)
                CharSequence name = getString(R.string.default_notification_channel_notice);
                String description = getString(R.string.notification_channel_description);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // The channel must exist before notify on API 26+. Re-creating an existing id only
                // refreshes its name and description and leaves user-changed importance alone, so
                // calling this on every message is harmless.
                NotificationChannel channel = new NotificationChannel(channelId, name, importance);
                channel.setDescription(description);
                notificationManager.createNotificationChannel(channel);

                // This enabled-check goes through NotificationManagerCompat, not the local
                // notificationManager. If it reports false, the notification is built but never
                // posted.
                if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    // The millisecond clock is cast to int, keeping only the low 32 bits, which
                    // can be negative. Two posts a moment apart still get different ids, so they
                    // stack instead of replacing each other.
                    notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
                } else {
                    logger.tag("MyFirebaseMsgService");
                    logger.d("알림 비활성 상태 — 푸시 알림 게시를 건너뜀 (data payload 처리는 이미 완료)");
                }
            }
        }

        // 기본 notification payload가 있으면 처리
        // getNotification builds the notification part from the bundle on first use, when the
        // bundle carries notification keys (NotificationParams.isNotification).
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            logger.tag("MyFirebaseMsgService");
            logger.d("Message Notification Body: " + notification.getBody());
        }
    }

    /**
     * 새 앨범 알림 표시
     */
    public final void showNewAlbumNotification(String title, String message, String albumId, String actionText, boolean showButton) {
        // PendingIntent 생성 (알림 클릭 시)
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity, which then gets the intent
        // through onNewIntent instead of being created again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The extra is added only when albumId parses to a number. For example, "42" adds 42,
        // while "abc" or a null id adds nothing, so the tap opens the home screen with no album.
        if (albumId != null) {
            Integer id = StringsKt.toIntOrNull(albumId);
            if (id != null) {
                // Stored as an int, which is the first form HomeActivity.handleIntent tries
                // through getIntExtra.
                intent.putExtra("album_id", (int) id.intValue());
            }
        }
        
        // Extras play no part in PendingIntent matching, so a per-post request code is what keeps
        // this intent apart from other album posts and from the plain branch's code-0 intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 
                (int) System.currentTimeMillis(), // per-post new album request code
                intent, 
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
        );

        // 알림 빌더 생성
        String channelId = getString(R.string.new_content_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        // The setters cut title and text to the builder's length limit, and setAutoCancel sets
        // Notification.FLAG_AUTO_CANCEL.
        builder.setSmallIcon(R.drawable.ic_content_book);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);
        builder.setContentIntent(pendingIntent);
        
        // 알림 버튼 추가
        if (showButton) {
            // The button reuses the tap PendingIntent, so pressing it and tapping the body open
            // the same screen. Because the intent is one-shot, only the first of the two works.
            NotificationCompat.Action action = new NotificationCompat.Action(R.drawable.ic_content_book, actionText, pendingIntent);
            builder.mActions.add(action);
        }
        
        // 채널 생성 및 알림 표시
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 새 콘텐츠 채널 (리소스 기반)
        CharSequence name = getString(R.string.new_content_channel_name);
        String description = getString(R.string.new_content_channel_desc);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        // Album notifications use their own channel id and names from resources, so users can mute
        // them apart from the default channel.
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        notificationManager.createNotificationChannel(channel);

        // Same gate as the plain branch. When notifications are disabled, a fresh logger reference
        // records the skip because this method has no local logger.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            notificationManager.notify((int) System.currentTimeMillis(), builder.build());
        } else {
            Timber.Forest logger = Timber.Forest;
            logger.tag("MyFirebaseMsgService");
            logger.d("알림 비활성 상태 — 푸시 알림 게시를 건너뜀 (data payload 처리는 이미 완료)");
        }
    }
}
