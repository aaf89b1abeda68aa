/*
 * Gson request body putting RemoveEpisode items under episodes. The constructor replaces the
 * initial empty list with the caller's, even a null one.
 */
package scout.instat.clicker.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestRemoveEpisode {

    @Expose
    @SerializedName("episodes")
    List<RemoveEpisode> list = new ArrayList<>() ;

    public RequestRemoveEpisode(List<RemoveEpisode> list) {
        this.list = list;
    }
}
