// Stand-in for AdMob's AdMobAdapter: only named as the key of a request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {}
