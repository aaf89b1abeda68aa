/*
 * Parcelable match summary built from a FoundMatch search result. It holds the match id, both
 * teams' ids as strings, their names and national flags, plus an int abc. The FoundMatch
 * constructor picks which name getters to use from the service language of the app component. The
 * Parcel constructor and writeToParcel must keep the same field order, and CREATOR rebuilds copies
 * from a parcel through that constructor.
 */
package scout.instat.clicker.model;

import android.os.Parcel;
import android.os.Parcelable;

import scout.instat.clicker.app.App;
import scout.instat.clicker.model.match.FoundMatch;

public class MatchModel implements Parcelable {


    private int idMatch;

    private String idFirstTeam;

    private String nameFirstTeam;

    private String idSecondTeam;

    private String nameSecondTeam;

    /**
     * Both non-parcel constructors leave this at 0; only setAbc or unparcelling gives it a value.
     */
    private int abc;

    private boolean firstTeamIsNational;

    private boolean secondTeamIsNational;

    public MatchModel(FoundMatch foundMatch) {

        idMatch = foundMatch.getMatchId();

        // String concatenation stores each team id as text.
        idFirstTeam = foundMatch.getTeam1Id() + "";

        idSecondTeam = foundMatch.getTeam2Id() + "";

        firstTeamIsNational = foundMatch.isTeam1IsNational();

        secondTeamIsNational = foundMatch.isTeam2IsNational();

        // When the service language equals "ru", the plain team name getters are used, and for any
        // other value the Eng getters. The comparison is exact and case-sensitive, so "RU" takes
        // the Eng branch.
        if ((App.getApp().getComponentsHolder().getAppComponent().getLanguageForService()).equals("ru")){
            nameFirstTeam = foundMatch.getTeam1Name();
            nameSecondTeam = foundMatch.getTeam2Name();
        } else {
            nameFirstTeam = foundMatch.getTeam1NameEng();
            nameSecondTeam = foundMatch.getTeam2NameEng();
        }
    }

    /**
     * Leaves every field at its Java default: ids and names null, booleans false, ints 0.
     */
    public MatchModel(){

    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected MatchModel(Parcel in) {
        idMatch = in.readInt();
        idFirstTeam = in.readString();
        nameFirstTeam = in.readString();
        idSecondTeam = in.readString();
        nameSecondTeam = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        firstTeamIsNational = in.readByte() != 0;
        secondTeamIsNational = in.readByte() != 0;
        abc = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild MatchModel instances and arrays when
     * unparcelling.
     */
    public static final Creator<MatchModel> CREATOR = new Creator<MatchModel>() {
        @Override
        public MatchModel createFromParcel(Parcel in) {
            return new MatchModel(in);
        }

        @Override
        public MatchModel[] newArray(int size) {
            return new MatchModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Fields are read back by position, so any change in order or type here must be mirrored
        // in the Parcel constructor.
        parcel.writeInt(idMatch);
        parcel.writeString(idFirstTeam);
        parcel.writeString(nameFirstTeam);
        parcel.writeString(idSecondTeam);
        parcel.writeString(nameSecondTeam);
        parcel.writeByte((byte) (firstTeamIsNational ? 1 : 0));
        parcel.writeByte((byte) (secondTeamIsNational ? 1 : 0));
        parcel.writeInt(abc);
    }

    public int getIdMatch() {
        return idMatch;
    }

    public String getIdFirstTeam() {
        return idFirstTeam;
    }

    public String getNameFirstTeam() {
        return nameFirstTeam;
    }

    public String getIdSecondTeam() {
        return idSecondTeam;
    }

    public String getNameSecondTeam() {
        return nameSecondTeam;
    }

    public int getAbc() {
        return abc;
    }

    public void setIdMatch(int idMatch) {
        this.idMatch = idMatch;
    }

    public void setIdFirstTeam(String idFirstTeam) {
        this.idFirstTeam = idFirstTeam;
    }

    public void setNameFirstTeam(String nameFirstTeam) {
        this.nameFirstTeam = nameFirstTeam;
    }

    public void setIdSecondTeam(String idSecondTeam) {
        this.idSecondTeam = idSecondTeam;
    }

    public void setNameSecondTeam(String nameSecondTeam) {
        this.nameSecondTeam = nameSecondTeam;
    }

    public void setAbc(int abc) {
        this.abc = abc;
    }

    public boolean isFirstTeamIsNational() {
        return firstTeamIsNational;
    }

    public boolean isSecondTeamIsNational() {
        return secondTeamIsNational;
    }
}
