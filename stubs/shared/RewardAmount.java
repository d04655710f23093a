// Stand-in for AdMob's RewardItem: the amount and type of a reward.
package shared;

public class RewardAmount {
    private final int amount;
    private final String type;

    public RewardAmount(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
