/*
 * Server reply to a tag request: a success flag, the tag's id and name, and an error object.
 */
package scout.instat.clicker.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import scout.instat.clicker.model.RespError;

public class RespDataTag {

    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("error")
    @Expose
    private RespError error;

    public RespError getError() {
        return error;
    }

    /**
     * Boxes the primitive, which defaults to false when the key is absent, so it never returns
     * null.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Null when the reply has no "id" key, for example when only the error is filled.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
