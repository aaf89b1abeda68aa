package scout.instat.clicker.model.sellersId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The person found for an email by the sellers id lookup.
 */
public class SellersId {

    /**
     * Kept as text; null when the answer has no "id" key.
     */
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
