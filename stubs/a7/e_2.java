// Stand-in for Play Core's ReviewManager under its short name: review.ReviewManagerImpl does the work.
package a7;

import review.ReviewManagerImpl;

public class e_2 extends ReviewManagerImpl {
    public e_2(i_2 service) {
        super(service);
    }
}
