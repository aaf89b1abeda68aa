/*
 * Gson target for a reply with a success flag and a RespError; a missing success key reads false
 * and a missing error null.
 */
package scout.instat.clicker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("error")
    private RespError error;

    public boolean getSuccess() {
        return success;
    }

    public RespError getError() {
        return error;
    }
}
