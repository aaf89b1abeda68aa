/*
 * Envelope of the match search reply: status and error details arrive alongside the match list,
 * but only the list has a getter.
 */
package scout.instat.clicker.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FoundMatchObject {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    @SerializedName("error_text")
    @Expose
    private String errorText;
    /**
     * Null when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<FoundMatch> data = null;

    public List<FoundMatch> getData() {
        return data;
    }
}
