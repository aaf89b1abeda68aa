/*
 * Gson-mapped team entry from the player/team search. It implements SearchModel, so teams can be
 * shown wherever search items are listed, with the name picked by the app's service language.
 */
package scout.instat.clicker.model.searchPlayerTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import scout.instat.clicker.app.App;
import scout.instat.clicker.model.SearchModel;

public class Team implements SearchModel {

    @SerializedName("gender_eng")
    @Expose
    private String genderEng;
    @SerializedName("gender_rus")
    @Expose
    private String genderRus;
    /**
     * The id is kept as a String here, while Player uses Integer ids.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name_eng")
    @Expose
    private String nameEng;
    @SerializedName("name_rus")
    @Expose
    private String nameRus;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        // Reads the language from the app component on each call: "ru" returns nameRus, and any
        // other value, including "en", returns nameEng. It calls equals on the language value, so
        // that value must not be null.
        if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru"))
            return nameRus;
        else
            return nameEng;
    }

    @Override
    public String getNameRus() {
        return nameRus;
    }

    @Override
    public String getNameEng() {
        return nameEng;
    }

    public String getGenderRus() {
        return genderRus;
    }

    public String getGenderEng() {
        return genderEng;
    }
}
