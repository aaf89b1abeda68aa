/*
 * Realm-stored episode that Gson fills from a server reply, keyed by the same snake_case names as
 * RequestEpisodeItem plus id. The constructor presets sportType to "1", and that value stays when
 * a reply omits sport_type because Gson calls the no-argument constructor. The tag name, addition
 * and type fields have no JSON key and are filled through setters.
 */
package scout.instat.clicker.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ResponseEpisodeItem extends RealmObject {

    @SerializedName("id")
    @Expose
    String id;

    @SerializedName("period")
    @Expose
    String period;

    @SerializedName("match_id")
    @Expose
    String matchId;

    @SerializedName("sport_type")
    @Expose
    String sportType;

    @SerializedName("from_ts")
    @Expose
    String fromTs;

    @SerializedName("to_ts")
    @Expose
    String toTs;

    @SerializedName("tag_id")
    @Expose
    String tagId;

    @SerializedName("team_id")
    @Expose
    String teamId;

    @SerializedName("player_id")
    @Expose
    String playerId;

    /**
     * Unlike in RequestEpisodeItem, these three fields are not transient, so Realm persists them.
     */
    String nameTag;

    String nameAddition;

    int typeTag;

    /**
     * Realm needs this public no-argument constructor.
     */
    public ResponseEpisodeItem() {
        super();
        this.sportType = "1";
    }

    public void setNameTag(String nameTag) {
        this.nameTag = nameTag;
    }

    public void setNameAddition(String nameAddition) {
        this.nameAddition = nameAddition;
    }

    public String getId() {
        return id;
    }

    public String getPeriod() {
        return period;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getSportType() {
        return sportType;
    }

    public String getToTs() {
        return toTs;
    }

    public String getFromTs() {
        return fromTs;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getNameTag() {
        return nameTag;
    }

    public String getNameAddition() {
        return nameAddition;
    }

    public int getTypeTag() {
        return typeTag;
    }

    public void setTypeTag(int typeTag) {
        this.typeTag = typeTag;
    }
}
