package scout.instat.clicker.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Params of the match search: the day, team A, team B when chosen, and the gender. The team
 * names are kept for a match the scout creates and are not sent.
 */
public class SearchMatchItem {

    @Expose
    @SerializedName("_p_date")
    private String date;

    @Expose
    @SerializedName("_p_team1_id")
    private String teamAId;

    /**
     * Stays null when team B is not chosen; by default Gson skips null fields, so the param is
     * then left out.
     */
    @Expose
    @SerializedName("_p_team2_id")
    private String teamBId;

    /**
     * Sent as the string "1" unless setGender changes it.
     */
    @Expose
    @SerializedName("_pn_gender")
    private String gender = "1";

    private String teamA;
    private String teamB;

    public void setDate(String date) {
        this.date = date;
    }

    public String getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    public String getTeamBId() {
        return teamBId;
    }

    public void setTeamBId(String teamBId) {
        this.teamBId = teamBId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTeamA() {
        return teamA;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }
}
