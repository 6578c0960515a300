// Stand-in for the game client: a line of a panel: left and right text.
package net.runelite.client.ui.overlay.components;

public class LineComponent implements LayoutableRenderableEntity {
    private final String left;
    private final String right;

    private LineComponent(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public static Builder builder() { return new Builder(); }
    public String getLeft() { return left; }
    public String getRight() { return right; }

    /**
     * This builder takes only the left and right text, while RuneLite's also takes colours and
     * fonts. This stub's panel always draws a line in white.
     */
    public static class Builder {
        private String left;
        private String right;

        public Builder left(String text) {
            this.left = text;
            return this;
        }

        public Builder right(String text) {
            this.right = text;
            return this;
        }

        public LineComponent build() { return new LineComponent(left, right); }
    }
}
