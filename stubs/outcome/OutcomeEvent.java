// Stand-in for the review outcome event type: plain.
package outcome;

public class OutcomeEvent {
}
