/*
 * Parcelable carrier of an episode's match id, period and from and to timestamps, all strings, for
 * passing between Android components. It has only getters, so values are fixed after construction.
 */
package scout.instat.clicker.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

public class EpisodeForVideo implements Parcelable {


    private String matchId;

    private String fromTs;

    private String toTs;

    private String period;

    /**
     * The argument order is match, period, from, to, which differs from the field declarations;
     * the four strings are easy to swap by mistake.
     */
    public EpisodeForVideo(String matchId, String period, String fromTs, String toTs) {
        this.matchId = matchId;
        this.period = period;
        this.fromTs = fromTs;
        this.toTs = toTs;
    }

    /**
     * Reads match, period, from, to, the order writeToParcel writes them in.
     */
    protected EpisodeForVideo(Parcel in) {
        matchId = in.readString();
        period = in.readString();
        fromTs = in.readString();
        toTs = in.readString();
    }

    /**
     * Android calls this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<EpisodeForVideo> CREATOR = new Creator<EpisodeForVideo>() {
        @Override
        public EpisodeForVideo createFromParcel(Parcel in) {
            return new EpisodeForVideo(in);
        }

        @Override
        public EpisodeForVideo[] newArray(int size) {
            return new EpisodeForVideo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // All four fields are strings, so a reorder here that is not mirrored in the Parcel
        // constructor would swap values without any error.
        parcel.writeString(matchId);
        parcel.writeString(period);
        parcel.writeString(fromTs);
        parcel.writeString(toTs);
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPeriod() {
        return period;
    }

    public String getFromTs() {
        return fromTs;
    }

    public String getToTs() {
        return toTs;
    }
}
