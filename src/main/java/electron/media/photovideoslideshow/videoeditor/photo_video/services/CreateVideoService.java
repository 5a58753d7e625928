package electron.media.photovideoslideshow.videoeditor.photo_video.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A render service. The splash screen only asks whether it runs; rendering is not part of this
 * code.
 */
public class CreateVideoService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
