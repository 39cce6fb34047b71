// Stand-in for Minecraft 1.20.6: food, here only how many ticks it takes to eat.
package net.minecraft.world.food;

public record FoodProperties(int eatDurationTicks) {
}
