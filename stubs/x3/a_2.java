// Stand-in for AdMob's InitializationStatus: the same status as adstatus.InitState.
package x3;

public class a_2 extends adstatus.InitState {}
