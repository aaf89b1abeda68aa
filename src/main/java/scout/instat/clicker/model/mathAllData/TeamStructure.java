/*
 * Gson model for one team entry in a lineup: a tactic string and the players listed under the JSON
 * key "player".
 */
package scout.instat.clicker.model.mathAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamStructure {

    @SerializedName("tactic")
    @Expose
    private String tactic;
    @SerializedName("player")
    @Expose
    private List<PlayerInTeam> playerInTeam = null;

    public List<PlayerInTeam> getPlayerInTeam() {
        return playerInTeam;
    }
}
