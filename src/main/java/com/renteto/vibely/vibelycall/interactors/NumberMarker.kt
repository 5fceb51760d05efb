/*
 * Empty interface with no members, so implementing it requires no code.
 */
package com.renteto.vibely.vibelycall.interactors

interface NumberMarker {}
