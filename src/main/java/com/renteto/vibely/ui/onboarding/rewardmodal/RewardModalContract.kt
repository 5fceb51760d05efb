/*
 * Declares an empty interface that RewardModalFragment implements as its contract.
 */
package com.renteto.vibely.ui.onboarding.rewardmodal

interface RewardModalContract {

}
