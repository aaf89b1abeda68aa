/*
 * Represents a team by id, name and national flag, and can be passed between Android components as
 * a Parcelable through CREATOR.
 */
package scout.instat.clicker.model.team;

import android.os.Parcel;
import android.os.Parcelable;

public class Team implements Parcelable {

    private String id;
    private String name;
    private boolean isNational;

    public Team(String id, String name, boolean isNational) {
        this.id = id;
        this.name = name;
        this.isNational = isNational;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, and treats any nonzero byte as
     * true.
     */
    protected Team(Parcel in) {
        id = in.readString();
        name = in.readString();
        isNational = in.readByte() != 0;
    }

    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isNational() {
        return isNational;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must stay in step with the Parcel constructor, or reading mixes up id
     * and name. The boolean is stored as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isNational ? 1 : 0));
    }
}
