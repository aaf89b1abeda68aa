/*
 * Carries the free-text, include-type and gender filters of a team search, serialized by Gson
 * under the server's underscore-prefixed names. Include type and gender have defaults that are
 * sent unless replaced.
 */
package scout.instat.clicker.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTeamItem {

    public SearchTeamItem() {
    }

    @Expose
    @SerializedName("_ps_any_text")
    String anyText;

    @Expose
    @SerializedName("_p_include_type")
    String _includeType = "{2}";

    @Expose
    @SerializedName("_pn_gender")
    String pnGender = "1";

    public void setAnyText(String anyText) {
        this.anyText = anyText;
    }

    public void setPnGender(String pnGender) {
        this.pnGender = pnGender;
    }

}
