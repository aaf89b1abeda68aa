/*
 * Gson-mapped record for one player entry in the player/team search response, with every field
 * bound to its JSON key by @SerializedName and marked by @Expose for a Gson set up to require that
 * annotation. Names, gender and team come in paired _eng and _rus keys. Gson fills the private
 * fields by reflection.
 */
package scout.instat.clicker.model.searchPlayerTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player
{
    @SerializedName("firstname_eng")
    @Expose
    private String firstnameEng;
    @SerializedName("birthday")
    @Expose
    private String birthday;
    @SerializedName("c_football_type")
    @Expose
    private Integer cFootballType;
    @SerializedName("national_team_eng")
    @Expose
    private Object nationalTeamEng;
    @SerializedName("lastname_eng")
    @Expose
    private String lastnameEng;
    @SerializedName("gender_eng")
    @Expose
    private String genderEng;
    @SerializedName("firstname_rus")
    @Expose
    private String firstnameRus;
    /**
     * Fields typed Object take whatever JSON value arrives: Gson gives a String for a string, a
     * Double for a number, a map for an object, and null for null.
     */
    @SerializedName("citizenship2")
    @Expose
    private Object citizenship2;
    @SerializedName("citizenship1")
    @Expose
    private String citizenship1;
    /**
     * Boxed Integer fields stay null when the key is missing or null, so unboxing them without a
     * check throws.
     */
    @SerializedName("team_id")
    @Expose
    private Integer teamId;
    @SerializedName("gender_rus")
    @Expose
    private String genderRus;
    @SerializedName("national_team_id")
    @Expose
    private Object nationalTeamId;
    @SerializedName("national_team_rus")
    @Expose
    private Object nationalTeamRus;
    @SerializedName("team_rus")
    @Expose
    private String teamRus;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("team_eng")
    @Expose
    private String teamEng;
    @SerializedName("number")
    @Expose
    private Object number;
    @SerializedName("national_number")
    @Expose
    private Integer nationalNumber;
    @SerializedName("lastname_rus")
    @Expose
    private String lastnameRus;

}
