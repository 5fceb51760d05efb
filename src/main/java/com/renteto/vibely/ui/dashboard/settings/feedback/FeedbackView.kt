/*
 * Declares an empty marker interface, implemented by FeedbackFragment, with no members.
 */
package com.renteto.vibely.ui.dashboard.settings.feedback

interface FeedbackView
