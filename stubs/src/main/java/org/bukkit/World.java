package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

/** Stand-in for the Bukkit API: a world that keeps its blocks by whole-number position. */
public class World {
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public Block getBlockAt(Location loc) {
        return blocks.computeIfAbsent(Arrays.asList((int) Math.floor(loc.getX()), (int) Math.floor(loc.getY()),
                (int) Math.floor(loc.getZ())), Block::new);
    }

    /** Turns the non-air blocks closer than power to the centre into air. */
    public void createExplosion(Location loc, float power) {
        System.out.println("explosion at " + loc + ", power " + power);
        // Only clears blocks; a Bukkit explosion also damages nearby entities, players included.
        blocks.forEach((p, b) -> {
            double d = Math.hypot(Math.hypot(p.get(0) - loc.getX(), p.get(1) - loc.getY()), p.get(2) - loc.getZ());
            if (b.getTypeId() != 0 && d < power) b.setTypeId(0);
        });
    }
}
