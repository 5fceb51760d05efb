/*
 * Three static tables turn enum constants into case numbers looked up by ordinal. The two Edge
 * tables both give START 1 and END 2, and the ScheduleType table numbers REGULAR, WORK, PERSONAL
 * and SLEEP 1 to 4.
 */
package com.renteto.vibely.ui.dashboard.settings.schedule;

import com.renteto.vibely.ui.position.Edge;
import com.renteto.vibely.vibelycall.models.schedule2.ScheduleType;

// Ordinal lookup tables used by switch statements over Edge and ScheduleType.
public final class ScheduleSwitchMaps {
    public static final int[] edgeMap;
    /**
     * Same contents as edgeMap, but a separate array, so changing one does not change the other.
     */
    public static final int[] edgeMapAlt;
    public static final int[] scheduleTypeMap;

    static {
        // Each table is sized from values().length, so a constant with no entry reads 0 rather
        // than falling outside the array.
        edgeMap = new int[Edge.values().length];
        edgeMap[Edge.START.ordinal()] = 1;
        edgeMap[Edge.END.ordinal()] = 2;
    }

    static {
        edgeMapAlt = new int[Edge.values().length];
        edgeMapAlt[Edge.START.ordinal()] = 1;
        edgeMapAlt[Edge.END.ordinal()] = 2;
    }

    static {
        scheduleTypeMap = new int[ScheduleType.values().length];
        scheduleTypeMap[ScheduleType.REGULAR.ordinal()] = 1;
        scheduleTypeMap[ScheduleType.WORK.ordinal()] = 2;
        scheduleTypeMap[ScheduleType.PERSONAL.ordinal()] = 3;
        scheduleTypeMap[ScheduleType.SLEEP.ordinal()] = 4;
    }
}
