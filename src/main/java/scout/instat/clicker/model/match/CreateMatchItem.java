/*
 * Builds the payload for creating a match and keeps display data beside it. Each @Expose field is
 * a two-element array of value and direction, "in" for values sent and "out" for the one result
 * slot, while transient fields are skipped by Gson and hold names plus plain copies of ids, date
 * and status. The team id and date setters write both forms at once, so the array sent and the
 * matching plain getter stay in step.
 */
package scout.instat.clicker.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateMatchItem {
    /**
     * Each pair is sent as [value, direction]; these defaults go out unchanged unless a setter
     * replaces the array.
     */
    @Expose
    @SerializedName("@action")
    String[] action = new String[]{"1", "in"};
    @Expose
    @SerializedName("@tournament_id")
    String[] tournamentId = new String[]{"2926", "in"};
    transient String tournamentName = "User match. In process";
    @Expose
    @SerializedName("@season_id")
    String[] seasonId = new String[]{"45", "in"};
    /**
     * Both team id arrays and the date start as [null, null] until their setters run, so
     * serializing earlier sends nulls.
     */
    @Expose
    @SerializedName("@first_team_id")
    String[] firstTeamId = new String[2];
    @Expose
    @SerializedName("@second_team_id")
    String[] secondTeamId = new String[2];
    @Expose
    @SerializedName("@dt")
    String[] date = new String[2];
    @Expose
    @SerializedName("@status")
    String[] status = new String[]{"1", "in"};
    /**
     * Plain copy of the default status value, kept outside the serialized array.
     */
    transient String statusNorm = "1";
    @Expose
    @SerializedName("@user_id")
    String[] userId = new String[]{"1896", "in"};
    @Expose
    @SerializedName("@is_user_row")
    String[] isUserRow = new String[]{"1", "in"};
    /**
     * The only pair marked "out", with an empty value.
     */
    @Expose
    @SerializedName("@ret")
    String[] ret = new String[]{"", "out"};
    @Expose
    @SerializedName("@round_id")
    String[] roundId = new String[]{"1", "in"};
    @Expose
    @SerializedName("@c_football_type")
    String[] cfootballType = new String[]{"1", "in"};
    /**
     * Separate from cfootballType; setTypeSport changes only this field, not the value sent.
     */
    transient int typeSport = 1;

    transient String seasonName;
    transient String firstTeamName;
    transient String secondTeamName;
    transient String idMatch;
    transient String firstTeamNameEn;
    transient String secondTeamNameEn;
    transient String firstTeamNameRu;
    transient String secondTeamNameRu;


    /**
     * Plain forms of the date and team ids, written only by the matching setters and null until
     * then.
     */
    transient String dateNorm;
    transient String firstTeamIdNorm;
    transient String secondTeamIdNorm;


    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    /**
     * Parses dateString as yyyy-MM-dd HH:mm and reformats it as yyyy-MM-dd'T'HH:mm:ss, so
     * minute-precision input gains seconds of 00, while the raw string is what gets sent. If
     * parsing fails, dateNorm becomes an empty string but date still receives the raw text.
     */
    public void setDateString(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat normDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        String normDate = "";

        try {
            normDate = normDateFormat.format(dateFormat.parse(dateString));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dateNorm = normDate;
        date = new String[]{dateString, "in"};
    }

    /**
     * Writes both forms from one Date with the same two patterns as setDateString; any formatting
     * exception, for instance from a null date, leaves both as empty strings.
     */
    public void setDate(Date date) {
        String normDate = "";
        String dateString = "";

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat normDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        try {
            normDate = normDateFormat.format(date);
            dateString = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        dateNorm = normDate;
        this.date = new String[]{dateString, "in"};
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = new String[]{seasonId, "in"};
    }

    public String getSeasonName() {
        return seasonName;
    }

    /**
     * Stores the id both as the plain value behind getFirstTeamIdNorm and as the [id, "in"] pair
     * that is sent.
     */
    public void setFirstTeamId(String firstTeamId) {
        this.firstTeamIdNorm = firstTeamId;
        this.firstTeamId = new String[]{firstTeamId, "in"};
    }

    public String getFirstTeamName() {
        return firstTeamName;
    }

    public void setFirstTeamName(String firstTeamName) {
        this.firstTeamName = firstTeamName;
    }

    public void setSecondTeamId(String secondTeamId) {
        this.secondTeamIdNorm = secondTeamId;
        this.secondTeamId = new String[]{secondTeamId, "in"};
    }

    public String getSecondTeamName() {
        return secondTeamName;
    }

    public void setSecondTeamName(String secondTeamName) {
        this.secondTeamName = secondTeamName;
    }

    /**
     * Returns only the value element, which is null before either date setter has run.
     */
    public String getDate() {
        return date[0];
    }

    public int getTypeSport() {
        return typeSport;
    }

    public void setTypeSport(int typeSport) {
        this.typeSport = typeSport;
    }

    public String getIdMatch() {
        return idMatch;
    }

    /**
     * Returns the internal array itself, so writing into it changes what is serialized.
     */
    public String[] getFirstTeamId() {
        return firstTeamId;
    }

    public String getFirstTeamNameEn() {
        return firstTeamNameEn;
    }

    public String getFirstTeamNameRu() {
        return firstTeamNameRu;
    }

    public String[] getSecondTeamId() {
        return secondTeamId;
    }

    public String getSecondTeamNameEn() {
        return secondTeamNameEn;
    }

    public String getSecondTeamNameRu() {
        return secondTeamNameRu;
    }

    public void setIdMatch(String idMatch) {
        this.idMatch = idMatch;
    }

    public void setFirstTeamNameEn(String firstTeamNameEn) {
        this.firstTeamNameEn = firstTeamNameEn;
    }

    public void setFirstTeamNameRu(String firstTeamNameRu) {
        this.firstTeamNameRu = firstTeamNameRu;
    }

    public void setSecondTeamNameEn(String secondTeamNameEn) {
        this.secondTeamNameEn = secondTeamNameEn;
    }

    public void setSecondTeamNameRu(String secondTeamNameRu) {
        this.secondTeamNameRu = secondTeamNameRu;
    }

    public String getFirstTeamIdNorm() {
        return firstTeamIdNorm;
    }

    public String getSecondTeamIdNorm() {
        return secondTeamIdNorm;
    }

    public String getDateNorm() {
        return dateNorm;
    }

    public String getStatusNorm() {
        return statusNorm;
    }

    public String getGender(){
        return "";
    }

    public void setGender(String gender){

    }
}
