/*
 * Checks the config file that starting the mod writes, then how a later start reads it back.
 * Reading TestHost.CONFIG_FILE initialises TestHost, whose static block deletes the file and
 * starts the mod, so the file these tests read is one the mod wrote from nothing. The second test
 * edits that file, reads it again through TestHost.reloadConfig as the next start would, and
 * checks a diamond's tooltip after each edit.
 */
package com.renmelor.insightful_tooltips;

import static net.minecraft.client.ExampleHost.tooltip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void firstStartWritesEverySectionWithItsCommentsAndDefaults() throws Exception {
        List<String> lines = Files.readAllLines(TestHost.CONFIG_FILE.toPath());
        List<String> sections = new ArrayList<>();
        int options = 0;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            // A section header is a line starting with "[", and the comment line above it is
            // joined to it so name and comment are checked together.
            if (line.startsWith("[")) {
                sections.add(lines.get(i - 1) + " " + line);
            } else if (line.contains(" = ")) {
                // The comment above each option names the default that the file holds
                options++;
                // For "\tshowFuelValue = false" the value after " = " is "false", so the comment
                // above must end with "(default: false)".
                assertTrue(lines.get(i - 1).endsWith("(default: " + line.split(" = ")[1] + ")"), line);
            }
        }
        assertEquals(List.of("# More Tool/Weapon Stats [\"Tools, Bows, Crossbows, Tridents & Horse Armour\"]",
                "# Better Durability Tooltips [\"Only visible if F3+H 'advanced tooltips' are enabled\"]",
                "# Food [\"Show more info for food items\"]",
                "# Miscellaneous [Miscellaneous]",
                "# Potion Tooltips [\"'When Applied:' tooltips to all potions missing them\"]",
                "# Tweaks [\"Minor tweaks to weapon/armour tooltips\"]",
                "# Reduced NBT Clutter [\"Also only visible if F3+H 'advanced tooltips' are enabled\"]"), sections);
        assertEquals(49, options);
        // indexOf matches the untrimmed line, so this also checks that options are indented with a
        // tab.
        assertEquals("\t# Add 'Fuel Value' tooltips? (default: false)", lines.get(lines.indexOf("\tshowFuelValue = false") - 1));
    }

    @Test
    void nextStartReadsTheFileAndRestoresMissingValues() throws Exception {
        String file = Files.readString(TestHost.CONFIG_FILE.toPath());
        ItemStack diamond = new ItemStack(Items.DIAMOND);
        assertEquals(List.of("Diamond"), tooltip(new Player(), diamond, "Diamond", "minecraft:diamond"));

        // Turning hideItemIDs off must let the id line through after the reload.
        Files.writeString(TestHost.CONFIG_FILE.toPath(), file.replace("hideItemIDs = true", "hideItemIDs = false"));
        TestHost.reloadConfig();
        assertEquals(List.of("Diamond", "minecraft:diamond"), tooltip(new Player(), diamond, "Diamond", "minecraft:diamond"));

        // A string where a boolean belongs and a missing hideItemNBT line must both fall back to
        // their defaults, so both the id line and the NBT line are removed.
        Files.writeString(TestHost.CONFIG_FILE.toPath(), file.replace("hideItemIDs = true", "hideItemIDs = \"no\"").replace("\thideItemNBT = true\n", ""));
        TestHost.reloadConfig();
        assertEquals(List.of("Diamond"), tooltip(new Player(), diamond, "Diamond", "minecraft:diamond", "NBT: 1 tag(s)"));
        String restored = Files.readString(TestHost.CONFIG_FILE.toPath());
        // The reload also writes the corrected values back into the file.
        assertTrue(restored.contains("\thideItemIDs = true\n") && restored.contains("\thideItemNBT = true\n"), restored);
    }
}
