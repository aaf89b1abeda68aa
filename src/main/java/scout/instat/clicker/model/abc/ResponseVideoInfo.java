/*
 * Gson target for a reply with a status string and a data object read into VideoData; data stays
 * null when the key is missing.
 */
package scout.instat.clicker.model.abc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseVideoInfo {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private VideoData data = null;

    public String getStatus() {
        return status;
    }

    public VideoData getData() {
        return data;
    }
}
