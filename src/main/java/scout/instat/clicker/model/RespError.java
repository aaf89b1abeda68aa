package scout.instat.clicker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error object of a server answer; code 1 means the token is no longer valid.
 */
public class RespError {

    /**
     * Stays 0 when the answer has no code field, since Gson leaves missing fields at their
     * default.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;

    public int getCode() {
        return code;
    }
}
