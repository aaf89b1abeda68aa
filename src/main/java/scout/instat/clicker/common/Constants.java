package scout.instat.clicker.common;

public interface Constants {

    /**
     * The name says half a second, but the value is 100 ms, so callers get a tenth of a second.
     */
    int HALF_SECOND = 100;
    int PERIOD_TIME = 2 * 60 * 60 * 1000;
    int PERIOD_TIME_TAG = 3 * 1000;


}
