/*
 * Gives each ContactCategory a case number looked up by its ordinal: WORK 1, FAMILY 2, FRIEND 3,
 * PARTNER 4.
 */
package com.renteto.vibely.ui.assign.model;

// Ordinal lookup table used by switch statements over ContactCategory.
public final class RelationshipSwitchMap {
    public static final int[] contactCategoryMap;

    static {
        // The array is sized from values().length so every ordinal has a slot, and any category
        // not set below reads 0, the int array default.
        contactCategoryMap = new int[ContactCategory.values().length];
        contactCategoryMap[ContactCategory.WORK.ordinal()] = 1;
        contactCategoryMap[ContactCategory.FAMILY.ordinal()] = 2;
        contactCategoryMap[ContactCategory.FRIEND.ordinal()] = 3;
        contactCategoryMap[ContactCategory.PARTNER.ordinal()] = 4;
    }
}
