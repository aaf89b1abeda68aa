/*
 * Gson request body wrapping episode items under the key episodes. setEpisode appends to the list
 * instead of replacing it, and getList returns the live list.
 */
package scout.instat.clicker.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestEpisode {

    @Expose
    @SerializedName("episodes")
    List<RequestEpisodeItem> list = new ArrayList<>();

    public void setEpisode (RequestEpisodeItem requestEpisodeItem){
        list.add(requestEpisodeItem);
    }

    public List<RequestEpisodeItem> getList() {
        return list;
    }
}
