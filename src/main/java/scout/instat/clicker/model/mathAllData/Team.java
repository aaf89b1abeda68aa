package scout.instat.clicker.model.mathAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One side of a match with its lineups.
 */
public class Team {

    /**
     * Stays null when the answer has no "lineup" key, so getLineup may return null.
     */
    @SerializedName("lineup")
    @Expose
    private List<Lineup> lineup = null;

    public List<Lineup> getLineup() {
        return lineup;
    }
}
