/*
 * Top-level Gson wrapper for a match response that exposes only the object under its "data" key.
 */
package scout.instat.clicker.model.mathAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchAllData {
    public MatchData getData() {
        return data;
    }

    @SerializedName("data")
    @Expose
    private MatchData data;
}
