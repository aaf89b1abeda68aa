package scout.instat.clicker.eventBusMessage;

/**
 * Posted when the stored upload records change, so the screens reload their file lists.
 */
public class UpdateAdapter {
}
