/*
 * Gson item inside RequestRemoveEpisode that names an episode by id and sends delete as 1.
 */
package scout.instat.clicker.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemoveEpisode {
    @Expose
    @SerializedName("id")
    String id;

    @Expose
    @SerializedName("delete")
    int delete = 1 ;

    public RemoveEpisode(String id) {
        this.id = id;
    }
}
