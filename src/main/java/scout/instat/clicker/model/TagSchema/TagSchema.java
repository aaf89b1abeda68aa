/*
 * Holder for an int title, an int colum and a list of integers, all set only by the constructor.
 * The list reference is stored and returned as given.
 */
package scout.instat.clicker.model.TagSchema;

import java.util.List;

public class TagSchema {

    private int title ;

    private int colum ;

    private List<Integer> list ;

    public TagSchema(int title, int colum, List<Integer> list) {
        this.title = title;
        this.colum = colum;
        this.list = list;
    }

    public int getTitle() {
        return title;
    }

    public int getColum() {
        return colum;
    }

    public List<Integer> getList() {
        return list;
    }
}
