package scout.instat.clicker.eventBusMessage;

/**
 * Posted by the upload service when the connection changes: 1 for Wi-Fi, 2 for mobile data and 0
 * for no connection.
 */
public class InfoConnect {

    /**
     * 0 none, 1 Wi-Fi, 2 mobile data; the constructor accepts any int unchecked.
     */
    private final int typeConnect;

    public InfoConnect(int typeConnect) {
        this.typeConnect = typeConnect;
    }

    public int getTypeConnect() {
        return typeConnect;
    }
}
