/*
 * Gson request body that takes match_id from the constructor, with fixed defaults of period 1 and
 * min_abc 10. No setter changes any field.
 */
package scout.instat.clicker.model.abc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestVideoInfo {

    @Expose
    @SerializedName("period")
    private int period = 1;

    @Expose
    @SerializedName("min_abc")
    private int minAbc = 10;

    @Expose
    @SerializedName("match_id")
    private int matchId;

    public RequestVideoInfo(int matchId) {
        this.matchId = matchId;
    }
}
