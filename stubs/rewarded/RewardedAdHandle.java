// Stand-in for AdMob's RewardedAd under its second name: the same ad as RewardedVideo.
package rewarded;

public class RewardedAdHandle extends RewardedVideo {}
