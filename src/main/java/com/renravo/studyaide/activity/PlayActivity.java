/*
 * Runs the main player screen: it loads a play list item, shows its background music title, up to
 * three sound effect titles and a countdown timer, and sends the user's play, skip, volume, time
 * and sound choices to a MusicPlayerService. Start-up first restores the last saved play list item
 * or picks one from PlayList, then wires the controls and binds to the service; once connected, a
 * fresh service gets the list and the saved shuffle mode. Selector dialogs, the service and the
 * reward ads talk back through local broadcasts handled in one receiver, which updates both the
 * shared PlayListItem and the service. The item is saved as JSON on every pause and read back on
 * the next start.
 */
package com.renravo.studyaide.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.michaldrabik.classicmaterialtimepicker.CmtpDialogFragment;
import com.renravo.studyaide.AppConfig;
import com.renravo.studyaide.AppRater;
import com.renravo.studyaide.MyAppApplication;
import com.renravo.studyaide.R;
import com.renravo.studyaide.controller.BackPressCloseHandler;
import com.renravo.studyaide.controller.MusicList;
import com.renravo.studyaide.controller.PlayList;
import com.renravo.studyaide.controller.PlayTime;
import com.renravo.studyaide.dialog.DialogBGMSelector;
import com.renravo.studyaide.dialog.DialogSESelector;
import com.renravo.studyaide.helper.ImageHelper;
import com.renravo.studyaide.helper.RenravoIABHelper;
import com.renravo.studyaide.helper.Reward;
import com.renravo.studyaide.model.Music;
import com.renravo.studyaide.model.PlayListItem;
import com.renravo.studyaide.model.PlayerState;
import com.renravo.studyaide.model.SoundType;
import com.renravo.studyaide.services.MusicPlayerService;
import com.renravo.studyaide.util.CommonUtil;
import com.renravo.studyaide.util.json.JSONSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The screen keeps mPlayListItem as the single copy of the current choices. Every change is made
 * to it first and then pushed to the service with setPlayList or setPlayListItem, so the saved
 * state and the playing state stay the same.
 */
public class PlayActivity extends BaseActivity {

    /**
     * Remaining play time in milliseconds; it is set from the item's play time in seconds times
     * 1000, or from timer broadcasts, and getPlayTimeText divides it back to seconds.
     */
    private long mCurrentPlayTime = 0;
    /**
     * Stays -1 until a SELECTED_LIST broadcast supplies a list id; initPlayList passes it to
     * PlayList.getPlayListItem.
     */
    private int mSelectedPlayListId = -1;
    /**
     * Set by initPlayList and then changed in place by the selectors, the volume seek bars and the
     * time picker.
     */
    private PlayListItem mPlayListItem;
    /**
     * True only between onServiceConnected and an unbind or disconnect; code that calls mpService
     * through this flag relies on the two being set and cleared together.
     */
    private boolean mIsMusicServiceBound = false;
    /**
     * Public and static, so it can be reached without an activity reference. It is null until the
     * service connects and again after it disconnects or this activity unbinds.
     */
    public static MusicPlayerService mpService;
    /**
     * Once a list has been chosen by broadcast this stays true, so every later initPlayList reads
     * from PlayList instead of the saved last play info.
     */
    private boolean mIsSelectedList = false;
    private ImageButton btnPlay;
    private ImageButton btnPlayNext;
    private ImageButton btnPlayPrev;
    private ImageButton btnSetShuffle;
    private ImageButton btnSetVolume;
    private ImageButton btnSetTime;
    private ImageButton btnSetBGM;
    private ImageButton btnSetSE;

    private TextView playTimerTextView, playBgmTextView;
    private TextView playSeTextView1, playSeTextView2, playSeTextView3;

    private ImageView playSeImageView1, playSeImageView2, playSeImageView3;

    private int mHour;
    private int mMinute;

    private AudioManager mAudioManager;
    private Context mContext;

    private AppCompatActivity mCurrentActivity;

    private BackPressCloseHandler mBackPressCloseHandler;

    private Animation animAlpha;

    private DialogBGMSelector bgmSelector;

    private Reward mReward;

    private DialogSESelector seSelector;

    private FirebaseAnalytics mFirebaseAnalytics;

    private BroadcastReceiver mPlayReceiver;

