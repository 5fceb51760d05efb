/*
 * Empty CalendarInitializer implementation; the repository is a plain constructor parameter, not a
 * stored property.
 */
package com.renteto.vibely.vibelycall.calendar.impl

import com.renteto.vibely.vibelycall.calendar.CalendarInitializer
import com.renteto.vibely.vibelycall.repository.calendar.CalendarRepository

class CalendarInitializerImpl(repository: CalendarRepository) : CalendarInitializer
