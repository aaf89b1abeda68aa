/*
 * Gson-mapped reply carrying a status string and a SellersId person. Both are read-only and stay
 * null when their keys are absent.
 */
package scout.instat.clicker.model.sellersId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellersIdResponse {

    @SerializedName("person")
    @Expose
    private SellersId person;
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public SellersId getPerson() {
        return person;
    }

}