    /**
     * Reward ad callbacks: closing an ad starts loading the next one, and earning the reward turns
     * free play on; the other callbacks only log.
     */
    private RewardedVideoAdListener mRewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            Log.d("REWARD_ADS", "onRewardedVideoAdLoaded");
        }

        @Override
        public void onRewardedVideoAdOpened() {
            Log.d("REWARD_ADS", "onRewardedVideoAdOpened");
        }

        @Override
        public void onRewardedVideoStarted() {
            Log.d("REWARD_ADS", "onRewardedVideoStarted");
        }

        @Override
        public void onRewardedVideoAdClosed() {
            Log.d("REWARD_ADS", "onRewardedVideoAdClosed");
            mReward.loadAds();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
            Log.d("REWARD_ADS", "onRewarded");
            PlayActivity.this.setFreePlay(true);
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            Log.d("REWARD_ADS", "onRewardedVideoAdLeftApplication");

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            Log.d("REWARD_ADS", "onRewardedVideoAdFailedToLoad");

        }

        @Override
        public void onRewardedVideoCompleted() {
            Log.d("REWARD_ADS", "onRewardedVideoCompleted");
        }

    };

    /**
     * Stores the free play flag in the application, reloads the item's BGM so the service gets the
     * new list, and rebuilds any selector dialog that is open by cancelling it and showing it
     * again so it reflects the new setting. Reward.setRewarded runs only when free play is
     * switched on, not when a broadcast switches it off.
     */
    private void setFreePlay(boolean isFreePlay)
    {
        MyAppApplication.setFreePlay(isFreePlay);
        updatePlayList();

        if (bgmSelector != null) {
            if (bgmSelector.isShowing()) {
                bgmSelector.cancel();
                showBgmSelector();
            }
        }
        if (seSelector != null) {
            if (seSelector.isShowing()) {
                seSelector.cancel();
                showSeSelector();
            }
        }
        if (isFreePlay) {
            mReward.setRewarded();
        }
    }

    /**
     * The order of steps matters: setAds must follow setContentView because it looks up the ad
     * view, and the receiver is registered before initialize so broadcasts sent during start-up
     * are not missed. initialize must run before binding, because onServiceConnected hands
     * mPlayListItem to the service.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mReward = new Reward(this);
        mReward.setRewardedVideoAdListener(mRewardedVideoAdListener);
        animAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_alpha);

        //Premium Upgrade
        initPremium();

        //Setting view
        setContentView(R.layout.activity_play);

        setAds();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        mCurrentActivity = this;
        // mContext is the base context; it is used later to start, bind, unbind and stop the
        // service, and to build PlayList and MusicList.
        mContext = getBaseContext();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        mBackPressCloseHandler = new BackPressCloseHandler(this);

        setPlayBroadcastReceiver();
        initialize();
        // Binding and starting are separate steps: the started service is not tied to this
        // binding, and onDestroy stops it explicitly.
        doBindService();
        startMusicService();

        AppRater.app_launched(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.actions_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each menu action opens another screen or an outside app; the home item starts a new
     * PlayActivity instead of going back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(getBaseContext(), PlayActivity.class));
                return true;
            case R.id.action_renravo_youtube:
                // The YouTube link may have no app able to open it, so ActivityNotFoundException
                // is caught and a toast is shown instead of crashing.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("http://www.youtube.com/channel/CHANNEL_ID"));
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(mContext, R.string.msg_notfound_youtube, Toast.LENGTH_LONG).show();
                }
                return true;
            case R.id.action_play_list:
                startActivity(new Intent(getBaseContext(), PlayListActivity.class));
                return true;
            case R.id.action_setting:
                startActivity(new Intent(getBaseContext(), SettingActivity.class));
                return true;
            case R.id.action_send_opinion: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CharSequence subject = getResources().getText(R.string.msg_send_feedback_subject);
                // Builds a mailto URI whose subject comes from a string resource and whose body is
                // empty; any mail app can handle ACTION_VIEW on it.
                intent.setData(Uri.parse("mailto:?subject=" + subject +
                        "&body=" + "" +
                        "&to=" + "feedback@mail.example"));
                startActivity(intent);
                return true;
            }
            case R.id.action_review:
                Intent i = new Intent(Intent.ACTION_VIEW);
                // Opens the store page for this app's own package name through the market scheme.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                i.setData(uri);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Any exception from the billing helper's init is swallowed, so the screen still opens when
     * in-app billing cannot start.
     */
    private void initPremium() {
        try {
            new RenravoIABHelper(this).init();
        } catch (Exception e) {
        }
    }

    /**
     * Writes the premium flag synchronously with commit, then reloads the BGM list and the ad
     * state so the change shows at once without restarting the screen.
     */
    public void setPremium(boolean isPremium) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("com.renravo.studyaide.pref_premium", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("prefIsPremium", isPremium);
        editor.commit();
        updatePlayList();
        setAds();
    }

    /**
     * Binding again here covers returning from other screens after a disconnect; the playlist and
     * ads are refreshed only when a premium upgrade is recorded, and the play button icon is
     * always set from the service's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        doBindService();
        setBackgroundImage();

        if (MyAppApplication.isPremiumUpgraded()) {
            updatePlayList();
            setAds();
        }
        updatePlayUI();
    }

    /**
     * ImageHelper.getBackgroundImage returns a resource id that is applied to the root layout each
     * time the screen resumes, so a background changed in settings shows on return.
     */
    private void setBackgroundImage() {
        LinearLayout playLayout = (LinearLayout) findViewById(R.id.playLayout);
        int backImageId = ImageHelper.getBackgroundImage();
        playLayout.setBackgroundResource(backImageId);
    }

    /**
     * Sets the play button icon from the service state: PLAYING and PAUSED_FROM_EVENT both show
     * the pause icon, and the other states show the play icon. Nothing changes while the service
     * is not connected.
     */
    private void updatePlayUI() {

        if (mpService != null) {

            switch (mpService.getPlayerState()) {
                case NOT_INIT: {

                    btnPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    break;
                }
                case PAUSED: {
                    btnPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    break;
                }
                case PAUSED_FROM_EVENT: {
                    btnPlay.setImageResource(R.drawable.ic_pause_white_24dp);
                    break;
                }
                case PLAYING: {
                    btnPlay.setImageResource(R.drawable.ic_pause_white_24dp);
                    break;
                }
                // When stopped, the remaining time is copied from the service and the timer label
                // is refreshed through mDisplay.
                case STOPED: {
                    btnPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    mCurrentPlayTime = mpService.getCurrentPlayTime();
                    playTimerTextView.post(mDisplay);
                    break;
                }
                default: {
                    btnPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                    break;
                }
            }
        }
    }

    /**
     * PlayList.setAllBGM fills the item's BGM list; an IOException is only logged, and the item is
     * still pushed to the service when it is bound.
     */
    private void updatePlayList() {

        try {
            PlayList playList = new PlayList(mContext);
            playList.setAllBGM(mPlayListItem);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mIsMusicServiceBound) {
            mpService.setPlayList(mPlayListItem);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Saves before calling super so the last item and shuffle mode are stored every time the
     * screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        savePlayInfo();
        super.onPause();
    }

    /**
     * Unregisters the receiver first so no broadcast reaches views that are being torn down, then
     * unbinds and stops the service, which ends playback when this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mPlayReceiver != null) {
            LocalBroadcastManager.getInstance(mCurrentActivity).unregisterReceiver(mPlayReceiver);
            mPlayReceiver = null;
        }
        doUnbindService();

        mContext.stopService(new Intent(this, MusicPlayerService.class));
        super.onDestroy();
    }

    /**
     * Premium users get the banner hidden; for others a request is built and loaded each time this
     * runs, including after setPremium and on resume.
     */
    private void setAds() {
        // admob ads
        AdView mAdView = (AdView) findViewById(R.id.adView);
        if (MyAppApplication.isPremium()) {
            mAdView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .build();

            mAdView.loadAd(adRequest);
        }
    }

    /**
     * One receiver handles every action this screen listens to. The action strings must match
     * those sent by the selectors and the service, or the matching branch never runs.
     */
    private void setPlayBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.renravo.studyaide.SELECTED_LIST");
        intentFilter.addAction("com.renravo.studyaide.SELECTED_BGM");
        intentFilter.addAction("com.renravo.studyaide.SELECTED_SE");
        intentFilter.addAction("com.renravo.studyaide.UPDATE_BGM_TITLE");
        intentFilter.addAction("com.renravo.broadcast.TIMER_UPDATE");
        intentFilter.addAction(AppConfig.BROADCAST_DISABLE_FREE_PLAY);
        intentFilter.addAction("com.renravo.studyaide.broadcast.PLAYERSTATE_CHANGED");

        LocalBroadcastManager.getInstance(mCurrentActivity).registerReceiver(mPlayReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getExtras can be null for actions sent without extras; only the branches that
                // read from bundle depend on it.
                Bundle bundle = intent.getExtras();
                switch (intent.getAction()) {
                    // A new list stops playback, reloads everything through initialize, which now
                    // reads from PlayList because mIsSelectedList is true, and restarts the
                    // service with the new item.
                    case "com.renravo.studyaide.SELECTED_LIST":
                        mIsSelectedList = true;
                        mSelectedPlayListId = bundle.getInt("com.renravo.studyaide.list_id");
                        stop();
                        initialize();
                        if (mIsMusicServiceBound) {
                            mpService.setPlayList(mPlayListItem);
                            mpService.initService();
                        }
                        break;
                    // Item 0 means play all BGM tracks; any other value n picks track n-1 from the
                    // BGM MusicList, so item 3 selects index 2 and play all is turned off.
                    case "com.renravo.studyaide.SELECTED_BGM": {
                        int bgmItem = bundle.getInt("com.renravo.studyaide.SELECTED_BGM_ITEM");
                        MusicList musicList = new MusicList(mContext, SoundType.BGM);

                        if (bgmItem == 0) {
                            mPlayListItem.setPlayAll(true);
                        } else {
                            Music music = musicList.get(bgmItem - 1);
                            playBgmTextView.setText(music.getTitle());
                            ArrayList<Music> bgmList = new ArrayList<>();
                            bgmList.add(music);
                            mPlayListItem.setBgm(bgmList);
                            mPlayListItem.setPlayAll(false);
                        }
                        if (mIsMusicServiceBound) {
                            try {
                                PlayList playList = new PlayList(mContext);
                                playList.setAllBGM(mPlayListItem);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mpService.setPlayList(mPlayListItem);
                            // If music is playing and one track was picked, playNext is called so
                            // the newly chosen track starts instead of waiting for the current one
                            // to end.
                            if (getPlayerState() == PlayerState.PLAYING) {
                                if (!mPlayListItem.isPlayAll()) {
                                    playNext();
                                }
                            }
                        }
                        break;
                    }
                    case "com.renravo.studyaide.SELECTED_SE": {
                        // The item and volume lists are read as parallel lists: entry i of
                        // seVolumes is the volume of effect i, so the volume list must be at least
                        // as long as the item list.
                        ArrayList<Integer> seItems = bundle.getIntegerArrayList("com.renravo.studyaide.SELECTED_SE_ITEMS");
                        ArrayList<Integer> seVolumes = bundle.getIntegerArrayList("com.renravo.studyaide.SELECTED_SE_ITEMS_VOLUME");
                        MusicList musicList = new MusicList(mContext, SoundType.SE);
                        ArrayList<Music> seList = new ArrayList<>();

                        for (int i = 0; i < seItems.size(); i++) {
                            seList.add(musicList.get(seItems.get(i)));
                            seList.get(i).setVolume(seVolumes.get(i));
                        }

                        // The new SE list replaces the old one on the item, the labels are
                        // redrawn, and effects are restarted only when music is already playing.
                        mPlayListItem.setSe(seList);
                        setDisplaySETitle();
                        if (mIsMusicServiceBound) {
                            mpService.setPlayList(mPlayListItem);
                            if (getPlayerState() == PlayerState.PLAYING) {
                                mpService.restartSoundEffect();
                            }
                        }
                        break;
                    }
                    case "com.renravo.studyaide.UPDATE_BGM_TITLE": {
                        // This reads the title from mpService directly, so it relies on the
                        // service being connected when the broadcast arrives.
                        setDisplayBGMTitle(mpService.getCurrentBGMTitle());
                        break;
                    }
                    case "com.renravo.broadcast.TIMER_UPDATE": {
                        // The service reports the remaining time in milliseconds; the label is
                        // refreshed through mDisplay on each tick.
                        long currentTime = bundle.getLong("com.renravo.studyaide.CURRENT_PLAYTIME");
                        mCurrentPlayTime = currentTime;
                        playTimerTextView.post(mDisplay);

                        // At zero or below, and only if a time limit was set (play time not 0),
                        // the user's exit preference decides whether the app saves, finishes this
                        // activity and kills its own process. The return skips updatePlayUI
                        // because nothing is left to update.
                        if (mCurrentPlayTime <= 0) {

                            if (mPlayListItem.getPlayTime() != 0) {
                                if (IsExitApp()) {
                                    savePlayInfo();
                                    mCurrentActivity.finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    return;
                                }
                            }
                            updatePlayUI();
                        }
                        break;
                    }
                    case "com.renravo.studyaide.broadcast.PLAYERSTATE_CHANGED":
                        updatePlayUI();
                        break;
                    // This literal must equal AppConfig.BROADCAST_DISABLE_FREE_PLAY, the action
                    // registered above, for free play to be switched off here.
                    case "com.renravo.studyaide.broadcast.disable_free_play": {
                        Log.d("PlayActivity", "Broadcast receive:com.renravo.studyaide.broadcast.disable_free_play");
                        setFreePlay(false);
                        break;
                    }
                }
            }
        }, intentFilter);
    }

    /**
     * Check for music service is running
     *
     * @return true if MusicPlayerService is running
     */
    private boolean isMyServiceRunning() {

        //TODO: getRunningServices() -> if version up: use new api
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Walks every running service reported by ActivityManager and compares class names, so any
        // running MusicPlayerService instance in the app counts.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MusicPlayerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the service only when the running-service scan does not find it, so a service that is
     * already running is not started again.
     */
    private void startMusicService() {
        if (!isMyServiceRunning()) {
            Intent intent = new Intent(this, MusicPlayerService.class);
            mContext.startService(intent);
        }
    }

    /**
     * Binds only when the scan finds no running MusicPlayerService. BIND_AUTO_CREATE creates the
     * service if needed, and the result arrives later in musicServiceConnection.
     */
    private void doBindService() {
        if (!isMyServiceRunning()) {
            Intent intent = new Intent(this, MusicPlayerService.class);
            mContext.bindService(intent, musicServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Clears the flag and the static reference together so later calls through mpService see that
     * it is gone.
     */
    private void doUnbindService() {
        if (mIsMusicServiceBound) {
            mContext.unbindService(musicServiceConnection);
            mIsMusicServiceBound = false;
            mpService = null;
        }
    }

    /**
     * The order is required: the item must exist before the play time and titles are read, and the
     * views must be found before any text is set.
     */
    private void initialize() {
        initPlayList();
        initPlayTime();
        initPlayInfoText();
        initPlayerControls();
        setDisplayPlayTime();
        setDisplayBGMTitle(mPlayListItem.getBgmTitle());
        setDisplaySETitle();

        playTimerTextView.post(mDisplay);
    }

    /**
     * Play time is stored in seconds; a 5400 second limit becomes 5,400,000 ms here and in the
     * service.
     */
    private void initPlayTime() {
        mCurrentPlayTime = mPlayListItem.getPlayTime() * 1000;
        if (mpService != null) {
            mpService.initPlayTime(mPlayListItem.getPlayTime() * 1000);
        }
    }

    /**
     * Unlike initPlayTime this leaves mCurrentPlayTime alone, so the caller must set it.
     */
    private void setPlayTime() {
        if (mpService != null) {
            mpService.initPlayTime(mPlayListItem.getPlayTime() * 1000);
        }
    }

    /**
     * When a list was chosen or nothing was saved, the item comes from PlayList, which is rebuilt
     * with its second argument true when it holds no lists; otherwise the saved item is used as
     * is. On IOException mPlayListItem keeps its old value.
     */
    private void initPlayList() {
        try {
            PlayList playList = new PlayList(mContext);
            PlayListItem playListItem = loadPlayInfo();

            if (mIsSelectedList || playListItem == null) {

                //When first run, create new list > default
                if (playList.getPlayList().size() == 0) {
                    playList = new PlayList(mContext, true);
                }

                playList.init();
                mPlayListItem = playList.getPlayListItem(mSelectedPlayListId);

            } else {
                mPlayListItem = playListItem;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called again on each SELECTED_LIST broadcast, which finds the same views and replaces their
     * listeners.
     */
    private void initPlayerControls() {
        btnSetVolume = (ImageButton) findViewById(R.id.btnSetVolume);
        btnPlay = (ImageButton) findViewById(R.id.btnPlay);
        btnSetTime = (ImageButton) findViewById(R.id.btnSetTime);
        btnSetBGM = (ImageButton) findViewById(R.id.btnSetBGM);
        btnSetSE = (ImageButton) findViewById(R.id.btnSetSE);
        btnPlayNext = (ImageButton) findViewById(R.id.btnPlayNext);
        btnPlayPrev = (ImageButton) findViewById(R.id.btnPlayPrev);
        btnSetShuffle = (ImageButton) findViewById(R.id.btnSetShuffle);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(animAlpha);
                // Only PAUSED, PAUSED_FROM_EVENT and PLAYING act; in NOT_INIT or STOPED, or with
                // no service, where getPlayerState reports STOPED, a tap only plays the animation.
                switch (getPlayerState()) {
                    case PAUSED: {
                        play();
                        break;
                    }
                    case PAUSED_FROM_EVENT: {
                        resume();
                        break;
                    }
                    case PLAYING: {
                        pause();
                        break;
                    }
                }
            }
        });

        btnPlayPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(animAlpha);
                // Previous works while playing or paused, but not when stopped or when no service
                // is connected.
                switch (getPlayerState()) {
                    case PAUSED:
                    case PAUSED_FROM_EVENT:
                    case PLAYING: {
                        playPrev();
                        break;
                    }
                }
            }
        });

        btnPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(animAlpha);

                // Next also works from STOPED; with no service getPlayerState reports STOPED, but
                // playNext then does nothing because mpService is null.
                switch (getPlayerState()) {
                    case PLAYING:
                    case PAUSED:
                    case STOPED: {
                        playNext();
                        break;
                    }
                }
            }
        });

        btnSetShuffle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new mode is the opposite of what the service reports, and setShuffleMode
                // reads it back to pick the icon.
                if (mpService != null) {
                    //set next shuffle mode
                    setShuffleMode(!mpService.getShuffleMode());
                }
            }
        });

        //Sound Volume
        btnSetVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                v.startAnimation(animAlpha);
                // The volume dialog is built fresh on every tap, with a clear background and no
                // dimming behind it.
                final Dialog dialog = new Dialog(PlayActivity.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater lf = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View view = lf.inflate(R.layout.dialog_set_volume, (ViewGroup) findViewById(R.id.layoutDialog));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                dialog.setContentView(view);

                // Every seek bar uses the music stream's maximum volume as its range, and its
                // starting position is read from the service when connected.
                SeekBar bgmVolume = (SeekBar) view.findViewById(R.id.bgmVolume);
                // initiate the sound volume seek bar to the current volume
                bgmVolume.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                // set the current value of the seek bar to the current volume
                if (mpService != null) {
                    bgmVolume.setProgress(mpService.getBGMVolumeProgress());
                }

                bgmVolume.setOnSeekBarChangeListener(mOnSeek);


                LinearLayout layoutSEVolume1 = (LinearLayout) view.findViewById(R.id.layoutSEVolume1);
                SeekBar sbSEVolume1 = (SeekBar) view.findViewById(R.id.sbSEVolume1);
                ImageView ivSEVolume1 = (ImageView) view.findViewById(R.id.ivSEVolume1);
                // initiate the sound volume seek bar to the current volume
                sbSEVolume1.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                sbSEVolume1.setOnSeekBarChangeListener(mOnSeek);

                LinearLayout layoutSEVolume2 = (LinearLayout) view.findViewById(R.id.layoutSEVolume2);
                ImageView ivSEVolume2 = (ImageView) view.findViewById(R.id.ivSEVolume2);
                SeekBar sbSEVolume2 = (SeekBar) view.findViewById(R.id.sbSEVolume2);
                // initiate the sound volume seek bar to the current volume
                sbSEVolume2.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                sbSEVolume2.setOnSeekBarChangeListener(mOnSeek);

                LinearLayout layoutSEVolume3 = (LinearLayout) view.findViewById(R.id.layoutSEVolume3);
                ImageView ivSEVolume3 = (ImageView) view.findViewById(R.id.ivSEVolume3);
                SeekBar sbSEVolume3 = (SeekBar) view.findViewById(R.id.sbSEVolume3);
                // initiate the sound volume seek bar to the current volume
                sbSEVolume3.setMax(mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                sbSEVolume3.setOnSeekBarChangeListener(mOnSeek);

                // Only the first three SE entries get a visible row with their icon and volume;
                // rows for missing entries stay as the layout defines them.
                for (int i = 0; i < mPlayListItem.getSe().size(); i++) {

                    switch (i) {
                        case 0: {
                            layoutSEVolume1.setVisibility(View.VISIBLE);
                            ivSEVolume1.setImageResource(CommonUtil.getIconResourceId(mPlayListItem.getSe().get(i).getIconType()));
                            if (mpService != null) {
                                sbSEVolume1.setProgress(mpService.getSEVolumeProgress(i));
                            }
                            break;
                        }
                        case 1: {
                            layoutSEVolume2.setVisibility(View.VISIBLE);
                            ivSEVolume2.setImageResource(CommonUtil.getIconResourceId(mPlayListItem.getSe().get(i).getIconType()));
                            if (mpService != null) {
                                sbSEVolume2.setProgress(mpService.getSEVolumeProgress(i));
                            }
                            break;
                        }
                        case 2: {
                            layoutSEVolume3.setVisibility(View.VISIBLE);
                            ivSEVolume3.setImageResource(CommonUtil.getIconResourceId(mPlayListItem.getSe().get(i).getIconType()));
                            if (mpService != null) {
                                sbSEVolume3.setProgress(mpService.getSEVolumeProgress(i));
                            }
                            break;
                        }
                    }
                }
                dialog.show();
            }
        });

        //Sound times
        btnSetTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animAlpha);
                // PlayTime supplies parallel arrays: keys in seconds, with -1 standing for a
                // custom time, and matching labels shown in the list.
                PlayTime playTime = new PlayTime(mContext);
                final Integer[] arrPlayTimeKeys = playTime.getPlayTimeKeys();
                final CharSequence[] arrPlayTimeValues = playTime.getPlayTimeValues();

                new AlertDialog.Builder(PlayActivity.this)
                        .setTitle(R.string.activity_setting_title_playtime)
                        .setItems(arrPlayTimeValues, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // A preset updates the item, sets the remaining time to key times
                                // 1000 ms, passes the item to the service, then sets the service's
                                // time limit.
                                if (arrPlayTimeKeys[which] != -1) {
                                    mPlayListItem.setPlayTime(arrPlayTimeKeys[which]);
                                    mCurrentPlayTime = arrPlayTimeKeys[which] * 1000;
                                    if (mpService != null) {
                                        mpService.setPlayListItem(mPlayListItem);
                                    }
                                    setPlayTime();
                                    setDisplayPlayTime();
                                } else {
                                    // -1 means a custom time picked by the user

                                    dialog.cancel();
                                    // The custom picker opens at 1:30, which becomes 1*3600 +
                                    // 30*60 = 5400 seconds; initPlayTime then resets both the
                                    // local and the service time.
                                    CmtpDialogFragment dialogFragment = CmtpDialogFragment.newInstance(
                                            getString(R.string.activity_setting_title_pick_playtime),
                                            getString(R.string.dialog_cancel));
                                    dialogFragment.setInitialTime24(1, 30);
                                    dialogFragment.setOnTime24PickedListener(time -> {
                                        //Convert H & M to sec
                                        int selectedTime = time.getHour() * 60 * 60;
                                        selectedTime += time.getMinute() * 60;
                                        selectedTime += 0;
                                        mPlayListItem.setPlayTime(selectedTime);
                                        initPlayTime();
                                        setDisplayPlayTime();
                                    });
                                    dialogFragment.show(getSupportFragmentManager(), "TimePickerTag");
                                }
                            }
                        })
                        .setNegativeButton(R.string.dialog_cancel, null)
                        .setCancelable(false)
                        .show();
            }
        });

        //Sound BGM
        btnSetBGM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBgmSelector();
            }
        });

        btnSetSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSeSelector();
            }
        });
    }

    /**
     * The selected track is the sequence number of the first BGM entry, or 0 when play all is on
     * or the list is empty. A new dialog is built only when none exists or the old one is closed,
     * so an open one is kept.
     */
    public  void showBgmSelector() {
        if (mPlayListItem != null) {
            int selectedTrack = 0;
            if (!mPlayListItem.isPlayAll()) {
                if (mPlayListItem.getBgm() != null) {
                    if (mPlayListItem.getBgm().size() > 0) {
                        selectedTrack = mPlayListItem.getBgm().get(0).getSeq();
                    }
                }
            }

            if (bgmSelector == null || (bgmSelector != null && !bgmSelector.isShowing())) {
                bgmSelector = new DialogBGMSelector(mContext, selectedTrack, this, false, mReward);
            }
        }
    }

    /**
     * Collects the sequence numbers of the current effects and builds a new SE selector only when
     * none is open; nothing happens when the item or its SE list is null.
     */
    private void showSeSelector() {
        ArrayList<Integer> selectedTracks = new ArrayList<>();

        if (mPlayListItem != null) {
            if (mPlayListItem.getSe() != null) {
                int selectedSECount = mPlayListItem.getSe().size();
                for (int i = 0; i < selectedSECount; i++) {
                    selectedTracks.add(mPlayListItem.getSe().get(i).getSeq());
                }
                if (seSelector == null || (seSelector != null && !seSelector.isShowing())) {
                    seSelector = new DialogSESelector(mContext, this,
                            selectedTracks, mPlayListItem, false, mReward);
                }
            }
        }
    }


    /**
     * Shared by every volume seek bar: the BGM bar sets the service's BGM volume and progress, and
     * each SE bar maps its id to index 0, 1 or 2. The item's volumes are updated too, so they are
     * saved on pause, but only while the service is connected.
     */
    SeekBar.OnSeekBarChangeListener mOnSeek = new SeekBar.OnSeekBarChangeListener() {

        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar.getId() == R.id.bgmVolume) {
                if (mpService != null) {
                    mpService.setBGMVolumeProgress(progress);
                    mpService.setBGMVolume(progress);
                    mPlayListItem.setBgmVolume(progress);
                }
            } else {
                // Ids that match no case fall back to index 0.
                int se_index = 0;
                switch (seekBar.getId()) {
                    case R.id.sbSEVolume1: {
                        se_index = 0;
                        break;
                    }
                    case R.id.sbSEVolume2: {
                        se_index = 1;
                        break;
                    }
                    case R.id.sbSEVolume3: {
                        se_index = 2;
                        break;
                    }
                }
                if (mpService != null) {
                    mpService.setSEVolumeProgress(se_index, progress);
                    mpService.setSEVolume(se_index, progress);
                    mPlayListItem.getSe().get(se_index).setVolume(progress);
                }
            }
        }
    };


    /**
     * Finds the text and icon views once; the display methods below rely on these fields being
     * set.
     */
    private void initPlayInfoText() {
        playTimerTextView = (TextView) findViewById(R.id.playTimerTextView);
        playBgmTextView = (TextView) findViewById(R.id.playBgmTextView);
        playSeTextView1 = (TextView) findViewById(R.id.playSeTextView1);
        playSeTextView2 = (TextView) findViewById(R.id.playSeTextView2);
        playSeTextView3 = (TextView) findViewById(R.id.playSeTextView3);

        playSeImageView1 = (ImageView) findViewById(R.id.playSeImageView1);
        playSeImageView2 = (ImageView) findViewById(R.id.playSeImageView2);
        playSeImageView3 = (ImageView) findViewById(R.id.playSeImageView3);
    }

    private void setDisplayPlayTime() {
        playTimerTextView.setText(getPlayTimeText());
    }

    private void setDisplayBGMTitle(String title) {
        playBgmTextView.setText(title);
    }

    /**
     * Clears all three rows first so that fewer effects than before leave no stale titles, then
     * fills one row per effect up to three.
     */
    private void setDisplaySETitle() {

        playSeTextView1.setText("");
        playSeTextView2.setText("");
        playSeTextView3.setText("");

        playSeImageView1.setVisibility(View.GONE);
        playSeImageView2.setVisibility(View.GONE);
        playSeImageView3.setVisibility(View.GONE);

        int seCount = mPlayListItem.getSe().size();

        for (int i = 0; i < seCount; i++) {
            Music se = mPlayListItem.getSe().get(i);
            switch (i) {
                case 0: {
                    playSeTextView1.setText(se.getTitle());
                    playSeImageView1.setImageResource(CommonUtil.getIconResourceId(se.getIconType()));
                    playSeImageView1.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    playSeTextView2.setText(se.getTitle());
                    playSeImageView2.setImageResource(CommonUtil.getIconResourceId(se.getIconType()));
                    playSeImageView2.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    playSeTextView3.setText(se.getTitle());
                    playSeImageView3.setImageResource(CommonUtil.getIconResourceId(se.getIconType()));
                    playSeImageView3.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds: 5,432,000 ms is 5432 s, giving 1 hour
     * with 2232 left, then 37 minutes and 12 seconds, shown as "01 : 37 : 12".
     */
    private String getPlayTimeText() {
        String hms;
        int hh, mm, ss;
        int playTimeSeconds = (int) (mCurrentPlayTime / 1000);

        hh = playTimeSeconds / 3600;
        playTimeSeconds = playTimeSeconds % 3600;

        mm = playTimeSeconds / 60;
        ss = playTimeSeconds % 60;
        hms = String.format("%02d : %02d : %02d", hh, mm, ss);
        return hms;
    }

    /**
     * Reads the exit-on-timer-end setting from the default shared preferences; it is false when
     * never set.
     */
    private boolean IsExitApp() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
        return pref.getBoolean("prefExitApp", false);
    }

    /**
     * Serializes the whole item to JSON under lastPlayInfo; shuffle mode is saved only while the
     * service is connected, so an older value stays otherwise.
     */
    public void savePlayInfo() {
        //Save current play list
        JSONSerializer serializer = new JSONSerializer();
        String jsonPlayListItem = serializer.serialize(this.mPlayListItem);

        SharedPreferences pref = getApplicationContext()
                .getSharedPreferences("com.renravo.studyaide.lastPlayInfo", MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();

        editor.putString("lastPlayInfo", jsonPlayListItem);

        if (mpService != null) {
            editor.putBoolean("shuffleMode", mpService.getShuffleMode());
        }
        editor.commit();
    }

    /**
     * Returns null when nothing was saved, which makes initPlayList fall back to PlayList. The
     * TypeToken gives the serializer the full target type.
     */
    private PlayListItem loadPlayInfo() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("com.renravo.studyaide.lastPlayInfo", MODE_PRIVATE);
        String playListItemJson = pref.getString("lastPlayInfo", null);

        if (playListItemJson != null) {
            JSONSerializer serializer = new JSONSerializer();
            Type type = new TypeToken<PlayListItem>() {
            }.getType();
            return (PlayListItem) serializer.deserialize(playListItemJson, type);
        }

        return null;
    }

    /**
     * On connect, a service still in NOT_INIT gets the saved shuffle mode and the current item and
     * is initialised; a service already running keeps its own state.
     */
    private final ServiceConnection musicServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder iservice) {
            mpService = ((MusicPlayerService.MusicPlayerServiceBinder) iservice).getService();
            mIsMusicServiceBound = true;

            if (getPlayerState() == PlayerState.NOT_INIT) {
                SharedPreferences pref = getApplicationContext()
                        .getSharedPreferences("com.renravo.studyaide.lastPlayInfo", MODE_PRIVATE);
                setShuffleMode(pref.getBoolean("shuffleMode", false));
                mpService.setPlayList(mPlayListItem);
                mpService.initService();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mpService = null;
            mIsMusicServiceBound = false;
        }
    };

    /**
     * Reports STOPED when no service is connected, so callers treat a missing service as stopped.
     */
    private PlayerState getPlayerState() {
        if (mpService != null) {
            return mpService.getPlayerState();
        }
        return PlayerState.STOPED;
    }

    /**
     * Each control method below does nothing without a connected service; icons are set right away
     * rather than waiting for a state broadcast.
     */
    private void play() {
        if (mpService != null) {
            mpService.play();
            btnPlay.setImageResource(R.drawable.ic_pause_white_24dp);
        }
    }

    private void playPrev() {
        if (mpService != null) {
            btnPlay.setImageResource(R.drawable.ic_pause_white_24dp);
            mpService.playPrev();
        }
    }

    private void playNext() {
        if (mpService != null) {
            btnPlay.setImageResource(R.drawable.ic_pause_white_24dp);
            mpService.playNext();
        }
    }

    private void pause() {
        if (mpService != null) {
            btnPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
            // The PAUSED state passed here is what makes the next tap on the play button call
            // play; PAUSED_FROM_EVENT leads to resume instead.
            mpService.pause(PlayerState.PAUSED);
        }
    }

    private void resume() {
        if (mpService != null) {
            btnPlay.setImageResource(R.drawable.ic_pause_white_24dp);
            mpService.resume();
        }
    }

    private void stop() {
        if (mpService != null) {
            btnPlay.setImageResource(R.drawable.ic_play_arrow_white_24dp);
            mpService.stop();
        }
    }

    /**
     * The icon follows the mode the service reports after the change, not the requested value.
     */
    private void setShuffleMode(boolean on) {
        if (mpService != null) {
            mpService.setShuffleMode(on);
            if (mpService.getShuffleMode()) {
                btnSetShuffle.setImageResource(R.drawable.ic_shuffle_white_24dp);
            } else {
                btnSetShuffle.setImageResource(R.drawable.ic_shuffle_grey_24dp);
            }
        }
    }

    /**
     * Posted to the timer view so the label is updated on the UI thread from the latest
     * mCurrentPlayTime.
     */
    private Runnable mDisplay = new Runnable() {
        @Override
        public void run() {
            playTimerTextView.setText(getPlayTimeText());
        }
    };

    /**
     * Back presses go to BackPressCloseHandler instead of closing the screen directly.
     */
    @Override
    public void onBackPressed() {
        mBackPressCloseHandler.onBackPressed();
    }
}
