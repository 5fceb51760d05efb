package com.renteto.vibely.vibelycall.usecases.call.impl

// Hours added to the current time for reminders that have no chosen time frame.
val reminderDelayHours = 1
