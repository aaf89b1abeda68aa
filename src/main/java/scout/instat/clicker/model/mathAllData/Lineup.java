/*
 * Gson model for a match lineup, taking the JSON "main" array as team structures and "coach" as
 * coaches. Only the team structures have a getter.
 */
package scout.instat.clicker.model.mathAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Lineup {

    @SerializedName("main")
    @Expose
    private List<TeamStructure> teamStructure = null;
    @SerializedName("coach")
    @Expose
    private List<Coach> coach = null;

    public List<TeamStructure> getTeamStructure() {
        return teamStructure;
    }
}
