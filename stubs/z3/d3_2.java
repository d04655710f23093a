// Stand-in for AdMob's internal fallback loader source.
package z3;

public class d3_2 {}
