// Stand-in for vivo's ad SDK (served by no registry here): the error a banner or interstitial reports.
package com.vivo.mobilead.model;

public class VivoAdError {
}
