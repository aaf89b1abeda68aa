package scout.instat.clicker.model.mathAllData;

/**
 * A coach entry of a lineup; the app reads nothing from it.
 */
public class Coach {
}
