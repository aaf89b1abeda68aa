/*
 * Gson model of the logged-in account nested under the login response's "success" key; its fields
 * are filled only from JSON and read through getters.
 */
package scout.instat.clicker.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {


    @SerializedName("token")
    @Expose
    private String token;


    @SerializedName("player_id")
    @Expose
    private String playerId;

    /**
     * Primitive int, so a missing or null "scout_user_id" leaves it at 0 rather than null.
     */
    @SerializedName("scout_user_id")
    @Expose
    private int scoutUserId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    public String getToken() {
        return token;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getScoutUserId() {
        return scoutUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
