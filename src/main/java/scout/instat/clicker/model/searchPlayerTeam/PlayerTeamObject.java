package scout.instat.clicker.model.searchPlayerTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerTeamObject
{
    /**
     * Stays null when the response has no "data" key, so getData can return null.
     */
    @SerializedName("data")
    @Expose
    private PlayerTeamData data = null;

    public PlayerTeamData getData() {
        return data;
    }

}
