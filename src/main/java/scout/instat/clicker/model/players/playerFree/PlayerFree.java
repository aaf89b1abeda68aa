/*
 * Realm-stored player record. It is filled either from JSON through Gson or from a lineup entry
 * for a given match. JSON gives the club and national data. The app sets matchId, isInTeam, myNum,
 * index and currentTeamId itself. getMyNum joins both sources: a number set by the app wins over
 * the club number.
 */
package scout.instat.clicker.model.players.playerFree;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import scout.instat.clicker.model.mathAllData.PlayerInTeam;

public class PlayerFree extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows.
     */
    public PlayerFree() {
    }

    /**
     * Copies the lineup player's id and number into id and myNum and ties the record to matchId.
     * It marks the player as in the team. All JSON-only fields, clubNumber among them, stay null.
     */
    public PlayerFree(PlayerInTeam playerInTeam, String matchId) {
        this.id = playerInTeam.getId();
        this.myNum = playerInTeam.getNum();
        this.matchId = matchId;
        this.isInTeam = true;
    }

    public boolean isInTeam() {
        return isInTeam;
    }

    public void setInTeam(boolean inTeam) {
        isInTeam = inTeam;
    }

    public String getId() {
        return id;
    }

    /**
     * Realm primary key, so each stored row is found by this JSON id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Returns myNum when set and falls back to clubNumber otherwise. A record read from JSON with
     * club_number "10" returns "10". After setMyNum("7") it returns "7".
     */
    public String getMyNum() {
        if (myNum == null)
            return clubNumber;
        return myNum;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setCurrentTeamId(String currentTeamId) {
        this.currentTeamId = currentTeamId;
    }

    public void setMyNum(String myNum) {
        this.myNum = myNum;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     * These five fields have no JSON annotations and are set only by the app code shown here.
     */
    private String index;
    private String currentTeamId;
    private String matchId;
    private boolean isInTeam;
    private String myNum;

    @SerializedName("club_number")
    @Expose
    private String clubNumber;
    @SerializedName("national_team_id")
    @Expose
    private String nationalTeamId;
    @SerializedName("club_team_id")
    @Expose
    private String clubTeamId;
    @SerializedName("national_number")
    @Expose
    private String nationalNumber;
    @SerializedName("is_national_team")
    @Expose
    private String isNationalTeam;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getClubTeamId() {
        return clubTeamId;
    }

    public String getClubNumber() {
        return clubNumber;
    }

    public String getNationalTeamId() {
        return nationalTeamId;
    }
}
