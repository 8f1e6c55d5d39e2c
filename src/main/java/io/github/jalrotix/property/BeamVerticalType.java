/*
 * Enumerates vertical beam placements (none, one of four sides, or one of four corners), each with
 * its own lowercase string.
 */
package io.github.jalrotix.property;

import net.minecraft.class_3542;

public enum BeamVerticalType implements class_3542 {
    NONE("none"),
    NORTH("north"),
    EAST("east"),
    WEST("west"),
    SOUTH("south"),
    CORNER_NE("corner_ne"),
    CORNER_SE("corner_se"),
    CORNER_SW("corner_sw"),
    CORNER_NW("corner_nw");

    private final String name;

    BeamVerticalType(String name) {
        this.name = name;
    }

    @Override
    public String method_15434(){
        return name;
    }
}
