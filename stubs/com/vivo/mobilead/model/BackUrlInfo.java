// Stand-in for vivo's ad SDK (served by no registry here): the back link an ad offers.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
