// Stand-in for vivo's ad SDK (served by no registry here): the bridge a reward video hands out.
package com.vivo.ad.video;

public class ActivityBridge {
}
