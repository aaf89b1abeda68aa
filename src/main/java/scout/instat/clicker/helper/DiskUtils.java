package scout.instat.clicker.helper;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the device's storage.
 */
public class DiskUtils {

    private static final long MEGA_BYTE = 1024 * 1024;

    /**
     * Free megabytes of the external storage for true, of the internal storage for false.
     */
    public static long freeSpace(boolean external) {
        StatFs statFs = new StatFs(external
                ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : Environment.getDataDirectory().getAbsolutePath());
        // Integer division drops the remainder: 1,572,864 bytes available gives 1, not 1.5.
        return statFs.getAvailableBytes() / MEGA_BYTE;
    }
}
