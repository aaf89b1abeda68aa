/*
 * Millisecond timing constants: 100 ms, a 7,200,000 ms period, 3,000 ms tag.
 */
package scout.instat.clicker.common;

public interface Constants {

    int TENTH_OF_A_SECOND = 100;
    int PERIOD_TIME = 2 * 60 * 60 * 1000;
    int PERIOD_TIME_TAG = 3 * 1000;


}
