package app.text2;

/**
 * Time measurement label. Caches the formatted elapsed-time string.
 */
public final class TimeLabel {

    public int elapsedMs;

    public LabelSpec spec;

    private String label;

    /**
     * Fills the "#" placeholder of the spec's template with the elapsed
     * milliseconds, or with seconds for kinds 62, 64 and 70.
     */
    public final String format() {
        // Computed once, so later changes to elapsedMs or spec are not reflected.
        if (this.label == null) {
            if (this.spec.kind != 62
                    && this.spec.kind != 64
                    && this.spec.kind != 70) {
                this.label = TextUtil.replace(this.spec.template,
                        "#", String.valueOf(this.elapsedMs));
            } else {
                // Float division, so 1500 ms gives "1.5" and 2000 ms gives "2.0".
                float seconds = this.elapsedMs / 1000.0F;
                this.label = TextUtil.replace(this.spec.template,
                        "#", String.valueOf(seconds));
            }
        }
        return this.label;
    }
}
