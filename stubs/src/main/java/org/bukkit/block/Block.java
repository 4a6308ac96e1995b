package org.bukkit.block;

import java.util.List;

/** Stand-in for the Bukkit API: a block, air (0) until its type id is set. */
public class Block {
    private final List<Integer> position;
    private int typeId;

    public Block(List<Integer> position) { this.position = position; }

    public int getTypeId() { return typeId; }

    /**
     * Returns nothing; Bukkit's setTypeId returns a boolean.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
        System.out.println("block " + position + " set to " + typeId);
    }
}
