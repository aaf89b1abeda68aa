/*
 * Measures wall-clock time between a start and a stop for the same string key and logs the
 * difference in milliseconds at verbose level. A static map holds pending start times, so start
 * must come first and each stop consumes its key.
 */
package scout.instat.clicker.common;

import android.util.Log;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class TimeLine {

    private static Map<String, Long> mTimeLine;

    public static void startTimeCatch(String key){
        if (mTimeLine == null){
            mTimeLine = new HashMap<>();
        }
        java.sql.Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis());
        long timestampTime = timestamp.getTime();
        // A repeated start for a pending key keeps the earlier time, so the span runs from the
        // first start.
        if (!mTimeLine.containsKey(key)){
            mTimeLine.put(key, timestampTime);
        }
    }

    public static void stopTimeCatch(String key){
        if (mTimeLine == null){
            Log.v("=APP::TIMELINE:", key + " - there no such timeline");
            return;
        }
        if (!mTimeLine.containsKey(key)){
            Log.v("=APP::TIMELINE:", key + " - there no such timeline");
            return;
        }
        java.sql.Timestamp timestamp = new java.sql.Timestamp(System.currentTimeMillis());
        long timestampTime = timestamp.getTime();

        // Start at 1000 ms and stop at 1250 ms logs "key - 250 msecs".
        Long delta = timestampTime - mTimeLine.get(key);
        mTimeLine.remove(key);
        Log.v("=APP::TIMELINE:", key + " - " + delta.toString() + " msecs.");
    }


}
