/*
 * Tag is read from JSON by Gson and also stored by Realm, with id as its primary key. isChoosed
 * and position have no @Ignore, so Realm stores them. mySecBefore, mySecAfter and isRemove live
 * only on the Java instance. Both copy constructors build a new plain object and reset selection,
 * position and the remove flag.
 */
package scout.instat.clicker.model.tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Tag extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one stored Tag for each id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("seconds_before")
    @Expose
    private String secondsBefore;
    @SerializedName("seconds_after")
    @Expose
    private String secondsAfter;
    @SerializedName("positive")
    @Expose
    private Integer positive;
    @SerializedName("hidden")
    @Expose
    private Boolean hidden;
    private boolean isChoosed;
    private int position;

    // Local-only state, not stored in Realm
    @Ignore
    private String mySecBefore;
    @Ignore
    private String mySecAfter;
    @Ignore
    private boolean isRemove;

    /**
     * Gson uses a no-arg constructor when one exists, so parsed tags get these defaults before the
     * mapped fields are filled in.
     */
    public Tag() {
        isRemove = false;
        setChoosed(false);
        setPosition(0);
    }

    /**
     * Copies the server fields and the local seconds overrides from the source. isChoosed and
     * position are reset here rather than copied. The result is a plain object even when the
     * source is stored in Realm.
     */
    public Tag(Tag tag) {
        isRemove = false;
        setChoosed(false);
        setPosition(0);
        this.id = tag.getId();
        this.name = tag.getName();
        this.secondsBefore = tag.getSecondsBefore();
        this.secondsAfter = tag.getSecondsAfter();
        this.positive = tag.getPositive();
        this.hidden = tag.getHidden();
        this.mySecBefore = tag.getMySecBefore();
        this.mySecAfter = tag.getMySecAfter();
    }

    /**
     * positive is autoboxed from the int, and hidden takes the payload's is_continuous flag.
     * mySecBefore and mySecAfter stay null.
     */
    public Tag(PostDataTag tag) {
        isRemove = false;
        setChoosed(false);
        setPosition(0);
        this.id = tag.getId();
        this.name = tag.getName();
        this.secondsBefore = tag.getSecondsBefore();
        this.secondsAfter = tag.getSecondsAfter();
        this.positive = tag.getPositive();
        this.hidden = tag.isIs_continuous();
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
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

    public Integer getPositive() {
        return positive;
    }

    public Boolean getHidden() {
        return hidden;
    }


    /**
     * These overrides are not stored by Realm, so a Tag read back from Realm has them null.
     */
    public String getMySecBefore() {
        return mySecBefore;
    }

    public void setMySecBefore(String mySecBefore) {
        this.mySecBefore = mySecBefore;
    }

    public String getMySecAfter() {
        return mySecAfter;
    }

    public void setMySecAfter(String mySecAfter) {
        this.mySecAfter = mySecAfter;
    }

    /**
     * False after every constructor; only setRemove changes it.
     */
    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }
}
