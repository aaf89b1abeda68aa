/*
 * Gson model for the login response, whose "success" object is read into a User.
 */
package scout.instat.clicker.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Auth {

    @SerializedName("success")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }
}
