// Stand-in for AdMob's OnUserEarnedRewardListener.
package adcore;

import shared.RewardAmount;

public interface RewardListener {
    void onUserEarnedReward(RewardAmount rewardItem);
}
