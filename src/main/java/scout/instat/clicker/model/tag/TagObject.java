/*
 * Gson-mapped reply to a tag list request, with success and error flags and the tags. Each field
 * is null when its key is absent. Parsed tags are plain objects with isChoosed false and position
 * 0 until they are set.
 */
package scout.instat.clicker.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagObject {

    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * A Boolean here, while RespDataTag's error is a RespError object.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getError() {
        return error;
    }

    public List<Tag> getTags() {
        return tags;
    }

}
