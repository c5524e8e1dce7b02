// Stand-in for SVGAPlayer (com.opensource.svgaplayer), which no registry serves: only the members this app calls,
// written from its callers. A plain stand-in for an animation renderer: it parses and draws nothing.
// Hears an animation's progress.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
