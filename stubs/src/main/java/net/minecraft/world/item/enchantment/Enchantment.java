// Stand-in for Minecraft 1.20.6: an enchantment with its name, maximum level and curse flag.
package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;

public class Enchantment {
    private static final String[] LEVELS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    private final String name;
    private final int maxLevel;
    private final boolean curse;

    public Enchantment(String name, int maxLevel, boolean curse) {
        this.name = name;
        this.maxLevel = maxLevel;
        this.curse = curse;
    }

    // The line the game shows: the name, and the level in numerals unless the only level is 1.
    // Curses are red and the others grey.
    public Component getFullname(int level) {
        String text = name;
        if (level != 1 || maxLevel != 1) {
            text += " " + (level >= 1 && level <= LEVELS.length ? LEVELS[level - 1] : level);
        }
        return Component.literal(text).setStyle(new Style(curse ? "red" : "gray"));
    }

    public boolean isCurse() {
        return curse;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
