package scout.instat.clicker.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import scout.instat.clicker.R;
import scout.instat.clicker.eventBusMessage.InfoConnect;

/**
 * Uploads the recorded files: every start command makes the presenter carry on with what is not
 * uploaded yet. While it runs, connection changes are posted as InfoConnect, and a connection
 * the upload may use starts the upload again.
 */
public class UploadFileService extends Service implements UploadFileView {

    /**
     * On Android 8.0 and later, changing this id makes a new channel and leaves the old one in the
     * settings.
     */
    private static final String CHANNEL_ID = "upload_video";
    /**
     * A single id, so each new text replaces the shown notification.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * These values are posted in InfoConnect as they are.
     */
    private static final int CONNECT_NONE = 0;
    private static final int CONNECT_WIFI = 1;
    private static final int CONNECT_MOBILE = 2;

    /**
     * Null after onDestroy. The receiver is unregistered before that, so it never reads null.
     */
    private UploadFileSPresenter presenter;
    private NotificationManager notificationManager;
    private String lastText;
    private boolean isStartMargin;

    /**
     * The broadcast delivered on registering only tells the current state, so it is skipped.
     * Mobile data resumes the upload only when it is not limited to Wi-Fi.
     */
    private final BroadcastReceiver connectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isInitialStickyBroadcast()) {
                return;
            }
            int typeConnect = getTypeConnect();
            EventBus.getDefault().post(new InfoConnect(typeConnect));
            // A lost connection only posts its state and leaves the running upload alone.
            if (typeConnect == CONNECT_WIFI
                    || (typeConnect == CONNECT_MOBILE && !presenter.getQueryPreferences().isUseWiFI())) {
                presenter.startUploadFiles();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 onwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.upload_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        presenter = new UploadFileSPresenter(this);
        // Registered after the presenter is made, because the receiver calls into it.
        registerReceiver(connectReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command asks again, even a repeated one. The same presenter serves the whole
        // life of the service.
        presenter.startUploadFiles();
        // Not restarted by the system, which would upload without the Wi-Fi check of the screens.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregistered first so that no broadcast reaches the presenter after it is set to null.
        unregisterReceiver(connectReceiver);
        presenter.onDestroy();
        presenter = null;
        super.onDestroy();
    }

    /**
     * Starting a merge replaces the last text with a line saying so; when the start has its
     * answer, the notification goes away unless a new text was shown meanwhile.
     */
    @Override
    public void setStartMargin(boolean isStartMargin) {
        this.isStartMargin = isStartMargin;
        if (isStartMargin) {
            // Cleared so the end of the merge request hides the notification instead of bringing
            // back an older text.
            lastText = null;
        }
        showNotification();
    }

    @Override
    public void notificationShow(String text) {
        lastText = text;
        showNotification();
    }

    private void showNotification() {
        // While the merge request runs, its line is shown in place of any other text.
        String text = isStartMargin ? getString(R.string.upload_start_merge) : lastText;
        if (text == null) {
            notificationManager.cancel(NOTIFICATION_ID);
            return;
        }
        // The bar is indeterminate only during the merge request; (0, 0, false) shows no bar.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(getString(R.string.label_upload_title))
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setProgress(0, 0, isStartMargin);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    private int getTypeConnect() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return CONNECT_NONE;
        }
        // Any connected type other than Wi-Fi, Ethernet included, counts as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? CONNECT_WIFI : CONNECT_MOBILE;
    }
}
