/*
 * Holds the fully qualified name of one custom permission as a constant.
 */
package scout.instat.clicker;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "scout.instat.clicker.permission.C2D_MESSAGE";
    }
}
