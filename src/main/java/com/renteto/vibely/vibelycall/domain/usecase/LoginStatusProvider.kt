package com.renteto.vibely.vibelycall.domain.usecase

interface LoginStatusProvider {

    /**
     * True or false only; no loading or unknown state.
     */
    fun get(): Boolean
}
