/*
 * Empty marker interface that declares no members for implementations to provide.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

interface PostCallFeature
