/*
 * Declares an empty interface that PremiumRewardModalFragment implements as its contract.
 */
package com.renteto.vibely.ui.onboarding.rewardmodal.premium

interface PremiumRewardModalContract {

}
