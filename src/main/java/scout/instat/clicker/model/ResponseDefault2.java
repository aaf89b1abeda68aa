/*
 * Gson target for a reply with the capitalized keys Code, Message, Result, Runtime and Url.
 * Getters expose the first four, and Runtime is boxed, so a missing key leaves null rather than 0.
 */
package scout.instat.clicker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDefault2 {
    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("Result")
    private String result;

    @Expose
    @SerializedName("Runtime")
    private Integer runtime;

    @Expose
    @SerializedName("Url")
    private String Url;

    public String getResult() {
        return result;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
