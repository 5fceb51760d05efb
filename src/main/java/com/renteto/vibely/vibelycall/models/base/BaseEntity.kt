/*
 * Abstract base giving subclasses mutable creation and update Dates, both defaulting to the moment
 * of construction.
 */
package com.renteto.vibely.vibelycall.models.base

import java.util.Date

abstract class BaseEntity (
    var createdAt: Date = Date(System.currentTimeMillis()),
    var updatedAt: Date = Date(System.currentTimeMillis())
)
