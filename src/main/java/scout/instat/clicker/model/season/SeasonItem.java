/*
 * Fixed list of seasons served as SearchModel items. The list is built on the first getItems call
 * and cached in a static field for all later calls. Season labels are the same in every language,
 * so getName, getNameRus and getNameEng all return the one name.
 */
package scout.instat.clicker.model.season;

import java.util.ArrayList;
import java.util.List;

import scout.instat.clicker.model.SearchModel;

public class SeasonItem implements SearchModel {

    /**
     * Set only by the constructor; package-private, so classes in this package can read them
     * directly.
     */
    String id;
    String name;

    public SeasonItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Static cache shared by all callers; it stays null until the first getItems call.
     */
    static List<SeasonItem> items;

    /**
     * Each call returns the same mutable list, so anything a caller adds or removes is seen by
     * every later caller.
     */
    public static List<SeasonItem> getItems() {
        if(items == null) {
            items = new ArrayList<>();
            // Ids run from "0" in list order, so an id equals its index: "5" sits at index 5 and
            // names "2010". Labels alternate between split seasons and calendar years. The last
            // entry is "26", "2020-2021", and later seasons appear only if lines are added here.
            items.add(new SeasonItem("0", "2007-2008"));
            items.add(new SeasonItem("1", "2008"));
            items.add(new SeasonItem("2", "2008-2009"));
            items.add(new SeasonItem("3", "2009"));
            items.add(new SeasonItem("4", "2009-2010"));
            items.add(new SeasonItem("5", "2010"));
            items.add(new SeasonItem("6", "2010-2011"));
            items.add(new SeasonItem("7", "2011"));
            items.add(new SeasonItem("8", "2011-2012"));
            items.add(new SeasonItem("9", "2012"));
            items.add(new SeasonItem("10", "2012-2013"));
            items.add(new SeasonItem("11", "2013"));
            items.add(new SeasonItem("12", "2013-2014"));
            items.add(new SeasonItem("13", "2014"));
            items.add(new SeasonItem("14", "2014-2015"));
            items.add(new SeasonItem("15", "2015"));
            items.add(new SeasonItem("16", "2015-2016"));
            items.add(new SeasonItem("17", "2016"));
            items.add(new SeasonItem("18", "2016-2017"));
            items.add(new SeasonItem("19", "2017"));
            items.add(new SeasonItem("20", "2017-2018"));
            items.add(new SeasonItem("21", "2018"));
            items.add(new SeasonItem("22", "2018-2019"));
            items.add(new SeasonItem("23", "2019"));
            items.add(new SeasonItem("24", "2019-2020"));
            items.add(new SeasonItem("25", "2020"));
            items.add(new SeasonItem("26", "2020-2021"));
        }
        return items;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNameRus() {
        return name;
    }

    @Override
    public String getNameEng() {
        return name;
    }
}
