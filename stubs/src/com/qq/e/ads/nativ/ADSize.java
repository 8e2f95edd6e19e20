// Stand-in for the com.qq.e ad SDK (not the real one), written from this app's callers.
package com.qq.e.ads.nativ;

/** Requested ad size; kept but not used by the stand-in. */
public final class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
