/*
 * Gson model of the team players feed answer, whose whole payload sits under the "data" key.
 */
package scout.instat.clicker.model.players.playerFree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the team players feed.
 */
public class PlayerFreeObject {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }
}
