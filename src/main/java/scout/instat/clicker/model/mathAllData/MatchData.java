/*
 * Gson model for the match payload, holding the "first_team" and "second_team" arrays as team
 * lists.
 */
package scout.instat.clicker.model.mathAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchData {

    /**
     * Each getter returns the deserialized list itself, or null when the key was absent.
     */
    @SerializedName("first_team")
    @Expose
    private List<Team> firstTeam = null;
    @SerializedName("second_team")
    @Expose
    private List<Team> secondTeam = null;

    public List<Team> getFirstTeam() {
        return firstTeam;
    }

    public List<Team> getSecondTeam() {
        return secondTeam;
    }
}
