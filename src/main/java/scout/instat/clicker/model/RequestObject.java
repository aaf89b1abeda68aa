/*
 * Gson request envelope in which server, base, login, pass and proc carry default values,
 * disable_json_escaping is 1, and params holds whatever object the caller passes. Only base and
 * proc can be changed after construction.
 */
package scout.instat.clicker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestObject {

    @Expose
    @SerializedName("server")
    private String server = "data-server.example";

    @Expose
    @SerializedName("base")
    private String base = "pg_football";

    @Expose
    @SerializedName("login")
    private String login = "demo_user";

    @Expose
    @SerializedName("pass")
    private String pass = "";

    @Expose
    @SerializedName("proc")
    private String proc = "clicker_search_match_by_teamid";

    @Expose
    @SerializedName("disable_json_escaping")
    private int disable_json_escaping = 1;

    /**
     * Declared as Object, so Gson serializes it by its runtime type.
     */
    @Expose
    @SerializedName("params")
    private Object params;


    public RequestObject(Object params) {
        this.params = params;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setProc(String proc) {
        this.proc = proc;
    }
}
