package placements;

/**
 * Where in the app an interstitial shows. A lower priority is shown first.
 */
public enum AdPlacement {
    PLACEMENT_APP_OPEN(0);

    private final int priority;

    AdPlacement(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
