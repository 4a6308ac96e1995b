package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API: an online player; prints each change to its health, food level and fire ticks. */
public class Player extends CommandSender {
    private final Location location;
    private double health = 20;
    private int foodLevel = 20, fireTicks;

    public Player(String name, Location location) {
        super(name, false);
        this.location = location;
    }

    public World getWorld() { return location.getWorld(); }

    /** A fresh copy each call, as Bukkit gives. */
    public Location getLocation() { return new Location(getWorld(), location.getX(), location.getY(), location.getZ()); }

    public double getHealth() { return health; }
    public int getFoodLevel() { return foodLevel; }
    public int getFireTicks() { return fireTicks; }

    /**
     * Stores any value, 0 without a death; Bukkit kills at 0 and throws outside 0 to max health.
     */
    public void setHealth(double health) {
        this.health = health;
        System.out.println(getName() + " health " + health);
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
        System.out.println(getName() + " food level " + foodLevel);
    }

    public void setFireTicks(int fireTicks) {
        this.fireTicks = fireTicks;
        System.out.println(getName() + " fire ticks " + fireTicks);
    }
}
