/*
 * Tag payload filled through setters and turned into JSON by Gson; the Tag(PostDataTag)
 * constructor also copies from it. The primitive fields default to 0 or false and are always
 * written. A null String field is left out, since Gson skips nulls by default.
 */
package scout.instat.clicker.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostDataTag {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The before and after offsets are kept as Strings, exactly as they are sent.
     */
    @SerializedName("seconds_before")
    @Expose
    private String secondsBefore;
    @SerializedName("seconds_after")
    @Expose
    private String secondsAfter;
    /**
     * JSON key is_continuous; its getter is isIs_continuous.
     */
    @SerializedName("is_continuous")
    @Expose
    private boolean is_continuous;
    /**
     * A primitive int here, while Tag keeps an Integer, so copying into Tag autoboxes it.
     */
    @SerializedName("positive")
    @Expose
    private int positive;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondsBefore(String secondsBefore) {
        this.secondsBefore = secondsBefore;
    }

    public void setSecondsAfter(String secondsAfter) {
        this.secondsAfter = secondsAfter;
    }

    public void setIs_continuous(boolean is_continuous) {
        this.is_continuous = is_continuous;
    }

    public void setPositive(int positive) {
        this.positive = positive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecondsBefore() {
        return secondsBefore;
    }

    public String getSecondsAfter() {
        return secondsAfter;
    }

    public boolean isIs_continuous() {
        return is_continuous;
    }

    public int getPositive() {
        return positive;
    }

}
