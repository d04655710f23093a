// Stand-in for AdMob's internal mediation adapter creator.
package app.binding;

public class k10 {}
