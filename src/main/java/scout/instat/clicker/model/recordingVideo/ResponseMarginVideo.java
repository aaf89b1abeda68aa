/*
 * Gson model for the server reply to a "marg" video request: result, guid, runtime and message.
 */
package scout.instat.clicker.model.recordingVideo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMarginVideo {

    public String getResult() {
        return result;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getMessage() {
        return message;
    }

    @Expose
    @SerializedName("Result")
    private String result;
    @Expose
    @SerializedName("Guid")
    private String guid;
    /**
     * Integer wrapper stays null when "Runtime" is missing from the JSON.
     */
    @Expose
    @SerializedName("Runtime")
    private Integer runtime;
    @Expose
    @SerializedName("Message")
    private String message;


    /**
     * Matches case-insensitively by upper-casing the message first. "Unhandled exception in job"
     * returns true, and "Timeout" returns false. message must be non-null, or the call throws.
     */
    public boolean isFatalError() {
        final String upperCaseMessage = message.toUpperCase();
        if (upperCaseMessage.contains("UNHANDLED EXCEPTION"))
            return true;

        return false;
    }
}
