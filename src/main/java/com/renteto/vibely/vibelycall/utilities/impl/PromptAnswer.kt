package com.renteto.vibely.vibelycall.utilities.impl

/**
 * Answer the user gave to an in-app prompt.
 */
enum class PromptAnswer{YES,NO}
