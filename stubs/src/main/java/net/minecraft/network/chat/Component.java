// Stand-in for Minecraft 1.20.6: a line of text with a style. Legacy "§" codes stay in the text.
package net.minecraft.network.chat;

public class Component {
    private final String text;
    private Style style = Style.EMPTY;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    public String getString() {
        return text;
    }

    public Style getStyle() {
        return style;
    }

    public Component setStyle(Style style) {
        this.style = style;
        return this;
    }
}
