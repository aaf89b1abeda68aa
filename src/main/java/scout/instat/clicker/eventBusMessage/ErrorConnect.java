package scout.instat.clicker.eventBusMessage;

/**
 * Posted when an upload request fails; carries the id of the string resource to show.
 */
public class ErrorConnect {

    /**
     * A string resource id, not message text; resolve it before showing.
     */
    private final int idString;

    public ErrorConnect(int idString) {
        this.idString = idString;
    }

    public int getIdString() {
        return idString;
    }
}
