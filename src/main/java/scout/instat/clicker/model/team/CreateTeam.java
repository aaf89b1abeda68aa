/*
 * Holds the parameters of a team-creation request as Gson-exposed fields. Each field is a
 * two-element array of a value and a direction: "in" marks an input, and "out" marks the returned
 * slot. The setters replace whole arrays rather than editing them in place.
 */
package scout.instat.clicker.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTeam {

    @Expose
    @SerializedName("@action")
    String[] action = new String[]{"1", "in"};
    @Expose
    @SerializedName("@type")
    String[] type = new String[]{"1", "in"};
    /**
     * Holds two null elements until setName replaces the array, so callers must set the name
     * before serializing.
     */
    @Expose
    @SerializedName("@name")
    String[] name = new String[2];
    @Expose
    @SerializedName("@gender_id")
    String[] gender_id = new String[2];
    @Expose
    @SerializedName("@name_eng")
    String[] name_eng = new String[2];
    @Expose
    @SerializedName("@is_user_row")
    String[] is_user_row = new String[]{"1", "in"};
    @Expose
    @SerializedName("@c_football_type")
    String[] c_football_type = new String[]{"1", "in"};
    @Expose
    @SerializedName("@country_id")
    String[] country_id = new String[]{"160", "in"};
    @Expose
    @SerializedName("@user_id")
    String[] user_id = new String[]{"1896", "in"};
    /**
     * The only "out" entry, so an empty value is sent here and the server fills this position in
     * its reply.
     */
    @Expose
    @SerializedName("@ret")
    String[] ret = new String[]{"", "out"};

    public void setName(String name) {
        this.name = new String[]{name, "in"};
    }

    public void setGenderId(String id) {
        gender_id = new String[]{id, "in"};
    }

    public void setNameEng(String name) { name_eng = new String[]{name, "in"};}

    /**
     * Overrides the default type value of "1" while keeping the "in" direction.
     */
    public void setType(String type) {
        this.type = new String[]{type, "in"};
    }
}
