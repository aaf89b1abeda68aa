/*
 * Realm-stored episode item that also serves as a Gson request entry. Exposed fields go out under
 * snake_case keys, while the transient tag name, addition and type are kept only in memory. The
 * constructor sets sportType to "1", so a caller needs setSportType only to send another value.
 * Getters exist only for the transient fields, and id can be set but not read here.
 */
package scout.instat.clicker.model.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RequestEpisodeItem extends RealmObject {
    /**
     * Carries no Expose or SerializedName annotation, unlike the request fields below.
     */
    int id;

    @Expose
    @SerializedName("period")
    String period;

    @Expose
    @SerializedName("match_id")
    String matchId;

    @Expose
    @SerializedName("sport_type")
    String sportType;

    @Expose
    @SerializedName("from_ts")
    String fromTs;

    @Expose
    @SerializedName("to_ts")
    String toTs;

    @Expose
    @SerializedName("tag_id")
    String tagId;

    @Expose
    @SerializedName("team_id")
    String teamId;

    @Expose
    @SerializedName("player_id")
    String playerId;

    /**
     * Both Gson and Realm skip transient fields, so these three are lost when the object is
     * serialized or stored.
     */
    transient String nameTag;

    transient String nameAddition;

    transient int typeTag;

    /**
     * Realm needs this public no-argument constructor to create managed instances.
     */
    public RequestEpisodeItem() {
        super();
        this.sportType = "1";
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setToTs(String toTs) {
        this.toTs = toTs;
    }

    public void setFromTs(String fromTs) {
        this.fromTs = fromTs;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setNameTag(String nameTag) {
        this.nameTag = nameTag;
    }

    public void setNameAddition(String nameAddition) {
        this.nameAddition = nameAddition;
    }

    public void setId(int id) {
        this.id = id;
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
