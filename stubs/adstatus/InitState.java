// Stand-in for AdMob's InitializationStatus: initialisation has completed.
package adstatus;

public class InitState {}
