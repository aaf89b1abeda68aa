/*
 * Contract for search entries: an id and three name getters in default, Eng and Rus forms, all
 * strings.
 */
package scout.instat.clicker.model;

public interface SearchModel {

    String getName() ;

    String getNameEng() ;

    String getNameRus() ;

    String getId() ;
}
