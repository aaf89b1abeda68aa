/*
 * Request body that wraps a list of log entries under the JSON key "data"; Gson serializes the
 * list as given.
 */
package scout.instat.clicker.model.logs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogsRequest {

    @SerializedName("data")
    @Expose
    private List<LogsRequestData> data = null;

    public LogsRequest(List<LogsRequestData> data) {
        this.data = data;
    }
}
