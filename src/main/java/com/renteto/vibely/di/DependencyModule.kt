/*
 * Builds the Koin module whose declarations come from ModuleDefinitions.
 */
package com.renteto.vibely.di

import org.koin.dsl.module

val dependencyModule = module(moduleDeclaration = ModuleDefinitions)
