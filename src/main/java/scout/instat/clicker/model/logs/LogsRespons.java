/*
 * Gson model of the logs endpoint's reply: a status string, a numeric error code and an error
 * message.
 */
package scout.instat.clicker.model.logs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogsRespons {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double, a
     * list or a map.
     */
    @SerializedName("error_message")
    @Expose
    private Object errorMessage;


    public String getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }
}
