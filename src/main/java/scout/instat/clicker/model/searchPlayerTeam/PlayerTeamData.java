/*
 * Holds the players and teams lists taken from the response's "data" object, which
 * PlayerTeamObject wraps. Either list stays null when its key is absent, so callers check before
 * iterating.
 */
package scout.instat.clicker.model.searchPlayerTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerTeamData {

    @SerializedName("players")
    @Expose
    private List<Player> players = null;
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;

    public List<Player> getPlayers() {
        return players;
    }

    public List<Team> getTeams() {
        return teams;
    }

}
