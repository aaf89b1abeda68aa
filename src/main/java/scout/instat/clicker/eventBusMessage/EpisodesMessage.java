package scout.instat.clicker.eventBusMessage;

/**
 * Posted once the episodes of a match are stored.
 */
public class EpisodesMessage {

    /**
     * Id of the match whose episodes were stored.
     */
    private final String matchId;

    public EpisodesMessage(String matchId) {
        this.matchId = matchId;
    }

    public String getMatchId() {
        return matchId;
    }
}
