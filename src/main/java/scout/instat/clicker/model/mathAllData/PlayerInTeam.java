/*
 * Gson model for one lineup player, with id, shirt number and names read from JSON.
 */
package scout.instat.clicker.model.mathAllData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerInTeam {

    public String getId() {
        return id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Has no JSON annotations, so it is filled only through setMatchId. No getter reads it back.
     */
    private String matchId;
    @SerializedName("id")
        @Expose
    private String id;

    public String getNum() {
        return num;
    }

    @SerializedName("num")
    @Expose
    private String num;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("lastname")
    @Expose
    private String lastname;

}
