/*
 * Gson target for a reply with a success flag, a RespError and an episodes list. The list starts
 * empty, so a reply without the episodes key yields an empty list rather than null. A missing
 * success key reads false.
 */
package scout.instat.clicker.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.model.RespError;

public class ResponseEpisode {

    @SerializedName("success")
    @Expose
    boolean success ;

    @SerializedName("error")
    @Expose
    RespError error ;

    @SerializedName("episodes")
    @Expose
    List<ResponseEpisodeItem> list = new ArrayList<>() ;

    public boolean isSuccess() {
        return success;
    }

    public List<ResponseEpisodeItem> getList() {
        return list;
    }

    public RespError getError() {
        return error;
    }
}
