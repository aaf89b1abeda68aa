/*
 * Gson target holding the int under the key abc, which is 0 if the key is missing.
 */
package scout.instat.clicker.model.abc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoData {

    @SerializedName("abc")
    @Expose
    private int abc;

    public int getAbc() {
        return abc;
    }
}
