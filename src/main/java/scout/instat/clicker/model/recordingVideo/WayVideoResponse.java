/*
 * Gson model for a reply that gives a video path and host, along with result, runtime and message.
 */
package scout.instat.clicker.model.recordingVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WayVideoResponse {
    public String getResult() {
        return result;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getPath() {
        return path;
    }

    public WayVideoHost getHost() {
        return host;
    }

    public String getMessage() {
        return Message;
    }

    @Expose
    @SerializedName("Result")
    private String result;
    /**
     * Integer wrapper, so it stays null when "Runtime" is absent. Unboxing it then throws.
     */
    @Expose
    @SerializedName("Runtime")
    private Integer runtime;
    @Expose
    @SerializedName("Path")
    private String path;
    /**
     * Nested object deserialized from "Host" as a WayVideoHost. It is null when the key is
     * missing.
     */
    @Expose
    @SerializedName("Host")
    private WayVideoHost host;
    /**
     * Capitalized field name, mapped from "Message" and returned by getMessage.
     */
    @Expose
    @SerializedName("Message")
    private String Message;

}
