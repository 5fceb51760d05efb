package com.renteto.vibely.vibelycall.domain.app

/**
 * Marker interface with no members.
 */
interface Tag
