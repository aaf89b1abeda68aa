/*
 * Gson model for a "marg" video status reply. It gives the result, state, runtime, the downloaded
 * video link, progress counters and a message.
 */
package scout.instat.clicker.model.recordingVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMarginVideoState {

    public String getResult() {
        return result;
    }

    public String getState() {
        return state;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getVideoUrl() {
        return videoUrl;
        /**ссылка на скаченное видео*/
    }

    @Expose
    @SerializedName("Result")
    private String result;
    @Expose
    @SerializedName("State")
    private String state;
    /**
     * Integer wrapper fields such as runtime and the two progress counters stay null when their
     * key is missing. Callers must check before unboxing.
     */
    @Expose
    @SerializedName("Runtime")
    private Integer runtime;
    @Expose
    @SerializedName("VideoUrl")
    private String videoUrl;
    /**
     * Current progress count. Read it together with progressMax from the same reply.
     */
    @Expose
    @SerializedName("ProgressValue")
    private Integer progressValue;

    public Integer getProgressValue() {
        return progressValue;
    }

    public Integer getProgressMax() {
        return progressMax;
    }

    public String getMessage() {
        return Message;
    }

    @Expose
    @SerializedName("ProgressMax")
    private Integer progressMax;

    /**
     * Capitalized field name, read through getMessage and mapped from the JSON key "Message".
     */
    @Expose
    @SerializedName("Message")
    private String Message;
}
