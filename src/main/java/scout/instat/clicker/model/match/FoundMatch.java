/*
 * One match from a match search, persisted through Realm and filled from JSON by Gson. Fields with
 * @SerializedName take the server's values; inProcessing, isSelected, matchType and the two
 * national-team flags carry no JSON names and hold state set locally through setters. Because it
 * extends RealmObject and no field is excluded, Realm stores the local flags alongside the server
 * data.
 */
package scout.instat.clicker.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class FoundMatch extends RealmObject {

    /**
     * Local-state fields with no JSON mapping; they start as false and 0 on a new or parsed
     * object.
     */
    private boolean inProcessing;
    private boolean isSelected;
    private int matchType;
    private boolean team1IsNational, team2IsNational;

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public boolean isInProcessing() {
        return inProcessing;
    }

    public void setInProcessing(boolean inProcessing) {
        this.inProcessing = inProcessing;
    }

    /**
     * Boxed Integers, so a key missing from the JSON stays null instead of 0; callers unboxing
     * these getters must check for null.
     */
    @SerializedName("match_id")
    @Expose
    private Integer matchId;

    @SerializedName("team1_id")
    @Expose
    private Integer team1Id;

    @SerializedName("team1_name")
    @Expose
    private String team1Name;

    @SerializedName("team1_name_eng")
    @Expose
    private String team1NameEng;

    @SerializedName("team2_id")
    @Expose
    private Integer team2Id;

    @SerializedName("team2_name")
    @Expose
    private String team2Name;

    @SerializedName("team2_name_eng")
    @Expose
    private String team2NameEng;

    @SerializedName("tour_name")
    @Expose
    private String tourName;

    /**
     * Kept as the raw string the server sends; no date parsing happens in this class.
     */
    @SerializedName("match_date")
    @Expose
    private String matchDate;

    /**
     * No setter exists for this field, so it gets its value only from deserialization or from what
     * Realm has stored.
     */
    @SerializedName("match_status_id")
    @Expose
    private Integer matchStatusId;

    @SerializedName("team1_score")
    @Expose
    private Integer team1Score;

    @SerializedName("team2_score")
    @Expose
    private Integer team2Score;

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getTeam1Id() {
        return team1Id;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam1NameEng() {
        return team1NameEng;
    }

    public Integer getTeam2Id() {
        return team2Id;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam2NameEng() {
        return team2NameEng;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public Integer getMatchStatusId() {
        return matchStatusId;
    }

    public Integer getTeam1Score() {
        return team1Score;
    }

    public Integer getTeam2Score() {
        return team2Score;
    }


    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter selected writes the isSelected field; no JSON key feeds it.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTourName() {
        return tourName;
    }

    /**
     * These setters let an instance be filled without JSON and cover every server field except
     * matchStatusId.
     */
    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public void setTeam1Id(Integer team1Id) {
        this.team1Id = team1Id;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public void setTeam1NameEng(String team1NameEng) {
        this.team1NameEng = team1NameEng;
    }

    public void setTeam2Id(Integer team2Id) {
        this.team2Id = team2Id;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public void setTeam2NameEng(String team2NameEng) {
        this.team2NameEng = team2NameEng;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setTeam1Score(Integer team1Score) {
        this.team1Score = team1Score;
    }

    public void setTeam2Score(Integer team2Score) {
        this.team2Score = team2Score;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    /**
     * National-team flags are local only; nothing in this class derives them from the team ids.
     */
    public boolean isTeam1IsNational() {
        return team1IsNational;
    }

    public void setTeam1IsNational(boolean team1IsNational) {
        this.team1IsNational = team1IsNational;
    }

    public boolean isTeam2IsNational() {
        return team2IsNational;
    }

    public void setTeam2IsNational(boolean team2IsNational) {
        this.team2IsNational = team2IsNational;
    }
}
