// Stand-in for AdMob's internal client API handle.
package z3;

public class n_2 {}
