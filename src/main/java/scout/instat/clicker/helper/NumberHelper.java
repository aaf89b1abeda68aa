package scout.instat.clicker.helper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting helpers.
 */
public class NumberHelper {

    /**
     * Rounds half up to the given number of decimals, e.g. round(2.45f, 1) gives 2.5. The float's
     * shortest decimal form is rounded, not its binary value, so 2.45f does not become 2.4. NaN and
     * infinities come back unchanged.
     */
    public static float round(float value, int decimals) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        // Goes through the decimal string form; negative decimals round left of the point, e.g.
        // round(123f, -1) gives 120.
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }
}
